/*
 * Hideout crafting action for the bow. It is allowed once the player owns the wooden spear and has
 * no bow, and it is affordable at 12 materials and 3 parts. On execution it sets the bow flag and
 * subtracts exactly those amounts.
 */
package valnetec.darknesscometh;

public class Hideout_Bow_and_Arrows implements IHideout{
    @Override
    public boolean isAllowed(Player player) {
        if(player.getWoodenHuntingSpear() == 1 && player.getBowAndArrows() == 0){ return true; }
        else return false;
    }

    @Override
    public boolean canAfford(Player player) {
        if(player.getMaterials()>=12 && player.getParts()>=3){  return true; }
        else return false;
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_turquoise;
    }

    @Override
    public String getText(Player player) {
        return "Craft Bow and Arrows \n Effect: Safer Hunting \n Cost: -12 materials, -3 parts";
    }

    @Override
    public void execute(Player player) {
        player.setBowAndArrows(1);
        // These amounts match the canAfford thresholds and the cost shown by getText, so changing
        // one means changing all three.
        player.changeMaterials(-12);
        player.changeParts(-3);
        player.setHideoutLog("You've crafted a simple bow and couple arrows.");
    }
}
