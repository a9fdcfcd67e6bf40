/*
 * Play button callback for GameScreen, active only while the confirm panel is closed. A valid
 * saved game opens the panel and detaches every menu button from the multiplexer. Without one, it
 * switches straight to the GAME scene.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

class MenuButtonHandler implements HoopListener{
    final GameScreen screen;

    MenuButtonHandler(GameScreen screen){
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

    @Override
    public void onUpdate() {
        if(!screen.confirmPanelOpen) {
            if(screen.gameState.saved){
                screen.confirmPanelOpen = true;
                // GameScreen.keyDown re-adds these buttons when BACK or Q closes the panel.
                for(int i=0;i<screen.buttons.size();i++){
                    screen.input.removeProcessor(screen.buttons.get(i));
                }
                screen.confirmPanel.show();
                return;
            }
            screen.confirmPanelOpen = false;
            screen.renderer.setScene(GameRenderer.SceneName.GAME, 0);
        }
    }
}
