/*
 * Tests Player on its own, with no activity, covering how resources, light and threat are clamped,
 * how defense adds up, the fire's cost and effect tiers, and how tent and hut slow the threat's
 * growth.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlayerTest {

    @Test
    public void resourcesStopAtZeroAndLightStaysWithinZeroToHundred() {
        Player player = new Player();
        player.setFood(3);
        // Food 3 minus 5 is expected to stop at 0, not -2; the other resources start at 0 and each
        // change would take them below it.
        player.changeFood(-5);
        player.changeFuel(-1);
        player.changeMaterials(-1);
        player.changeParts(-1);
        player.changeOres(-1);
        // The summed check expects every resource to be exactly 0.
        assertEquals(0, player.getFood() + player.getFuel() + player.getMaterials() + player.getParts()
                + player.getOres());

        player.setLight(90);
        player.changeLight(30);
        assertEquals(100, player.getLight());
        player.setLight(2);
        player.changeLight(-5);
        assertEquals(0, player.getLight());

        player.changeThreatLevel(-3);
        assertEquals(0, player.getThreatLevel());
        player.changeThreatLevel(500);
        // Threat floors at 0 but has no cap: 500 stays 500, unlike light's 100.
        assertEquals(500, player.getThreatLevel());
    }

    @Test
    public void changeDefenseAddsToTheDefenseAlreadyBuilt() {
        Player player = new Player();
        player.changeDefense(2);
        player.changeDefense(3);
        assertEquals(5, player.getDefense());
    }

    @Test
    public void campfireAndFireplaceRaiseTheFiresCostAndEffect() {
        Player player = new Player();
        assertEquals(1, player.getFireCost());
        assertEquals(1, player.getFireEffect());
        player.setCampfire(1);
        assertEquals(2, player.getFireCost());
        assertEquals(4, player.getFireEffect());
        player.setFireplace(1);
        // A fireplace on top of the campfire raises the cost to 5 and the effect to 16.
        assertEquals(5, player.getFireCost());
        assertEquals(16, player.getFireEffect());
    }

    @Test
    public void tentAndHutSlowTheThreatsGrowth() {
        Player player = new Player();
        // increaseThreatLevel returns the growth: 10 by default, 5 with a tent, 1 with a tent and
        // a hut.
        assertEquals(10, player.increaseThreatLevel());
        player.setTent(1);
        assertEquals(5, player.increaseThreatLevel());
        player.setHut(1);
        assertEquals(1, player.increaseThreatLevel());
        // The threat is still 0 after three calls, so increaseThreatLevel only reports the growth
        // and never adds it.
        assertEquals(0, player.getThreatLevel());
    }
}
