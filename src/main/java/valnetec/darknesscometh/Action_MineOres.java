/*
 * Red action that needs both the mineshaft and the pickaxe. For 7 light and 4 food it adds 9 to 14
 * threat, 7 to 32 ores and 0 to 6 fuel, then logs the ore and fuel amounts.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_MineOres implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }


    @Override
    public boolean isAllowed(Player player) {
        return ((player.getMineshaft() == 1) && (player.getPickaxe() == 1));
    }

    @Override
    public boolean canAfford(Player player) {
        // The thresholds match what execute subtracts, so paying never drives light or food
        // negative.
        return (player.getLight() >= 7 && player.getFood() >= 4);
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Mine underground \n" +
                " Effect: +ores, +fuel, +threat \n" +
                " Cost: -7 light, -4 food";
    }

    @Override
    public void execute(Player player) {
        //Actual changes
        player.changeLight(-7);
        player.changeFood(-4);
        player.changeThreatLevel(getRandom(9, 14));

        //Set outcomes
        int changeOres = getRandom(7, 32);
        // The fuel roll can be 0, in which case the log line reads +0 fuel.
        int changeFuel = getRandom(0, 6);

        player.changeOres(changeOres);
        player.changeFuel(changeFuel);


        //Log entry
        player.setActionLog("Received +" + changeOres + " ores and " + changeFuel + " fuel");
    }
}
