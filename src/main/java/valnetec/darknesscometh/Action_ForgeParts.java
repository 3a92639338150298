/*
 * Foundry-gated red action that turns 15 ores, 3 fuel and 5 light into 9 to 15 parts, then logs
 * the amount.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_ForgeParts implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }


    @Override
    public boolean isAllowed(Player player) {
        return (player.getFoundry() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        // These thresholds equal the amounts execute subtracts, so when canAfford holds, none of
        // the three resources drops below zero.
        return ((player.getOres() >= 15) && (player.getFuel() >= 3) && (player.getLight() >= 5));
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Forge parts \n" +
                " Effect: +parts \n" +
                " Cost: -15 ores, -3 fuel, -5 light";
    }

    @Override
    public void execute(Player player) {
        //Actual changes
        player.changeOres(-15);
        player.changeFuel(-3);
        player.changeLight(-5);

        //How many parts did we forge?
        int changeParts = getRandom(9, 15);
        // Parts are rolled after the costs are paid, and the same value goes to the log.
        player.changeParts(changeParts);

        //Log entry
        player.setActionLog("Received +" + changeParts + " parts");
    }
}
