/*
 * Offers building a cannon in the hideout. It appears only while the overlord-camp flag is exactly
 * 1, which Journal_Find_The_Road sets, and no cannon exists yet. It is affordable with a foundry,
 * 20 materials and 125 parts.
 */
package valnetec.darknesscometh;

public class Hideout_Cannon implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		return (player.getNukeOverlordCamp() == 1 && player.getCannon()==0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getFoundry() == 1 && player.getMaterials() >= 20 && player.getParts() >= 125);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple;
	}

	@Override
	public String getText(Player player) {
		return("Construct a Cannon \n Effect: Devastating weapon \n Cost: Foundry, " + "-20 materials, -125 parts");
	}

	@Override
	public void execute(Player player) {
		// Setting the cannon flag first makes isAllowed false from then on. The amounts subtracted
		// match the thresholds in canAfford.
		player.setCannon(1);
		player.changeMaterials(-20);
		player.changeParts(-125);
		player.setNotice("Attack Overlord's fortifications when ready.");
		player.setHideoutLog("You've constructed a mobile artillery unit.");
	}

}
