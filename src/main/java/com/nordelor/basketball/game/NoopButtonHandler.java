/*
 * HoopListener for GameScreen's last button, placed at the ball's point 705,530. None of its four
 * callbacks changes screen state or produces output.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.callback.HoopListener;

class NoopButtonHandler implements HoopListener{
    final GameScreen screen;

    NoopButtonHandler(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        if(!screen.isDragging) {
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onUpdate() {
    }
}
