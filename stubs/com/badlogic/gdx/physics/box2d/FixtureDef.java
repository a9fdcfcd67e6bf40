// Stand-in for libGDX's FixtureDef (plain stand-in of the engine, see README): the settings Body.a(FixtureDef) gives jbox2d's FixtureDef.
package com.badlogic.gdx.physics.box2d;

/**
 * Field letters follow libGDX's field order. The callers fit it: the balls get density 0.45/0.1,
 * friction 0.7 and restitution 0.6; walls restitution 0.7; static bodies and sensors density 0.
 */
public class FixtureDef {
    /** shape */
    public Shape a;
    /** friction */
    public float b = 0.2f;
    /** restitution */
    public float c = 0f;
    /** density */
    public float d = 0f;
    /** isSensor */
    public boolean e = false;
}
