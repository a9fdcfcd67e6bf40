/*
 * GameListener whose onFinished plays MusicPlayer entry 14 and changes no screen state.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.callback.GameListener;

class SoundPlayHandler implements GameListener {
    final PlayScreen playScreen;

    SoundPlayHandler(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onFinished() {
        com.nordelor.basketball.Audio.MusicPlayer.play(14);
    }
}
