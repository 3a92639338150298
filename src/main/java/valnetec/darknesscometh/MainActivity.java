/*
 * Runs the whole game inside one activity by swapping layouts with setContentView, so the screen
 * handlers all read and write the one Player held in a field. Buttons named in the layouts call
 * the goTo..., show... and switch handlers to change screens or toggles. The Actions, Hideout and
 * Journal screens build their buttons at run time from lists of IAction, IHideout and IJournal
 * objects, which decide whether each one is visible, whether it is affordable and what it does to
 * the player. goToNextTurn picks a forced event, a weighted random event or a plain nextTurn;
 * nextTurn then advances fuel, light, turns and threat, saves the Player with Java serialization
 * and redraws the game screen. Scroll offsets, the contact and resource toggles and the vibration
 * flag live in fields, and of these only the vibration flag is written to preferences.
 */
package valnetec.darknesscometh;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainActivity extends ActionBarActivity {

    /**
     * Current game state. goToNew and a successful loadGame replace it with a new object, so the
     * handlers and runnables below read the field each time instead of keeping the old reference.
     */
    Player player;
    /**
     * Single generator shared by every getRandom call.
     */
    Random rn = new Random();
    /**
     * Each event object is created once and reused every time it is shown; displayEvent receives
     * the Player and this activity.
     */
    IEvent event_beginning = new Event_Beginning();
    IEvent event_imps_theft = new Event_Imps_Theft();
    IEvent event_corruption = new Event_Corruption();
    IEvent event_patrol_march_nearby = new Event_Patrol_March_Nearby();
    IEvent event_wargs_attack = new Event_Wargs_Attack();
    IEvent event_imps_set_fire = new Event_Imps_Set_Fire();
    IEvent event_imp_got_caught = new Event_Imp_Got_Caught();
    IEvent event_whispers_in_the_shadow = new Event_Whispers_In_The_Shadow();
    IEvent event_tasty_crystal = new Event_Tasty_Crystal();
    IEvent event_assault_temple = new Event_Assault_Temple();
    /**
     * Horizontal scroll offsets of the Actions, Hideout and Journal lists. Each is saved just
     * before its screen is rebuilt and restored after the buttons are added, so the list does not
     * jump back to its start after a tap. They are kept in memory only and reset to 0 when the
     * activity is recreated.
     */
    int actions_hsv_x = 0;
    int actions_hsv_y = 0;
    int hideout_hsv_x = 0;
    int hideout_hsv_y = 0;
    int journal_hsv_x = 0;
    int journal_hsv_y = 0;
    /**
     * Read from preferences in onCreate and written by vibrationSwitch; vibration checks it before
     * every buzz.
     */
    boolean canVibrate = true;
    /**
     * True shows the short contact label, false shows the full message; showContact flips it.
     */
    boolean hideContact = true;
    /**
     * When true, the resource button on that screen shows the player's notice text instead of the
     * five counts. Actions and Hideout each have their own flag, so hiding one does not hide the
     * other.
     */
    boolean hide_actions_resources = false;
    boolean hide_hideout_resources = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and status bars are hidden and the screen is kept on before any layout is set,
        // so the first frame is already full screen.
        super.onCreate(savedInstanceState);

        this.getSupportActionBar().hide(); //Remove title bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Keep screen on


        // The player must exist before getShade runs, because getShade reads its light level to
        // pick the background.
        player = new Player();
        setContentView(R.layout.activity_main);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.main);

        getShade(mainLayout);
        // getPreferences is private to this activity. When the key is missing, as on first launch,
        // vibration defaults to on.
        SharedPreferences sharedPref =  getPreferences(Context.MODE_PRIVATE);
        canVibrate = sharedPref.getBoolean("can_vibrate", true);

        // When vibration is on, displayVibrationSwitch also gives one buzz, so the phone vibrates
        // once at launch in that case.
        displayVibrationSwitch();
        displayContact();

    }


    /**
     * Sets the switch label from canVibrate. When the result is ON it vibrates once as feedback;
     * this works only because the flag is already true when vibration() checks it.
     */
    public void displayVibrationSwitch() {
        TextView tv_vibsw = (TextView) findViewById(R.id.tv_vibrate_switch);
        if (canVibrate) {
            tv_vibsw.setText("ON");
            vibration();
        }
        else
            tv_vibsw.setText("OFF");
    }

    /**
     * Click handler. It flips the flag, stores it with commit so the new value is on disk before
     * the label is redrawn, then updates the label.
     */
    public void vibrationSwitch(View view) {
        if (canVibrate) {
            canVibrate = false;
        }
        else
            canVibrate = true;

        //Save the state
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The same key is read in onCreate, so the choice holds across restarts.
        editor.putBoolean("can_vibrate", canVibrate);
        editor.commit();
        //end of saving the state

        displayVibrationSwitch();
        Log.v("Can Vibrate=", ""+canVibrate);
    }

    /**
     * Both branches look up the same button and only the text differs; it needs a layout with
     * b_contact, which onCreate and goToMenu supply.
     */
    public void displayContact() {
        if (hideContact == false) {
            Button contact = (Button) findViewById(R.id.b_contact);
            contact.setText("If you have any bug reports, questions or suggestions, please contact me:\n" +
                    "support@darkness.example");
        }
        else {
            Button contact = (Button) findViewById(R.id.b_contact);
            contact.setText("Contact developer!");
        }
    }

    /**
     * Click handler that toggles the contact text between the short label and the full message.
     */
    public void showContact(View view) {
        if (hideContact) {
            hideContact = false;
        }
        else
            hideContact = true;

        displayContact();
    }

    /**
     * Writes either the five resource counts or the player's notice onto the Hideout screen's
     * resource button. It looks up a view from activity_hideout, so displayHideout calls it only
     * after setting that layout.
     */
    public void displayHideoutResources() {
        Button button = (Button) findViewById(R.id.b_hideout_resources);
        if (hide_hideout_resources == false)
            button.setText("Fuel: " + player.getFuel() + " Food: " + player.getFood() +
                " Materials: " + player.getMaterials() + " Parts: " + player.getParts() +
                    " Ores: " + player.getOres());
        else
            button.setText(player.getNotice());
    }

    /**
     * Click handler. It flips the Hideout flag and redraws only the button, without rebuilding the
     * upgrade list.
     */
    public void showHideoutResources(View view) {
        if (hide_hideout_resources)
            hide_hideout_resources = false;
        else
            hide_hideout_resources = true;

        displayHideoutResources();
    }

    /**
     * Same as displayHideoutResources but for the button on activity_actions, and driven by
     * hide_actions_resources.
     */
    public void displayActionsResources() {
        Button button = (Button) findViewById(R.id.b_actions_resources);
        if (hide_actions_resources == false)
            button.setText("Fuel: " + player.getFuel() + " Food: " + player.getFood() +
                    " Materials: " + player.getMaterials() + " Parts: " + player.getParts() +
                    " Ores: " + player.getOres());
        else
            button.setText(player.getNotice());
    }

    /**
     * Click handler for the Actions screen's resource button; it flips the flag and redraws only
     * that button.
     */
    public void showActionsResources(View view) {
        if (hide_actions_resources)
            hide_actions_resources = false;
        else
            hide_actions_resources = true;

        displayActionsResources();
    }


    /**
     * The menu is inflated and kept, although onCreate hides the action bar it would appear in.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The immersive flags are applied again each time the window gains focus, so the bars are
        // hidden again after focus comes back.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(UI_FLAGS);
        }
    }

    // Immersive fullscreen: hides the status and navigation bars
    private static final int UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;


    /**
     * The settings item is consumed and does nothing; any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Back to the game screen
    public void goToGame(View view) {
        gameScreen();
    }

    /**
     * Shared rebuild of the game screen: layout, background shade from the light level, top bar,
     * then the fire button and journal colour. updateBar and displayGame look up views of
     * activity_game, so they must run after setContentView.
     */
    public void gameScreen() {
        setContentView(R.layout.activity_game);
        LinearLayout game = (LinearLayout) findViewById(R.id.game);
        getShade(game);
        updateBar();
        displayGame();
    }

    public void trialEnd() {
        vibration();
        setContentView(R.layout.activity_trial_end); //Start the trial end screen
    }

    public void buyMeCookie(View view) {    //Start the Buy me a cookie screen
        vibration();
        setContentView(R.layout.activity_buy_me_cookie);
        LinearLayout cookie = (LinearLayout) findViewById(R.id.l_buy_me_cookie);
        getShade(cookie);
    }

    /**
     * Opens the store listing with an ACTION_VIEW intent on a market: URI. startActivity throws
     * ActivityNotFoundException when no installed app handles that scheme.
     */
    public void goToPurchase(View view) { //Go to Google Play to buy the game.
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse("market://details?id=valnetec.darknesscometh"));
        startActivity(myIntent);
    }


    /**
     * Leaving the Actions screen saves its scroll offset and stores the current action log with a
     * "Recently: " prefix as the old log, which the next displayActions shows in its log view.
     */
    public void goToActivitiesActions(View view) { //Back to the game screen, keeping the scroll position and the log
        HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.actions_hsv);
        actions_hsv_x = hsv.getScrollX();
        actions_hsv_y = hsv.getScrollY();
        player.setOldActionLog("Recently: " + player.getActionLog());
        gameScreen();
    }

    /**
     * The same as goToActivitiesActions for the Hideout: it saves the scroll offset and stores the
     * hideout log as the old log shown by the next displayHideout.
     */
    public void goToActivitiesHideout(View view) { //Back to the game screen, keeping the scroll position and the log
        HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.hideout_hsv);
        hideout_hsv_x = hsv.getScrollX();
        hideout_hsv_y = hsv.getScrollY();
        player.setOldHideoutLog("Recently: " + player.getHideoutLog());
        gameScreen();
    }


    //Go to options. Decide between Actions or Hideout
    public void goToActivities(View view) {
        // A chooser screen between Actions and Hideout. displayResources fills the five counters
        // that this layout provides.
        setContentView(R.layout.activity_activities);
        LinearLayout game = (LinearLayout) findViewById(R.id.l_activities);
        getShade(game);
        updateBar();
        displayResources();
    }

    //To the Actions
    public void goToActions(View view) {
        displayActions();
    }


    /**
     * Rebuilds the Actions screen from scratch on every call. When the temple flag is 1 the final
     * assault event is shown instead of the screen. Otherwise every allowed action gets a button,
     * created on a Handler after a staggered delay, so the order of the list below is the order of
     * the buttons.
     */
    public void displayActions() {
        if (player.getDestroyTemple() == 1) { //Start the End of the game
            event_assault_temple.displayEvent(player, this);
        }
        else {
            setContentView(R.layout.activity_actions);
            LinearLayout actions = (LinearLayout) findViewById(R.id.actions);
            getShade(actions);
            updateBar();
            displayActionsResources();
            // One Handler on the main thread queues all the button creations for this rebuild.
            final Handler h = new Handler();

            TextView log = (TextView) findViewById(R.id.actionLog);
            // Shows the frozen log from the last time the player left this screen, not the live
            // log.
            log.setText(player.getOldActionLog());


            // A new list and new action objects are built on every redraw, so actions keep no
            // state of their own between taps; anything that must persist lives in the Player.
            List<IAction> actionList = new ArrayList<IAction>();
            actionList.add(new Action_Assault_Temple());
            actionList.add(new Action_Search_Blueprints());
            actionList.add(new Action_Nuke_Overlord_Camp());
            actionList.add(new Action_EatCrystal());
            actionList.add(new Action_ForgeParts());
            actionList.add(new Action_CutTree());
            actionList.add(new Action_Go_On_An_Expedition());
            actionList.add(new Action_Hunt_using_Bow());
            actionList.add(new Action_MineOres());
            actionList.add(new Action_Scavenge_Nearby());
            actionList.add(new Action_CollectBrushwood());
            actionList.add(new Action_Hunt_with_Spear());
            actionList.add(new Action_CollectBranches());

            // delay counts only the allowed actions, so the buttons appear at 10, 20, 30 ms and so
            // on with no gaps for hidden ones.
            int delay = 0;
            final LinearLayout l_actions = (LinearLayout) findViewById(R.id.l_actions);

            for (final IAction action : actionList) {
                if (action.isAllowed(player)) {
                    // Each button is created delay*10+10 ms after this call; for example the third
                    // allowed action appears at 2*10+10 = 30 ms.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Button button = new Button(MainActivity.this);
                            button.setBackgroundResource(R.drawable.custom_button_purple);
                            button.setTextSize(15);
                            // The label comes from the action and may depend on the player's
                            // current state.
                            String name = action.getText(player);
                            button.setText(name);
                            // Actions the player cannot afford stay visible but are disabled and
                            // shown in grey.
                            button.setEnabled(action.canAfford(player));
                            button.setBackgroundResource(action.getColor());

                            if (action.canAfford(player))
                                button.setTextColor(getResources().getColor(R.color.black));
                            else
                                button.setTextColor(getResources().getColor(R.color.grey));

                            // On tap: buzz, save the scroll offset, apply the action to the
                            // player, then rebuild the whole screen so the allowed and affordable
                            // states match the new resources.
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vibration();
                                    HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.actions_hsv);
                                    actions_hsv_x = hsv.getScrollX();
                                    actions_hsv_y = hsv.getScrollY();
                                    action.execute(player);
                                    displayActions();
                                }
                            });
                            l_actions.addView(button);

                            // The scroll restore is posted so it runs after the new button has
                            // been laid out. It is repeated after each button because
                            // HorizontalScrollView clamps scrollTo to the current content width,
                            // so the saved offset can only be reached once enough buttons exist.
                            h.post(new Runnable() {
                                @Override
                                public void run() {
                                    HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.actions_hsv);
                                    // findViewById returns null if another layout has replaced
                                    // this one before the runnable ran, and the null check skips
                                    // the scroll in that case.
                                    if (hsv != null)
                                        hsv.scrollTo(actions_hsv_x, actions_hsv_y);

                                }
                            });
                        }
                    }, delay*10+10);

                    delay++;
                }

            }
        }
    }



    //Go to equipment -> resources
    public void goToEquipment(View view) {
        // Lists the upgrades the player owns as bold coloured labels under the resource counters.
        // Purple marks story and ship items, gold marks light sources, green marks buildings and
        // turquoise marks tools.
        setContentView(R.layout.activity_equipment);
        LinearLayout resources = (LinearLayout) findViewById(R.id.resources);
        getShade(resources);
        updateBar();
        displayResources();

        LinearLayout upgradeList = (LinearLayout) findViewById(R.id.upgradeList);

        // Flags are compared with exactly 1; any other value lists nothing for that upgrade.
        if (player.getFlyingMonster() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Flying Monster");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }

        if (player.getMetalBeast() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Metal Beast");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }

        if (player.getCannon() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Cannon");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }

        // Imp state 2 shows "Imp in the Pit Trap" in place of the plain "Pit Trap" shown for state
        // 1; only one of the two ever appears.
        if (player.getImpCaught() == 2) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Imp in the Pit Trap");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getImpCaught() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Pit Trap");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }

        // The crystal is listed only while it is held and getCrystalEaten is below 2.
        if (player.getCrystal() == 1 && player.getCrystalEaten() < 2) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Crystal");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        // For each of the five ship parts, the blueprint is listed until the part is built and
        // then the part itself. Once the flying monster flag is 1, neither the blueprint nor the
        // part is listed.
        if (player.getBlueprintDrive() == 1 && player.getShipDrive() == 0 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Blueprint of a Drive");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getShipDrive() == 1 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Drive");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        if (player.getBlueprintEngine() == 1 && player.getShipEngine() == 0 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Blueprint of an Engine");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getShipEngine() == 1 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Engine");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        if (player.getBlueprintExplosives() == 1 && player.getShipExplosives() == 0 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Blueprint of Powerful Explosives");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getShipExplosives() == 1 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Powerful Explosives");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        if (player.getBlueprintHull() == 1 && player.getShipHull() == 0 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Blueprint of a Hull");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getShipHull() == 1 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Hull");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        if (player.getBlueprintPowerSupply() == 1 && player.getShipPowerSupply() == 0 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Blueprint of a Power Supply Module");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getShipPowerSupply() == 1 && player.getFlyingMonster() == 0) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.purple));
            upgrade.setTextSize(16);
            upgrade.setText("Power Supply");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        // Only the best light source is listed: Fireplace over Campfire over Candles.
        if (player.getFireplace() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.gold));
            upgrade.setTextSize(16);
            upgrade.setText("Fireplace");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getCampfire() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.gold));
            upgrade.setTextSize(16);
            upgrade.setText("Campfire");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getCandle_lit() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.gold));
            upgrade.setTextSize(16);
            upgrade.setText("Candles");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        // Walls stand alone, while Hut and Tent below form a chain where the Hut hides the Tent.
        if (player.getWalls() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.green));
            upgrade.setTextSize(16);
            upgrade.setText("Walls");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        if (player.getHut() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.green));
            upgrade.setTextSize(16);
            upgrade.setText("Hut");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getTent() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.green));
            upgrade.setTextSize(16);
            upgrade.setText("Tent");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }

        // Mineshaft and Mine below form a chain: the restored mineshaft hides the forsaken mine.
        if (player.getFoundry() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.green));
            upgrade.setTextSize(16);
            upgrade.setText("Foundry");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }

        if (player.getMineshaft() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.green));
            upgrade.setTextSize(16);
            upgrade.setText("Restored Mineshaft");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getMine() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.green));
            upgrade.setTextSize(16);
            upgrade.setText("Forsaken Mine");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }

        // Only the best carrying gear is listed: Cart over Rucksack.
        if (player.getCart() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.turquoise));
            upgrade.setTextSize(16);
            upgrade.setText("Cart");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getRucksack() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.turquoise));
            upgrade.setTextSize(16);
            upgrade.setText("Rucksack");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        if (player.getPickaxe() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.turquoise));
            upgrade.setTextSize(16);
            upgrade.setText("Pickaxe");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        if (player.getAxe() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.turquoise));
            upgrade.setTextSize(16);
            upgrade.setText("Axe");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        // Only the best hunting weapon is listed: Bow and Arrows over the wooden spear.
        if (player.getBowAndArrows() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.turquoise));
            upgrade.setTextSize(16);
            upgrade.setText("Bow and Arrows");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
        else
        if (player.getWoodenHuntingSpear() == 1) {
            TextView upgrade = new TextView(MainActivity.this);
            upgrade.setTextColor(getResources().getColor(R.color.turquoise));
            upgrade.setTextSize(16);
            upgrade.setText("Wooden spear");
            upgrade.setTypeface(upgrade.getTypeface(), Typeface.BOLD);
            upgradeList.addView(upgrade);
        }
    }

    /**
     * Fills the five resource counters. Its callers, goToActivities and goToEquipment, run it
     * right after setting a layout that has all five TextViews.
     */
    public void displayResources() {
        TextView tv_fuel = (TextView) findViewById(R.id.tv_fuel);
        tv_fuel.setText(""+ player.getFuel());

        TextView tv_food = (TextView) findViewById(R.id.tv_food);
        tv_food.setText(""+ player.getFood());

        TextView tv_materials = (TextView) findViewById(R.id.tv_materials);
        tv_materials.setText(""+ player.getMaterials());

        TextView tv_parts = (TextView) findViewById(R.id.tv_parts);
        tv_parts.setText(""+ player.getParts());

        TextView tv_ores = (TextView) findViewById(R.id.tv_ores);
        tv_ores.setText(""+ player.getOres());
    }

    //To the Hideout
    public void goToHideout(View view) {
        displayHideout();
    }

    /**
     * Rebuilds the Hideout screen, following the same pattern as displayActions but with no
     * end-of-game check: buttons are created one by one on a Handler in list order, and every tap
     * applies the upgrade and rebuilds the screen.
     */
    public void displayHideout() {
        setContentView(R.layout.activity_hideout);
        LinearLayout hideoutUpgrades = (LinearLayout) findViewById(R.id.hideout);
        getShade(hideoutUpgrades);
        updateBar();
        displayHideoutResources();
        final Handler h = new Handler();

        TextView log = (TextView) findViewById(R.id.hideoutLog);
        // Shows the frozen hideout log saved by goToActivitiesHideout.
        log.setText(player.getOldHideoutLog());

        // New objects on each redraw; the order here sets the order of the buttons on screen.
        List<IHideout> hideoutList = new ArrayList<IHideout>();
        hideoutList.add(new Hideout_Assemble_Flying_Monster());
        hideoutList.add(new Hideout_Metal_Beast());
        hideoutList.add(new Hideout_PrepareTrap());
        hideoutList.add(new Hideout_Ship_Drive());
        hideoutList.add(new Hideout_Ship_Engine());
        hideoutList.add(new Hideout_Ship_Explosives());
        hideoutList.add(new Hideout_Ship_Hull());
        hideoutList.add(new Hideout_Ship_Power_Supply());
        hideoutList.add(new Hideout_Cannon());
        hideoutList.add(new Hideout_LightCandles());
        hideoutList.add(new Hideout_Campfire());
        hideoutList.add(new Hideout_Wooden_Hunting_Spear());
        hideoutList.add(new Hideout_Rucksack());
        hideoutList.add(new Hideout_Fireplace());
        hideoutList.add(new Hideout_Walls());
        hideoutList.add(new Hideout_Hut());
        hideoutList.add(new Hideout_Tent());
        hideoutList.add(new Hideout_Wooden_Axe());
        hideoutList.add(new Hideout_Bow_and_Arrows());
        hideoutList.add(new Hideout_Pickaxe());
        hideoutList.add(new Hideout_Mineshaft());
        hideoutList.add(new Hideout_Cart());
        hideoutList.add(new Hideout_Foundry());

        // Only allowed upgrades advance delay, so for example the fourth allowed entry appears at
        // 3*10+10 = 40 ms.
        int delay = 0;
        final LinearLayout l_hideout = (LinearLayout) findViewById(R.id.l_hideout);

        for (final IHideout hideout : hideoutList) {
            if (hideout.isAllowed(player)) {
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Button button = new Button(MainActivity.this);
                        button.setTextSize(15);

                        String name = hideout.getText(player);
                        button.setText(name);
                        // Unaffordable upgrades are shown but cannot be pressed, and their text is
                        // grey.
                        button.setEnabled(hideout.canAfford(player));

                        if (hideout.canAfford(player))
                            button.setTextColor(getResources().getColor(R.color.black));
                        else
                            button.setTextColor(getResources().getColor(R.color.grey));

                        button.setBackgroundResource(hideout.getColor());

                        // On tap: buzz, save the scroll offset, apply the upgrade, then rebuild so
                        // the finished upgrade and the newly unlocked ones are shown.
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vibration();
                                HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.hideout_hsv);
                                hideout_hsv_x = hsv.getScrollX();
                                hideout_hsv_y = hsv.getScrollY();
                                hideout.execute(player);
                                displayHideout();
                            }
                        });
                        l_hideout.addView(button);
                        // Posted after each button so the offset is restored once the content is
                        // wide enough; HorizontalScrollView clamps the value to the current width.
                        h.post(new Runnable() {
                            @Override
                            public void run() {
                                HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.hideout_hsv);
                                if (hsv != null)
                                    hsv.scrollTo(hideout_hsv_x, hideout_hsv_y);

                            }
                        });
                    }
                }, delay*10+10);
                delay++;
            }

        }
    }


    /**
     * Opening the journal clears the new-entry flag, so the journal button on the game screen goes
     * back to black the next time displayGame runs.
     */
    public void goToJournal(View view) {
        player.setNewJournalEntry(0);
        setContentView(R.layout.activity_journal);
        LinearLayout journal = (LinearLayout) findViewById(R.id.journal);
        getShade(journal);
        updateBar();
        displayJournal();
    }

    /**
     * Unlike the Actions and Hideout screens, the buttons are added at once, and a single scroll
     * restore is posted after all of them.
     */
    public void displayJournal() {
        final LinearLayout l_journal = (LinearLayout) findViewById(R.id.l_journal);
        Handler h = new Handler();
        List<IJournal> entryList = new ArrayList<IJournal>();
        entryList.add(new Journal_Flying_Monster());
        entryList.add(new Journal_Remains());
        entryList.add(new Journal_Find_The_Road());
        entryList.add(new Journal_Dream());
        entryList.add(new Journal_Interrogation());

        // With the crystal held, Ambush comes before Strange Crystal; otherwise the two swap
        // places. Only the order of the buttons changes.
        if (player.getCrystal() == 1) {
            entryList.add(new Journal_Ambush());
            entryList.add(new Journal_Strange_Crystal());
        }
        else {
            entryList.add(new Journal_Strange_Crystal());
            entryList.add(new Journal_Ambush());
        }

        entryList.add(new Journal_Survival());
        entryList.add(new Journal_The_Darkness());

        for (final IJournal entry : entryList) {

            // Entries that have not happened yet get no button at all.
            if (entry.hasItHappened(player)) {
                Button button = new Button(this);
                button.setBackgroundResource(R.drawable.custom_button_purple);
                button.setTextSize(15);
                String name = entry.getButton(player);
                button.setText(name);
                button.setEnabled(true);

                // Unread entries use the new-entry colour, read ones use black.
                if (entry.isRead(player))
                    button.setTextColor(getResources().getColor(R.color.black));
                else
                    button.setTextColor(getResources().getColor(R.color.newJournalEntry));

                // Saves the scroll offset before the entry screen replaces this layout, so
                // returning to the journal can restore it.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.journal_hsv);
                        journal_hsv_x = hsv.getScrollX();
                        journal_hsv_y = hsv.getScrollY();
                        displayEntry(entry);
                    }
                });
                l_journal.addView(button);
            }
        }

        // Posted so it runs after layout, when all the buttons exist and the saved offset fits
        // inside the content width.
        h.post(new Runnable() {
            @Override
            public void run() {
                HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.journal_hsv);
                hsv.scrollTo(journal_hsv_x, journal_hsv_y);
            }
        });
    }

    /**
     * Shows one entry's text on its own screen; the text comes from the entry and may depend on
     * the player.
     */
    public void displayEntry(IJournal entry) {
        setContentView(R.layout.activity_entry);
        LinearLayout l_entry = (LinearLayout) findViewById(R.id.l_entry);
        getShade(l_entry);
        updateBar();
        TextView tv_entry = (TextView) findViewById(R.id.tv_entry);
        tv_entry.setText(entry.getText(player));
    }


    //Go to next turn
    public void goToNextTurn(View view) {
        // Decides what a turn press does, in this order: restart the fire when it is dark and fuel
        // is short; otherwise show a pending one-off event (whispers, caught imp, tasty crystal,
        // temple assault); otherwise roll a weighted random event.
        vibration();
        // Restarting costs no fuel: it adds 25 threat and 3 light, then runs an ordinary nextTurn,
        // which skips feeding because fuel is still below the cost.
        if (player.getLight() == 0 && player.getFuel() < player.getFireCost()) { //starts the fire again
            player.changeThreatLevel(25);
            player.changeLight(3);
            nextTurn();
        }
        else
            if (player.getWhispers() == 0)
                event_whispers_in_the_shadow.displayEvent(player, this);
            else
                if (player.getImpCaught() == 1)
                    event_imp_got_caught.displayEvent(player, this);
                else
                    if (player.getCrystal() == 1 && player.getCrystalEaten() == 2)
                        event_tasty_crystal.displayEvent(player, this);
                    else
                        if (player.getDestroyTemple() == 1) //Start the End of the game
                            event_assault_temple.displayEvent(player, this);
                        else {
                            // The roll lies in 1..threat, or is exactly 1 when threat is 0 or
                            // below, so a higher threat makes the stronger events reachable.
                            int min_random = 1;
                            int max_random = 1;
                            if (player.getThreatLevel() > 0)
                                max_random = player.getThreatLevel();

                            int random_event = getRandom(min_random, max_random);
                            Log.v("after random", "the number rolled is "+random_event);
                            // Seven slots, one per outcome; the highest value wins. Slots 0 and 1
                            // mean a quiet turn: slot 1 stays a fixed 5 and slot 0 is rolled 4..13
                            // just below. The event slots stay 0 unless their condition holds.
                            ArrayList<Integer> list = new ArrayList<>();
                            list.add(0);
                            list.add(5);
                            list.add(0);
                            list.add(0);
                            list.add(0);
                            list.add(0);
                            list.add(0);
                            Log.v("random_event", "before the list setup is " + random_event);
                            list.set(0, getRandom(4, 13));
                            // Example: threat 60 and a roll of 40 put a value in 2..14 into slot 2
                            // and, with no ambush yet, one in 2..7 into slot 3. Corruption happens
                            // only if its value beats both slot 0 and the 5 in slot 1.
                            if (random_event >= 35) {
                                list.set(2, getRandom(2, 14));
                            }
                            // A roll of 50 or more gives imps theft its wide range 2..16. Below 50
                            // it still gets a small chance with 2..7, but only while getAmbush is
                            // 0.
                            if (random_event >= 50) {
                                list.set(3, getRandom(2, 16));
                            } else {
                                if (player.getAmbush() == 0)
                                    list.set(3, getRandom(2, 7));
                            }
                            // The patrol needs a roll of at least 110, so it cannot happen until
                            // the threat level reaches 110.
                            if (random_event >= 110) {
                                list.set(4, getRandom(2, 19));
                            }
                            // Wargs depend on the threat level itself, not on the roll, so they
                            // become possible at threat 90 whatever is rolled.
                            if (player.getThreatLevel() >= 90) {
                                list.set(5, getRandom(2, 20));
                            }
                            // Imps setting fire need the imp state 2 and a threat of at least 95.
                            if (player.getImpCaught() == 2 && player.getThreatLevel() >= 95) {
                                list.set(6, getRandom(2, 22));
                            }
                            Log.v("random_event", "is " + random_event);
                            Log.v("highest_list", "is " + list.indexOf(Collections.max(list)));

                            // indexOf returns the first index that holds the maximum, so ties go
                            // to the lower slot; a 5 in an event slot ties with slot 1 and the
                            // turn is quiet.
                            switch (list.indexOf(Collections.max(list))) {
                                case 0:
                                    nextTurn();
                                    break;
                                case 1:
                                    nextTurn();
                                    break;
                                // An event turn does not call nextTurn here, so turns, fuel and
                                // light do not advance on this press; the threat cut runs after
                                // displayEvent.
                                case 2: //Corrupted food
                                    event_corruption.displayEvent(player, this);
                                    Log.v("random event","food corruption");
                                    Log.v("threat",""+player.getThreatLevel());
                                    // Integer division then a small cut: threat 60 becomes 20,
                                    // then 19.
                                    player.setThreatLevel(player.getThreatLevel()/3);
                                    Log.v("threat after divide",""+player.getThreatLevel());
                                    player.changeThreatLevel(-1);
                                    break;
                                case 3: //Imps Steal and Run
                                    event_imps_theft.displayEvent(player, this);
                                    Log.v("random event","imps_theft");
                                    Log.v("threat",""+player.getThreatLevel());
                                    // Threat 60 becomes 20, then 18.
                                    player.setThreatLevel(player.getThreatLevel()/3);
                                    Log.v("threat after divide",""+player.getThreatLevel());
                                    player.changeThreatLevel(-2);
                                    break;
                                case 4: //Patrol March Nearby
                                    event_patrol_march_nearby.displayEvent(player, this);
                                    Log.v("random event","patrol march nearby");
                                    Log.v("threat",""+player.getThreatLevel());
                                    // Threat 120 becomes 30, then 27.
                                    player.setThreatLevel(player.getThreatLevel()/4);
                                    Log.v("threat after divide",""+player.getThreatLevel());
                                    player.changeThreatLevel(-3);
                                    break;
                                case 5: //Wargs Attack
                                    event_wargs_attack.displayEvent(player, this);
                                    Log.v("random event","wargs attack");
                                    Log.v("threat",""+player.getThreatLevel());
                                    // Threat 90 becomes 18, then 14.
                                    player.setThreatLevel(player.getThreatLevel()/5);
                                    Log.v("threat after divide",""+player.getThreatLevel());
                                    player.changeThreatLevel(-4);
                                    break;
                                case 6: //Imps Set Fire
                                    event_imps_set_fire.displayEvent(player, this);
                                    Log.v("random event","imps set fire");
                                    Log.v("threat",""+player.getThreatLevel());
                                    // Threat 100 becomes 20, then 19.
                                    player.setThreatLevel(player.getThreatLevel() / 5);
                                    Log.v("threat after divide", "" + player.getThreatLevel());
                                    player.changeThreatLevel(-1);
                                    break;
                                default:
                                    nextTurn();
                            }

                        }
    }

    //Next turn
    public void nextTurn() {
        // The fire is fed only when the fuel covers the full cost; otherwise fuel and light are
        // left untouched here.
        if (player.getFuel() >= player.getFireCost()) {
            player.changeFuel(-player.getFireCost());
            player.changeLight(player.getFireEffect());
        }
        player.changeTurns(1);
        // The threat grows by the amount the player computes, before the walls take their share.
        player.changeThreatLevel(player.increaseThreatLevel());
        if (player.getWalls() == 1) { //the walls make the threat increase less
            // Walls take about 7 percent plus 1, and always at least 2. With threat 50: 50*7/100 =
            // 3, plus 1 gives 4 removed. With threat 10: 0 is raised to 1, plus 1 gives 2.
            int changeThreat = (player.getThreatLevel() * 7) / 100;
            if (changeThreat <= 0
                    )
            {
                changeThreat = 1;
            }
            changeThreat++;
            player.changeThreatLevel(-changeThreat);
        }
        // Autosaves every turn to the same file that loadGame reads, overwriting the previous
        // save.
        saveGame();

        // Repeats the steps of gameScreen, so the redraw shows the new turn, light and threat.
        setContentView(R.layout.activity_game);
        LinearLayout game = (LinearLayout) findViewById(R.id.game);
        getShade(game);
        updateBar();
        displayGame();
}

    /**
     * Saves the player as it stands at game over, which goToLoad would then restore.
     */
    public void gameOver() {
        setContentView(R.layout.activity_game_over);
        LinearLayout game_over = (LinearLayout) findViewById(R.id.l_game_over);
        getShade(game_over);
        saveGame();
    }

    public void gameEnd() {
        vibration();
        setContentView(R.layout.activity_game_ending);
    }

    /**
     * Three vibration calls in a row, each asking for a 110 ms buzz, before the ending layout is
     * shown.
     */
    public void gameEndSaveYourself(View view) {
        vibration();
        vibration();
        vibration();
        setContentView(R.layout.activity_save_yourself);
    }

    public void gameEndDetonateExplosives(View view) {
        vibration();
        vibration();
        vibration();
        setContentView(R.layout.activity_detonate_explosives);
    }



    //All other changes in game screen
    public void displayGame() {

        // Needs activity_game to be the current layout; it sets only the journal colour and the
        // fire button.
        Button b_journal = (Button) findViewById(R.id.b_journal);
        if (player.getNewJournalEntry() == 1)
            b_journal.setTextColor(getResources().getColor(R.color.newJournalEntry));
        else
            b_journal.setTextColor(getResources().getColor(R.color.black));


        Button button = (Button) findViewById(R.id.b_next_turn);

        // In the dark and unable to pay for fuel, the button offers a free restart, which
        // goToNextTurn handles. Otherwise it offers feeding and is disabled while the fuel is
        // short but some light remains.
        if (player.getLight() == 0 && player.getFuel() < player.getFireCost()) {
            button.setText("Start the fire \n Effect: +light, +threat");
            button.setEnabled(true);
            button.setTextColor(getResources().getColor(R.color.black));
            button.setBackgroundResource(R.drawable.custom_button_gold);
        } else {
            // Shows the current effect and cost, for example "+10 light" and "-5 fuel" when the
            // player returns 10 and 5.
            button.setText("Feed the fire \n Effect: +" + player.getFireEffect() + " light \n Cost: -" + player.getFireCost() + " fuel");
            if (player.getFuel() >= player.getFireCost()) {
                button.setEnabled(true);
                button.setTextColor(getResources().getColor(R.color.black));
            } else {
                button.setEnabled(false);
                button.setTextColor(getResources().getColor(R.color.grey));
            }
            button.setBackgroundResource(R.drawable.custom_button_gold);
        }


    }
    //Bar at the top
    public void updateBar() {
        // Fills the top bar; each screen that calls this must have these views, apart from the
        // notice.
        TextView turnCount = (TextView) findViewById(R.id.turnCount);
        turnCount.setText(String.valueOf(player.getTurns()));
        TextView lightCount = (TextView) findViewById(R.id.lightCount);
        lightCount.setText(String.valueOf(player.getLight()));
        TextView threatName = (TextView) findViewById(R.id.threatName);
        // Threat stays hidden, with a blank label and count, until the whispers flag is no longer
        // 0.
        threatName.setText(player.getWhispers() == 0 ? "" : "Threat:");
        TextView threatCount = (TextView) findViewById(R.id.threatCount);
        threatCount.setText(player.getWhispers() == 0 ? "" : String.valueOf(player.getThreatLevel()));
        TextView tv_notice = (TextView) findViewById(R.id.tv_notice);
        // The null check lets this run on screens that have no notice view.
        if (tv_notice != null)
            tv_notice.setText(player.getNotice());
    }

    //Function for getting random number between min and max.
    public int getRandom(int rminimum, int rmaximum) {
        // Both ends are included: nextInt(range) returns 0..range-1, so getRandom(4, 13) gives
        // range 10 and results 4..13. The maximum must not be below the minimum, or nextInt throws
        // IllegalArgumentException.
        int range = (rmaximum-rminimum) + 1;
        int random = rn.nextInt(range) + rminimum;
        return random;
    }

    //Going from Game screen to Menu screen.
    public void goToConfirmMenu(View view) {
        // Only asks for confirmation; nothing is saved until goToMenu runs.
        setContentView(R.layout.activity_confirm_menu);
        LinearLayout confirm = (LinearLayout) findViewById(R.id.confirmMenu);
        getShade(confirm);
    }

    public void goToMenu(View view) {
        vibration();
        // Saves before leaving the game. The menu then gets the fixed shade0 colour instead of the
        // light-based shade used in onCreate.
        saveGame();
        setContentView(R.layout.activity_main);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.main);
        mainLayout.setBackgroundColor(getResources().getColor(R.color.shade0));
        displayVibrationSwitch();
        displayContact();
    }

    public void confirmNewGame(View view) {
        vibration();
        setContentView(R.layout.activity_confirm_new_game);
        LinearLayout confirmNewGame = (LinearLayout) findViewById(R.id.confirmNewGame);
        getShade(confirmNewGame);
    }

    public void goToNewTutorial(View view) {
        vibration();
        setContentView(R.layout.activity_tutorial);
        LinearLayout l_tutorial = (LinearLayout) findViewById(R.id.l_tutorial);
        getShade(l_tutorial);
    }

    public void goToNew(View view) {
        vibration();
        // A fresh player replaces the current one before the opening event. The old state stays in
        // the save file until the next save overwrites it.
        player = new Player();
        event_beginning.displayEvent(player, this);
    }

    public void goToSave(View view) {
        // Explicit save, then back to the game screen; the same file is written by each turn's
        // autosave.
        saveGame();
        gameScreen();
    }

    public void goToLoad(View view) {
        vibration();
        // Keeps the old reference so a failed load can be spotted: loadGame replaces the field
        // only after a full read.
        Player current = player;
        loadGame();
        // A failed load keeps the player in memory; stay on the menu and say so.
        if (player == current) {
            Toast.makeText(this, "No saved game could be loaded.", Toast.LENGTH_SHORT).show();
            return;
        }
        gameScreen();
    }

    //Vibrates the phone
    public void vibration() {
        // Every buzz in the app goes through this flag check and lasts 110 ms.
        if (canVibrate) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(110);
        }
    }

    //Save Game Settings
    public void saveGame() {
        // Serializes the whole Player into one file in the app's private files directory,
        // replacing the previous save. Errors are only printed, so callers cannot tell whether the
        // save worked.
        String filename = "appSavegame.srl";
        try 
        { //serialization
            ObjectOutput out = new ObjectOutputStream(new FileOutputStream(new File(getFilesDir(), "")+File.separator+filename));
            out.writeObject(player);
            out.close();
        } 
        catch (FileNotFoundException e) 
        {
            e.printStackTrace();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
    }

    //load Game Settings
    public void loadGame() 
    {
    	// Must be the same name saveGame writes.
    	String filename = "appSavegame.srl";
        // Reads the object written by saveGame. Player has to stay compatible with
        // serialization for old saves to load.
        // Both streams are closed whether the read succeeds or not.
        try (FileInputStream file = new FileInputStream(new File(new File(getFilesDir(), "")+File.separator+filename));
             ObjectInputStream input = new ObjectInputStream(file))
        {
            // The field is assigned only after the whole object has been read, so any of the
            // caught failures leaves the previous player in place.
            player = (Player) input.readObject();
            Log.v("serialization", "Player's turns = " + player.getTurns());
        } 
        catch (StreamCorruptedException e) 
        {
            e.printStackTrace();
        }
        catch (FileNotFoundException e) 
        {
            e.printStackTrace();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        } 
        catch (ClassNotFoundException e) 
        {
            e.printStackTrace();
        }
    }

    //Gray shade for the current light level (result is not used)
    public void getColor() {
        int red = (player.getLight()/100)*255;
        int blue = (player.getLight()/100)*255;
        int green = (player.getLight()/100)*255;
        String hex = String.format("#%02x%02x%02x",red,green,blue);
    }

    //Color for background. The gloomier it is, the darker the gray.
    public void getShade(LinearLayout ll) {
        // Turns the light into an equal grey: light 50 gives 50*255/100 = 127, that is #7f7f7f,
        // and light 0 gives black. Multiplying before dividing keeps the fraction that integer
        // division would otherwise lose.
        int red = (player.getLight()*255)/100;
        int blue = (player.getLight()*255)/100;
        int green = (player.getLight()*255)/100;
        String hex = String.format("#%02x%02x%02x",red,green,blue);
        ll.setBackgroundColor(Color.parseColor(hex));
    }

}
