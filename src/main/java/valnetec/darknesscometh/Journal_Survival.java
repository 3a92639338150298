/*
 * Journal entry keyed to the campfire flag being 1. Reading it marks it read, sets a defense
 * notice and returns fixed story text.
 */
package valnetec.darknesscometh;

public class Journal_Survival implements IJournal
{
	@Override
	public boolean hasItHappened(Player player)
	{
		return (player.getCampfire() == 1);
	}

	@Override
	public boolean isRead(Player player)
	{
		return player.isReadSurvival();
	}

	@Override
	public String getButton(Player player)
	{
		return "Survival";
	}

	@Override
	public String getText(Player player)
	{
		// The notice is set on every read, not only the first, so opening this entry again
		// replaces any newer objective notice.
		player.setNotice("Set up defenses using crafted tools.");
		player.setReadSurvival(true);
		return "You have set up a Hideout and have to defend it.\n"+
				"\n"+
				"Who knows what else is out there?\n"+
				"\n"+
				"Maybe you can find other survivors?\n"+
				"\n"+
				"You've to realize that the nearby resources are not enough.\n"+
				"\n"+
				"Right now, you should focus on collecting supplies and expanding your Hideout's equipment.\n"+
				"\n"+
				"Eventually, find a safe way to travel further in land without losing life.";
	}

}
