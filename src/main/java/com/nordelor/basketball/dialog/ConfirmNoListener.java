package com.nordelor.basketball.dialog;

import com.nordelor.basketball.callback.HoopListener;

class ConfirmNoListener implements HoopListener {
    final ConfirmPanel panel;

    ConfirmNoListener(ConfirmPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {
    }

    /**
     * Drops the saved game, so the game scene starts a new round.
     */
    @Override
    public void onUpdate() {
        panel.game.saved = false;
        panel.dismiss();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnd() {
    }
}
