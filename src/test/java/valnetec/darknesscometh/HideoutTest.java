/*
 * Opens the hideout screen of a fresh game by clicking as a player would. It checks which upgrade
 * buttons appear, in what order and state, and what building one does. idle is needed after
 * opening and after building, because the buttons are added with postDelayed.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;

import java.util.List;

public class HideoutTest extends GameTestBase {

    @Test
    public void buildingTheCandlesChangesPlayerAndLog() {
        Player player = newGame();
        click("Activities");
        click("Hideout");
        idle();
        assertEquals(1, buttons(R.id.l_hideout).size());
        click("Light the candles");
        assertEquals(1, player.getCandle_lit());
        assertEquals(1, player.getFuel());
        assertEquals(6, player.getLight());
        assertEquals("You've lit all the candles you found.", text(R.id.hideoutLog));
        // Once the candles are built, no other upgrade is allowed in a fresh game, so the list
        // empties.
        idle();
        assertTrue(buttons(R.id.l_hideout).isEmpty());

        assertTrue(text(R.id.b_hideout_resources).startsWith("Fuel: 1 Food: 0"));
        // The resource line is a button too; clicking it swaps in a tip.
        click("Fuel: 1");
        assertEquals("Feeding the fire initializes next turn.", text(R.id.b_hideout_resources));

        click("Back");
        click("Activities");
        click("Hideout");
        assertEquals("Recently: You've lit all the candles you found.", text(R.id.hideoutLog));
    }

    @Test
    public void allowedUpgradesAreListedInOrderAndDisabledWhenUnaffordable() {
        Player player = newGame();
        player.setCandle_lit(1);
        player.setWhispers(1);
        player.setCampfire(1);
        player.setWoodenHuntingSpear(1);
        // 5 materials and 1 food pay for the rucksack only; the other two upgrades stay listed but
        // disabled and grey.
        player.setMaterials(5);
        player.setFood(1);
        activity.displayHideout();
        idle();
        List<Button> list = buttons(R.id.l_hideout);
        assertEquals(3, list.size());
        assertTrue(list.get(0).getText().toString().startsWith("Craft a Rucksack"));
        assertTrue(list.get(1).getText().toString().startsWith("Craft Tent"));
        assertTrue(list.get(2).getText().toString().startsWith("Craft Bow and Arrows"));
        assertTrue(list.get(0).isEnabled());
        assertFalse(list.get(1).isEnabled());
        assertFalse(list.get(2).isEnabled());
        assertEquals(activity.getResources().getColor(R.color.grey), list.get(1).getCurrentTextColor());
    }
}
