/*
 * Offers building the ship drive once its blueprint flag is 1. It is available only while the
 * flying-monster flag is 0 and no drive exists, and costs 100 ores, 50 materials and 10 parts.
 */
package valnetec.darknesscometh;

public class Hideout_Ship_Drive implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		// Like the other Hideout_Ship_ options, it is hidden as soon as the flying-monster flag is
		// nonzero.
		return (player.getBlueprintDrive() == 1 && player.getFlyingMonster() == 0 && player.getShipDrive() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return(player.getOres() >= 100 && player.getMaterials() >= 50 && player.getParts() >= 10);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple; 
	}

	@Override
	public String getText(Player player) {
		return("Construct a Drive \n Effect: Useless on its own \n Cost: -100 ores, -50 materials, -10 parts");
	}

	@Override
	public void execute(Player player) {
		// Sets the part flag before spending, matching the canAfford thresholds one for one.
		player.setShipDrive(1);
		player.changeOres(-100);		
		player.changeMaterials(-50);
		player.changeParts(-10);
		player.setHideoutLog("You've followed the schemes");
	}

}
