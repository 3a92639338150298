/*
 * Offers building a foundry once a cart exists. It costs 40 materials and 7 parts, checked by
 * canAfford and subtracted by execute.
 */
package valnetec.darknesscometh;

public class Hideout_Foundry implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getCart() == 1 && player.getFoundry() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 40 && player.getParts() >= 7);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_green;
	}

	@Override
	public String getText(Player player) {
		return("Build a Foundry\n Effect: Forge parts using ores \n Cost: -40 materials, -7 parts");
	}

	@Override
	public void execute(Player player) {
		player.changeMaterials(-40);
		player.changeParts(-7);
		// A foundry flag of 1 is required by Hideout_Cannon.canAfford and Hideout_Walls.isAllowed.
		player.setFoundry(1);
		player.setHideoutLog("Now you can reliably create parts.");	
	}

}
