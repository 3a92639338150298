/*
 * Shows the corruption event screen. It rolls food and fuel losses from the player's current stock
 * and threat level, prints them, and subtracts them from the player right away. It then adds one
 * Continue button that calls nextTurn. All losses are computed and applied inside displayEvent
 * before the button exists, so pressing Continue only moves play on.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Corruption implements IEvent {
    /**
     * Kept so the click listener can still reach the activity after displayEvent returns.
     */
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
        int min_corrupted_food, max_corrupted_food, corrupted_food, remove_fuel;
        TextView tv_event = (TextView) mainAct.findViewById(R.id.tv_event);

        // Food loss is 7% to 21% of current food, using integer division; for 50 food that gives
        // 350/100=3 and 1050/100=10.
        min_corrupted_food = ((player.getFood())*7)/100;
        max_corrupted_food = ((player.getFood())*21)/100;
        // The fuel loss is a random percent of current fuel. With 5 fuel and a roll of 5 this is
        // 25/100=0, so the fallback below makes it 1.
        int fuel_roll = ((player.getFuel())*main.getRandom(1,10))/100;
        if( fuel_roll > 0 ){
            remove_fuel = fuel_roll;}
        else{
            remove_fuel = 1;}

        // From threat 190 the fuel loss is tripled, so a base of 2 becomes 6.
        if (player.getThreatLevel() >= 190){
            remove_fuel = remove_fuel * 3;
        }

        // With little or no food both bounds become 1. The cap below then brings the loss back to
        // 0 when food is 0.
        if(min_corrupted_food<=0){min_corrupted_food = 1;}
        if(max_corrupted_food<=0){max_corrupted_food = 1;}
        corrupted_food = main.getRandom(min_corrupted_food,max_corrupted_food);

        if(corrupted_food > player.getFood()){
            corrupted_food = player.getFood();
        }
        tv_event.setText("The Darkness corrupts your food, water and fuel supplies.\n\nFood: -"
                + corrupted_food + "\nFuel: -" + remove_fuel);

        // The tent hint is set only on the first corruption; setting the flag to 1 stops it from
        // showing again.
        if(player.getFirstCorruption() == 0){
            player.setNotice("A Tent can protect stock.");
            player.setFirstCorruption(1);
        }

        player.changeFood(-corrupted_food);
        player.changeFuel(-remove_fuel);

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
