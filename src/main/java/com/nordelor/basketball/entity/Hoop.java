/*
 * Builds the fixed hoop in the Box2D world: two small circle bodies for the ring ends and a
 * six-sided backboard polygon. All of them sit at constant pixel positions converted to meters.
 * Only the right ring end is kept in a field, so extendRing and retractRing can slide it between
 * two x positions while everything else stays put.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.nordelor.basketball.Physics;

public class Hoop {
    private Physics game;
    private Body rightRing;

    /**
     * Stored from the constructor arguments; the body positions below come from pixel constants,
     * not from these values.
     */
    private float baseX, baseY;
    private float netWidth,netHeight;

    public Hoop(Physics g, float x, float y, float nw, float nh) {
        baseX = x;
        baseY = y;
        netWidth = nw;
        netHeight = nh;

        game = g;

        BodyDef bodyDef = new BodyDef();
        // The ring ends sit at y 383 px, at x 80 and 162, which leaves 82 px between their
        // centres.
        bodyDef.b.a(Physics.pixelsToMeters(80), Physics.pixelsToMeters(383));

        Body leftRing = game.getWorld().a(bodyDef);
        leftRing.a("ring");
        CircleShape s = new CircleShape();
        s.a(0.1f);

        leftRing.a(s, 0);
        s.a();

        bodyDef = new BodyDef();
        bodyDef.b.a(Physics.pixelsToMeters(162), Physics.pixelsToMeters(383));

        rightRing = game.getWorld().a(bodyDef);
        rightRing.a("ring");
        s = new CircleShape();
        s.a(0.1f);

        rightRing.a(s, 0);
        s.a();

        bodyDef = new BodyDef();
        // The backboard body sits at (8, 342) and its vertices are offsets from there, so it spans
        // x 8 to 65 and y 342 to 487, leaving the left ring end 15 px clear of its right edge.
        bodyDef.b.a(Physics.pixelsToMeters(8), Physics.pixelsToMeters(342));

        Body backboard = game.getWorld().a(bodyDef);
        backboard.a("backboard");

        // The six vertices run counter-clockwise and form a convex outline, as Box2D polygon
        // shapes require; reordering them or adding an inward dent would break that.
        Vector2[] backboardVerts = {
                new Vector2(Physics.pixelsToMeters(0), Physics.pixelsToMeters(0)),
                new Vector2(Physics.pixelsToMeters(15), Physics.pixelsToMeters(0)),
                new Vector2(Physics.pixelsToMeters(57), Physics.pixelsToMeters(25)),
                new Vector2(Physics.pixelsToMeters(57), Physics.pixelsToMeters(145)),
                new Vector2(Physics.pixelsToMeters(41), Physics.pixelsToMeters(145)),
                new Vector2(Physics.pixelsToMeters(0), Physics.pixelsToMeters(123))
        };

        PolygonShape p = new PolygonShape();
        p.a(backboardVerts);

        backboard.a(p, 0);
        p.a();
    }

    /**
     * Moves the right ring end from x 162 to 217, widening the gap to 137 px; retractRing returns
     * it to its constructor position.
     */
    public void extendRing() {
        rightRing.a(Physics.pixelsToMeters(217), Physics.pixelsToMeters(383), 0);
    }

    public void retractRing() {
        rightRing.a(Physics.pixelsToMeters(162), Physics.pixelsToMeters(383), 0);
    }

}
