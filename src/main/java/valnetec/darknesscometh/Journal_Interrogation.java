/*
 * Journal entry shown once the interrogation flag is 1. Reading it marks it read and may set a
 * notice about the crystal, depending on how often the crystal has been eaten.
 */
package valnetec.darknesscometh;

public class Journal_Interrogation implements IJournal
{
	@Override
	public boolean hasItHappened(Player player)
	{
		return (player.getInterrogation() == 1);
	}

	@Override
	public boolean isRead(Player player)
	{
		return player.isReadInterrogation();
	}

	@Override
	public String getButton(Player player)
	{
		return "Interrogation";
	}

	@Override
	public String getText(Player player)
	{
		player.setReadInterrogation(true);
		// The notice is set only while crystalEaten is below 2, for example at 0 or 1. From 2
		// upward, whatever notice was already there is left unchanged.
		if(player.getCrystalEaten() < 2)
		{
			player.setNotice("Crystal seems edible.");
		}
		
		return "You spared Imps life, therefore it quickly learned to respect you.\n"+
				"\n"+
				"It has been very useful despite being a rather primitive creature.\n"+
				"\n"+
				"It told you, that all the light in the world is being sucked into the Abyss through some kind of machine made by the Darkness.\n"+
				"\n"+
				"Your prisoner couldn't explain what exactly are the Abyss or the Darkness.\n"+
				"\n"+
				"Nevertheless, it recommended you... to eat the crystal you've found.\n"+
				"\n"+
				"\"You will not regret it, my Master.\", said the creature.\n"+
				"\n"+
				"You surely will take that idea into consideration...\n"+
				"\n"+
				"Why does that Imp keep calling you its \"Master\"?";
	}

}
