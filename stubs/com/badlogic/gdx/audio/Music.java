// Stand-in for libGDX's Music (plain stand-in of the engine, see README): a music track that keeps its state (playing, looping); nothing is heard.
package com.badlogic.gdx.audio;

public class Music {
    public final String path;
    private boolean playing;
    private boolean looping;

    public Music(String path) {
        this.path = path;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void play() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        playing = false;
    }

    public void pause() {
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
