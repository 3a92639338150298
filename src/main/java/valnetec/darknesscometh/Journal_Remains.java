/*
 * Journal entry shown once the remains flag is 1. Reading it marks it read, and on the first read
 * it also opens the Flying Monster quest by setting needFlyingMonster to 1. That same value is
 * what Journal_Flying_Monster.hasItHappened checks.
 */
package valnetec.darknesscometh;

public class Journal_Remains implements IJournal
{
	@Override
	public boolean hasItHappened(Player player)
	{
		return (player.getRemains() == 1);
	}

	@Override
	public boolean isRead(Player player)
	{
		return player.isReadRemains();
	}

	@Override
	public String getButton(Player player)
	{
		return "Remains";
	}

	@Override
	public String getText(Player player)
	{
		player.setReadRemains(true);
		// The guard makes the quest start happen only once. Later reads neither raise the
		// new-entry flag again nor overwrite the current notice.
		if(player.getNeedFlyingMonster() == 0)
		{
			player.setNeedFlyingMonster(1);
			player.setNewJournalEntry(1);
			player.setNotice("What was Imp talking about?");
		}
		return "Not much was left after you nuked Overlord's encampment down.\n"+
				"\n"+
				"Wrecking chaos was apparently your second nature.\n"+
				"\n"+
				"Forces of the Darkness were decimated. Those who were still alive, fled.\n"+
				"\n"+
				"You approached the camp carefully and looked for the body of the Overlord for hours.\n"+
				"\n"+
				"Finally, you have found the Map, as well as a drawing of your next target.\n"+
				"\n"+
				"Temple of the Light Vortex was a fortress, floating far, far in the skies, out of reach.\n"+
				"\n"+
				"A single cannon cannot take down such a construction.\n"+
				"\n"+
				"Once you came back in your Hideout, you talked to the Imp.\n"+
				"\n"+
				"\"You will have to enter the Temple in order to close the portal, Master.\", said your prisoner.\n"+
				"\n"+
				"\"Flying Monster...\", it continued.\n"+
				"\n"+
				"\"That's the only way, my Master.\".";
	}

}
