// Stand-in for libGDX's Files (plain stand-in of the engine, see README): hands out handles to the app's files.
package com.badlogic.gdx;

public interface Files {
    /** A handle to a file among the app's assets. */
    com.badlogic.gdx.files.FileHandle internal(String path);
}
