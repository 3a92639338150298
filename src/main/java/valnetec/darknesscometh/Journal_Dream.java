/*
 * Journal entry that appears once the dream flag is 1. Reading it marks it read and, on the first
 * read only, starts the find-the-road step. It always returns the same fixed dream text.
 */
package valnetec.darknesscometh;

public class Journal_Dream implements IJournal {
	
	@Override
	public boolean hasItHappened(Player player) {
		return player.getDream() == 1;
	}

	@Override
	public boolean isRead(Player player) {
		return player.isReadDream();
	}

	@Override
	public String getButton(Player player) {
		return "Dream";
	}

	@Override
	public String getText(Player player) {
		// Marked read unconditionally, even on later reads when nothing else changes.
		player.setReadDream(true);
		// The guard on findRoad being 0 keeps repeat reads from re-posting the notice or flagging
		// another new entry. Setting findRoad to 1 makes Journal_Find_The_Road.hasItHappened true,
		// and setNewJournalEntry(1) flags that a new entry exists.
		if (player.getFindRoad() == 0){
			player.setFindRoad(1);
     		player.setNotice("You have to talk with Imp.");
     		player.setNewJournalEntry(1);
     	}
		
		return "You woke up covered in sweat.\n\n" 				
                + "You had a nightmare. Oddly enough, you remember the dream with all the details.\n\n"  		       			
                + "In your dream, you fell through a gate in the ground. A portal of some sorts.\n\n"  		        		
                + "As you were falling through what seemed like an endless tunnel, you could hear a voice in your head:\n\n"  		        		
                + "\"Welcome to the Abyss\"\n" 		        		
                + "\"Our greed forced us to attack your world.\"\n" 		        		
                + "\"The Darkness is still weak. Only one portal has been opened.\"\n" 		        		
                + "\"Travel to the Temple of Light Vortex and destroy it.\"\n" 		        		
                + "\"Conquer us, or die.\"\n" 		        		
                + "\"Good luck.\"\n\n" 		       			
                + "Out of sudden, the tunnel ended. You were about to hit the ground...\n\n"  		        		
                + "You woke up.\n\n"  		        		
                + "It all felt so real...";
	}

}
