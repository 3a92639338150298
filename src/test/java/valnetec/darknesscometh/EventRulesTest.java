/*
 * Calls each event's displayEvent directly on a fresh game, with activity.rn set to a scripted
 * Random, then checks the event text, the player's resources and the notice. highRolls makes every
 * nextInt return its bound minus one, so losses land at the top of their ranges; rolls with no
 * answers makes every roll 0. Several tests call the same event again after raising threat, to
 * cross the thresholds named in the test names.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventRulesTest extends GameTestBase {

    @Test
    public void corruptionTakesNoMoreFoodThanHeldAndTriplesFuelAtHighThreat() {
        Player player = newGame();
        activity.rn = highRolls();
        new Event_Corruption().displayEvent(player, activity);
        // Even the top roll shows "Food: -0", because the loss is capped by what a fresh game
        // holds.
        assertTrue(text(R.id.tv_event).endsWith("Food: -0\nFuel: -1"));
        assertEquals("A Tent can protect stock.", player.getNotice());
        assertEquals(1, player.getFirstCorruption());

        // The notice is set only by the first corruption, so a later one leaves "later" in place.
        player.setNotice("later");
        player.setFuel(50);
        player.setThreatLevel(190);
        new Event_Corruption().displayEvent(player, activity);
        // At threat 190 the top fuel loss is tripled, to 15.
        assertEquals(50 - 15, player.getFuel());
        assertEquals("later", player.getNotice());
    }

    @Test
    public void theSecondTheftUnlocksTheAmbush() {
        Player player = newGame();
        activity.rn = highRolls();
        new Event_Imps_Theft().displayEvent(player, activity);
        assertTrue(text(R.id.tv_event).endsWith("Fuel: -0\nMaterials: -0\nParts: -0"));
        assertEquals(1, player.getImpsIrritation());
        assertEquals(0, player.getAmbush());

        // Holding the crystal on the second theft unlocks the ambush and flags a new journal
        // entry.
        player.setCrystal(1);
        player.setNewJournalEntry(0);
        new Event_Imps_Theft().displayEvent(player, activity);
        assertEquals(1, player.getAmbush());
        assertEquals(1, player.getNewJournalEntry());
        assertEquals("Damn Imps! Maybe you can catch one?", player.getNotice());

        player.setCrystal(0);
        player.setFuel(100);
        player.setMaterials(100);
        player.setThreatLevel(200);
        new Event_Imps_Theft().displayEvent(player, activity);
        assertEquals(2, player.getImpsIrritation());
        assertEquals("Something nearby attracts the creatures.", player.getNotice());
        // fuel 3..11 % is scaled to 18..44, materials 8..13 % doubled to 16..26
        assertEquals(100 - 44, player.getFuel());
        assertEquals(100 - 26, player.getMaterials());
    }

    @Test
    public void wargsTakeTheToolThatRollsHighestFromThreat135() {
        Player player = newGame();
        player.setRucksack(1);
        player.setWoodenHuntingSpear(1);
        player.setAxe(1);
        player.setBowAndArrows(1);
        player.setPickaxe(1);
        player.setCart(1);
        player.setThreatLevel(134);
        activity.rn = highRolls();
        new Event_Wargs_Attack().displayEvent(player, activity);
        // At threat 134, no tool is taken even with the highest rolls.
        assertEquals(1, player.getCart());

        player.setThreatLevel(135);
        activity.rn = rolls();
        // At 135 tools are at stake, but all-zero rolls still take none.
        new Event_Wargs_Attack().displayEvent(player, activity);
        assertTrue(text(R.id.tv_event).endsWith("You lose no tools this time."));

        activity.rn = highRolls();
        // With every roll at its top, the cart is the tool taken and the pickaxe stays.
        new Event_Wargs_Attack().displayEvent(player, activity);
        assertTrue(text(R.id.tv_event).endsWith("You lose a Cart."));
        assertEquals(0, player.getCart());
        assertEquals(1, player.getPickaxe());
    }

    @Test
    public void impsBurnMoreFromThreat115AndAConstructionFrom150() {
        Player player = newGame();
        player.setTent(1);
        player.setHut(1);
        player.setMaterials(100);
        player.setThreatLevel(115);
        activity.rn = highRolls();
        new Event_Imps_Set_Fire().displayEvent(player, activity);
        // 14..19 % doubled to 28..38
        assertEquals(100 - 38, player.getMaterials());
        assertEquals(1, player.getTent());

        // At 115 the tent survived; from 150 a construction burns as well, and the tent goes while
        // the hut stays.
        player.setThreatLevel(150);
        new Event_Imps_Set_Fire().displayEvent(player, activity);
        assertTrue(text(R.id.tv_event).endsWith("There goes your Tent."));
        assertEquals(0, player.getTent());
        assertEquals(1, player.getHut());
    }

    @Test
    public void aPatrolTakesMoreFuelAtHighThreat() {
        Player player = newGame();
        // All-zero rolls leave only the threat multiplier: 5 times 3 at threat 190 and 5 times 15
        // at threat 300.
        activity.rn = rolls();
        player.setFuel(100);
        player.setThreatLevel(190);
        new Event_Patrol_March_Nearby().displayEvent(player, activity);
        assertEquals(100 - 5 * 3, player.getFuel());

        player.setFuel(100);
        player.setThreatLevel(300);
        new Event_Patrol_March_Nearby().displayEvent(player, activity);
        assertEquals(100 - 5 * 15, player.getFuel());
    }
}
