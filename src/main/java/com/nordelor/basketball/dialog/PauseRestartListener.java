/*
 * Primary button of the pause menu. Its onUpdate forwards the press to the panel's listener as
 * onScore, and the other three HoopListener callbacks are left empty.
 */
package com.nordelor.basketball.dialog;

import com.nordelor.basketball.callback.HoopListener;

class PauseRestartListener implements HoopListener {
    final MainMenuPanel panel;

    PauseRestartListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {
    }

    /**
     * The pause menu's primary action restarts the round.
     */
    @Override
    public void onUpdate() {
        panel.listener.onScore();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnd() {
    }
}
