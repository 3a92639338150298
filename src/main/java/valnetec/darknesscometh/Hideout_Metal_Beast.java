/*
 * Offers building a metal beast once the flying-monster-needed flag and the cart flag are both 1.
 * It costs 35 materials, 50 parts and 15 fuel, and the beast can be built once.
 */
package valnetec.darknesscometh;

public class Hideout_Metal_Beast implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getNeedFlyingMonster() == 1 && player.getCart() == 1  && player.getMetalBeast() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 35 && player.getParts() >= 50 && player.getFuel() >= 15);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple;
	}

	@Override
	public String getText(Player player) {
		return("Build a Metal Beast \n Effect: Land vehicle for long travels \n Cost: -35 materials, -50 parts, -15 fuel");
	}

	@Override
	public void execute(Player player) {
		// Setting the flag before spending makes isAllowed false afterwards. The three
		// subtractions mirror the canAfford thresholds exactly.
		player.setMetalBeast(1);
		player.changeMaterials(-35);
		player.changeParts(-50);
		player.changeFuel(-15);
		player.setHideoutLog("You can now travel very far.");	
	}

}
