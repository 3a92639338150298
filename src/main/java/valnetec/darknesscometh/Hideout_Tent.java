/*
 * Offers crafting a tent once the wooden hunting spear exists and the whispers flag is 1. It costs
 * 12 materials, 5 parts and 5 food.
 */
package valnetec.darknesscometh;

public class Hideout_Tent implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getWoodenHuntingSpear() == 1 && player.getWhispers() == 1 && player.getTent() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 12 && player.getParts() >= 5 && player.getFood() >= 5);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_green;
	}

	@Override
	public String getText(Player player) {
		return("Craft Tent \n Effect: Reduces threat growth slightly \n Cost: -12 materials, -5 parts, -5 food");
	}

	@Override
	public void execute(Player player) {
		player.changeMaterials(-12);
		player.changeParts(-5);
		player.changeFood(-5);
		// A tent flag of 1 hides this option and is a precondition for Hideout_Hut.isAllowed and
		// Hideout_Walls.isAllowed.
		player.setTent(1);
		player.setHideoutLog("Tent is more practical than grass and open sky."); 
	}

}
