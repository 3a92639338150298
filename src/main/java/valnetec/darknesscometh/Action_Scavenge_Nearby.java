/*
 * Rucksack-gated red action that, for 2 food and 2 light, adds 1 to 2 threat and then draws loot
 * from 1 to 6. Draw 1 finds the mine the first time with 3 to 11 ores, and gives 2 to 3 ores after
 * that. Draws 2 and 3 hand over the crystal if it is not yet held; otherwise they give 1 to 2
 * materials or 1 to 6 extra threat. Draws 4 and 5 give 2 to 4 parts, and draw 6 gives 5 to 10
 * parts. The crystal flag is the same one the expedition and crystal-eating actions read.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Action_Scavenge_Nearby implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        // Example: getRandom(1, 6) gives range 6, nextInt returns 0 to 5, and the result is 1 to
        // 6.
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        return (player.getRucksack() == 1);
    }

    @Override
    public boolean canAfford(Player player) {
        return ((player.getFood() >= 2) && (player.getLight() >= 2));
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_red;
    }

    @Override
    public String getText(Player player) {
        return "Scavenge nearby terrain \n" +
                " Effect: Who knows?  \n" +
                " Cost: -2 food, -2 light";
    }

    @Override
    public void execute(Player player) {
        //Actual changes
        player.changeLight(-2);
        player.changeFood(-2);

        //How much threat did we gain?
        player.changeThreatLevel(getRandom(1, 2));

        //Lets see what we found
        int loot = getRandom(1, 6);

        switch (loot) {

            case 1:
                // The mine is discovered only once; after its flag is 1, this draw yields the
                // smaller 2 to 3 ore haul instead.
                if (player.getMine() == 0) {
                    //Actual change
                    player.setMine(1);
                    int changeOres = getRandom(3, 11);
                    player.changeOres(changeOres);

                    //Log entry
                    player.setActionLog("You discover a forsaken mine and " + changeOres + " ores nearby");

                    //Rand notice
                    player.setNotice("The Mine you've found is in miserable state.");
                }
                else {
                    int changeOres = getRandom(2, 3);
                    player.changeOres(changeOres);
                    player.setActionLog("You find +" + changeOres + " ores");
                }

                break;
            case 4:
            case 5:
                // Declared directly in the switch block, so this variable stays in scope for the
                // case 6 label below.
                int changeParts = getRandom(2, 4);

                //Actual Change
                player.changeParts(changeParts);

                //Log Entry
                player.setActionLog("You find +" + changeParts + " parts");

                break;
            case 6:
                // Reuses the variable declared under case 4. The assignment is required because
                // that declaration's initializer runs only when case 4 or 5 is taken.
                changeParts = getRandom(5, 10);

                //Actual Change
                player.changeParts(changeParts);

                //Log Entry
                player.setActionLog("You find +" + changeParts + " parts");

                break;
            // The case labels are out of numeric order, but each value from 1 to 6 is matched
            // exactly once, so every draw has a 1 in 6 chance. Until the crystal is found, draws 2
            // and 3 give it 2 in 6 odds per run.
            case 2:
                if (player.getCrystal() == 0) {
                    //Actual change
                    player.setCrystal(1);
                    player.setNewJournalEntry(1);

                    //Set notice
                    player.setNotice("The Crystal's glow pulses.");

                    player.setActionLog("An odd-looking Crystal draws your attention and you pick it up");
                }
                else {
                    int changeMaterials = getRandom(1, 2);
                    player.changeMaterials(changeMaterials);
                    player.setActionLog("You find +" + changeMaterials + " materials");
                }
                break;
            case 3:
                if (player.getCrystal() == 0) {
                    //Actual change
                    player.setCrystal(1);
                    player.setNewJournalEntry(1);

                    //Set notice
                    player.setNotice("The Crystal's glow pulses.");

                    player.setActionLog("An odd-looking Crystal draws your attention and you pick it up");
                }
                else {
                    // This extra threat stacks on the 1 to 2 added at the top, so one run can add
                    // up to 8 threat in total.
                    int changeThreat = getRandom(1, 6);

                    //Actual Change
                    player.changeThreatLevel(changeThreat);

                    //Log Entry
                    player.setActionLog("You find nothing but a weird feeling of being observed");
                }
                break;
        }
    }
}
