/*
 * Offers the final temple assault as a purple action. It is listed only when the player both needs
 * and owns the flying monster and the temple flag is still 0, and it needs 50 food and 100 light.
 * Running it pays those costs and sets the temple flag to 1, which makes isAllowed false from then
 * on.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_Assault_Temple implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        // Both bounds are inclusive: for getRandom(1, 3) the range is 3, nextInt yields 0 to 2,
        // and adding 1 gives 1 to 3.
        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getNeedFlyingMonster() == 1 && player.getFlyingMonster() == 1 && player.getDestroyTemple() == 0);
    }

    @Override
    public boolean canAfford(Player player) {
        return (player.getFood() >= 50) && (player.getLight() >= 100);
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_purple;
    }

    @Override
    public String getText(Player player) {
        return "Assault the Temple of Light Vortex \n" +
                " Effect: Pilot your contraption \n" +
                " Cost: You, -50 Food, -100 light";
    }

    @Override
    public void execute(Player player) {
        //Actual changes
        player.changeLight(-100);
        player.changeFood(-50);

        //Set outcomes
        player.setDestroyTemple(1);

        //Log entry
        player.setActionLog("Systems' ready.");
        //Set notice
        player.setNotice("Give the Darkness the best first impression you can.");
    }
}
