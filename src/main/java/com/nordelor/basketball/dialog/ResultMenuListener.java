/*
 * Button of the result panel whose onUpdate passes the press to the panel's listener as onMiss.
 * That is the same callback the pause menu's menu button uses, and the other callbacks are empty.
 */
package com.nordelor.basketball.dialog;

import com.nordelor.basketball.callback.HoopListener;

class ResultMenuListener implements HoopListener {
    final ResultPanel owner;

    ResultMenuListener(ResultPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    /**
     * Goes to the main menu through the panel's secondary action.
     */
    @Override
    public void onUpdate() {
        owner.listener.onMiss();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnd() {
    }
}
