/*
 * Offers crafting a rucksack once the wooden hunting spear exists. It costs 4 materials and 1
 * food.
 */
package valnetec.darknesscometh;

public class Hideout_Rucksack implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getWoodenHuntingSpear() == 1 && player.getRucksack() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 4 && player.getFood() >= 1);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_turquoise;
	}

	@Override
	public String getText(Player player) {
		return("Craft a Rucksack \n Effect: Carry more and travel farther \n Cost: -4 materials, -1 food");
	}

	@Override
	public void execute(Player player) {
		// A rucksack flag of 1 hides this option and is required by Hideout_Wooden_Axe.isAllowed
		// and Hideout_Pickaxe.isAllowed.
		player.setRucksack(1);
		player.changeMaterials(-4);
		player.changeFood(-1);
		player.setHideoutLog("Carrying capacity is less of a problem now.");
	}

}
