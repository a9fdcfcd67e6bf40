// Stand-in for libGDX's Sound (plain stand-in of the engine, see README): a sound effect; nothing is heard, each play is recorded.
package com.badlogic.gdx.audio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Sound {
    /** Every play of every sound, as its file path, in order. */
    public static final List<String> played = Collections.synchronizedList(new ArrayList<>());

    private static long nextId = 1;

    public final String path;

    public Sound(String path) {
        this.path = path;
    }

    /** Returns the id of this playing instance. */
    public long play() {
        played.add(path);
        synchronized (Sound.class) {
            return nextId++;
        }
    }

    @Override
    public String toString() {
        return path;
    }
}
