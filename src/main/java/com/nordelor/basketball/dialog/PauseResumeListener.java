/*
 * Button of the pause menu that only dismisses its MainMenuPanel. Unlike the restart and menu
 * buttons, it never calls the panel's listener, and its other callbacks are empty.
 */
package com.nordelor.basketball.dialog;

import com.nordelor.basketball.callback.HoopListener;

class PauseResumeListener implements HoopListener {
    final MainMenuPanel panel;

    PauseResumeListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {
    }

    /**
     * Closes the pause menu and lets play go on.
     */
    @Override
    public void onUpdate() {
        panel.dismiss();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnd() {
    }
}
