/*
 * Journal entry that appears once the find-road flag is 1, which Journal_Dream sets. Reading it
 * marks it read, moves the overlord-camp flag from 0 to 1, and posts an artillery notice while
 * that flag is below 2.
 */
package valnetec.darknesscometh;

public class Journal_Find_The_Road implements IJournal {
	
	@Override
	public boolean hasItHappened(Player player) {
		return player.getFindRoad() == 1;
	}

	@Override
	public boolean isRead(Player player) {
		return player.isReadFindTheRoad();
	}

	@Override
	public String getButton(Player player) {
		return "Find the Road";
	}

	@Override
	public String getText(Player player) {
		player.setReadFindTheRoad(true);
		// Only a camp value of 0 is raised to 1, and values of 1 or more are left alone. The value
		// 1 is exactly what Hideout_Cannon.isAllowed requires.
		if (player.getNukeOverlordCamp() == 0) {
 		    player.setNukeOverlordCamp(1);
 		 }
 		 // Checked separately from the step above, so the notice is posted on every read while the
 		 // camp value is 0 or 1. For example, a value of 0 becomes 1 and posts the notice, while a
 		 // value of 2 changes nothing and posts nothing.
 		 if (player.getNukeOverlordCamp()<2) {
 		     player.setNotice("Prepare artillery and destroy Overlord's encampment.");
 		 }
 		 return "You asked Imp about the Temple of Light Vortex.\n\n" 				
                 + "It mumbled for a while and then quietly said:\n\n"
                 + "\"My previous Overlord possesses the Map you need, Master. \"\n\n"
                 + "Your recently captured friend has given you the exact location of its Overlord's camp.\n\n"
                 + "\"Be careful and prepare, my Master.\"\n"
                 + "\"I will need a weapon.\", you thought to yourself.";
	}

}
