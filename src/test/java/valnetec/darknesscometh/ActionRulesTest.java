/*
 * Drives action objects directly against a bare Player, with no screen, and sets each action's rn
 * to a scripted Random so every outcome is fixed. Each test calls execute several times on the
 * same player, so state left by earlier calls decides later outcomes. This includes the mine, the
 * crystal, owned blueprints, threat and spent food and light. rolls answers nextInt with the
 * listed values in order and with 0 once they run out.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valnetec.darknesscometh.GameTestBase.rolls;

import org.junit.Test;

public class ActionRulesTest {

    @Test
    public void scavengingFindsTheMineAndTheCrystalOnlyOnce() {
        Player player = new Player();
        player.setRucksack(1);
        player.setFood(10);
        player.setLight(10);
        Action_Scavenge_Nearby scavenge = new Action_Scavenge_Nearby();
        // threat +1, loot 1, then 3 + 4 ores
        scavenge.rn = rolls(0, 0, 4);
        scavenge.execute(player);
        assertEquals(1, player.getMine());
        assertEquals(7, player.getOres());
        assertEquals("You discover a forsaken mine and 7 ores nearby", player.getActionLog());
        // The mine is already held, so the same loot answer now yields ores only: 7 + 3 = 10.
        scavenge.rn = rolls(0, 0, 1);
        scavenge.execute(player);
        assertEquals(10, player.getOres());
        assertEquals("You find +3 ores", player.getActionLog());

        // Loot answer 1 finds the crystal and flags a new journal entry; the missing third answer
        // falls back to 0.
        scavenge.rn = rolls(0, 1);
        scavenge.execute(player);
        assertEquals(1, player.getCrystal());
        assertEquals(1, player.getNewJournalEntry());
        // With the crystal already held, the same loot answer is expected to give 2 materials
        // instead.
        scavenge.rn = rolls(0, 1, 1);
        scavenge.execute(player);
        assertEquals(2, player.getMaterials());
        scavenge.rn = rolls(0, 2, 5);
        scavenge.execute(player);
        assertEquals("You find nothing but a weird feeling of being observed", player.getActionLog());
        // Threat adds up over all five scavenges. Food and light both start at 10 and are expected
        // to be spent to 0, which is why canAfford fails afterwards.
        assertEquals(5 + 6, player.getThreatLevel());
        assertEquals(0, player.getFood());
        assertEquals(0, player.getLight());
        assertFalse(scavenge.canAfford(player));
    }

    @Test
    public void anExpeditionDoublesPartsAndFindsTheCrystalOnlyOnce() {
        Player player = new Player();
        Action_Go_On_An_Expedition expedition = new Action_Go_On_An_Expedition();
        // threat 8, food 8, fuel 9, parts 20, extra threat 28, then the loot
        expedition.rn = rolls(0, 0, 0, 0, 0, 4);
        expedition.execute(player);
        assertEquals(40, player.getParts());
        assertEquals("Received +40 parts", player.getActionLog());

        // Loot answer 8 finds the crystal; each expedition adds 8 threat, so two runs give 16.
        expedition.rn = rolls(0, 0, 0, 0, 0, 8);
        expedition.execute(player);
        assertEquals(1, player.getCrystal());
        assertEquals(16, player.getThreatLevel());
        // Once the crystal is held, loot answer 8 instead adds the extra 28 threat on top of the
        // usual 8.
        expedition.rn = rolls(0, 0, 0, 0, 0, 8);
        expedition.execute(player);
        assertEquals(16 + 8 + 28, player.getThreatLevel());
        assertEquals("Something is following you. Run!", player.getActionLog());
    }

    @Test
    public void blueprintsWinTiesAndAFailedSearchAddsThreat() {
        Player player = new Player();
        player.setMetalBeast(1);
        player.setNeedFlyingMonster(1);
        Action_Search_Blueprints search = new Action_Search_Blueprints();
        // threat 10, failure threat 25, drive, engine, explosives 2, hull 10, power supply 2, failures 10 and 2
        search.rn = rolls(0, 0, 0, 0, 0, 8, 0, 8, 0);
        // The hull slot and the first failure slot both roll 8. The blueprint wins the tie, so the
        // hull is found and only the base 10 threat is added.
        search.execute(player);
        assertEquals(1, player.getBlueprintHull());
        assertEquals(10, player.getThreatLevel());

        // the hull is owned now, so its slot is not rolled
        search.rn = rolls(0, 0, 0, 0, 0, 0, 8, 0);
        // With the hull slot skipped, the seventh answer, 8, now falls on the first failure slot.
        // The search fails and adds 10 threat plus the 25 failure threat.
        search.execute(player);
        assertEquals("You've seen terrible things, but have escaped.", player.getActionLog());
        assertEquals(10 + 10 + 25, player.getThreatLevel());

        // isAllowed stays true until all five blueprints are owned; the power supply is the last
        // one set here.
        player.setBlueprintDrive(1);
        player.setBlueprintEngine(1);
        player.setBlueprintExplosives(1);
        assertTrue(search.isAllowed(player));
        player.setBlueprintPowerSupply(1);
        assertFalse(search.isAllowed(player));
    }

    @Test
    public void storyActionsCanBeTakenOnce() {
        Player player = new Player();
        player.setNukeOverlordCamp(1);
        player.setParts(50);
        player.setFood(10);
        player.setLight(70);
        // The parts, food and light set above are not enough on their own: canAfford also needs a
        // cannon, which execute leaves in place.
        IAction nuke = new Action_Nuke_Overlord_Camp();
        assertFalse(nuke.canAfford(player));
        player.setCannon(1);
        assertTrue(nuke.canAfford(player));
        nuke.execute(player);
        assertEquals(1, player.getRemains());
        assertEquals(1, player.getCannon());
        assertFalse(nuke.isAllowed(player));

        // Eating is allowed while crystalEaten is 1; execute raises it to 2, which closes the
        // action.
        player.setCrystal(1);
        player.setCrystalEaten(1);
        IAction eat = new Action_EatCrystal();
        assertTrue(eat.isAllowed(player));
        eat.execute(player);
        assertEquals(2, player.getCrystalEaten());
        assertFalse(eat.isAllowed(player));

        // The assault needs both the need flag and the flying monster, and setting destroyTemple
        // closes it afterwards.
        player.setNeedFlyingMonster(1);
        player.setFlyingMonster(1);
        IAction assault = new Action_Assault_Temple();
        assertTrue(assault.isAllowed(player));
        assault.execute(player);
        assertEquals(1, player.getDestroyTemple());
        assertFalse(assault.isAllowed(player));
    }
}
