/*
 * Offers creating the ship power supply once its blueprint flag is 1. It is available only while
 * the flying-monster flag is 0 and no power supply exists, and costs 45 materials, 10 parts and 70
 * fuel.
 */
package valnetec.darknesscometh;

public class Hideout_Ship_Power_Supply implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return (player.getBlueprintPowerSupply() == 1 && player.getFlyingMonster() == 0 && player.getShipPowerSupply() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return(player.getMaterials() >= 45 && player.getParts() >= 10 && player.getFuel() >= 70);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple; 
	}

	@Override
	public String getText(Player player) {
		return("Create a Power Supply Module \n Effect: Enough energy to feed a city" +
				" \n Cost: -45 materials, -10 parts, -70 fuel");
	}

	@Override
	public void execute(Player player) {
		// Setting the flag hides this option. The 70 fuel spent is the largest fuel cost among the
		// options shown and matches the canAfford threshold.
		player.setShipPowerSupply(1);
		player.changeMaterials(-45);
		player.changeParts(-10);
		player.changeFuel(-70);		
		player.setHideoutLog("You've followed the schemes");
	}

}
