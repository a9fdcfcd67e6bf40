/*
 * GameListener whose onFinished clears PlayScreen.hoopAnimating, the flag ScoreHandler sets when
 * hoop power starts.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.callback.GameListener;

class ResetQHandler implements GameListener {
    final PlayScreen playScreen;

    ResetQHandler(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onFinished() {
        playScreen.hoopAnimating = false;
    }
}
