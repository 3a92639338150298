/*
 * Offers preparing ship explosives once their blueprint flag is 1. It is available only while the
 * flying-monster flag is 0 and no explosives exist, and costs 30 fuel, 25 materials and 50 ores.
 */
package valnetec.darknesscometh;

public class Hideout_Ship_Explosives implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return (player.getBlueprintExplosives() == 1 && player.getFlyingMonster() == 0 && player.getShipExplosives() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return(player.getFuel() >= 30 && player.getMaterials() >= 25 && player.getOres() >= 50);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple; 
	}

	@Override
	public String getText(Player player) {
		return("Prepare powerful explosives \n Effect: These will cause fallout, no doubt" +
				" \n Cost: -30 fuel, -25 materials, -50 ores");
	}

	@Override
	public void execute(Player player) {
		// Setting the explosives flag makes isAllowed false. The fuel, materials and ores spent
		// match canAfford exactly, so an affordable call never takes those below zero.
		player.setShipExplosives(1);
		player.changeFuel(-30);
		player.changeMaterials(-25);
		player.changeOres(-50);		
		player.setHideoutLog("You've followed the schemes");
	}

}
