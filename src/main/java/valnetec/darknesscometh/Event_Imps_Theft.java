/*
 * Shows the Imp theft event. It takes random shares of fuel, materials and parts and raises the
 * Imp irritation counter. Once that counter reaches 2, it unlocks the ambush step with a journal
 * entry and a notice. Amounts are computed from current stock, capped to it and subtracted, and
 * then a Continue button calls nextTurn.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Imps_Theft implements IEvent {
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
        int min_stolen_fuel, max_stolen_fuel, stolen_fuel, min_stolen_materials, max_stolen_materials, stolen_materials, min_stolen_parts, max_stolen_parts, stolen_parts;
        TextView tv_event = (TextView) mainAct.findViewById(R.id.tv_event);

        // stolen amount = (player has) * (percent to be stolen) / 100
        min_stolen_fuel =  ((player.getFuel())*3)/100;
        // Fuel loss is 3% to 11% of stock. At threat 200 or more the minimum is multiplied by 6
        // and the maximum by 4, so 100 fuel gives 18 to 44 instead of 3 to 11.
        max_stolen_fuel = ((player.getFuel())*11)/100;

        if (player.getThreatLevel() >= 200){
            min_stolen_fuel = min_stolen_fuel * 6;
            max_stolen_fuel = max_stolen_fuel * 4;
        }

        // Any bound of 0 or 1 becomes 1, so each resource is set to lose at least one unit before
        // the caps below.
        if(min_stolen_fuel<=1){min_stolen_fuel = 1;}
        if(max_stolen_fuel<=1){max_stolen_fuel = 1;}

        stolen_fuel = main.getRandom(min_stolen_fuel,max_stolen_fuel);


        min_stolen_materials =  ((player.getMaterials())*8)/100;
        max_stolen_materials = ((player.getMaterials())*13)/100;

        // Materials use 8% to 13%, doubled from threat 75. For example, 50 materials give 4 to 6,
        // or 8 to 12 when doubled.
        if(player.getThreatLevel() >= 75){
            min_stolen_materials = min_stolen_materials * 2;
            max_stolen_materials = max_stolen_materials * 2;
        }

        if(min_stolen_materials<=1){min_stolen_materials = 1;}
        if(max_stolen_materials<=1){max_stolen_materials = 1;}

        stolen_materials = main.getRandom(min_stolen_materials,max_stolen_materials);


        // Parts use 1% to 6% with no threat factor. Below 100 parts the minimum is 0 and is raised
        // to 1.
        min_stolen_parts =  ((player.getParts())*1)/100;
        max_stolen_parts = ((player.getParts())*6)/100;

        if(min_stolen_parts<=1){min_stolen_parts = 1;}
        if(max_stolen_parts<=1){max_stolen_parts = 1;}

        stolen_parts = main.getRandom(min_stolen_parts,max_stolen_parts);


        // Caps each loss at what the player holds, so with 0 fuel the forced minimum of 1 drops
        // back to 0.
        if(stolen_fuel > player.getFuel()){stolen_fuel = player.getFuel();}
        if(stolen_materials > player.getMaterials()){stolen_materials = player.getMaterials();}
        if(stolen_parts > player.getParts()){stolen_parts = player.getParts();}

        // The counter rises by one per theft and stops at 2.
        if(player.getImpsIrritation() < 2){
            player.changeImpsIrritation(1);
        }

        // This check runs after the increment, so the second theft sets the ambush flag. The
        // ambush == 0 test keeps this block from running again.
        if((player.getImpsIrritation() >= 2) && (player.getAmbush() == 0)){
            player.setAmbush(1);
            player.setNewJournalEntry(1);
            player.setNotice("Damn Imps! Maybe you can catch one?");
        }

        tv_event.setText("Imps sneak up on your hideout and try to steal some of your resources.\n\n"
                + "Fuel: -" + stolen_fuel + "\n"
                + "Materials: -" + stolen_materials + "\n"
                + "Parts: -" + stolen_parts);

        // This setNotice call comes after the ambush one. When both conditions hold, both calls
        // run in this order.
        if(player.getCrystal() == 0){
            player.setNotice("Something nearby attracts the creatures.");
        }

        player.changeFuel(-stolen_fuel);
        player.changeMaterials(-stolen_materials);
        player.changeParts(-stolen_parts);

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
