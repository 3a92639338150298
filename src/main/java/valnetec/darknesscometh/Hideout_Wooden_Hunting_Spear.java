/*
 * Offers preparing a wooden hunting spear once the campfire and whispers flags are both 1. It
 * costs only 4 materials.
 */
package valnetec.darknesscometh;

public class Hideout_Wooden_Hunting_Spear implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getCampfire() == 1 && player.getWhispers() == 1 && player.getWoodenHuntingSpear() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 4);
	}

	@Override
	public String getText(Player player) {
		return("Prepare a wooden spear \n Effect: Hunting ability \n Cost: -4 materials");
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_turquoise;
	}

	@Override
	public void execute(Player player) {
		// A spear flag of 1 hides this option and is required by Hideout_Rucksack.isAllowed and
		// Hideout_Tent.isAllowed.
		player.setWoodenHuntingSpear(1);
		player.changeMaterials(-4);
		player.setHideoutLog("You've prepared a hunting spear with pointy end. ");	
	}

}
