/*
 * Shows the story screen for catching an Imp with the trap. It sets the player flags for the
 * interrogation and crystal steps and adds one button that returns to the main game screen. All
 * flag changes happen as soon as the screen is shown, before the player taps anything.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Imp_Got_Caught implements IEvent {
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
        tv_event.setText("Using the trap, you managed to catch one of the thieves.\n\n" +
                "Creature was abandoned as its companions ran away screaming:\n\n\"Run! Meatbag! Meatbag!\"\n" +
                "\nYou decided to question the sneaky Imp.\n\nYou suspected it might tell you more about the Darkness - these creatures do not come from your world." +
                "\n\nSurprisingly enough, Imps' speech is similiar to human.\n\nLittle bugger knew he's in big trouble. He had to cooperate.\n");

        // setImpCaught stores 2 and setCrystalEaten stores 1 here. Event_Tasty_Crystal later sets
        // the crystal field to 3, so these values mark separate stages.
        player.setNotice("Interrogate the little devil.");
        player.setImpCaught(2);
        player.setInterrogation(1);
        player.setCrystalEaten(1);
        player.setNewJournalEntry(1);

        // Interrogate button
        Button button = new Button(mainAct);
        button.setLayoutParams(params);
        button.setText("Interrogate the Imp");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainAct.vibration();
                // Unlike the Continue buttons of the other events here, this calls gameScreen
                // rather than nextTurn.
                mainAct.gameScreen();
            }
        });
        choiceLayout.addView(button);
    }
}
