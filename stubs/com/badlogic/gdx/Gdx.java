// Stand-in for libGDX's Gdx (plain stand-in of the engine, see README): the engine's global services, set by the backend.
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Audio audio;
    public static Input input;
    public static Files files;
    public static GL20 gl;
}
