/*
 * Cart-gated red action that spends 10 food and 3 light and always adds 8 to 19 threat. It then
 * draws a loot number from 1 to 9 to pick exactly one reward. Every reward amount is rolled up
 * front, and only the one matching the drawn branch is applied. The odds per run are food 3 in 9,
 * fuel 3 in 9, parts 1 in 9, double parts 1 in 9, and 1 in 9 for the crystal-or-danger branch.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_Go_On_An_Expedition implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getCart() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        return ((player.getFood() >= 10) && (player.getLight() >= 3));
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Go on an expedition \n" +
                " Effect: Who knows? \n" +
                " Cost: -10 food, -3 light";
    }

    @Override
    public void execute(Player player) {
        //Actual changes
        player.changeLight(-3);
        player.changeFood(-10);
        player.changeThreatLevel(getRandom(8, 19));



        // These four values are rolled before the loot draw, and whichever the branch does not use
        // is discarded.
        int changeFood = getRandom(8, 16);
        int changeFuel = getRandom(9, 15);
        int changeParts = getRandom(20, 28);
        int changeThreat = getRandom(28, 60);


        //Check what we found

        int loot = getRandom(1, 9);

        // Loot is uniform over 1 to 9, so each case label is one ninth of the outcomes, and
        // grouping labels sets the odds.
        switch(loot) {
            case 1:
            case 2:
            case 3:
            player.changeFood(changeFood);

                //Log entry
                player.setActionLog("Received +" + changeFood + " food");
                break;
            case 4:
                player.changeParts(changeParts);

                //Log entry
                player.setActionLog("Received +" + changeParts + " parts");
                break;
            case 5:
                // Doubling the 20 to 28 roll gives an even amount from 40 to 56; for example, a
                // roll of 23 yields 46 parts.
                player.changeParts(changeParts * 2);

                //Log entry
                player.setActionLog("Received +" + (changeParts * 2) + " parts");
                break;
            case 6:
            case 7:
            case 8:
                player.changeFuel(changeFuel);

                //Log entry
                player.setActionLog("Received +" + changeFuel + " fuel");
                break;
            case 9:
                // The first crystal find sets the crystal flag and raises the new-journal-entry
                // flag. Once the crystal is held, the same draw instead adds 28 to 60 threat on
                // top of the base 8 to 19.
                if(player.getCrystal() == 0) {
                    player.setCrystal(1);
                    player.setNewJournalEntry(1);
                    //Set random notice
                    player.setNotice("The Crystal's glow pulses.");

                    //Log entry
                    player.setActionLog("An odd-looking Crystal draws your attention and you pick it up");

                }
                else {
                    player.changeThreatLevel(changeThreat);

                    //Log entry
                    player.setActionLog("Something is following you. Run!");
                }
                break;
        }
    }
}
