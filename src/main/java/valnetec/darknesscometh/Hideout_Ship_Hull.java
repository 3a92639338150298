/*
 * Offers building the ship hull once its blueprint flag is 1. It is available only while the
 * flying-monster flag is 0 and no hull exists, and costs 90 materials, 30 parts and 30 ores.
 */
package valnetec.darknesscometh;

public class Hideout_Ship_Hull implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return (player.getBlueprintHull() == 1 && player.getFlyingMonster() == 0 && player.getShipHull() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return(player.getMaterials() >= 90 && player.getParts() >= 30 && player.getOres() >= 30);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple; 
	}

	@Override
	public String getText(Player player) {
		return("Construct a Hull \n Effect: Modular body \n Cost: -90 materials, -30 parts, -30 ores");
	}

	@Override
	public void execute(Player player) {
		// The hull flag set here hides the option afterwards, and the subtractions mirror
		// canAfford.
		player.setShipHull(1);
		player.changeMaterials(-90);
		player.changeParts(-30);
		player.changeOres(-30);		
		player.setHideoutLog("You've followed the schemes");
	}

}
