/*
 * Plays whole menu flows in a Robolectric MainActivity: starting, saving and loading, the menu
 * prompt, game over and trial end. start builds a fresh activity each time, so any game found
 * after it must have been read back from the save file.
 */
package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class GameTest extends GameTestBase {

    @Test
    public void newGameStartsOnTurnOneWithLightOne() {
        start();
        click("New game");
        assertNotNull(activity.findViewById(R.id.confirmNewGame));
        click("Yes");
        assertNotNull(activity.findViewById(R.id.l_tutorial));
        click("Start");
        assertTrue(text(R.id.tv_event).startsWith("You're working, business as usual."));
        // A fresh game is expected on turn 1 with 1 light, no threat name and the first notice.
        click("Use lighter");
        assertEquals("1", text(R.id.turnCount));
        assertEquals("1", text(R.id.lightCount));
        assertEquals("", text(R.id.threatName));
        assertEquals("Advance through Hideout upgrades.", text(R.id.tv_notice));
    }

    @Test
    public void activitiesShowTheResources() {
        Player player = newGame();
        player.setFuel(3);
        player.setFood(4);
        player.setMaterials(5);
        player.setParts(6);
        player.setOres(7);
        click("Activities");
        assertEquals("3", text(R.id.tv_fuel));
        assertEquals("4", text(R.id.tv_food));
        assertEquals("5", text(R.id.tv_materials));
        assertEquals("6", text(R.id.tv_parts));
        assertEquals("7", text(R.id.tv_ores));
        click("Back");
        assertNotNull(activity.findViewById(R.id.game));
    }

    @Test
    public void savedGameLoadsInANewActivity() {
        newGame().setTurns(7);
        click("Save");
        assertNotNull(activity.findViewById(R.id.game));

        // A new activity has no player in memory, so the 7 turns can only come from the save.
        start();
        click("Load game");
        assertEquals("7", text(R.id.turnCount));
        assertEquals(7, activity.player.getTurns());
    }

    @Test
    public void loadWithoutASaveStaysOnTheMenu() {
        start();
        click("Load game");
        assertNotNull(activity.findViewById(R.id.main));
        // Without a save file, loading stays on the main screen and shows a toast.
        assertEquals("No saved game could be loaded.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuAsksFirstAndSavesOnYes() {
        newGame().setTurns(4);
        click("Menu");
        // No dismisses the prompt and keeps the game screen. Yes saves and returns to the main
        // screen, which the later load of 4 turns proves.
        click("No");
        assertNotNull(activity.findViewById(R.id.game));

        click("Menu");
        assertNotNull(activity.findViewById(R.id.confirmMenu));
        click("Yes");
        assertNotNull(activity.findViewById(R.id.main));
        start();
        click("Load game");
        assertEquals("4", text(R.id.turnCount));
    }

    @Test
    public void gameOverAndTrialEndOpenTheirScreens() {
        newGame().setTurns(9);
        activity.gameOver();
        assertNotNull(activity.findViewById(R.id.l_game_over));
        // The test expects game over to leave appSavegame.srl in the files directory.
        assertTrue(new File(activity.getFilesDir(), "appSavegame.srl").exists());
        click("Menu");
        assertNotNull(activity.findViewById(R.id.main));

        // trialEnd is called from the main screen; its button is expected to start a store view
        // intent for this package.
        activity.trialEnd();
        click("Buy the game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=valnetec.darknesscometh", intent.getDataString());
    }
}
