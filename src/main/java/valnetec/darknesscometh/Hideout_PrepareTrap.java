/*
 * Offers preparing a pit trap once the crystal and ambush flags are both 1 and no imp has been
 * caught. It costs materials, parts, food and 10 light, and execute marks the imp as caught.
 */
package valnetec.darknesscometh;

import java.util.Random;

public class Hideout_PrepareTrap implements IHideout {

	/**
	 * Each instance keeps its own Random, which getRandom draws from.
	 */
	Random rn = new Random();

	/**
	 * Returns a uniform int from rminimum to rmaximum inclusive: for (3, 5) the range is 3,
	 * nextInt gives 0 to 2, and the result is 3 to 5. rmaximum below rminimum makes nextInt throw
	 * IllegalArgumentException.
	 */
	public int getRandom(int rminimum, int rmaximum) {
		int range = (rmaximum - rminimum) + 1;
		int random = rn.nextInt(range) + rminimum;
		return random;
	}
	
	@Override
	public boolean isAllowed(Player player) {
		return(player.getCrystal() == 1 && player.getAmbush() == 1 && player.getImpCaught() == 0);
	}

	@Override
	public boolean canAfford(Player player) {
		return (player.getMaterials() >= 25 && player.getParts() >= 10 && player.getFood() >= 5 && player.getLight() >= 10);
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_purple;
	}

	@Override
	public String getText(Player player) {
		return("Prepare a pit trap  \n Effect: Make an ambush \n Cost: -25 materials, " +
				"-10 parts, -5 food, -10 lightness");
	}

	@Override
	public void execute(Player player) {
		player.changeMaterials(-25);
		player.changeParts(-10);
		player.changeFood(-5);
		player.changeLight(-10);
		// Setting the caught flag makes isAllowed false, so the trap can be prepared only once.
		player.setImpCaught(1);
		player.setHideoutLog("The ambush is set. Now wait.");
	}

}
