/*
 * Offers crafting a pickaxe once both the axe and the rucksack exist. It costs 10 materials and 15
 * parts.
 */
package valnetec.darknesscometh;

public class Hideout_Pickaxe implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getAxe() == 1 && player.getRucksack() == 1 && player.getPickaxe() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 10 && player.getParts() >= 15);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_turquoise;
	}

	@Override
	public String getText(Player player) {
		return("Craft a Pickaxe \n Effect: Mining \n Cost: -10 materials, " +
				"-15 parts");
	}

	@Override
	public void execute(Player player) {
		// A pickaxe flag of 1 hides this option and is required by both checks in
		// Hideout_Mineshaft.
		player.setPickaxe(1);
		player.changeMaterials(-10);
		player.changeParts(-15);
		player.setHideoutLog("Now you can mine ores.");	
	}

}
