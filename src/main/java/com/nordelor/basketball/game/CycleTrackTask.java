package com.nordelor.basketball.game;

import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.HoopListener;

class CycleTrackTask implements HoopListener {
    final PlayScreen playScreen;

    CycleTrackTask(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onReset() {
    }

    /**
     * Moves to the next music track only while flagD is clear and the screen is idle. The current
     * track is paused before the index moves.
     */
    @Override
    public void onUpdate() {
        if(!Settings.flagD) {
            if (!playScreen.busy) {
                com.nordelor.basketball.SoundManager.soundPlayer.pauseSound(com.nordelor.basketball.SoundManager.SOUND_IDS[playScreen.progress.musicIndex]);
                // The index wraps at the end of SOUND_IDS; with three entries, index 2 becomes 0.
                playScreen.progress.musicIndex = (playScreen.progress.musicIndex + 1) % (com.nordelor.basketball.SoundManager.SOUND_IDS.length);
                if (!com.nordelor.basketball.SoundManager.soundPlayer.isPlaying(com.nordelor.basketball.SoundManager.SOUND_IDS[playScreen.progress.musicIndex])) {
                    com.nordelor.basketball.SoundManager.soundPlayer.play(com.nordelor.basketball.SoundManager.SOUND_IDS[playScreen.progress.musicIndex], true);
                    com.nordelor.basketball.SoundManager.soundPlayer.stopSound(com.nordelor.basketball.SoundManager.SOUND_IDS[playScreen.progress.musicIndex]);
                }
            }
        }
    }
}
