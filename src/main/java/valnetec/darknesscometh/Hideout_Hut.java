/*
 * Offers building a hut after the tent is built. It is the most expensive early option here: 80
 * materials, 25 parts and 30 food.
 */
package valnetec.darknesscometh;

public class Hideout_Hut implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getTent() == 1 && player.getHut() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 80 && player.getParts() >= 25 && player.getFood() >= 30);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_green;
	}

	@Override
	public String getText(Player player) {
		return("Build a Hut \n Effect: Minimizes threat growth \n Cost: -80 materials, -25 parts, -30 food");
	}

	@Override
	public void execute(Player player) {
		player.changeMaterials(-80);
		player.changeParts(-25);
		player.changeFood(-30);
		// A hut flag of 1 hides this option and is the precondition in
		// Hideout_Fireplace.isAllowed.
		player.setHut(1);
		player.setHideoutLog("Comfortable and safe Hut.");	
	}

}
