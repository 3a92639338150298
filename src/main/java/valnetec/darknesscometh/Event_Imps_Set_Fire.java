/*
 * Shows the fire event. It removes a random share of materials, and at high threat it may also
 * take away one construction the player owns, chosen by the highest of several rolls. Losses are
 * decided and applied before the Continue button is added, and the button only calls nextTurn. The
 * message reports both the materials removed and which construction, if any, was lost.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class Event_Imps_Set_Fire implements IEvent {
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
        int min_remove_materials, max_remove_materials, remove_materials;
        TextView tv_event = (TextView) mainAct.findViewById(R.id.tv_event);
        // Replaced below before it is used, so the empty start value never appears in the text.
        String lost_upgrades = "";

        // Materials loss is 14% to 19% of stock. For 100 materials that is 14 to 19, which is
        // doubled to 28 to 38 once threat is at least 115.
        min_remove_materials = ((player.getMaterials())*14)/100;
        max_remove_materials = ((player.getMaterials())*19)/100;

        if(player.getThreatLevel() >= 115){
            min_remove_materials = min_remove_materials * 2;
            max_remove_materials = max_remove_materials * 2;
        }

        // Keeps both bounds at least 1, so even with 0 materials the range passed to getRandom is
        // 1 to 1.
        if(min_remove_materials<=0){min_remove_materials = 1;}
        if(max_remove_materials<=0){max_remove_materials = 1;}
        remove_materials = main.getRandom(min_remove_materials,max_remove_materials);

        // Default text for threat below 150, where no construction can be lost.
        lost_upgrades = "were no constructions lost this time";

        if(player.getThreatLevel() >= 150){
            // Slots 0-4 stand for Tent, Hut, Campfire, Fireplace and Foundry. Each stays 0 unless
            // that building is owned, so an unowned building can never hold the highest roll. Slot
            // 5 is the "nothing lost" entry.
            ArrayList<Integer> list = new ArrayList<Integer>();
            list.add(0);list.add(0);list.add(0);list.add(0);list.add(0);list.add(5);

            // roll for each construction the player owns
            if(player.getTent() == 1){list.set(0, main.getRandom(2, 15));}
            if(player.getHut() == 1){list.set(1, main.getRandom(2, 8));}
            if(player.getCampfire() == 1){list.set(2, main.getRandom(2, 14));}
            if(player.getFireplace() == 1){list.set(3, main.getRandom(2, 12));}
            if(player.getFoundry() == 1){list.set(4, main.getRandom(2, 11));}
            // The no-loss slot always gets a fresh 4 to 10 roll, so at threat 150 or more it
            // competes with every owned building.
            list.set(5, main.getRandom(4, 10));

            // the highest roll is lost; the last slot means nothing is lost
            switch(list.indexOf(Collections.max(list))){
                case 0:
                    player.setTent(0);
                    lost_upgrades = "goes your Tent";
                    break;
                case 1:
                    player.setHut(0);
                    lost_upgrades = "goes your Hut";
                    break;
                case 2:
                    player.setCampfire(0);
                    lost_upgrades = "goes your Campfire";
                    break;
                case 3:
                    player.setFireplace(0);
                    lost_upgrades = "goes your Fireplace";
                    break;
                case 4:
                    player.setFoundry(0);
                    lost_upgrades = "goes your Foundry";
                    break;
                case 5:
                    lost_upgrades = "were no constructions lost this time";
                    break;
            }
        }

        tv_event.setText("Capturing an Imp enraged the creatures.\n" +
                        "Little vermins came and set your Hideout on fire.\n" +
                        "Extinguishing the fire took you a while. Imps ran away unharmed.\n\n" +
                        "Materials: -"
                + remove_materials + "\nThere " + lost_upgrades + ".");

        // The amount subtracted is the same one shown in the text, and it was computed from the
        // stock before this loss.
        player.changeMaterials(-remove_materials);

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
