/*
 * Calls getText on journal entries with a bare Player, because reading an entry also changes game
 * state: it sets story flags, the new-entry flag and the notice. Each test reads an entry two or
 * more times, to check that these changes happen only in the state that calls for them.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JournalRulesTest {

    @Test
    public void theDreamOpensTheRoadOnce() {
        Player player = new Player();
        player.setNewJournalEntry(0);
        new Journal_Dream().getText(player);
        assertEquals(1, player.getFindRoad());
        assertEquals(1, player.getNewJournalEntry());
        assertEquals("You have to talk with Imp.", player.getNotice());

        // The road flag is already set, so a second read changes neither the new-entry flag nor
        // the notice.
        player.setNewJournalEntry(0);
        player.setNotice("later");
        new Journal_Dream().getText(player);
        assertEquals(0, player.getNewJournalEntry());
        assertEquals("later", player.getNotice());
    }

    @Test
    public void theRoadAsksForArtilleryUntilTheCampIsDestroyed() {
        Player player = new Player();
        new Journal_Find_The_Road().getText(player);
        assertEquals(1, player.getNukeOverlordCamp());
        assertEquals("Prepare artillery and destroy Overlord's encampment.", player.getNotice());

        // At 2 the entry keeps that value and leaves the notice alone.
        player.setNukeOverlordCamp(2);
        player.setNotice("later");
        new Journal_Find_The_Road().getText(player);
        assertEquals(2, player.getNukeOverlordCamp());
        assertEquals("later", player.getNotice());
    }

    @Test
    public void theFlyingMonsterEntryNamesTheNextStep() {
        Player player = new Player();
        IJournal entry = new Journal_Flying_Monster();
        entry.getText(player);
        assertEquals("Build Metal Beast.", player.getNotice());
        // With the beast built but one blueprint missing, the notice asks for blueprints; the
        // fifth blueprint moves it on.
        player.setMetalBeast(1);
        player.setBlueprintDrive(1);
        player.setBlueprintEngine(1);
        player.setBlueprintExplosives(1);
        player.setBlueprintHull(1);
        entry.getText(player);
        assertEquals("Find the required blueprints.", player.getNotice());
        player.setBlueprintPowerSupply(1);
        entry.getText(player);
        assertEquals("Construct Flying Monster using blueprints.", player.getNotice());
        player.setFlyingMonster(1);
        player.setNotice("later");
        entry.getText(player);
        assertEquals("later", player.getNotice());
    }

    @Test
    public void theInterrogationHintsAtTheCrystalUntilItIsEaten() {
        Player player = new Player();
        player.setCrystalEaten(1);
        new Journal_Interrogation().getText(player);
        assertEquals("Crystal seems edible.", player.getNotice());
        // Once crystalEaten reaches 2, a read leaves the notice alone.
        player.setCrystalEaten(2);
        player.setNotice("later");
        new Journal_Interrogation().getText(player);
        assertEquals("later", player.getNotice());
    }
}
