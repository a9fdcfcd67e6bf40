// Stand-in for libGDX's Application (plain stand-in of the engine, see README): the running app, as the backend gives it.
package com.badlogic.gdx;

public interface Application {
    /** Ends the app (on Android: finishes the activity). */
    void exit();

    /** The preferences file of that name. */
    Preferences getPreferences(String name);
}
