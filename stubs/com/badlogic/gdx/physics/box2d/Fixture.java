// Stand-in for libGDX's Fixture (plain stand-in of the engine, see README): kept as the user data of a jbox2d Fixture.
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    private final Body body;

    Fixture(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }
}
