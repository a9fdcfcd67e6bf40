// Stand-in for libGDX's Box2DDebugRenderer under its obfuscated name a_2 (plain stand-in of the engine, see README): wraps nothing; Physics only makes one and never uses it.
package com.badlogic.gdx.physics.box2d;

public class a_2 {
    public a_2() {
    }
}
