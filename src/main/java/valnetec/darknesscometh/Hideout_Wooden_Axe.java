/*
 * Offers crafting an axe once the rucksack exists. It costs 5 materials and 1 part.
 */
package valnetec.darknesscometh;

public class Hideout_Wooden_Axe implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getRucksack() == 1 && player.getAxe() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 5 && player.getParts() >= 1);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_turquoise;
	}

	@Override
	public String getText(Player player) {
		return("Craft an Axe \n Effect: Woodchopping \n Cost: -5 materials, " +
				"-1 parts");
	}

	@Override
	public void execute(Player player) {
		// An axe flag of 1 hides this option and is required by Hideout_Cart.isAllowed and
		// Hideout_Pickaxe.isAllowed.
		player.setAxe(1);
		player.changeMaterials(-5);
		player.changeParts(-1);
		player.setHideoutLog("Now you are ready to cut trees down.");	
	}

}
