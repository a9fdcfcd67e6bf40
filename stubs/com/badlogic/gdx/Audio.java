// Stand-in for libGDX's Audio (plain stand-in of the engine, see README): makes sounds and music from files.
package com.badlogic.gdx;

public interface Audio {
    com.badlogic.gdx.audio.Sound newSound(com.badlogic.gdx.files.FileHandle file);

    com.badlogic.gdx.audio.Music newMusic(com.badlogic.gdx.files.FileHandle file);
}
