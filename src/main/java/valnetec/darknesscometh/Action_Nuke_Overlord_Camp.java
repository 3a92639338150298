/*
 * Purple action shown while the overlord-camp flag is 1. It requires the cannon plus 50 parts, 10
 * food and 70 light. Running it spends the parts, food and light, sets the flag to 2, marks the
 * remains flag and raises the journal-entry flag with a notice pointing to the map.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_Nuke_Overlord_Camp implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getNukeOverlordCamp() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        // The cannon is tested here rather than in isAllowed, so a missing cannon makes canAfford
        // false while isAllowed can still be true.
        return (player.getCannon() == 1 && player.getParts() >= 50 && player.getFood() >= 10 && player.getLight() >= 70);
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_purple;
    }

    @Override
    public String getText(Player player) {
        return "Cannonade Overlord's encampment \n" +
                " Effect: Use your heavy gun \n" +
                " Cost: Cannon, -50 parts, -10 Food, -70 light";
    }

    @Override
    public void execute(Player player) {
        //Actual changes
        player.changeParts(-50);
        player.changeFood(-10);
        player.changeLight(-70);

        //Set outcomes
        player.setNukeOverlordCamp(2);
        player.setRemains(1);
        player.setNewJournalEntry(1);

        player.setNotice("Check the Map in your Journal");

        //Log entry
        player.setActionLog("Fight was over before it began.");
    }
}
