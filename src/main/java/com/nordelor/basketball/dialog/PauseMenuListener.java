package com.nordelor.basketball.dialog;

import com.nordelor.basketball.callback.HoopListener;

class PauseMenuListener implements HoopListener {
    final MainMenuPanel panel;

    PauseMenuListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {
    }

    /**
     * The pause menu's secondary action keeps a snapshot and goes to the main menu.
     */
    @Override
    public void onUpdate() {
        panel.listener.onMiss();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnd() {
    }
}
