/*
 * Hideout action that turns the five ship components into the Flying Monster. It is allowed only
 * while the monster is needed and not yet built, and it is affordable only when all five
 * components are held. On execution it sets the monster flag and clears every component flag.
 */
package valnetec.darknesscometh;

public class Hideout_Assemble_Flying_Monster implements IHideout{
    @Override
    public boolean isAllowed(Player player) {
        if((player.getNeedFlyingMonster() == 1) && (player.getFlyingMonster() == 0)){ return true; }
        else return false;
    }

    @Override
    public boolean canAfford(Player player) {
        // Every component flag must be exactly 1; if any single one is missing, the action is
        // unaffordable.
        if(player.getShipDrive() == 1 && player.getShipEngine() == 1 && player.getShipExplosives() == 1 && player.getShipHull() == 1 &&  player.getShipPowerSupply() == 1) {  return true; }
        else return false;
    }

    @Override
    public int getColor() {
        return R.drawable.custom_button_purple;
    }

    @Override
    public String getText(Player player) {
        return "Assemble Flying Monster \n Effect: Terrific vehicle \n Cost: Hull, Drive, Engine, Power Supply, Powerful Explosives";
    }

    @Override
    public void execute(Player player) {
        player.setFlyingMonster(1);
        player.setShipDrive(0);
        player.setShipEngine(0);
        player.setShipExplosives(0);
        player.setShipHull(0);
        player.setShipPowerSupply(0);
        player.setHideoutLog("This baby is ready for test flight.");
    }
}
