package com.nordelor.basketball.game;

import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.ScoreListener;

/**
 * On a miss this clears both the dialogShown flag and the global Settings.paused; a score does nothing.
 */
class ClearFlagAndStateListener implements ScoreListener {
    final PlayScreen playScreen;

    ClearFlagAndStateListener(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onMiss() {
        playScreen.dialogShown = false;
        Settings.paused = false;
    }

    @Override
    public void onScore() {
    }
}
