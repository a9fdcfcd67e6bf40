package com.nordelor.basketball.game;

import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.HoopListener;

class StartGameHandler implements HoopListener {

    final PlayScreen playScreen;

    StartGameHandler(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        // Acts only while paused is clear and the screen is idle. Setting paused stops this from
        // repeating until ClearFlagAndStateListener clears it on a miss.
        if(!Settings.paused){
            if(!playScreen.dialogShown) {
                com.nordelor.basketball.Audio.MusicPlayer.play(0);
                Settings.paused = true;
                playScreen.pauseMenu.show();
            }
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onUpdate() {
    }
}
