/*
 * Shows the patrol event. It sets the player's light to 0 and removes a share of fuel that grows
 * with threat level. It then adds a Continue button that calls nextTurn. Both changes are applied
 * as soon as the screen is shown.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Patrol_March_Nearby implements IEvent {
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
        int remove_fuel;
        TextView tv_event = (TextView) mainAct.findViewById(R.id.tv_event);

        // Fuel loss is a random 5% to 16% of current fuel, falling back to 1 when the integer
        // result is 0. For example, 100 fuel with a roll of 10 gives 10.
        int fuel_roll = ((player.getFuel())*main.getRandom(5,16))/100;
        if( fuel_roll > 0 ){
            remove_fuel = fuel_roll;}
        else{
            remove_fuel = 1;}

        // The two multipliers stack. From threat 300 both apply, so the loss is 15 times the base;
        // a base of 10 becomes 150.
        if (player.getThreatLevel() >= 190){
            remove_fuel = remove_fuel * 3;
        }
        if (player.getThreatLevel() >= 300){
            remove_fuel = remove_fuel * 5;
        }

        tv_event.setText("Your light has drawn attention.\n" +
                        "Enemy patrol is marching nearby, you can hear the sound of multiple troops' heavy steps.\n" +
                        "Removing all the light sources in your camp and keeping quiet was your best shot " +
                        "in avoiding the patrol.\n\nLightness is now 0 \nFuel: -"
                        + remove_fuel);

        // Light is set to 0 to match the "Lightness is now 0" line in the message.
        player.setLight(0);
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
