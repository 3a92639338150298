/*
 * Journal entry that appears once the ambush flag is 1. Reading it marks it read and picks between
 * two texts depending on whether the crystal has been found. Both texts lead toward
 * Hideout_PrepareTrap, which also needs the crystal and ambush flags.
 */
package valnetec.darknesscometh;

public class Journal_Ambush implements IJournal {
	
	@Override
	public boolean hasItHappened(Player player) {
		return player.getAmbush() == 1;
	}

	@Override
	public boolean isRead(Player player) {
		return player.isReadAmbush();
	}

	@Override
	public String getButton(Player player) {
		return "Ambush";
	}

	@Override
	public String getText(Player player) {
		// The read flag is set on every getText call before the text is chosen, so opening the
		// entry is enough to mark it read.
		player.setReadAmbush(true);
		
		String noCrystal = "You've had enough of this already.\n\n"  		        		
				+ "Time to trap one of the Imps.\n\n" 		        		
				+ "If you prepare a pit with lock mechanism and drag one of them into it...\n\n"  		        		
				+ "You need a bait, though.\n\n"  		        		
				+ "Something nearby attracts the creatures.\n\n"  		        		
				+ "Find it.";
		
		String foundCrystal = "You've had enough of this already.\n\n"  		        		
				+ "Time to trap one of the Imps.\n\n" 		        		
				+ "If only you could prepare a pit with lock mechanism and drag one of them into it...\n\n"  		        		
				+ "The strange crystal should work well as a bait.\n\n"  		        		
				+ "It seems to attract creatures.\n\n"  		        		
				+ "You're ready to set the ambush up.";
		
		// Only a crystal value of exactly 1 keeps the found-crystal text. A value of 0 or any
		// other value swaps in the text asking the player to find the bait.
		if (player.getCrystal()!=1){foundCrystal=noCrystal;}
		return foundCrystal;
	}

}
