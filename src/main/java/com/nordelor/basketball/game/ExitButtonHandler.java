/*
 * Exit button callbacks for GameScreen. onEnd saves settings unless the confirm panel is open, and
 * onUpdate asks the platform for its exit dialog when one is set.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.HoopListener;

class ExitButtonHandler implements HoopListener{

    final GameScreen screen;

    ExitButtonHandler(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        if(!screen.confirmPanelOpen){
            // Here rated only ever becomes true; GameScreen.keyDown instead copies rateShown
            // directly and can clear it.
            if(Settings.rateShown){
                Settings.rated = Settings.rateShown;
            }
            screen.gameState.saveSettings();
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onUpdate() {
        if(GameRenderer.platform !=null) {
            GameRenderer.platform.showExitDialog();
        }
        System.out.println("exit.");
    }
}
