/*
 * Offers building walls once both a foundry and a tent exist. It costs 140 materials, 15 parts and
 * 70 ores, the largest materials cost here.
 */
package valnetec.darknesscometh;

public class Hideout_Walls implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getFoundry() == 1 && player.getTent() == 1 && player.getWalls() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 140 && player.getParts() >= 15 && player.getOres() >= 70);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_green;
	}

	@Override
	public String getText(Player player) {
		return("Build Walls \n Effect: Decreases threat each turn \n Cost: -140 materials, -15 parts, -70 ores");
	}

	@Override
	public void execute(Player player) {
		player.changeMaterials(-140);
		player.changeParts(-15);
		player.changeOres(-70);
		// The walls flag set after spending makes isAllowed false, so walls can be built once.
		player.setWalls(1);
		player.setHideoutLog("Safety first.");	
	}

}
