/*
 * Declares the events a Ball reports: shot results, bounces and resets.
 */
package com.nordelor.basketball.callback;

public interface BallListener {
    void onScore(boolean scored, boolean clean, int touchCount);

    void onBounce();

    void onReset(boolean lastBall);
}
