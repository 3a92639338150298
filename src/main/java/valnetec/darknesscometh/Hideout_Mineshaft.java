/*
 * Offers rebuilding the mineshaft when a pickaxe exists, the mine flag is 1 and no mineshaft was
 * built. It costs 50 materials, 10 parts and 25 food.
 */
package valnetec.darknesscometh;

public class Hideout_Mineshaft implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getPickaxe() == 1 && player.getMine() == 1 && player.getMineshaft() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		// Repeats the pickaxe check from isAllowed, so this stays false without a pickaxe even
		// when called alone.
		return (player.getPickaxe() == 1 && player.getMaterials() >= 50 && player.getParts() >= 10 && player.getFood() >= 25);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_green;
	}

	@Override
	public String getText(Player player) {
		return("Rebuild the Mineshaft \n Effect: Ability to mine ores \n Cost: -50 materials, -10 parts, -25 food");
	}

	@Override
	public void execute(Player player) {
		player.changeMaterials(-50);
		player.changeParts(-10);
		player.changeFood(-25);
		// Setting the mineshaft flag to 1 hides this option for the rest of the game state.
		player.setMineshaft(1);
		player.setHideoutLog("Hopefully the hard work underground pays off.");	
	}

}
