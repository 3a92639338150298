/*
 * Tests the main menu through the shared test base: each test calls start() first, then drives the
 * screen by clicking visible labels and reading views by id. The tests cover the vibration switch,
 * which must persist across restarts and decide whether the vibrator runs; the contact button
 * toggling its own text; the cookie page firing a store intent; and the options menu handling its
 * settings item.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.shadows.ShadowVibrator;

public class MenuTest extends GameTestBase {

    @Test
    public void startsOnTheMenu() {
        start();
        assertEquals("ON", text(R.id.tv_vibrate_switch));
        assertEquals("Contact developer!", text(R.id.b_contact));
    }

    @Test
    public void vibrationOffIsSavedAndStopsVibrating() {
        start();
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // ShadowVibrator.reset() is static and clears the recorded vibration, so isVibrating
        // reflects only the click that follows.
        ShadowVibrator.reset();
        click("New game");
        assertTrue(vibrator.isVibrating());

        start();
        click("Vibration");
        assertEquals("OFF", text(R.id.tv_vibrate_switch));
        // A second start() proves OFF was saved and reloaded, not just left in the view.
        start();
        assertEquals("OFF", text(R.id.tv_vibrate_switch));
        ShadowVibrator.reset();
        click("New game");
        assertFalse(vibrator.isVibrating());

        click("No");
        click("Vibration");
        assertEquals("ON", text(R.id.tv_vibrate_switch));
        // Switching vibration back on is expected to vibrate at once.
        assertTrue(vibrator.isVibrating());
    }

    @Test
    public void contactButtonSwitchesItsLabel() {
        start();
        click("Contact developer!");
        assertTrue(text(R.id.b_contact).startsWith("If you have any bug reports"));
        click("If you have any bug reports");
        assertEquals("Contact developer!", text(R.id.b_contact));
    }

    @Test
    public void buyMeCookieOpensTheStorePage() {
        start();
        click("Buy me a cookie");
        assertNotNull(activity.findViewById(R.id.l_buy_me_cookie));
        click("Buy");
        // getNextStartedActivity returns the intent the Buy click fired without launching
        // anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=valnetec.darknesscometh", intent.getDataString());
        click("Back");
        assertNotNull(activity.findViewById(R.id.main));
    }

    @Test
    public void optionsMenuHasSettings() {
        start();
        // The PopupMenu only supplies an empty Menu to hand to onCreateOptionsMenu, since the test
        // has no action bar to build one.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.main)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
