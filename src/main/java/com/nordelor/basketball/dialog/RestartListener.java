/*
 * Restart action for ResultPanel. onUpdate requests an interstitial when a platform is set, marks
 * settings through the panel, and switches to the game scene. The other callbacks do nothing.
 */
package com.nordelor.basketball.dialog;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

class RestartListener implements HoopListener {

    final ResultPanel owner;

    RestartListener(ResultPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onUpdate() {
        if (GameRenderer.platform != null) {
            GameRenderer.platform.showInterstitialAd("result restart ad.");
        }
        System.out.println("come here , show result restart ad.");
        
        // Reads the panel's package-private game and renderer fields.
        owner.game.ratePromptDue = true;
        owner.game.leftForExternal = true;
        owner.renderer.changeScene(GameRenderer.SceneName.GAME, 0);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onEnd() {

    }
}
