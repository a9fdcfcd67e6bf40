/*
 * Keeps the game's audio state in static fields: three on/off switches, an array of Music objects
 * driven through SoundPlayer and an array of Sound objects driven through MusicPlayer.
 * createSounds and createMusics allocate the arrays that the load and play calls index by id, so
 * they must run before those calls. SoundPlayer calls act only while musicOn is true, except pause
 * with force set. MusicPlayer.play acts only while soundOn is true. setPending stops a track and
 * remembers its id so that releasePending can later restart it looping.
 */
package com.nordelor.basketball;

public class Audio {

	/**
	 * Calls setLooping and then play on the pending id before clearing it. While musicOn is false
	 * both calls do nothing, but the pending id is still cleared.
	 */
	public static void releasePending() {
		if (pendingSound != -1) {
			SoundPlayer.setLooping(pendingSound, true);
			SoundPlayer.play(pendingSound);
			
			pendingSound = -1;
		}
	}

	public static class SoundPlayer {

		public static void setLooping(int id, boolean loop) {
			if (Audio.musicOn) {
				Audio.sounds[id].setLooping(loop);
				Audio.sounds[id].setLooping(loop);
			}
		}

		public static boolean isPlaying(int id) {
			return ((Audio.musicOn) ? Audio.sounds[id].isPlaying() : false);
		}

		public static void stop(int id) {
			if (Audio.musicOn) {
				Audio.sounds[id].stop();
			}
		}


		/**
		 * force lets the pause go through even while musicOn is false.
		 */
		public static void pause(int id, boolean force) {
			if (Audio.musicOn || force) {
				Audio.sounds[id].pause();
			}
		}


        public static void play(int id)
        {
                if( Audio.musicOn )
                {
    				Audio.sounds[id].play();
                }
        }

		public static void pauseSound(int id) {
			if (Audio.musicOn) {
				Audio.sounds[id].pause();
			}
		}
	}

	/**
	 * -1 means no track is pending; any other value is an index into sounds.
	 */
	public static int pendingSound = -1;
	
	public static class MusicPlayer {

		/**
		 * Returns 0 without playing while soundOn is false; otherwise returns the id that the
		 * Sound's play call gives back and marks timeRead for that index.
		 */
		public static long play(int id) {
			long soundId = 0;

			if (soundOn) {
				soundId = Audio.musics[id].play();
				Audio.timeRead[id] = true;
			}

			return soundId;
		}
	}

	/**
	 * The id is stored before the stop, and passing -1 clears the pending track without touching
	 * any Music.
	 */
	public static void setPending(int id) {
		pendingSound = id;
                if( id != -1 )
                {
            		SoundPlayer.stop(id);
                }
	}
	
	public static boolean musicOn = true;
	public static boolean soundOn = true;
	public static boolean vibroOn = true;
	private static com.badlogic.gdx.audio.Music[] sounds;
	
	public static void createSounds(int size) {
		sounds = new com.badlogic.gdx.audio.Music[size];
	}
	
	public static void loadSound(com.badlogic.gdx.files.FileHandle file, int id) {
		sounds[id] = com.badlogic.gdx.Gdx.audio.newMusic(file);
	}
	
	private static boolean timeRead[];
	private static boolean effectsLoaded[];
	private static boolean isPlaying[];
	private static com.badlogic.gdx.audio.Sound[] musics;
	
	public static final int[] SOUND_IDS = {1, 2, 3, 4, 5};
	
	public static void createMusics(int size) {
		musics = new com.badlogic.gdx.audio.Sound[size];
		timeRead = new boolean[size];
		for (int counter = 0; counter < size; ++counter) {
			timeRead[counter] = false;
		}
		
		effectsLoaded = new boolean[size];
		for (int counter = 0; counter < size; ++counter) {
			effectsLoaded[counter] = false;
		}
		
		isPlaying = new boolean[size];
		for (int counter = 0; counter < size; ++counter) {
			isPlaying[counter] = false;
		}
	}
	
	public static void loadMusic(com.badlogic.gdx.files.FileHandle file, int id) {
		musics[id] = com.badlogic.gdx.Gdx.audio.newSound(file);
	}
	
	public static void vibrate(int milliseconds) {
		if (vibroOn) {
			com.badlogic.gdx.Gdx.input.vibrate(milliseconds);
		}
	}
	
}
