/*
 * Hideout action for building the campfire. It is allowed after the candle is lit and the whispers
 * flag is set, and it costs 2 materials. On execution it sets the campfire flag, adds 10 light,
 * flags a journal entry and sets a notice.
 */
package valnetec.darknesscometh;

public class Hideout_Campfire implements IHideout{
    @Override
    public boolean isAllowed(Player player) {
        // All three flags must match; Event_Whispers_In_The_Shadow sets the whispers flag to 1.
        if(player.getCandle_lit() == 1 && player.getWhispers() == 1 && player.getCampfire() == 0){ return true; }
        else return false;
    }

    @Override
    public boolean canAfford(Player player) {
        if(player.getMaterials()>=2){  return true; }
        else return false;
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_gold;
    }

    @Override
    public String getText(Player player) {
        return "Build Campfire \n Effect: +light per turn, +light \n Cost: -2 materials";
    }

    @Override
    public void execute(Player player) {
        player.setNewJournalEntry(1);
        // The 2 subtracted here matches the canAfford threshold and the cost text.
        player.changeMaterials(-2);
        player.setCampfire(1);
        // Light rises by 10 once, at build time.
        player.changeLight(+10);
        player.setHideoutLog("You've finished building Campfire.");
        player.setNotice("Discover the plot through Journal and Events. Have fun!");
    }
}
