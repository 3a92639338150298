/*
 * Shows the event where the player eats the whole Crystal. It sets the dream flag, moves the
 * crystal-eaten state to 3 and flags a new journal entry. It then adds a button that returns to
 * the main game screen instead of starting a new turn. Nothing is rolled and no resources change.
 */
package valnetec.darknesscometh;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Event_Tasty_Crystal implements IEvent {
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
        tv_event.setText("Earlier, you bit a small chunk of the Crystal, but nothing happened.\n\n" +
                "You decided to give it a second go and this time and eat the entirety of it.\n" +
                "It is surprisingly soft. The texture is tender.\n\n" +
                "Swallow the first chunk...\nSecond chunk.\nThird one.\n\nYou pass out.");

        player.setNotice("You've had a nightmare...");
        player.setDream(1);
        // Stored as 3 here, while Event_Imp_Got_Caught sets this same field to 1.
        player.setCrystalEaten(3);
        player.setNewJournalEntry(1);

        // Continue button
        Button button = new Button(mainAct);
        button.setLayoutParams(params);
        button.setText("Wake up hours later");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainAct.vibration();
                // Calls gameScreen instead of nextTurn, the same as the Imp capture event.
                mainAct.gameScreen();
            }
        });
        choiceLayout.addView(button);
    }
}
