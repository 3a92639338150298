/*
 * Journal entry keyed to the darkness flag. Player starts that flag at 1, so this entry is
 * available from a new game. Reading it marks it read.
 */
package valnetec.darknesscometh;

public class Journal_The_Darkness implements IJournal
{
	@Override
	public boolean hasItHappened(Player player)
	{
		return (player.getDarkness() == 1);
	}

	@Override
	public boolean isRead(Player player)
	{
		return player.isReadTheDarkness();
	}

	@Override
	public String getButton(Player player)
	{
		return "The Darkness";
	}

	@Override
	public String getText(Player player)
	{
		player.setReadTheDarkness(true);
		return "You have no idea what happened.\n"+
				"\n"+
				"It struck immediately. All the sources of light were killed. \n"+
				"\n"+
				"The darkness has covered the world.\n"+
				"\n"+
				"\"Am I the only one to survive?\", you asked yourself.";
	}

}
