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
     * Moves to the next music track only while paused is clear and the screen is idle. The current
     * track is paused before the index moves.
     */
    @Override
    public void onUpdate() {
        if(!Settings.paused) {
            if (!playScreen.dialogShown) {
                com.nordelor.basketball.Audio.SoundPlayer.pauseSound(com.nordelor.basketball.Audio.SOUND_IDS[playScreen.settings.music_id]);
                // The index wraps at the end of SOUND_IDS; with five entries, index 4 becomes 0.
                playScreen.settings.music_id = (playScreen.settings.music_id + 1) % (com.nordelor.basketball.Audio.SOUND_IDS.length);
                if (!com.nordelor.basketball.Audio.SoundPlayer.isPlaying(com.nordelor.basketball.Audio.SOUND_IDS[playScreen.settings.music_id])) {
                    com.nordelor.basketball.Audio.SoundPlayer.setLooping(com.nordelor.basketball.Audio.SOUND_IDS[playScreen.settings.music_id], true);
                    com.nordelor.basketball.Audio.SoundPlayer.play(com.nordelor.basketball.Audio.SOUND_IDS[playScreen.settings.music_id]);
                }
            }
        }
    }
}
