// Stand-in for libGDX's Joint (plain stand-in of the engine, see README): wraps a jbox2d Joint.
package com.badlogic.gdx.physics.box2d;

public class Joint {
    final org.jbox2d.dynamics.joints.Joint joint;

    Joint(org.jbox2d.dynamics.joints.Joint joint) {
        this.joint = joint;
    }
}
