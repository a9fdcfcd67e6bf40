// Stand-in for libGDX's Input (plain stand-in of the engine, see README): where input events go, back-key catching, vibration.
package com.badlogic.gdx;

public interface Input {
    void setInputProcessor(InputProcessor processor);

    InputProcessor getInputProcessor();

    void setCatchBackKey(boolean catchBack);

    boolean isCatchBackKey();

    /** Vibrates for that many milliseconds. */
    void vibrate(int milliseconds);

    /** Key codes (the same numbers as Android's). */
    class Keys {
        public static final int BACK = 4;
        public static final int Q = 45;
    }
}
