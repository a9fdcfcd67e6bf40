// Stand-in for libGDX's Gdx under its obfuscated name (plain stand-in of the engine, see README): the same services as Gdx.
package com.badlogic.gdx;

public class d_2 {
    /** app */
    public static Application a;
    /** graphics */
    public static Graphics b;
    /** audio */
    public static Audio c;
    /** input */
    public static Input d;
    /** files */
    public static Files e;
    /** gl */
    public static GL20 g;
}
