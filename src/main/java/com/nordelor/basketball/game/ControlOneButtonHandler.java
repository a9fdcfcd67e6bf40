/*
 * Options-screen button that picks the first throw control by clearing a static flag; only
 * onUpdate acts.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.HoopListener;

class ControlOneButtonHandler implements HoopListener{
    final OptionsScreen screen;
    ControlOneButtonHandler(OptionsScreen screen){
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
     * Control one: the throw follows the drag.
     */
    @Override
    public void onUpdate() {
        // The flag is static, so the choice holds across screens; MenuTest checks that the tick
        // moves to 197,134 after this.
        Settings.revert = false;
    }
}
