/*
 * Contract for showing an event using the player and the given MainActivity.
 */
package valnetec.darknesscometh;

public interface IEvent {
	public void displayEvent(Player player, MainActivity activity);
}
