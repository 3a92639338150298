/*
 * Purple action available while the metal-beast and flying-monster-need flags are 1 and at least
 * one of the five blueprints is still missing. It spends 18 food, 6 fuel and 10 light and adds 10
 * to 20 threat, then picks one outcome. Each missing blueprint and two fixed danger slots get a
 * random score from 2 to 10, and the highest score wins. A winning blueprint slot sets that
 * blueprint's flag, and a winning danger slot adds a further 25 to 80 threat.
 */
package valnetec.darknesscometh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Action_Search_Blueprints implements IAction {

    Random rn = new Random();

    public int getRandom(int rminimum, int rmaximum) {

        int range = (rmaximum - rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;

        return random;
    }

    @Override
    public boolean isAllowed(Player player) {
        // This is true only when all five blueprint flags are 1; while any is still 0, the action
        // stays available.
        boolean allPurchased = (player.getBlueprintDrive() == 1 && player.getBlueprintEngine() == 1 && player.getBlueprintExplosives() == 1 &&
                player.getBlueprintHull() == 1 && player.getBlueprintPowerSupply() == 1);

        return (player.getMetalBeast() == 1 && player.getNeedFlyingMonster() == 1 && !allPurchased);
    }

    @Override
    public boolean canAfford(Player player) {
        return (player.getFood() >= 18 && player.getFuel() >= 6 && player.getLight() >= 10);
    }


    @Override
    public int getColor() {
        return R.drawable.custom_button_purple;
    }

    @Override
    public String getText(Player player) {
        return "Search the Flying Monster blueprints \n" +
                " Effect: Who knows? \n" +
                " Cost: -18 food, -6 fuel, -10 light,";
    }

    @Override
    public void execute(Player player) {
        //Actual changes
        player.changeFood(-18);
        player.changeFuel(-6);
        player.changeLight(-10);
        player.changeThreatLevel(getRandom(10, 20));

        // Rolled up front and applied only if a danger slot wins.
        int changeThreat = getRandom(25, 80);


        //My horrible list with options of what you find!
        ArrayList<Integer> list = new ArrayList<>();

        //check posibilities
        list.add(0, 0);
        // Slots 0 to 4 stand for drive, engine, explosives, hull and power supply, and slots 5 and
        // 6 are danger outcomes. Slots 0 to 4 start at 0, and since slots 5 and 6 always score at
        // least 2, an owned blueprint can never have the maximum. Slot 7 holds 1.
        list.add(1, 0);
        list.add(2, 0);
        list.add(3, 0);
        list.add(4, 0);
        list.add(5, 0);
        list.add(6, 0);
        list.add(7, 1);

        //Set chances for each blueprint
        if (player.getBlueprintDrive() == 0) {
            // Only a missing blueprint gets a score, so only missing blueprints can be found.
            list.set(0, getRandom(2,10));
        }
        if (player.getBlueprintEngine() == 0) {
            list.set(1, getRandom(2,10));
        }
        if (player.getBlueprintExplosives() == 0) {
            list.set(2, getRandom(2,10));
        }
        if (player.getBlueprintHull() == 0) {
            list.set(3, getRandom(2,10));
        }
        if (player.getBlueprintPowerSupply() == 0) {
            list.set(4, getRandom(2,10));
        }
        // Slots 5 and 6 are scored on every run, so each missing blueprint always competes against
        // two danger slots.
        list.set(5, getRandom(2,10));
        list.set(6, getRandom(2,10));

        // indexOf returns the first index holding the maximum, so ties go to the lower slot and
        // favour blueprints over danger. Example: drive scores 7, hull 9, slot 5 scores 9 and slot
        // 6 scores 4; the maximum 9 first appears at index 3, so the hull blueprint is found.
        switch (list.indexOf(Collections.max(list))) {
            case 0: //Drive
                //Actual Change
                player.setBlueprintDrive(1);

                //Log Entry
                player.setActionLog("You find a blueprint for a Drive.");
                break;
            case 1:
                //Actual Change
                player.setBlueprintEngine(1);

                //Log Entry
                player.setActionLog("You find a blueprint for an Engine.");
                break;
            case 2:
                //Actual Change
                player.setBlueprintExplosives(1);

                //Log Entry
                player.setActionLog("You find a blueprint for Powerful Explosives.");
                break;
            case 3:
                //Actual Change
                player.setBlueprintHull(1);

                //Log Entry
                player.setActionLog("You find a blueprint for a Hull.");
                break;
            case 4:
                //Actual Change
                player.setBlueprintPowerSupply(1);

                //Log Entry
                player.setActionLog("You find a blueprint for a Power Supply.");
                break;
            case 5:
                //Actual Change
                player.changeThreatLevel(changeThreat);

                //Log Entry
                player.setActionLog("You've seen terrible things, but have escaped.");
                break;
            case 6:
            case 7:
                //Actual Change
                player.changeThreatLevel(changeThreat);

                //Log Entry
                player.setActionLog("You've seen terrible things, but have escaped.");
                break;

        }
    }


}
