/*
 * Journal entry available once the crystal flag is 1. Reading it only marks it read and returns
 * fixed story text.
 */
package valnetec.darknesscometh;

public class Journal_Strange_Crystal implements IJournal
{
	@Override
	public boolean hasItHappened(Player player)
	{
		return (player.getCrystal() == 1);
	}

	@Override
	public boolean isRead(Player player)
	{
		return player.isReadStrangeCrystal();
	}

	@Override
	public String getButton(Player player)
	{
		return "Strange crystal";
	}

	@Override
	public String getText(Player player)
	{
		player.setReadStrangeCrystal(true);
		return "As you explored the nearby terrains in search of useful resources, you found a very strangely looking, glowing Crystal.\n"+
				"\n"+
				"It seemed to pulse weak light and spread a weird, disturbing aura around itself.\n"+
				"\n"+
				"\"I'll keep it.\", you decided.";
	}

}
