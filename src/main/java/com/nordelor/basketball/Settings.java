/*
 * Holds the game's options and saved progress in fields and copies them to and from the "prefs"
 * Preferences store. The constructor applies resetDefaults first and then calls loadSettings only
 * when prefs.d("isRate") returns true, so otherwise every value stays at its default. loadSettings
 * and saveSettings use the same key for each field, and both also carry the static Audio switches.
 * saveSettings ends with one prefs.a() call after all the writes.
 */
package com.nordelor.basketball;

public class Settings {
	
	
	public int level;
	public int music_id;
	public int bg_id;
	public int rank;
	public static boolean rated;
	public int score;
	public static boolean rateShown;
	private com.badlogic.gdx.Preferences prefs;
	public String houseAds = "";
	public boolean spare1;
	public boolean spare2;
	
	public static final int[] THRESHOLDS = new int[]{37, 23, 30};
	public static boolean revert;
	public boolean firstRun = true;
	public int savedScore, savedBallsLeft, savedTrajectoryPoints, savedBallX, savedBallY;
	public int savedScoreCheck;
	public int savedHoopPowerShots;
	public int savedAimPowerShots;
	public static boolean flagB = false, flagC = false, paused = false, leftForExternal=false, ratePromptDue = false;
	public int bestScoreCheck;
	public int savedBonusCount;
	public int valueD;
	public int bestScore;
	public int savedBallsLeftCheck;
	public int valueS1;
	public boolean saved;
	
	public boolean showControl, distanceEnabled, moreEnabled, movementEnabled, nextEnabled, pointsEnabled, swishEnabled;
	
	public Settings() {
		
		// Runs before prefs is assigned, which works because resetDefaults never touches prefs.
		resetDefaults();
		
		prefs = com.badlogic.gdx.Gdx.app.getPreferences("prefs");
		
		if(prefs.d("isRate")) {
			loadSettings();
		}		
		
	}
	
	/**
	 * For example, inty 4 and intz 2 give row 115 plus col 6, which is index 121.
	 */
	public int computeIndex(int inty, int intz){
		
		// rows start at 111, three slots per z value
		int row = inty + 111;
		int col = 3*intz;
		int index = row+col;
		return index;
	}

	/**
	 * Reads each key that saveSettings writes; rated comes from isRate, the same key the
	 * constructor checks before calling this.
	 */
	public void loadSettings() {
		level = prefs.b("I");
		music_id = prefs.b("INDEX_MUSIC");
		bg_id = prefs.b("INDEX_BG");

		Audio.soundOn = prefs.a("isSoundOn");
		Audio.musicOn = prefs.a("isMusicOn");
		Audio.vibroOn = prefs.a("isVibroOn");
		
		// revert and rated are static, so loading changes them for every Settings instance.
		revert = prefs.a("isRevert");
		rated = prefs.a("isRate");
		
		showControl = prefs.a("pControl");
		swishEnabled = prefs.a("pSwish");
		pointsEnabled = prefs.a("pPoints");
		distanceEnabled = prefs.a("pDistance");
		nextEnabled = prefs.a("pNext");
		moreEnabled = prefs.a("pMore");
		movementEnabled = prefs.a("pMovement");

		firstRun = prefs.a("isJ");
		
		bestScoreCheck=prefs.b("M");
		saved=prefs.a("isSave");
		savedScore=prefs.b("X");
		savedBallsLeft=prefs.b("Y");
		savedTrajectoryPoints=prefs.b("Z");
		savedBallX=prefs.b("W");
		savedBallY=prefs.b("V");
		savedScoreCheck=prefs.b("H");
		savedHoopPowerShots=prefs.b("B");
		savedAimPowerShots=prefs.b("P");
		rank = prefs.b("RANK");
		houseAds = prefs.c("houseAds");
		savedBonusCount=prefs.b("F");
		savedBallsLeftCheck=prefs.b("G");
		valueD=prefs.b("D");
		bestScore=prefs.b("Q");
		// S1 is the only read here that passes a second argument, 0.
		valueS1=prefs.b("S1", 0);
	}
	
	/**
	 * Also resets the static Audio switches and rateShown. savedScore, savedBallsLeft,
	 * savedTrajectoryPoints, savedBallX, savedBallY, savedHoopPowerShots, savedAimPowerShots,
	 * savedBallsLeftCheck and houseAds keep their current values.
	 */
	public void resetDefaults() {
		
		level = 0;
		music_id = 0;
		bg_id = 0;
		Audio.soundOn = true;
		Audio.musicOn = true;
		Audio.vibroOn = true;
		
		revert = false;
		rated = false;
		rateShown = false;

		showControl =false;
		swishEnabled =false;
		pointsEnabled =false;
		distanceEnabled =false;
		nextEnabled =false;
		moreEnabled =false;
		movementEnabled =false;
		firstRun =true;

		bestScoreCheck=0;
		savedScoreCheck=0;
		savedBonusCount=0;
		valueD=0;
		bestScore=0;
		valueS1=0;

		saved = false;
		rank = 0;
	}	
	/**
	 * Writes every field that loadSettings reads, under the same keys, then calls prefs.a() once
	 * after all the writes.
	 */
	public void saveSettings() {

		prefs.a("I", level);
		prefs.a("INDEX_MUSIC", music_id);
		prefs.a("INDEX_BG", bg_id);
		
		prefs.a("isSoundOn", Audio.soundOn);
		prefs.a("isMusicOn", Audio.musicOn);
		prefs.a("isVibroOn", Audio.vibroOn);

		prefs.a("isRevert", revert);
		prefs.a("isRate", rated);
		
		prefs.a("pControl",showControl);
		prefs.a("pSwish",swishEnabled);
		prefs.a("pPoints",pointsEnabled);
		prefs.a("pDistance",distanceEnabled);
		prefs.a("pNext",nextEnabled);
		prefs.a("pMore",moreEnabled);
		prefs.a("pMovement",movementEnabled);
		prefs.a("isJ",firstRun);
		
		prefs.a("M",bestScoreCheck);
		prefs.a("isSave",saved);
		prefs.a("X",savedScore);
		prefs.a("Y",savedBallsLeft);
		prefs.a("Z",savedTrajectoryPoints);
		prefs.a("W",savedBallX);
		prefs.a("V",savedBallY);
		prefs.a("H",savedScoreCheck);
		prefs.a("B",savedHoopPowerShots);
		prefs.a("P",savedAimPowerShots);
		prefs.a("RANK", rank);
		prefs.a("houseAds", houseAds);
		prefs.a("F", savedBonusCount);
		prefs.a("G", savedBallsLeftCheck);
		prefs.a("D", valueD);
		prefs.a("Q", bestScore);
		prefs.a("S1", valueS1);
		
		prefs.a();
	}
}
