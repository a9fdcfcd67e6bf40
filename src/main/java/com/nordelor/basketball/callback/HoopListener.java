/*
 * Declares four no-argument callbacks: start, end, update and reset notifications.
 */
package com.nordelor.basketball.callback;

public interface HoopListener {
    void onStart();
    void onEnd();
    void onUpdate();
    void onReset();
}
