/*
 * Declares a single no-argument callback, onFinished, for implementers to receive.
 */
package com.nordelor.basketball.callback;

public interface GameListener {
    void onFinished();
}
