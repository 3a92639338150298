/*
 * Red hunting action available once the bow and arrows are owned: for 3 light it adds 6 to 14 food
 * and a fixed 3 threat.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_Hunt_using_Bow implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        // nextInt(range) is in 0 to range minus 1, so getRandom(6, 14) spans 6 to 14 inclusive.
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getBowAndArrows() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        return (player.getLight() >= 3);
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Hunt using Bow and Arrows \n" +
                " Effect: +food, +threat \n" +
                " Cost: -3 light";
    }

    @Override
    public void execute(Player player) {
        //Get how much food will we hunt
        int changeFood = getRandom(6, 14);

        //Actual changes
        player.changeFood(changeFood);
        // Threat here is a fixed 3 rather than a roll, and it is applied without being reported in
        // the log.
        player.changeThreatLevel(3);
        player.changeLight(-3);

        //Log entry
        player.setActionLog("Received +" + changeFood + " food");
    }
}
