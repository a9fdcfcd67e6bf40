package com.nordelor.basketball.dialog;

import com.nordelor.basketball.callback.HoopListener;

class ConfirmYesListener implements HoopListener {
    final ConfirmPanel panel;

    ConfirmYesListener(ConfirmPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {
    }

    /**
     * Keeps the saved game; closing the panel goes on into the game scene, which restores it.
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
