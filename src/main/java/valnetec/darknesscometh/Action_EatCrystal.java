/*
 * A free purple action listed only while the crystal is held and the crystal-eaten flag is 1.
 * Running it moves that flag to 2, which hides the action again, and posts a notice and a log
 * line.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_EatCrystal  implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getCrystal() == 1 && player.getCrystalEaten() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        // Nothing is spent, so only isAllowed gates this action.
        return true;
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_purple;
    }

    @Override
    public String getText(Player player) {
        return "Eat the strange Crystal \n" +
                " Effect: Who knows? \n" +
                " Cost: nothing";
    }

    @Override
    public void execute(Player player) {
        // Once the value is 2, the == 1 test in isAllowed fails.
        player.setCrystalEaten(2);

        //Set actions
        player.setNotice("Feeling a bit dizzy.");
        player.setActionLog("You've bitten the Crystal.");
    }
}
