/*
 * Contract for every Hideout_ option: isAllowed and canAfford gate it, getColor gives a drawable
 * id, and execute applies it.
 */
package valnetec.darknesscometh;

public interface IHideout {
	public boolean isAllowed(Player player);
	public boolean canAfford(Player player);
	public int getColor();
	public String getText(Player player);
	public void execute(Player player);
}
