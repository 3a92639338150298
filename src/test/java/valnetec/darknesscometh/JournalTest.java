/*
 * Opens the journal of a fresh game through its buttons and checks which entries are listed, in
 * which order, and in which colour. Unread entries use the newJournalEntry colour and read ones
 * are black. Reading an entry can unlock another, which shows after going back.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JournalTest extends GameTestBase {

    @Test
    public void unlockedEntriesAreListedAndReadOnesTurnBlack() {
        Player player = newGame();
        assertEquals(color(R.color.newJournalEntry), button("Journal").getCurrentTextColor());
        // These flags add Remains and Survival to the list; Survival is already marked as read.
        player.setCampfire(1);
        player.setReadSurvival(true);
        player.setRemains(1);
        click("Journal");
        assertEquals(0, player.getNewJournalEntry());
        assertEquals(Arrays.asList("Remains", "Survival", "The Darkness"), labels());
        assertEquals(color(R.color.newJournalEntry), button("Remains").getCurrentTextColor());
        assertEquals(color(R.color.black), button("Survival").getCurrentTextColor());

        // Reading Remains marks it read and sets the need for the flying monster, which adds that
        // entry and raises the new-entry flag again.
        click("Remains");
        assertTrue(text(R.id.tv_entry).startsWith("Not much was left after you nuked"));
        assertTrue(player.isReadRemains());
        assertEquals(1, player.getNeedFlyingMonster());
        assertEquals(1, player.getNewJournalEntry());
        assertEquals("What was Imp talking about?", player.getNotice());

        click("Back");
        assertEquals(Arrays.asList("Flying Monster", "Remains", "Survival", "The Darkness"), labels());
        assertEquals(color(R.color.black), button("Remains").getCurrentTextColor());
        // Showing the list again is expected to clear the flag once more, so the Journal button is
        // back to black.
        click("Back");
        assertEquals(color(R.color.black), button("Journal").getCurrentTextColor());
    }

    @Test
    public void theAmbushComesBeforeTheCrystalOnceItIsHeld() {
        Player player = newGame();
        player.setAmbush(1);
        click("Journal");
        assertEquals(Arrays.asList("Ambush", "The Darkness"), labels());
        click("Ambush");
        assertTrue(text(R.id.tv_entry).endsWith("Find it."));

        // The crystal is set while the entry is open; going back rebuilds the list, and the Ambush
        // text now ends differently.
        player.setCrystal(1);
        click("Back");
        assertEquals(Arrays.asList("Ambush", "Strange crystal", "The Darkness"), labels());
        click("Ambush");
        assertTrue(text(R.id.tv_entry).endsWith("You're ready to set the ambush up."));
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Button b : buttons(R.id.l_journal))
            labels.add(b.getText().toString());
        return labels;
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }
}
