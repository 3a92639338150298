/*
 * Offers building a cart once the axe flag is 1 and no cart exists. It costs 20 materials, 11
 * parts and 5 food, which canAfford checks and execute subtracts.
 */
package valnetec.darknesscometh;

public class Hideout_Cart implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return (player.getAxe() == 1 && player.getCart()==0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 20 && player.getParts() >= 11 && player.getFood() >= 5);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_turquoise;
	}

	@Override
	public String getText(Player player) {
		return("Construct a Cart \n Effect: Transporting stuff \n Cost: " + "-20 materials, -11 parts, -5 food");
	}

	@Override
	public void execute(Player player) {
		// A cart flag of 1 hides this option and satisfies Hideout_Foundry.isAllowed and
		// Hideout_Metal_Beast.isAllowed.
		player.setCart(1);
		player.changeFood(-5);
		player.changeMaterials(-20);
		player.changeParts(-11);
		player.setHideoutLog("Have to drag it yourself");
	}

}
