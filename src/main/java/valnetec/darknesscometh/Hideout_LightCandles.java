/*
 * Offers lighting the candles for free. It stays available while the candle flag is anything but
 * 1.
 */
package valnetec.darknesscometh;

public class Hideout_LightCandles implements IHideout {
	
	@Override
	public boolean isAllowed(Player player) {
		// Uses != 1 rather than == 0, so any value except 1 (for example 0) shows the option.
		return(player.getCandle_lit() != 1);
	}

	@Override
	public boolean canAfford(Player player) {
		return true;
	}

	@Override
	public int getColor() {
		return R.drawable.custom_button_gold;
	}

	@Override
	public String getText(Player player) {
		return("Light the candles \n Effect: +light, +fuel \n Cost: none");
	}

	@Override
	public void execute(Player player) {
		// Marks the candles lit so isAllowed turns false, then adds 1 fuel and 5 light.
		player.setCandle_lit(1);
		player.changeFuel(1);
		player.changeLight(5);
		player.setHideoutLog("You've lit all the candles you found.");
		player.setNotice("Feeding the fire initializes next turn.");
	}

}
