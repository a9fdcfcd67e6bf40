/*
 * Music toggle on the options screen. Each onUpdate flips the global Audio.musicOn, then either
 * pauses sound 0 or starts it looping. The other three callbacks do nothing.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.callback.HoopListener;

class ToggleMusicHandler implements HoopListener{
    final OptionsScreen screen;

    ToggleMusicHandler(OptionsScreen screen){
        this.screen = screen;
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

    @Override
    public void onUpdate() {
        com.nordelor.basketball.Audio.musicOn = !com.nordelor.basketball.Audio.musicOn;
        if(!com.nordelor.basketball.Audio.musicOn){
            com.nordelor.basketball.Audio.SoundPlayer.pause(0, true);
        }else{
            // play is called only when sound 0 is not already playing.
            if(!com.nordelor.basketball.Audio.SoundPlayer.isPlaying(0)){
                com.nordelor.basketball.Audio.SoundPlayer.setLooping(0, true);
                com.nordelor.basketball.Audio.SoundPlayer.play(0);
            }
        }
    }
}
