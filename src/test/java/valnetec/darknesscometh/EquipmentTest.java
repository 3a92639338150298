/*
 * Checks the equipment screen. The test expects one entry per upgrade group, showing only the
 * highest tier held, in a fixed order.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EquipmentTest extends GameTestBase {

    @Test
    public void onlyTheHighestTierOfEachGroupIsListed() {
        Player player = newGame();
        player.setCandle_lit(1);
        player.setCampfire(1);
        player.setFireplace(1);
        player.setTent(1);
        player.setHut(1);
        player.setMine(1);
        player.setRucksack(1);
        player.setCart(1);
        player.setWoodenHuntingSpear(1);
        player.setBowAndArrows(1);
        // impCaught 2 is expected to show as "Imp in the Pit Trap", and 1 as the plain "Pit Trap".
        player.setImpCaught(2);
        player.setBlueprintDrive(1);
        player.setShipHull(1);
        player.setBlueprintHull(1);
        click("Equipment");
        assertEquals(Arrays.asList("Imp in the Pit Trap", "Blueprint of a Drive", "Hull", "Fireplace", "Hut",
                "Forsaken Mine", "Cart", "Bow and Arrows"), upgrades());

        player.setImpCaught(1);
        // The flying monster is expected to replace both the drive blueprint and the hull; Back
        // followed by Equipment rebuilds the list.
        player.setFlyingMonster(1);
        click("Back");
        click("Equipment");
        assertEquals(Arrays.asList("Flying Monster", "Pit Trap", "Fireplace", "Hut", "Forsaken Mine", "Cart",
                "Bow and Arrows"), upgrades());
    }

    /**
     * Reads every row of upgradeList in order; each child must be a TextView or the cast fails.
     */
    private List<String> upgrades() {
        LinearLayout list = (LinearLayout) activity.findViewById(R.id.upgradeList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        return names;
    }
}
