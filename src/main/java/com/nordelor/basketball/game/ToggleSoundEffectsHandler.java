/*
 * Options-screen button that toggles sound effects; only onUpdate acts.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.Audio;
import com.nordelor.basketball.callback.HoopListener;

class ToggleSoundEffectsHandler implements HoopListener{
    final OptionsScreen screen;
    ToggleSoundEffectsHandler(OptionsScreen screen){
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

    /**
     * Flips soundOn, which gates every sound effect.
     */
    @Override
    public void onUpdate() {
        // A plain flip, so two presses restore the old value; the flag is static, so it holds
        // after the options screen is left.
        Audio.soundOn = !Audio.soundOn;
    }
}
