// Stand-in for libGDX's Box2DDebugRenderer (plain stand-in of the engine, see README): wraps nothing; Physics only makes one and never uses it.
package com.badlogic.gdx.physics.box2d;

public class Box2DDebugRenderer {
    public Box2DDebugRenderer() {
    }
}
