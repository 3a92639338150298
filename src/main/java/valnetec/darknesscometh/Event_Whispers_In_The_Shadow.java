/*
 * Shows the whispers story screen, which explains that high threat raises the chance of bad events
 * between turns. It sets the whispers flag and a notice, then adds a Continue button that calls
 * nextTurn. No resources change.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Whispers_In_The_Shadow implements IEvent {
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

        // Game text
        TextView tv_event = (TextView) mainAct.findViewById(R.id.tv_event);
        tv_event.setText("As you come back to the fire, you hear a very loud snap somewhere behind you.\n\n" +
                "You hear a mere whisper:\n\n\"Meatbag...\"\n\nYou turn around, but your eyes cannot penetrate the Darkness.\n" +
                "What was that? Didn't seem friendly.\n\n" +
                "High Threat increases chance of negative events in-between turns.");

        player.setNotice("You have to gather resources by performing actions.");
        // Hideout_Campfire.isAllowed requires this flag to be 1, together with a lit candle and no
        // campfire yet. Until the flag is 1, the Campfire option is not allowed.
        player.setWhispers(1);

        // Continue button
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
