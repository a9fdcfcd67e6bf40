// Stand-in for libGDX's Gdx (plain stand-in of the engine, see README): the engine's global services, set by the backend.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Audio audio;
    public static Input input;
    public static Files files;
    public static GL20 gl;

    /** input, under its obfuscated name (the backend sets it to the same object as input) */
    public static Input d;
    /** gl, under its obfuscated name (the backend sets it to the same object as gl) */
    public static GL20 g;
}
