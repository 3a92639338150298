/*
 * Reaches both temple endings from a game screen redrawn with the temple flag set: once through
 * the actions screen and once by feeding the fire. Each test checks that its ending offers only
 * its own choice and that Menu leads back to the main screen.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class EndingTest extends GameTestBase {

    /**
     * Sets whispers, the destroy-temple flag and 1 fuel, then redraws the game screen so the next
     * click starts from these flags.
     */
    Player templeFlagged() {
        Player player = newGame();
        player.setWhispers(1);
        player.setDestroyTemple(1);
        player.setFuel(1);
        activity.gameScreen();
        return player;
    }

    @Test
    public void theAssaultEndsInSavingYourself() {
        templeFlagged();
        click("Activities");
        click("Actions");
        assertTrue(text(R.id.tv_event).startsWith("You have prepared tons of explosives"));
        click("Continue.");
        click("Save yourself");
        assertNull(button("Detonate the explosives"));
        assertTrue(line().startsWith("You fled the Temple."));
        click("Menu");
        assertNotNull(activity.findViewById(R.id.main));
    }

    @Test
    public void theAssaultEndsInDetonatingTheExplosives() {
        templeFlagged();
        // Feeding the fire, paid for with the 1 fuel set above, reaches the same temple event.
        click("Feed the fire");
        click("Continue.");
        click("Detonate the explosives");
        assertNull(button("Save yourself"));
        assertTrue(line().startsWith("The Temple falls with you."));
        click("Menu");
        assertEquals("ON", text(R.id.tv_vibrate_switch));
    }

    /** The line of text that an ending screen shows. */
    private String line() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Assumes the ending layout's first child is a group whose first child is the TextView;
        // any other shape makes a cast fail.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }
}
