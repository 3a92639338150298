/*
 * Contract for journal entries: flags decide visibility and read state, getButton labels it, and
 * getText returns its text.
 */
package valnetec.darknesscometh;

public interface IJournal {
	public boolean hasItHappened(Player player);
	public boolean isRead(Player player);
	public String getButton(Player player);
	public String getText(Player player);
}
