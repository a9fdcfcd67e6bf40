/*
 * Handles the yes button of the rating prompt. Only onUpdate acts; the other callbacks are empty.
 */
package com.nordelor.basketball.dialog;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.HoopListener;

class RateListener implements HoopListener {
    final GameOverPanel panel;

    RateListener(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onUpdate() {
        Settings.rated = true;
        Settings.rateShown = true;
        Settings.paused = false;

        // The flags are set before dismiss, which unregisters the buttons and calls onMiss. The
        // platform rate screen opens last and is skipped when no platform is set.
        panel.dismiss();
        Settings.leftForExternal = true;

        if (GameRenderer.platform != null) {
            GameRenderer.platform.showRate();
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onEnd() {

    }
}
