/*
 * Clicks through the actions screen of a fresh game as a player would, and checks its buttons, its
 * log and its resource line. idle runs the delayed calls that add the action buttons, so it must
 * come before they are counted or checked.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ActionsTest extends GameTestBase {

    @Test
    public void collectingBranchesAfterTheCandles() {
        Player player = newGame();
        player.setCandle_lit(1);
        player.setLight(5);
        click("Activities");
        click("Actions");
        idle();
        assertEquals("Nothing yet", text(R.id.actionLog));
        assertEquals(1, buttons(R.id.l_actions).size());
        // Collecting costs 1 light (5 to 4) and gives a random 1 to 3 materials, so the expected
        // log is built from the value read back.
        click("Collect branches");
        int materials = player.getMaterials();
        assertTrue(materials >= 1 && materials <= 3);
        assertEquals(4, player.getLight());
        assertEquals("Received +" + materials + " materials", text(R.id.actionLog));

        click("Fuel: 0");
        assertEquals(player.getNotice(), text(R.id.b_actions_resources));
        // Leaving and reopening the screen is expected to prefix the last log line with "Recently:
        // ".
        click("Back");
        click("Activities");
        click("Actions");
        assertEquals("Recently: Received +" + materials + " materials", text(R.id.actionLog));
    }

    @Test
    public void searchingBlueprintsIsEnabledAtItsFoodCost() {
        Player player = newGame();
        player.setMetalBeast(1);
        player.setNeedFlyingMonster(1);
        player.setFood(18);
        player.setFuel(6);
        player.setLight(10);
        activity.displayActions();
        idle();
        assertTrue(button("Search the Flying Monster blueprints").isEnabled());

        // One food less disables the button, so the search's food cost is 18.
        player.setFood(17);
        activity.displayActions();
        idle();
        assertFalse(button("Search the Flying Monster blueprints").isEnabled());
    }
}
