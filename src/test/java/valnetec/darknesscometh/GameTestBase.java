package valnetec.darknesscometh;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Starts MainActivity in Robolectric and clicks through its screens as a player does. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    MainActivity activity;

    MainActivity start() {
        // setup() takes the activity through create, start and resume, so its views exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /** New game, Yes, Start and "Use lighter": the game screen of a fresh game. */
    Player newGame() {
        start();
        click("New game");
        click("Yes");
        click("Start");
        click("Use lighter");
        return activity.player;
    }

    /** Clicks the enabled button whose label starts with the given text. */
    void click(String label) {
        Button button = button(label);
        // Fails with the label instead of a NullPointerException, and refuses disabled buttons a
        // player could not press.
        assertNotNull("no button " + label, button);
        assertTrue(label + " is disabled", button.isEnabled());
        button.performClick();
    }

    /**
     * Returns the first match in depth-first order, or null. Matching by prefix lets labels with
     * counts such as "Fuel: 1 Food: 0" be found.
     */
    Button button(String label) {
        for (Button b : buttonsIn(activity.getWindow().getDecorView()))
            if (b.getText().toString().startsWith(label))
                return b;
        return null;
    }

    List<Button> buttons(int containerId) {
        return buttonsIn(activity.findViewById(containerId));
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the buttons that the actions and hideout screens add with postDelayed. */
    static void idle() {
        // Runs only the posted tasks due within 1 second. Longer delays would stay pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A Random whose nextInt answers are the given ones, then always the lowest. */
    static Random rolls(final int... answers) {
        return new Random() {
            // Answers are used in order and not checked against bound. Once used up, 0 is the
            // lowest value for any bound.
            int next = 0;

            @Override
            public int nextInt(int bound) {
                return next < answers.length ? answers[next++] : 0;
            }
        };
    }

    /** A Random whose nextInt always answers the highest value. */
    static Random highRolls() {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // bound - 1 is the highest value nextInt(bound) can return.
                return bound - 1;
            }
        };
    }

    /**
     * Depth-first search. A Button is collected without looking inside it.
     */
    private static List<Button> buttonsIn(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button)
            found.add((Button) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(buttonsIn(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
