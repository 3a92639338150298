/*
 * Red hunting action available once the wooden spear is owned: for 1 light it adds 1 to 3 food and
 * a fixed 7 threat. Compared with the bow hunt, it costs less light but gives less food and more
 * threat.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_Hunt_with_Spear implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        // Inclusive at both ends: getRandom(1, 3) returns 1, 2 or 3.
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getWoodenHuntingSpear() == 1);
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
        return "Go hunting using Spear \n" +
                " Effect: +food, +threat\n" +
                " Cost: -1 light";
    }

    @Override
    public void execute(Player player) {
        //Get how much food will we hunt
        int changeFood = getRandom(1, 3);

        //Actual changes
        player.changeThreatLevel(7);
        // Only the food roll is logged; the threat rise of 7 just above is applied silently.
        player.changeFood(changeFood);
        player.changeLight(-1);

        //Log entry
        player.setActionLog("Received +" + changeFood + " food");
    }
}
