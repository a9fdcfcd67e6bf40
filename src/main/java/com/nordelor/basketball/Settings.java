package com.nordelor.basketball;

/**
 * Holds the game state stored under the "prefs" preferences. The static fields are shared by every
 * Settings instance, so loading or resetting one changes them all.
 */
public class Settings {
	
	
	public int level;
	public int music_id;
	public int bg_id;
	public int rank;
	public static boolean rated;
	public int spare3;
	public static boolean rateShown;
	private com.badlogic.gdx.Preferences prefs;
	public String houseAds = "";
	public boolean spare1;
	public boolean spare2;
	
	public static final int[] THRESHOLDS = new int[]{37, 23, 30};
	public static boolean revert;
	public boolean firstRun = true;
	public int valueX, valueY, valueZ, valueW, valueV;
	public int valueH;
	public int valueB;
	public int valueP;
	public static boolean flagB = false, flagC = false, flagD = false, flagE=false, flagF = false;
	public int valueM;
	public int valueF;
	public int valueD;
	public int valueQ;
	public int valueG;
	public int valueS1;
	public boolean saved;
	
	public boolean showControl, distanceEnabled, moreEnabled, movementEnabled, nextEnabled, pointsEnabled, swishEnabled;
	
	/**
	 * Defaults are set before the store is read, so any field loadSettings does not assign keeps
	 * its reset value.
	 */
	public Settings() {
		
		resetDefaults();
		
		prefs = com.badlogic.gdx.Gdx.app.getPreferences("prefs");
		
		// Stored values are read only when this check on the "isRate" key passes. saveSettings
		// always writes that key.
		if(prefs.d("isRate")) {
			loadSettings();
		}		
		
	}
	
	/**
	 * Returns inty + 111 + 3 * intz. For example, inty 2 and intz 4 give 113 + 12 = 125. Negative
	 * inputs are not checked.
	 */
	public int computeIndex(int inty, int intz){
		
		// rows start at 111, three slots per z value
		int row = inty + 111;
		int col = 3*intz;
		int index = row+col;
		return index;
	}

	/**
	 * Overwrites fields and the static Audio switches from the store. Each key must match the one
	 * saveSettings writes. rateShown and the spare fields are never read.
	 */
	public void loadSettings() {
		level = prefs.b("I");
		music_id = prefs.b("INDEX_MUSIC");
		bg_id = prefs.b("INDEX_BG");

		Audio.soundOn = prefs.a("isSoundOn");
		Audio.musicOn = prefs.a("isMusicOn");
		Audio.vibroOn = prefs.a("isVibroOn");
		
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
		
		valueM=prefs.b("M");
		saved=prefs.a("isSave");
		valueX=prefs.b("X");
		valueY=prefs.b("Y");
		valueZ=prefs.b("Z");
		valueW=prefs.b("W");
		valueV=prefs.b("V");
		valueH=prefs.b("H");
		valueB=prefs.b("B");
		valueP=prefs.b("P");
		rank = prefs.b("RANK");
		houseAds = prefs.c("houseAds");
		valueF=prefs.b("F");
		valueG=prefs.b("G");
		valueD=prefs.b("D");
		valueQ=prefs.b("Q");
		// This is the only key read with an explicit fallback of 0.
		valueS1=prefs.b("S1", 0);
	}
	
	/**
	 * Also resets the static Audio switches and rateShown. valueX, valueY, valueZ, valueW, valueV,
	 * valueB, valueP, valueG and houseAds keep their current values.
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

		valueM=0;
		valueH=0;
		valueF=0;
		valueD=0;
		valueQ=0;
		valueS1=0;

		saved = false;
		rank = 0;
	}	
	/**
	 * Writes every key that loadSettings reads. rateShown and the spare fields are not written.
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
		
		prefs.a("M",valueM);
		prefs.a("isSave",saved);
		prefs.a("X",valueX);
		prefs.a("Y",valueY);
		prefs.a("Z",valueZ);
		prefs.a("W",valueW);
		prefs.a("V",valueV);
		prefs.a("H",valueH);
		prefs.a("B",valueB);
		prefs.a("P",valueP);
		prefs.a("RANK", rank);
		prefs.a("houseAds", houseAds);
		prefs.a("F", valueF);
		prefs.a("G", valueG);
		prefs.a("D", valueD);
		prefs.a("Q", valueQ);
		prefs.a("S1", valueS1);
		
		prefs.a();
	}
}
