/*
 * Offers building the ship engine once its blueprint flag is 1. It is available only while the
 * flying-monster flag is 0 and no engine exists, and costs 30 materials, 40 parts and 60 ores.
 */
package valnetec.darknesscometh;

public class Hideout_Ship_Engine implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return (player.getBlueprintEngine() == 1 && player.getFlyingMonster() == 0 && player.getShipEngine() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return(player.getMaterials() >= 30 && player.getParts() >= 40 && player.getOres() >= 60);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple; 
	}

	@Override
	public String getText(Player player) {
		return("Construct an Engine \n Effect: What will it power?" +
				" \n Cost: -30 materials, -40 parts, -60 ores");
	}

	@Override
	public void execute(Player player) {
		// The engine flag set here hides this option. The three subtractions equal the thresholds
		// tested in canAfford.
		player.setShipEngine(1);
		player.changeMaterials(-30);
		player.changeParts(-40);
		player.changeOres(-60);		
		player.setHideoutLog("You've followed the schemes");
	}

}
