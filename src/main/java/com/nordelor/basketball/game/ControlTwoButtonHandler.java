/*
 * Options-screen button that picks the second throw control by setting the same static flag that
 * ControlOneButtonHandler clears; only onUpdate acts.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.HoopListener;

class ControlTwoButtonHandler implements HoopListener{
    final OptionsScreen screen;
    ControlTwoButtonHandler(OptionsScreen screen){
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
     * Control two: the throw goes against the drag, like a slingshot.
     */
    @Override
    public void onUpdate() {
        // MenuTest checks that the tick then moves to 584,110 and that revert is still true after
        // the next launch.
        Settings.revert = true;
    }
}
