/*
 * Declares two no-argument callbacks, one for a score and one for a miss.
 */
package com.nordelor.basketball.callback;

public interface ScoreListener {
    void onScore();
    void onMiss();
}
