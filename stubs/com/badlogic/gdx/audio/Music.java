// Stand-in for libGDX's Music (plain stand-in of the engine, see README): a music track that keeps its state (playing, looping); nothing is heard.
package com.badlogic.gdx.audio;

public class Music {
    public final String path;
    private boolean playing;
    private boolean looping;

    public Music(String path) {
        this.path = path;
    }

    /** setLooping */
    public void a(boolean looping) {
        this.looping = looping;
    }

    /** play */
    public void a() {
        playing = true;
    }

    /** isPlaying */
    public boolean e() {
        return playing;
    }

    /** stop */
    public void b() {
        playing = false;
    }

    /** pause */
    public void d() {
        playing = false;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return path + (playing ? " (playing)" : "");
    }
}
