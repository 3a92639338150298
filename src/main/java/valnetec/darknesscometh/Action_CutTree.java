/*
 * Axe-gated red action that costs 1 food and 2 light. It yields 5 to 11 materials, 2 to 4 fuel and
 * 2 to 4 threat, each rolled separately.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_CutTree implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        // Adding 1 makes rmaximum reachable: getRandom(5, 11) gives range 7, so nextInt returns 0
        // to 6 and the result is 5 to 11.
        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return ((player.getAxe() == 1));
    }

    @Override
    public boolean canAfford(Player player) {
        return (player.getFood() >= 1 && player.getLight() >= 2);
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Cut a tree down \n" +
                " Effect: +materials, +fuel, +threat \n" +
                " Cost: -1 food, -2 light";
    }

    @Override
    public void execute(Player player) {
        // Threat is rolled before the costs are paid, but each getRandom call is independent, so
        // this order does not change the outcome.
        int changeThreat = getRandom(2, 4);
        player.changeFood(-1);
        player.changeLight(-2);

        //Actual changes
        int changeMaterials = getRandom(5, 11);
        int changeFuel = getRandom(2, 4);

        // Materials and fuel are kept in variables so the log line reports exactly what was added.
        player.changeMaterials(changeMaterials);
        player.changeFuel(changeFuel);
        player.changeThreatLevel(changeThreat);


        //Log entry
        player.setActionLog("Received +" + changeMaterials + " materials and " + changeFuel + " fuel");

    }
}
