/*
 * A red action listed only when the candle is lit and the campfire is built. For 1 light and 1
 * food it adds 2 to 3 fuel and raises threat by 0 to 2.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_CollectBrushwood implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        // Example: getRandom(2, 3) gives range 2, nextInt returns 0 or 1, and the result is 2 or
        // 3.
        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getCandle_lit() == 1 && player.getCampfire() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        return (player.getLight() >= 1 && player.getFood() >= 1);
    }



    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Collect brushwood \n" +
                " Effect: +fuel, +threat \n" +
                " Cost: -1 light, -1 food";
    }

    @Override
    public void execute(Player player) {
        //Get how much fuel
        int changeFuel = getRandom(2, 3);

        //Actual changes
        player.changeFuel(changeFuel);
        player.changeLight(-1);
        player.changeFood(-1);
        // Threat is rolled inline and not logged. A roll of 0 leaves threat unchanged, and only
        // the fuel amount appears in the log line.
        player.changeThreatLevel(getRandom(0, 2));

        //Log entry
        player.setActionLog("Received +" + changeFuel + " fuel");

    }
}
