/*
 * Checks hideout upgrades on bare Player objects, with no screen: isAllowed for unlocking,
 * canAfford for costs and execute for effects. One player gains upgrades step by step, so each
 * assertion depends on every flag set before it.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HideoutRulesTest {

    @Test
    public void upgradesUnlockOneAnother() {
        Player player = new Player();
        // On a new player only the candles are allowed; the campfire needs both the candles and
        // whispers.
        assertTrue(new Hideout_LightCandles().isAllowed(player));
        assertFalse(new Hideout_Campfire().isAllowed(player));
        player.setCandle_lit(1);
        player.setWhispers(1);
        assertTrue(new Hideout_Campfire().isAllowed(player));
        assertFalse(new Hideout_Wooden_Hunting_Spear().isAllowed(player));
        player.setCampfire(1);
        assertTrue(new Hideout_Wooden_Hunting_Spear().isAllowed(player));
        assertFalse(new Hideout_Rucksack().isAllowed(player));
        assertFalse(new Hideout_Tent().isAllowed(player));
        // The spear alone unlocks three upgrades: the rucksack, the tent and the bow.
        player.setWoodenHuntingSpear(1);
        assertTrue(new Hideout_Rucksack().isAllowed(player));
        assertTrue(new Hideout_Tent().isAllowed(player));
        assertTrue(new Hideout_Bow_and_Arrows().isAllowed(player));
        assertFalse(new Hideout_Wooden_Axe().isAllowed(player));
        player.setRucksack(1);
        assertTrue(new Hideout_Wooden_Axe().isAllowed(player));
        assertFalse(new Hideout_Pickaxe().isAllowed(player));
        assertFalse(new Hideout_Cart().isAllowed(player));
        player.setAxe(1);
        assertTrue(new Hideout_Pickaxe().isAllowed(player));
        assertTrue(new Hideout_Cart().isAllowed(player));
        player.setPickaxe(1);
        // The mineshaft needs the mine flag as well as the pickaxe.
        assertFalse(new Hideout_Mineshaft().isAllowed(player));
        player.setMine(1);
        assertTrue(new Hideout_Mineshaft().isAllowed(player));
        assertFalse(new Hideout_Foundry().isAllowed(player));
        // The foundry becomes allowed once the cart is set.
        player.setCart(1);
        assertTrue(new Hideout_Foundry().isAllowed(player));
        assertFalse(new Hideout_Walls().isAllowed(player));
        // Walls need both the tent and the foundry, the hut is allowed from the same state, and
        // the fireplace waits for the hut.
        player.setTent(1);
        player.setFoundry(1);
        assertTrue(new Hideout_Walls().isAllowed(player));
        assertTrue(new Hideout_Hut().isAllowed(player));
        assertFalse(new Hideout_Fireplace().isAllowed(player));
        player.setHut(1);
        assertTrue(new Hideout_Fireplace().isAllowed(player));

        // A separate player shows that the cannon's canAfford also checks for the foundry, not
        // only for 125 parts and 20 materials.
        Player noFoundry = new Player();
        noFoundry.setParts(125);
        noFoundry.setMaterials(20);
        assertFalse(new Hideout_Cannon().canAfford(noFoundry));
        noFoundry.setFoundry(1);
        assertTrue(new Hideout_Cannon().canAfford(noFoundry));
    }

    @Test
    public void theFlyingMonsterNeedsEveryShipPartAndUsesThemUp() {
        Player player = new Player();
        player.setNeedFlyingMonster(1);
        IHideout assemble = new Hideout_Assemble_Flying_Monster();
        assertTrue(assemble.isAllowed(player));
        player.setShipDrive(1);
        player.setShipEngine(1);
        player.setShipExplosives(1);
        player.setShipHull(1);
        // All five ship parts must be held; four are not enough.
        assertFalse(assemble.canAfford(player));
        player.setShipPowerSupply(1);
        assertTrue(assemble.canAfford(player));
        assemble.execute(player);
        assertEquals(1, player.getFlyingMonster());
        // execute is expected to use the parts up, so canAfford fails afterwards, and owning the
        // monster closes isAllowed.
        assertFalse(assemble.canAfford(player));
        assertFalse(assemble.isAllowed(player));
        assertEquals("This baby is ready for test flight.", player.getHideoutLog());
    }

    @Test
    public void theTrapNeedsTheCrystalAndTheAmbushAndIsLoggedInTheHideout() {
        Player player = new Player();
        IHideout trap = new Hideout_PrepareTrap();
        // The trap needs both the ambush and the crystal before it is allowed.
        player.setAmbush(1);
        assertFalse(trap.isAllowed(player));
        player.setCrystal(1);
        assertTrue(trap.isAllowed(player));
        player.setMaterials(25);
        player.setParts(10);
        player.setFood(5);
        player.setLight(9);
        // 9 light is one short: the trap costs 10, and execute is expected to take all of it,
        // leaving 0.
        assertFalse(trap.canAfford(player));
        player.setLight(10);
        assertTrue(trap.canAfford(player));
        trap.execute(player);
        assertEquals(1, player.getImpCaught());
        assertEquals(0, player.getLight());
        assertEquals("The ambush is set. Now wait.", player.getHideoutLog());
        assertFalse(trap.isAllowed(player));
    }
}
