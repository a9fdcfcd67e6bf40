package com.nordelor.basketball;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.nordelor.basketball.entity.BallActor;

/**
 * Contact listener of the menu world, which holds the menu ball and four walls. A bounce of the
 * ball plays the ground sound, like a wall hit in ContactHandler.
 */
public class BallContactListener implements ContactListener {

    private final BallActor ballActor;

    public BallContactListener(BallActor ballActor) {
        this.ballActor = ballActor;
    }

    @Override
    public void beginContact(Contact contact) {
        if (contact.getFixtureA().getBody() == ballActor.getBody()
                || contact.getFixtureB().getBody() == ballActor.getBody()) {
            Audio.MusicPlayer.play(3);
        }
    }

    @Override
    public void endContact(Contact contact) {
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }
}
