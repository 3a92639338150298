/*
 * A basic red action available once the candle is lit: for 1 light it adds a random 1 to 3
 * materials and logs the amount rolled.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_CollectBranches implements  IAction{

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        // nextInt throws IllegalArgumentException when range is zero or negative, so rmaximum must
        // not be below rminimum.
        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getCandle_lit() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        return (player.getLight() >= 1);
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Collect branches \n" +
                " Effect: +materials \n" +
                " Cost: -1 light";
    }

    /**
     * The rolled amount is stored once so the same number is both added to materials and written
     * to the log.
     */
    @Override
    public void execute(Player player) {
        //Get how much materials
        int changeMaterials = getRandom(1, 3);

        //Actual changes
        player.changeMaterials(changeMaterials);
        player.changeLight(-1);

        //Log entry
        player.setActionLog("Received +" + changeMaterials + " materials");


    }
}
