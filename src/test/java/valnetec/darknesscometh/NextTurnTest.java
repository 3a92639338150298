/*
 * Drives turns through the activity, with activity.rn replaced by a scripted Random so event rolls
 * come out fixed. The tests check fuel, light, parts and other resources, the threat and turn
 * counters, and the shown event text. midGame marks the whispers event as seen so a turn goes
 * straight to story or random events. eventThresholds maps threat levels to event kinds through
 * eventAt, and assertContinueEndsTheTurn checks that dismissing an event finishes the turn.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Random;

public class NextTurnTest extends GameTestBase {

    /** A game past the whispers event, so that a turn rolls for the random events. */
    Player midGame() {
        Player player = newGame();
        // Without whispers set, the first turn opens the whispers story, as
        // whispersComeOnTheFirstTurn shows; gameScreen redraws after the change.
        player.setWhispers(1);
        activity.gameScreen();
        return player;
    }

    @Test
    public void feedingTheFireEndsTheTurnAndSaves() {
        Player player = midGame();
        player.setCampfire(1);
        player.setFuel(5);
        activity.gameScreen();
        // A campfire sets the cost to 2 and the effect to 4, matching PlayerTest.
        assertEquals("Feed the fire \n Effect: +4 light \n Cost: -2 fuel", text(R.id.b_next_turn));
        activity.rn = rolls();
        click("Feed the fire");
        assertEquals(3, player.getFuel());
        // Light reaches 5 after the +4 effect, and fuel drops by the cost of 2, from 5 to 3.
        assertEquals(5, player.getLight());
        assertEquals(2, player.getTurns());
        // With no tent or hut the threat grows by the full 10.
        assertEquals(10, player.getThreatLevel());
        assertEquals("2", text(R.id.turnCount));
        assertEquals("10", text(R.id.threatCount));

        start();
        // Loading restores the turn count, which proves the turn was saved.
        click("Load game");
        assertEquals(2, activity.player.getTurns());
    }

    @Test
    public void threatGrowsLessWithTentHutAndWalls() {
        Player player = midGame();
        player.setFuel(10);
        player.setTent(1);
        player.setHut(1);
        activity.nextTurn();
        // Tent plus hut cut the growth to 1, so threat goes from 0 to 1.
        assertEquals(1, player.getThreatLevel());

        player.setThreatLevel(99);
        player.setWalls(1);
        activity.nextTurn();
        // 99 + 1 = 100, then walls take 100 * 7 / 100 + 1 = 8
        assertEquals(92, player.getThreatLevel());
        activity.nextTurn();
        // 92 + 1 = 93, then walls take 93 * 7 / 100 + 1 = 7
        assertEquals(86, player.getThreatLevel());

        player.setThreatLevel(0);
        activity.nextTurn();
        // a cut below 1 is raised to 1, plus one more
        assertEquals(0, player.getThreatLevel());
    }

    @Test
    public void aDeadFireStartsAgainForThreat() {
        Player player = midGame();
        player.setLight(0);
        activity.gameScreen();
        assertTrue(text(R.id.b_next_turn).startsWith("Start the fire"));
        activity.rn = rolls();
        click("Start the fire");
        // The restarted fire leaves light at 3 and jumps threat to 35.
        assertEquals(3, player.getLight());
        assertEquals(35, player.getThreatLevel());
        assertEquals(2, player.getTurns());
    }

    @Test
    public void feedingIsDisabledWithoutFuelWhileThereIsLight() {
        Player player = midGame();
        player.setCampfire(1);
        player.setFuel(1);
        activity.gameScreen();
        // Fuel 1 is below the campfire cost of 2, so the button is disabled.
        assertEquals(false, button("Feed the fire").isEnabled());
    }

    @Test
    public void whispersComeOnTheFirstTurn() {
        // newGame without setWhispers, so the first turn opens the whispers story.
        Player player = newGame();
        player.setFuel(1);
        activity.gameScreen();
        click("Feed the fire");
        assertTrue(text(R.id.tv_event).startsWith("As you come back to the fire"));
        assertEquals(1, player.getWhispers());
        // The turn counter stays at 1 while the event is open; Continue advances it.
        assertEquals(1, player.getTurns());
        click("Continue");
        assertEquals(2, player.getTurns());
        assertEquals("Threat:", text(R.id.threatName));
    }

    @Test
    public void storyEventsComeBeforeTheRoll() {
        Player player = midGame();
        player.setImpCaught(1);
        // goToNextTurn is called directly with a null View.
        activity.goToNextTurn(null);
        assertTrue(text(R.id.tv_event).startsWith("Using the trap, you managed"));
        assertEquals(2, player.getImpCaught());
        assertEquals(1, player.getInterrogation());
        assertEquals(1, player.getCrystalEaten());
        click("Interrogate the Imp");
        // After a story event the turn counter is still 1.
        assertEquals(1, player.getTurns());

        player.setCrystal(1);
        // A held crystal plus a crystalEaten value of 2 picks the dream story over the random
        // roll.
        player.setCrystalEaten(2);
        activity.goToNextTurn(null);
        assertTrue(text(R.id.tv_event).startsWith("Earlier, you bit a small chunk"));
        assertEquals(1, player.getDream());
        assertEquals(3, player.getCrystalEaten());
        click("Wake up hours later");
        assertEquals(1, player.getTurns());
        assertEquals(1, player.getNewJournalEntry());

        player.setDestroyTemple(1);
        activity.goToNextTurn(null);
        assertTrue(text(R.id.tv_event).startsWith("You have prepared tons of explosives"));
    }

    @Test
    public void corruptionTakesFoodAndFuel() {
        Player player = midGame();
        player.setThreatLevel(40);
        player.setFood(100);
        player.setFuel(50);
        // highRolls drives each roll to its maximum, so every loss takes the top of its range.
        activity.rn = highRolls();
        activity.goToNextTurn(null);
        // food 7..21 %, fuel 1..10 %, both at the top of their range
        assertEquals("The Darkness corrupts your food, water and fuel supplies.\n\nFood: -21\nFuel: -5",
                text(R.id.tv_event));
        assertEquals(79, player.getFood());
        assertEquals(45, player.getFuel());
        // Corruption cuts the threat to 40 / 3 - 1 = 12.
        assertEquals(40 / 3 - 1, player.getThreatLevel());
        assertContinueEndsTheTurn(player);
    }

    @Test
    public void impsStealFuelMaterialsAndParts() {
        Player player = midGame();
        player.setThreatLevel(60);
        player.setFuel(100);
        player.setMaterials(100);
        player.setParts(100);
        activity.rn = highRolls();
        activity.goToNextTurn(null);
        // At the top of the ranges theft takes 11 % of fuel, 13 % of materials and 6 % of parts,
        // each from 100.
        assertTrue(text(R.id.tv_event).endsWith("Fuel: -11\nMaterials: -13\nParts: -6"));
        assertEquals(89, player.getFuel());
        assertEquals(87, player.getMaterials());
        assertEquals(94, player.getParts());
        assertEquals(1, player.getImpsIrritation());
        // Theft cuts the threat to 60 / 3 - 2 = 18 and raises the imps' irritation by one.
        assertEquals(60 / 3 - 2, player.getThreatLevel());
        assertContinueEndsTheTurn(player);
    }

    @Test
    public void aPatrolPutsOutTheLight() {
        Player player = midGame();
        player.setThreatLevel(110);
        player.setLight(50);
        player.setFuel(100);
        // roll 110, quiet 4, corruption 2, theft 2, patrol 19, wargs 2, then 5 % of the fuel
        activity.rn = rolls(109, 0, 0, 0, 17, 0, 0);
        activity.goToNextTurn(null);
        assertTrue(text(R.id.tv_event).startsWith("Your light has drawn attention."));
        assertEquals(0, player.getLight());
        assertEquals(95, player.getFuel());
        // A patrol cuts the threat to 110 / 4 - 3 = 24.
        assertEquals(110 / 4 - 3, player.getThreatLevel());
        assertContinueEndsTheTurn(player);
    }

    @Test
    public void wargsTakeParts() {
        Player player = midGame();
        player.setThreatLevel(100);
        player.setParts(100);
        activity.rn = highRolls();
        activity.goToNextTurn(null);
        assertTrue(text(R.id.tv_event).endsWith("Parts: -13\nYou lose no tools this time."));
        assertEquals(87, player.getParts());
        // Wargs cut the threat to 100 / 5 - 4 = 16.
        assertEquals(100 / 5 - 4, player.getThreatLevel());
        assertContinueEndsTheTurn(player);
    }

    @Test
    public void impsSetFireOnceOneIsCaught() {
        Player player = midGame();
        player.setImpCaught(2);
        player.setThreatLevel(100);
        player.setMaterials(100);
        activity.rn = highRolls();
        activity.goToNextTurn(null);
        // With impCaught at 2 the top roll gives the fire event, costing 19 % of materials.
        assertTrue(text(R.id.tv_event).endsWith("Materials: -19\nThere were no constructions lost this time."));
        assertEquals(81, player.getMaterials());
        // The fire event cuts the threat to 100 / 5 - 1 = 19.
        assertEquals(100 / 5 - 1, player.getThreatLevel());
        assertContinueEndsTheTurn(player);
    }

    @Test
    public void eventThresholds() {
        // Under a top roll, events start at threat 35 with corruption, theft begins at 50 and
        // wargs at 90.
        assertEquals("quiet", eventAt(34, 0, 1, highRolls()));
        assertEquals("corruption", eventAt(35, 0, 1, highRolls()));
        assertEquals("corruption", eventAt(49, 0, 1, highRolls()));
        assertEquals("theft", eventAt(50, 0, 1, highRolls()));
        assertEquals("theft", eventAt(89, 0, 1, highRolls()));
        assertEquals("wargs", eventAt(90, 0, 1, highRolls()));
        // At 94 an imp caught still gives wargs; fire needs 95.
        assertEquals("wargs", eventAt(94, 2, 1, highRolls()));
        assertEquals("fire", eventAt(95, 2, 1, highRolls()));
        // below 50, imps steal only until the ambush is set: roll 10, quiet 4, theft 7
        assertEquals("theft", eventAt(10, 0, 0, rolls(9, 0, 5)));
        assertEquals("quiet", eventAt(10, 0, 1, rolls(9, 0, 5)));
    }

    /** Which event the rolls open at the given threat, imp state and ambush flag. */
    private String eventAt(int threat, int impCaught, int ambush, Random random) {
        Player player = midGame();
        player.setThreatLevel(threat);
        player.setImpCaught(impCaught);
        player.setAmbush(ambush);
        activity.rn = random;
        activity.goToNextTurn(null);
        // No event view means no event opened, which is reported as quiet.
        if (activity.findViewById(R.id.tv_event) == null)
            return "quiet";
        String text = text(R.id.tv_event);
        if (text.startsWith("The Darkness corrupts")) return "corruption";
        if (text.startsWith("Imps sneak up")) return "theft";
        if (text.startsWith("Your light has drawn")) return "patrol";
        if (text.startsWith("Wild Wargs")) return "wargs";
        if (text.startsWith("Capturing an Imp")) return "fire";
        // Unrecognised text is returned as is, so a failing assertion shows it.
        return text;
    }

    private void assertContinueEndsTheTurn(Player player) {
        // The threat is recorded before Continue so the normal growth of 10 can be checked
        // afterwards.
        int threat = player.getThreatLevel();
        click("Continue");
        assertNull(activity.findViewById(R.id.tv_event));
        assertEquals(2, player.getTurns());
        assertEquals(threat + 10, player.getThreatLevel());
    }
}
