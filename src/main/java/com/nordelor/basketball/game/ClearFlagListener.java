package com.nordelor.basketball.game;

import com.nordelor.basketball.callback.ScoreListener;

/**
 * On a miss this releases the play screen's dialogShown flag; a score does nothing.
 */
class ClearFlagListener implements ScoreListener {

    final PlayScreen playScreen;

    ClearFlagListener(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onMiss() {
        playScreen.dialogShown = false;
    }

    @Override
    public void onScore() {
    }
}
