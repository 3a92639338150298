/*
 * Declares the same five player-based methods as IHideout: gate, cost check, drawable, label and
 * effect.
 */
package valnetec.darknesscometh;

public interface IAction {
	public boolean isAllowed(Player player);
	public boolean canAfford(Player player);
	public int getColor();
	public String getText(Player player);
	public void execute(Player player);
}
