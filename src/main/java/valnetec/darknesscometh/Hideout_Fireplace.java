/*
 * Offers adding a fireplace to an existing hut. It costs 15 materials and 30 parts and grants
 * light once when built.
 */
package valnetec.darknesscometh;

public class Hideout_Fireplace implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getHut() == 1 && player.getFireplace() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 15 && player.getParts() >= 30);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_gold;
	}

	@Override
	public String getText(Player player) {
		return("Build Fireplace\n Effect: +light per turn, +light \n Cost: -15 materials, -30 parts");
	}

	@Override
	public void execute(Player player) {
		player.changeMaterials(-15);
		player.changeParts(-30);
		// Setting the flag makes isAllowed false, so the 30 light below can be gained only once
		// through this option.
		player.setFireplace(1);
		player.changeLight(30);
		player.setHideoutLog("Your Hut has a Fireplace now.");		
	}

}
