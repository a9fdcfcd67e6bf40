/*
 * Reacts to Box2D contact starts between a ball and the backboard, ring, wall or one of three
 * stacked sensors by playing sounds, vibrating, contracting the net and updating the ball
 * involved. Scoring uses the three sensor flags shared across contacts. A ball must hit the top
 * sensor, then the center sensor, then the down sensor. Any contact with the down sensor resets
 * all three flags, whether or not it scored. Only beginContact does any work.
 */
package com.nordelor.basketball;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.nordelor.basketball.entity.Ball;
import com.nordelor.basketball.entity.Net;
import com.nordelor.basketball.entity.SensorBody;

public class ContactHandler implements ContactListener {

    /**
     * Every ball carries the same "ball" key, so loops below find the ball taking part by
     * comparing body references against this array.
     */
    private Ball[] balls;
    private SensorBody centerFlag;
    private SensorBody downFlag;
    private Net net;

    /**
     * The three flags are shared by all balls, so two balls in flight at once advance and reset
     * one common sequence.
     */
    private SensorBody topFlag;



    public ContactHandler(Ball[] balls, SensorBody top, SensorBody center,
                          SensorBody down, Net net) {

        this.balls = balls;
        this.topFlag = top;
        this.centerFlag = center;
        this.downFlag = down;
        this.net = net;

    }

    @Override
    public void beginContact(Contact contact) {

        Body bodyA = contact.getFixtureA().getBody();
        Body bodyB = contact.getFixtureB().getBody();

        // Each body in the world needs String user data; a null or non-String value makes the cast
        // or the equals calls below throw.
        String keyA = (String)bodyA.getUserData();
        String keyB = (String)bodyB.getUserData();

        // Backboard
        if ((keyA.equals("backboard") && keyB.equals("ball")) ||
                (keyB.equals("backboard") && keyA.equals("ball"))) {

            Audio.MusicPlayer.play(2);

            // Vibration only happens when the setting is on; the sound always plays.
            if (Audio.vibroOn) {
                Audio.vibrate(50);
            }


            net.contract();
        }

        // Top //
        if ((keyA.equals("sensorTop") && keyB.equals("ball")) ||
                (keyB.equals("sensorTop") && keyA.equals("ball"))) {

            // Entering the top sensor restarts the sequence, so a ball that earlier reached the
            // center must pass it again after this.
            topFlag.setTriggered(true);
            centerFlag.setTriggered(false);
            downFlag.setTriggered(false);
        }


        // Center //
        if ((keyA.equals("sensorCenter") && keyB.equals("ball")) ||
                (keyB.equals("sensorCenter") && keyA.equals("ball"))) {

            // For example, top then center keeps progress and sets center, while center first,
            // such as a ball rising from below, clears every flag.
            if (topFlag.isTriggered()) {
                centerFlag.setTriggered(true);
                downFlag.setTriggered(false);

            } else {
                topFlag.setTriggered(false);
                centerFlag.setTriggered(false);
                downFlag.setTriggered(false);
            }

        }


        // Down //
        if ((keyA.equals("sensorDown") && keyB.equals("ball")) ||
                (keyB.equals("sensorDown") && keyA.equals("ball"))) {

            // Only the full order top, center, down scores; reaching down after top alone, or
            // after nothing, falls to the else branch.
            if (topFlag.isTriggered() && centerFlag.isTriggered()) {
                Audio.MusicPlayer.play(7);

                topFlag.setTriggered(false);
                centerFlag.setTriggered(false);
                downFlag.setTriggered(false);

                // Mark ball as scored
                for (int i = 0; i < balls.length; i ++) {
                    if (balls[i].getBody() == bodyA || balls[i].getBody() == bodyB) {
                        balls[i].markScored();
                        balls[i].scaleVelocity(0, 0.1f);
                    }
                }

            } else {
                // Sensors not passed in order
                if (keyA.equals("ball") || keyB.equals("ball")) {
                    Audio.MusicPlayer.play(8);
                }

                // A miss through the sensors contracts the net just as backboard and ring hits do.
                net.contract();


                topFlag.setTriggered(false);
                centerFlag.setTriggered(false);
                downFlag.setTriggered(false);

                // Not scored
                for (int i = 0; i < balls.length; i ++) {
                    if (balls[i].getBody() == bodyA || balls[i].getBody() == bodyB) {
                        balls[i].scaleVelocity(0.2f, 0.2f);
                    }
                }
            }
        }

        // Ring //
        if ((keyA.equals("ring") && keyB.equals("ball")) ||
                (keyB.equals("ring") && keyA.equals("ball"))) {

            Audio.MusicPlayer.play(1);
            if (Audio.vibroOn) {
                Audio.vibrate(50);
            }

            Audio.vibrate(20);

            net.contract();

            // Mark ball as not clean
            for (int i = 0; i < balls.length; i ++) {
                if (balls[i].getBody() == bodyA || balls[i].getBody() == bodyB) {
                    // Being marked not clean stays on the ball, so a later score can tell that it
                    // touched the ring.
                    balls[i].setClean(false);
                }
            }
        }

        // Wall //
        if ((keyA.equals("wall") && keyB.equals("ball")) ||
                (keyB.equals("wall") && keyA.equals("ball"))) {

            Audio.MusicPlayer.play(3);

            // Mark ball as touching
            for (int i = 0; i < balls.length; i ++) {
                if (balls[i].getBody() == bodyA || balls[i].getBody() == bodyB) {
                    // Each separate wall contact start adds one touch.
                    balls[i].addTouch();
                }
            }
        }
    }

    /**
     * Flags change only when contacts begin, so a ball leaving a sensor keeps its progress.
     */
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
