/*
 * Vibration toggle on the options screen. Each onUpdate flips Audio.vibroOn, and vibrates for 50
 * only when the flag has just become true.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.callback.HoopListener;

class ToggleSoundHandler implements HoopListener{

    final OptionsScreen screen;

    ToggleSoundHandler(OptionsScreen screen){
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
        com.nordelor.basketball.Audio.vibroOn = !com.nordelor.basketball.Audio.vibroOn;
        // Switching vibration off produces no feedback vibration.
        if(com.nordelor.basketball.Audio.vibroOn)com.nordelor.basketball.Audio.vibrate(50);
    }
}
