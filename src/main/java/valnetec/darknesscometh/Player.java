/*
 * Holds the whole state of one game as plain fields: resource counts, tools, buildings, quest and
 * event flags, journal read flags, the current notice and the log strings. Most flags are ints
 * that the shown journal code compares with 0 or 1, while journal read state uses booleans.
 * Several setters clamp their input, and each change method adds a delta through the matching
 * setter, so the same clamping applies to deltas. getFireCost, getFireEffect and
 * increaseThreatLevel derive numbers from building flags without changing any field.
 */
package valnetec.darknesscometh;

import java.io.Serializable;

public class Player implements Serializable {

	/**
	 * Serialization matches stored objects by this value. Changing it makes previously written
	 * Player objects fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -29238982929491L;

    // blueprints and ship parts
    private int blueprintDrive;
    /**
     * These blueprint fields and the ship fields below have no initializer, so they start at 0.
     * Journal_Flying_Monster treats a blueprint as found only at exactly 1.
     */
    private int blueprintEngine;
    private int blueprintExplosives;
    private int blueprintHull;
    private int blueprintPowerSupply;

    private int shipDrive;
    private int shipEngine;
    private int shipExplosives;
    private int shipHull;
    private int shipPowerSupply;
    
    // notice for the player
    private String notice = "You're starved for light.";
    
    // metal beast
    private int metalBeast = 0;
    
    // walls
    private int walls = 0;

    // journal
    private boolean readAmbush = false;
    private boolean readDream = false;
    private boolean readFindTheRoad = false;
    private boolean readFlyingMonster = false;
    private boolean readInterrogation = false;
    private boolean readRemains = false;
    private boolean readStrangeCrystal = false;
    private boolean readSurvival = false;
    private boolean readTheDarkness = false;
    /**
     * Starts at 1, so a fresh game begins with the new-entry flag raised. Journal_Remains sets it
     * back to 1 when it opens a new quest.
     */
    private int newJournalEntry = 1;

    // event flags
    private int impsIrritation = 0;
    private int abyss = 0;
    private int whispers = 0;
    private int crystal = 0;
    private int crystalEaten = 0;
    private int ambush = 0;
    private int interrogation = 0;
    private int dream = 0;
    private int findRoad = 0;
    private int remains = 0;
    private int hut = 0;
    private int tent = 0;

    // tools
    private int axe = 0;
    private int pickaxe = 0;
    private int bowAndArrows = 0;

    // stats
    private int light = 1;
    /**
     * Resource counters start at 0. Their setters below never store a negative value, but there is
     * no upper bound.
     */
    private int fuel = 0;
    private int materials = 0;
    private int parts = 0;
    private int ores = 0;
    private int food = 0;
    
    private int woodenHuntingSpear = 0;

    // hideout stats
    private int turns = 1;
    /**
     * Candle, campfire and defense have no clamping setters, so they hold whatever value is
     * passed.
     */
    private int candle_lit = 0;
    private int campfire = 0;
    private int defense = 0;
    // log
    private String oldActionLog = "Nothing yet";
    /**
     * Each old log is overwritten together with its current log by setActionLog and setHideoutLog.
     * The two differ only after a direct call to setOldActionLog or setOldHideoutLog.
     */
    private String oldHideoutLog = "Nothing yet";
    // threat level
    private int threatLevel = 0;
    private String actionLog = "Nothing yet";
    private String hideoutLog = "Nothing yet";
    // object flags
    private int darkness = 1;
    /**
     * The object flags are ints set through plain setters. The shown journal code reads
     * needFlyingMonster and flyingMonster as 0 or 1.
     */
    private int mineshaft = 0;
    private int mine = 0;
    private int rucksack = 0;
    private int impCaught = 0;
    private int firstCorruption = 0;
    private int cannon = 0;
    private int nukeOverlordCamp = 0;
    private int foundry = 0;
    private int fireplace = 0;
    private int needFlyingMonster = 0;
    private int flyingMonster = 0;
    private int destroyTemple = 0;
    private int cart = 0;
    
    public int getWoodenHuntingSpear() {
		return woodenHuntingSpear;
	}

	public void setWoodenHuntingSpear(int woodenHuntingSpear) {
		this.woodenHuntingSpear = woodenHuntingSpear;
	}


	public String getNotice() {
		return notice;
	}

	/**
	 * One shared slot: each journal getText that sets a notice replaces the previous text
	 * outright.
	 */
	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getHideoutLog() {
		return hideoutLog;
	}

	public void setHideoutLog(String hideoutLog) {
		// After this pair of assignments, hideoutLog and oldHideoutLog hold the same string.
		this.hideoutLog = hideoutLog;
		setOldHideoutLog(hideoutLog);
	}

	public String getActionLog() {
		return actionLog;
	}

	public void setActionLog(String actionLog) {
		// As with the hideout log, this also copies the value into oldActionLog, so both end up
		// equal.
		this.actionLog = actionLog;
		setOldActionLog(actionLog);
	}

	public String getOldActionLog() {
		return oldActionLog;
	}

	public void setOldActionLog(String oldActionLog) {
		this.oldActionLog = oldActionLog;
	}

	public String getOldHideoutLog() {
		return oldHideoutLog;
	}

	public void setOldHideoutLog(String oldHideoutLog) {
		this.oldHideoutLog = oldHideoutLog;
	}

	public int getDefense() {
		return defense;
	}

	public void setDefense(int defense) {
		this.defense = defense;
	}
	// set and change
	public void changeDefense(int  defense) {
		// Defense has no floor or ceiling, so a negative delta larger than the current defense
		// leaves it below zero.
		setDefense(this.defense + defense);
	}

	public int getDarkness() {
		return darkness;
	}

	public void setDarkness(int darkness) {
		this.darkness = darkness;
	}

	public int getCandle_lit() {
		return candle_lit;
	}

	public int getFood() {
		return food;
	}

	public void setFood(int food) {
		// Negative results become 0. For example, food 3 with changeFood(-5) calls setFood(-2),
		// which stores 0.
		this.food = (food < 0) ? 0 : food;
	}
	
	// set and change
	public void changeFood(int food) {
		setFood(this.food + food);
	}

	public int getOres() {
		return ores;
	}

	public void setOres(int ores) {
		// Same floor at 0 as food, so ores can never go negative through either setter.
		this.ores = (ores < 0) ? 0 : ores;
	}
	
	// set and change
	public void changeOres(int ores) {
		setOres(this.ores + ores);
	}

	public void setCandle_lit(int candle_lit) {
		this.candle_lit = candle_lit;
	}

	public int getCampfire() {
		return campfire;
	}

	public void setCampfire(int campfire) {
		this.campfire = campfire;
	}

	public int getLight() {
		return light;
	}

	/**
	 * Both bounds apply. For example, light 95 with changeLight(10) gives 105, which is stored as
	 * 100, and changeLight(-200) stores 0.
	 */
	public void setLight(int light) {
		// clamp to 0..100
		if (light < 0)
			light = 0;
		else if (light > 100)
			light = 100;

		this.light = light;
	}
	
	// set and change
	public void changeLight(int light) {
		setLight(this.light + light);
	}
	
	//feed the fire
		public int getFireCost(){
			// The cost is 1 base, plus 1 with a campfire, plus 3 with a fireplace. A flag counts
			// only at exactly 1. With both buildings the cost is 5, and with none it is 1.
			int cost = 0;
			cost += 1;
			if (getCampfire()== 1)
				cost += 1;
			if (getFireplace()== 1)
				cost += 3;
			return cost;
		}
		//feed the fire
		public int getFireEffect(){
			// The effect is 1 base, plus 3 for a campfire, plus 12 for a fireplace: 4 with a
			// campfire only, 16 with both. Compared with getFireCost, the same buildings give more
			// effect than cost, for example 16 for 5.
			int effect = 0;
			effect += 1;
			if (getCampfire()==1)
				effect += 3;
			if (getFireplace()==1)
				effect += 12;
			return effect;
		}
	public int getThreatLevel() {
		return threatLevel;
	}

	public void setThreatLevel(int threatLevel) {
		// Threat level is floored at 0 but has no ceiling.
		this.threatLevel = (threatLevel < 0) ? 0 : threatLevel;
	}
	
	// set and change
	public void changeThreatLevel(int threatLevel) {
		setThreatLevel(this.threatLevel + threatLevel);
	}

	public int increaseThreatLevel() {
		// increase threats level	
		int increase = 10;
		if (getTent()==1) 
			increase = increase - 5;
		if (getHut()==1)
			increase = increase - 4;
		return increase;
	}
	
	public int getTurns() {
		return turns;
	}

	public void setTurns(int turns) {
		// Turns are stored unclamped, so changeTurns with a negative delta can lower or even
		// negate the count.
		this.turns = turns;
	}
	
	public void changeTurns(int turns) {
		setTurns(this.turns + turns);
	}

	public int getFuel() {
		return fuel;
	}

	public void setFuel(int fuel) {
		// The same 0 floor as the other resources, so changeFuel with a large negative delta
		// leaves 0 fuel.
		this.fuel = (fuel < 0) ? 0 : fuel;
		
	}

	// set and change
	public void changeFuel(int fuel) {
		setFuel(this.fuel + fuel);
		
	}

	public int getMaterials() {
		return materials;
	}

	public void setMaterials(int materials) {
		// Negative inputs are stored as 0, with no upper limit.
		this.materials = (materials < 0) ? 0 : materials;
	}
	
	// set and change
	public void changeMaterials(int materials) {
		setMaterials(this.materials + materials);
	}

	public int getParts() {
		return parts;
	}

	public void setParts(int parts) {
		// Parts follow the same 0 floor as materials.
		this.parts = (parts < 0) ? 0 : parts;
	}
	
	// set and change
	public void changeParts(int parts) {
		setParts(this.parts + parts);
	}
	
	public int getAxe() {
		return axe;
	}

	public void setAxe(int axe) {
		// Tool and building setters store the value as given, without range checks.
		this.axe = axe;
	}

	public int getTent() {
		return tent;
	}

	public void setTent(int tent) {
		this.tent = tent;
	}

	public int getHut() {
		return hut;
	}

	public void setHut(int hut) {
		this.hut = hut;
	}

	public int getMine() {
		return mine;
	}

	public void setMine(int mine) {
		this.mine = mine;
	}

	public int getMineshaft() {
		return mineshaft;
	}

	public void setMineshaft(int mineshaft) {
		this.mineshaft = mineshaft;
	}

	public int getAbyss() {
		return abyss;
	}

	public void setAbyss(int abyss) {
		this.abyss = abyss;
	}

	public int getWhispers() {
		return whispers;
	}

	public void setWhispers(int whispers) {
		this.whispers = whispers;
	}

	public int getCrystal() {
		return crystal;
	}

	public void setCrystal(int crystal) {
		this.crystal = crystal;
	}

	public int getCrystalEaten() {
		return crystalEaten;
	}

	public void setCrystalEaten(int crystalEaten) {
		this.crystalEaten = crystalEaten;
	}

	public int getAmbush() {
		return ambush;
	}

	public void setAmbush(int ambush) {
		this.ambush = ambush;
	}

	public int getInterrogation() {
		return interrogation;
	}

	public void setInterrogation(int interrogation) {
		this.interrogation = interrogation;
	}

	public int getDream() {
		return dream;
	}

	public void setDream(int dream) {
		this.dream = dream;
	}

	public int getFindRoad() {
		return findRoad;
	}

	public void setFindRoad(int findRoad) {
		this.findRoad = findRoad;
	}

	public int getRemains() {
		return remains;
	}

	public void setRemains(int remains) {
		this.remains = remains;
	}

	public int getPickaxe() {
		return pickaxe;
	}

	public void setPickaxe(int pickaxe) {
		this.pickaxe = pickaxe;
	}

	public int getBowAndArrows() {
		return bowAndArrows;
	}

	public void setBowAndArrows(int bowAndArrows) {
		this.bowAndArrows = bowAndArrows;
	}

	public int getRucksack() {
		return rucksack;
	}

	public void setRucksack(int rucksack) {
		this.rucksack = rucksack;
	}

	public int getImpsIrritation() {
		return impsIrritation;
	}

	public void setImpsIrritation(int impsIrritation) {
		this.impsIrritation = impsIrritation;
	}
	
	// set and change
	public void changeImpsIrritation(int impsIrritation) {
		// Irritation is not clamped, so it can drop below zero.
		setImpsIrritation(this.impsIrritation + impsIrritation);
	}

	public int getNewJournalEntry() {
		return newJournalEntry;
	}

	public void setNewJournalEntry(int newJournalEntry) {
		// Stored as an int flag; Journal_Remains writes 1 here when it unlocks the Flying Monster
		// entry.
		this.newJournalEntry = newJournalEntry;
	}

	public int getImpCaught() {
		return impCaught;
	}

	public void setImpCaught(int impCaught) {
		this.impCaught = impCaught;
	}

	public int getCannon() {
		return cannon;
	}

	public void setCannon(int cannon) {
		this.cannon = cannon;
	}

	public int getNukeOverlordCamp() {
		return nukeOverlordCamp;
	}

	public void setNukeOverlordCamp(int nukeOverlordCamp) {
		this.nukeOverlordCamp = nukeOverlordCamp;
	}

	public int getFoundry() {
		return foundry;
	}

	public void setFoundry(int foundry) {
		this.foundry = foundry;
	}

	public int getFireplace() {
		return fireplace;
	}

	public void setFireplace(int fireplace) {
		this.fireplace = fireplace;
	}

	public int getNeedFlyingMonster() {
		// Journal_Remains raises this from 0 to 1, and Journal_Flying_Monster.hasItHappened
		// returns true only at 1.
		return needFlyingMonster;
	}

	public void setNeedFlyingMonster(int needFlyingMonster) {
		this.needFlyingMonster = needFlyingMonster;
	}

	public int getFlyingMonster() {
		// Journal_Flying_Monster shows the construction notice only while this is 0 and the
		// earlier steps are done.
		return flyingMonster;
	}

	public void setFlyingMonster(int flyingMonster) {
		this.flyingMonster = flyingMonster;
	}

	public int getDestroyTemple() {
		return destroyTemple;
	}

	public void setDestroyTemple(int destroyTemple) {
		this.destroyTemple = destroyTemple;
	}

	public int getBlueprintDrive() {
		// Each blueprint getter is compared with 1 in Journal_Flying_Monster. Any other value,
		// such as 2, counts as not found.
		return blueprintDrive;
	}

	public void setBlueprintDrive(int blueprintDrive) {
		this.blueprintDrive = blueprintDrive;
	}

	public int getShipDrive() {
		return shipDrive;
	}

	public void setShipDrive(int shipDrive) {
		this.shipDrive = shipDrive;
	}

	public int getBlueprintEngine() {
		return blueprintEngine;
	}

	public void setBlueprintEngine(int blueprintEngine) {
		this.blueprintEngine = blueprintEngine;
	}

	public int getShipEngine() {
		return shipEngine;
	}

	public void setShipEngine(int shipEngine) {
		this.shipEngine = shipEngine;
	}

	public int getBlueprintExplosives() {
		return blueprintExplosives;
	}

	public void setBlueprintExplosives(int blueprintExplosives) {
		this.blueprintExplosives = blueprintExplosives;
	}

	public int getShipExplosives() {
		return shipExplosives;
	}

	public void setShipExplosives(int shipExplosives) {
		this.shipExplosives = shipExplosives;
	}

	public int getBlueprintHull() {
		return blueprintHull;
	}

	public void setBlueprintHull(int blueprintHull) {
		this.blueprintHull = blueprintHull;
	}

	public int getShipHull() {
		return shipHull;
	}

	public void setShipHull(int shipHull) {
		this.shipHull = shipHull;
	}

	public int getBlueprintPowerSupply() {
		return blueprintPowerSupply;
	}

	public void setBlueprintPowerSupply(int blueprintPowerSupply) {
		this.blueprintPowerSupply = blueprintPowerSupply;
	}

	public int getShipPowerSupply() {
		return shipPowerSupply;
	}

	public void setShipPowerSupply(int shipPowerSupply) {
		this.shipPowerSupply = shipPowerSupply;
	}

	public int getCart() {
		return cart;
	}

	public void setCart(int cart) {
		this.cart = cart;
	}

	public boolean isReadAmbush() {
		// Read flags start false. Each journal getText sets its own flag to true and never back to
		// false.
		return readAmbush;
	}

	public void setReadAmbush(boolean readAmbush) {
		this.readAmbush = readAmbush;
	}

	public boolean isReadDream() {
		return readDream;
	}

	public void setReadDream(boolean readDream) {
		this.readDream = readDream;
	}

	public boolean isReadFindTheRoad() {
		return readFindTheRoad;
	}

	public void setReadFindTheRoad(boolean readFindTheRoad) {
		this.readFindTheRoad = readFindTheRoad;
	}

	public boolean isReadFlyingMonster() {
		return readFlyingMonster;
	}

	public void setReadFlyingMonster(boolean readFlyingMonster) {
		this.readFlyingMonster = readFlyingMonster;
	}

	public boolean isReadInterrogation() {
		return readInterrogation;
	}

	public void setReadInterrogation(boolean readInterrogation) {
		this.readInterrogation = readInterrogation;
	}

	public boolean isReadRemains() {
		return readRemains;
	}

	public void setReadRemains(boolean readRemains) {
		this.readRemains = readRemains;
	}

	public boolean isReadStrangeCrystal() {
		return readStrangeCrystal;
	}

	public void setReadStrangeCrystal(boolean readStrangeCrystal) {
		this.readStrangeCrystal = readStrangeCrystal;
	}

	public boolean isReadSurvival() {
		return readSurvival;
	}

	public void setReadSurvival(boolean readSurvival) {
		this.readSurvival = readSurvival;
	}

	public boolean isReadTheDarkness() {
		return readTheDarkness;
	}

	public void setReadTheDarkness(boolean readTheDarkness) {
		this.readTheDarkness = readTheDarkness;
	}

	public int getFirstCorruption() {
		return firstCorruption;
	}

	public void setFirstCorruption(int firstCorruption) {
		this.firstCorruption = firstCorruption;
	}

	public int getMetalBeast() {
		// Journal_Flying_Monster asks for the Metal Beast at 0 and moves on to blueprints only at
		// exactly 1.
		return metalBeast;
	}

	public void setMetalBeast(int metalBeast) {
		this.metalBeast = metalBeast;
	}

	public int getWalls() {
		// Starts at 0 and is stored unchecked.
		return walls;
	}

	public void setWalls(int walls) {
		this.walls = walls;
	}
}
