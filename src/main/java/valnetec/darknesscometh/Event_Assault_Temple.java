/*
 * Shows the closing story screen for the temple assault. displayEvent switches the activity's
 * content view to the shared event layout, applies the activity's shade to the event container and
 * fills in the description text. It then adds a single Continue button to the choice row. Clicking
 * that button vibrates and calls the activity's game-end routine, so this screen has exactly one
 * way forward.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Assault_Temple implements IEvent {

    /**
     * Held in a field so the click listener created below can still reach the activity after
     * displayEvent returns.
     */
    MainActivity mainAct;

    @Override
    public void displayEvent(Player player, final MainActivity main) {
        mainAct = main;
        mainAct.vibration();
        // The content view must be set before the findViewById calls, because they search this
        // layout and return null for views it does not contain.
        mainAct.setContentView(R.layout.activity_event);

        LinearLayout eventLayout = (LinearLayout) mainAct.findViewById(R.id.l_event);
        LinearLayout choiceLayout = (LinearLayout) mainAct.findViewById(R.id.l_eventChoice);
        mainAct.getShade(eventLayout);
        // Buttons share the choice row's extra space in equal parts through weight 1; only one
        // button is added here.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        TextView eventDescription = (TextView) mainAct.findViewById(R.id.tv_event);

        String eventText = "You have prepared tons of explosives and attached them to your vehicle.\n\n" +
                "The only way to close the portal which sucked in all the light and spread the Darkness is to destroy it.\n\n" +
                "You have to pilot the Flying Monster straight into the fortress.\n\n" +
                "You started up your system. Engine's noise was a forecast of what's to come.\n\n" +
                "A minute later you were already in the skies.\n\n" +
                "This is your test flight and the most important flight in your life, at the same time.\n\n" +
                "You navigate towards the target as shown on the Map.\n\n" +
                "Because of the darkness, you can't see anything, the glow of your machine barely helps.\n\n" +
                "Soon enough, you noticed it.\n\n" +
                "You could see it very well, because above the floating island there was a literal black hole, except it was only sucking light.\n\n" +
                "The view was terrifying and beautiful at the same time.\n\n" +
                "You assumed the light was being pulled from entire planet.\n\n" +
                "What sick technology is this?\n\n" +
                "You navigate directly into the Keep, where presumably the portal, the source of the Darkness, was located.\n\n" +
                "You faced no resistance, which surprised you.\n\n" +
                "The moment you entered the fortress, it all became clear:\n\n" +
                "You have no time to deploy explosives AND escape the Temple of Light Vortex.\n\n" +
                "Not even a chance.";
        eventDescription.setText(eventText);


        // Add button
        Button option1 = new Button(mainAct);
        option1.setLayoutParams(params);
        option1.setText("Continue.");
        // The anonymous listener reads mainAct from the field when clicked, not a copy taken at
        // creation time.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainAct.vibration();
                mainAct.gameEnd();
            }
        });

        // The button is built in code and appended to the choice row, so the event layout needs no
        // button of its own.
        choiceLayout.addView(option1);
    }
}
