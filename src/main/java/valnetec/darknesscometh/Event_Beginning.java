/*
 * Shows the opening story screen. It loads the shared event layout, shades it, sets the intro text
 * and stores a first hint as the player's notice. It then adds one button that vibrates and
 * switches the activity to the main game screen.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Beginning implements IEvent {

    MainActivity mainAct;

    @Override
    public void displayEvent(Player player, final MainActivity main) {
        mainAct = main;
        mainAct.vibration();
        // This must run before the lookups below, which search the newly set layout.
        mainAct.setContentView(R.layout.activity_event);
        LinearLayout eventLayout = (LinearLayout) mainAct.findViewById(R.id.l_event);
        LinearLayout choiceLayout = (LinearLayout) mainAct.findViewById(R.id.l_eventChoice);
        mainAct.getShade(eventLayout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 with wrap-content size lets added buttons split the choice row's spare space.
        params.weight = 1;
        TextView eventDescription = (TextView) mainAct.findViewById(R.id.tv_event);

        String eventText = "You're working, business as usual. The sky is clear.\n" +
                "Suddenly, everything turns dark. Not even one source of light remained!\n" +
                "It was as if someone simply... turned the lights off.\n" +
                "\"Don't panic!\", you've thought.\n" +
                "Fortunately, you have a lighter in your pocket.\n\n" +
                "You have to keep the fire up. Do not run out of fuel!";
        eventDescription.setText(eventText);

        //Set hint
        player.setNotice("Advance through Hideout upgrades.");

        // Add button
        Button option1 = new Button(mainAct);
        option1.setLayoutParams(params);
        option1.setText("Use lighter");
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainAct.vibration();
                // Leaving the intro opens the game screen, whereas the temple event's button calls
                // the game-end routine.
                mainAct.gameScreen();
            }
        });

        choiceLayout.addView(option1);
    }
}
