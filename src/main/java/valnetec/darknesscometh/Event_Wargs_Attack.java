/*
 * Shows the Warg attack. It removes a random share of parts and, at threat 135 or more, may take
 * away one tool the player owns, picked by the highest roll. Losses are applied immediately and
 * the Continue button only calls nextTurn.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class Event_Wargs_Attack implements IEvent {
    MainActivity mainAct;
    @Override
    public void displayEvent(Player player, MainActivity main) {
        mainAct = main;
        mainAct.vibration();
        mainAct.setContentView(R.layout.activity_event);
        final LinearLayout eventLayout = (LinearLayout) mainAct.findViewById(R.id.l_event);
        LinearLayout choiceLayout = (LinearLayout) mainAct.findViewById(R.id.l_eventChoice);
        mainAct.getShade(eventLayout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;

        // Game Text
        int min_remove_parts, max_remove_parts, remove_parts;
        TextView tv_event = (TextView) mainAct.findViewById(R.id.tv_event);
        // Overwritten below before use.
        String lost_tools = "";

        // Parts loss is 6% to 13% of stock, so 100 parts give 6 to 13. With 7 parts or fewer both
        // bounds are 0 and are raised to 1.
        min_remove_parts = ((player.getParts())*6)/100;
        max_remove_parts = ((player.getParts())*13)/100;

        if(min_remove_parts<=0){min_remove_parts = 1;}
        if(max_remove_parts<=0){max_remove_parts = 1;}
        remove_parts = main.getRandom(min_remove_parts,max_remove_parts);

        // Default text used when threat is below 135.
        lost_tools = "no tools this time";

        if(player.getThreatLevel() >= 135){
            ArrayList<Integer> list = new ArrayList<Integer>();
            // Seven slots: 0-5 are for Rucksack, Wooden Spear, Axe, Bow and Arrows, Pickaxe and
            // Cart, and slot 6 means no loss. Unlike the fire event, slot 6 is never rerolled and
            // stays at 5.
            list.add(0);list.add(0);list.add(0);list.add(0);list.add(0);list.add(0);list.add(5);

            // roll for each tool the player owns, otherwise leave 0
            if(player.getRucksack() == 1){list.set(0, main.getRandom(4, 13));}
            if(player.getWoodenHuntingSpear() == 1){list.set(1, main.getRandom(2, 12));}
            if(player.getAxe() == 1){list.set(2, main.getRandom(3, 15));}
            if(player.getBowAndArrows() == 1){list.set(3, main.getRandom(3, 18));}
            if(player.getPickaxe() == 1){list.set(4, main.getRandom(4, 19));}
            if(player.getCart() == 1){list.set(5, main.getRandom(4, 20));}

            // the highest roll is lost; the last slot means nothing is lost
            switch(list.indexOf(Collections.max(list))){
                case 0:
                    player.setRucksack(0);
                    lost_tools = "a Rucksack";
                    break;
                case 1:
                    player.setWoodenHuntingSpear(0);
                    lost_tools = "a Wooden Spear";
                    break;
                case 2:
                    player.setAxe(0);
                    lost_tools = "an Axe";
                    break;
                case 3:
                    player.setBowAndArrows(0);
                    lost_tools = "Bow and arrows";
                    break;
                case 4:
                    player.setPickaxe(0);
                    lost_tools = "a Pickaxe";
                    break;
                case 5:
                    player.setCart(0);
                    lost_tools = "a Cart";
                    break;
                case 6:
                    lost_tools = "no tools this time";
                    break;
            }
        }

        tv_event.setText("Wild Wargs attack your encampment. You fight.\n" +
                "You successfully defended yourself, albeit at heavy cost. \n" +
                "Parts: -"
                + remove_parts
                + "\nYou lose " + lost_tools + ".");

        // Subtracts the same parts value that the message text shows.
        player.changeParts(-remove_parts);

        Button button = new Button(mainAct);
        button.setLayoutParams(params);
        button.setText("Continue");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainAct.vibration();
                mainAct.nextTurn();
            }
        });
        choiceLayout.addView(button);
    }
}
