/*
 * Button of the game-over panel's rate prompt that declines rating; only onUpdate acts.
 */
package com.nordelor.basketball.dialog;

import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.HoopListener;

class RateNoListener implements HoopListener {
    final GameOverPanel panel;

    RateNoListener(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {
    }

    /**
     * Closes the rate prompt without rating; play goes on.
     */
    @Override
    public void onUpdate() {
        // The static pause flag is cleared before dismissing, so play is not left paused after the
        // prompt closes.
        Settings.paused = false;
        panel.dismiss();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnd() {
    }
}
