/*
 * Journal entry for the Flying Monster quest. It becomes available when the player's
 * needFlyingMonster flag is exactly 1. Reading its text marks the entry read and sets at most one
 * objective notice, chosen from the player's Metal Beast, blueprint and Flying Monster progress.
 */
package valnetec.darknesscometh;

public class Journal_Flying_Monster implements IJournal
{
	@Override
	public boolean hasItHappened(Player player)
	{
		return (player.getNeedFlyingMonster() == 1);
	}

	@Override
	public boolean isRead(Player player)
	{
		return player.isReadFlyingMonster();
	}

	@Override
	public String getButton(Player player)
	{
		return "Flying Monster";
	}

	@Override
	public String getText(Player player)
	{
		player.setReadFlyingMonster(true);
		
		// A blueprint counts only when its value is exactly 1, so all five must be 1 for
		// hasBlueprints to become true.
		boolean hasBlueprints = false;
		
		if(player.getBlueprintDrive() == 1 &&
		   player.getBlueprintEngine() == 1 &&
		   player.getBlueprintExplosives() == 1 &&
		   player.getBlueprintHull() == 1 &&
		   player.getBlueprintPowerSupply() == 1)
		{
			hasBlueprints = true;
		}
		// The branches are tried in order, so the earliest unfinished step wins. For example,
		// metalBeast 1, all blueprints 1 and flyingMonster 0 skip the first two branches and give
		// the construction notice. If flyingMonster is nonzero, no branch runs and the previous
		// notice stays.
		if(player.getMetalBeast() == 0)
		{
			player.setNotice("Build Metal Beast.");
		}
		else if(player.getMetalBeast() == 1 && !hasBlueprints)
		{
			player.setNotice("Find the required blueprints.");
		}
		else if (player.getFlyingMonster() == 0)
		{
			player.setNotice("Construct Flying Monster using blueprints.");
		}
		
		return "Destroying the Temple of Light Vortex is easier said than done.\n"+
				"\n"+
				"You need to build, as creature suggested, a Flying Monster.\n"+
				"\n"+
				"In the past you heard mentions of its plans scattered a long way from your current Hideout.\n"+
				"\n"+
				"You have to collect them and construct Flying monster following the schemes.\n"+
				"\n"+
				"The search will take you far away. Need a land vehicle to travel faster: Metal Beast. \n"+
				"Judging from the drawings, you can only destroy the fortress by causing an explosion from the inside.\n"+
				"\n"+
				"Once you build it, attach explosives to the Flying Monster and end the Darkness.\n"+
				"\n"+
				"You need five blueprints:\n"+
				"\n"+
				"- Hull\n"+
				"- Engine\n"+
				"- Drive\n"+
				"- Power Supply\n"+
				"- Powerful explosives";
	}

}
