/*
 * Simulates and draws a hanging net. Six small Box2D bodies form a left and a right column of
 * three, joined by distance joints to a rim body and to each other. An eight-vertex textured mesh
 * is stretched between the positions of those bodies. Each render reads the bodies through
 * updatePoints, rewrites the mesh in clip-space coordinates through updateMesh, and draws it with
 * a private pass-through shader between SpriteBatch flushes. expand and contract push the upper
 * parts outward or inward, while stretch rebuilds the right column further out, keeping the joints
 * it will later replace in four fields.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.GL20;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.nordelor.basketball.Physics;
import com.nordelor.basketball.Geometry.Point;

public class Net {

    private Mesh mesh;
    private ShaderProgram shader;
    private Texture netTexture;
    /**
     * Pixel positions copied from the part bodies by updatePoints, in mesh order: 0 left bottom, 1
     * right bottom, 2 right mid, 3 right top, 4 left top, 5 left mid. updatePoints and updateMesh
     * index 0 to 5 directly, so segmentCount must stay at least 6.
     */
    public Point points[];
    private float originX, originY;
    private float width, height;
    /**
     * Multiplier on width for the right column's x; stretch overwrites it before reading it.
     */
    private float stretchFactor = 1.67f;

    /**
     * Pixel x of the mesh's pinned top-right corner: originX + width at first, then moved by
     * stretch.
     */
    private float rightX;
    public int segmentCount = 6;

    private Physics game;
    /**
     * leftTop and rightTop sit at 0.6 of the height, the mid parts at 0.3 and the bottom parts at
     * originY; rimBody sits at the top centre.
     */
    private Body rimBody, leftTop, leftMid, leftBottom, rightTop, rightMid, rightBottom;
    /**
     * Handles to the right-column joints and the bottom joint, kept so stretch can replace them;
     * the three left-side joints are not kept.
     */
    private Joint topJoint, upperJoint, lowerJoint, bottomJoint;

    public Net(Physics g, Texture texture, float x, float y, Camera unused) {
        netTexture = texture;
        // initShader runs first; if compiling fails, shader stays null and render then draws
        // nothing.
        initShader();

        originX = x;
        originY = y;
        width = netTexture.e();
        height = netTexture.f();
        rightX = originX + width;

        points = new Point[segmentCount];
        for (int i = 0; i < segmentCount; i++) {
            points[i] = new Point(0, 0);
        }

        if (mesh == null) {
            // Each vertex is six floats: x, y, z = 0, one color value, then u and v; the mesh
            // holds at most 8 vertices and 18 indices, matching the arrays below.
            VertexAttribute[] netAttrs = {
                    new VertexAttribute(1, 3, "a_position"),
                    new VertexAttribute(4, 4, "a_color"),
                    new VertexAttribute(16, 2, "a_texCoords")
            };
            mesh = new Mesh(false, 8, 18, netAttrs);

            // Pixels map to clip space as -1 + 2·x/1024 and -1 + 2·y/600 (0.001953125 is 2/1024,
            // 0.00333333333 about 2/600), e.g. x 512 gives 0 and y 150 gives -0.5. Vertices 0 and
            // 1 run along the bottom, 2 to 4 go up the right side and 5 to 7 come back down the
            // left, with v going from 1 at the bottom to 0 at the top.
            float[] netMeshVerts = {
                    -1 + 2f * (originX / 1024f), -1 + 2 * (originY / 600), 0, Color.a(255, 255, 255, 255), 0, 1,
                    -1 + 0.001953125f * (originX + width), -1 + 2 * (originY / 600), 0, Color.a(255, 255, 255, 255), 1, 1,
                    -1 + 0.001953125f * (originX + width), -1 + 0.00333333333f * (originY + height * 0.3f), 0, Color.a(255, 255, 255, 255), 1, 0.7f,
                    -1 + 0.001953125f * (originX + width), -1 + 0.00333333333f * (originY + height * 0.6f), 0, Color.a(255, 255, 255, 255), 1, 0.4f,
                    -1 + 0.001953125f * (originX + width), -1 + 0.00333333333f * (originY + height), 0, Color.a(255, 255, 255, 255), 1, 0f,
                    -1 + 2 * (originX / 1024f), -1 + 0.00333333333f * (originY + height), 0, Color.a(255, 255, 255, 255), 0, 0f,
                    -1 + 2 * (originX / 1024f), -1 + 0.00333333333f * (originY + height * 0.6f), 0, Color.a(255, 255, 255, 255), 0, 0.4f,
                    -1 + 2 * (originX / 1024f), -1 + 0.00333333333f * (originY + height * 0.3f), 0, Color.a(255, 255, 255, 255), 0, 0.7f
            };

            mesh.setVertices(netMeshVerts);

            // Six triangles, two per horizontal band of the net
            short[] netMeshIndices = {0, 1, 2, 2, 7, 0,
                    2, 3, 7, 3, 6, 7,
                    3, 4, 6, 4, 5, 6};

            mesh.setIndices(netMeshIndices);
        }

        game = g;
        BodyDef rimDef = new BodyDef();
        // The rim body sits at the top centre of the net, and its box is sized from width / 2 and
        // 3 px.
        rimDef.b.a(Physics.pixelsToMeters(originX + width / 2), Physics.pixelsToMeters(originY + height));

        rimBody = game.getWorld().a(rimDef);
        rimBody.a("");

        PolygonShape rimBox = new PolygonShape();
        rimBox.a(Physics.pixelsToMeters(width / 2), Physics.pixelsToMeters(3));

        com.badlogic.gdx.physics.box2d.FixtureDef rimFix = new com.badlogic.gdx.physics.box2d.FixtureDef();
        rimFix.a = rimBox;
        rimFix.e = true;
        rimFix.d = 0.0f;
        rimFix.c = 0.1f;
        rimBody.a(rimFix);

        rimBox.a();

        CircleShape s = new CircleShape();
        s.a(0.1f);

        com.badlogic.gdx.physics.box2d.FixtureDef netPartDef = new com.badlogic.gdx.physics.box2d.FixtureDef();
        netPartDef.a = s;
        netPartDef.d = 0.2f;
        netPartDef.b = 0.5f;
        netPartDef.c = 0.5f;

        BodyDef partDef = new BodyDef();
        partDef.a = BodyDef.BodyType.DynamicBody;
        partDef.f = 1.7f;
        // leftTop is placed at 0.6 of the height and leftMid at 0.3, so these names do not mark
        // the net's top edge, which is held by rimBody.
        partDef.b.a(Physics.pixelsToMeters(originX), Physics.pixelsToMeters(originY + height * 0.6f));

        leftTop = game.getWorld().a(partDef);
        leftTop.a("net");
        leftTop.a(netPartDef);

        partDef = new BodyDef();
        partDef.a = BodyDef.BodyType.DynamicBody;
        partDef.f = 1.7f;
        partDef.b.a(Physics.pixelsToMeters(originX), Physics.pixelsToMeters(originY + height * 0.3f));

        leftMid = game.getWorld().a(partDef);
        leftMid.a("net");
        leftMid.a(netPartDef);


        partDef = new BodyDef();
        partDef.a = BodyDef.BodyType.DynamicBody;
        partDef.f = 1.7f;
        partDef.b.a(Physics.pixelsToMeters(originX), Physics.pixelsToMeters(originY));

        leftBottom = game.getWorld().a(partDef);
        leftBottom.a("net");
        leftBottom.a(netPartDef);

        partDef = new BodyDef();
        partDef.a = BodyDef.BodyType.DynamicBody;
        partDef.f = 1.7f;
        partDef.b.a(Physics.pixelsToMeters(originX + width), Physics.pixelsToMeters(originY + height * 0.6f));

        rightTop = game.getWorld().a(partDef);
        rightTop.a("net");
        rightTop.a(netPartDef);

        partDef = new BodyDef();
        partDef.a = BodyDef.BodyType.DynamicBody;
        partDef.f = 1.7f;
        partDef.b.a(Physics.pixelsToMeters(originX + width), Physics.pixelsToMeters(originY + height * 0.3f));

        rightMid = game.getWorld().a(partDef);
        rightMid.a("net");
        rightMid.a(netPartDef);

        partDef = new BodyDef();
        partDef.a = BodyDef.BodyType.DynamicBody;
        partDef.f = 1.7f;
        partDef.b.a(Physics.pixelsToMeters(originX + width), Physics.pixelsToMeters(originY));

        rightBottom = game.getWorld().a(partDef);
        rightBottom.a("net");
        rightBottom.a(netPartDef);

        s.a();

        // One definition is reused for every joint; only the bodies and anchor points passed to
        // jointDef.a change between world.a calls, and the top joints anchor at the rim's corners
        // at originY + height.
        DistanceJointDef jointDef = new DistanceJointDef();
        jointDef.d = true;

        jointDef.a(rimBody, leftTop, new Vector2(Physics.pixelsToMeters(originX), Physics.pixelsToMeters(originY + height)), leftTop.a());
        game.getWorld().a(jointDef);

        jointDef.a(leftTop, leftMid, leftTop.a(), leftMid.a());
        game.getWorld().a(jointDef);

        jointDef.a(leftMid, leftBottom, leftMid.a(), leftBottom.a());
        game.getWorld().a(jointDef);

        jointDef.a(rimBody, rightTop, new Vector2(Physics.pixelsToMeters(originX + width), Physics.pixelsToMeters(originY + height)), rightTop.a());
        // Right-side joints are stored because stretch replaces them.
        topJoint = game.getWorld().a(jointDef);

        jointDef.a(rightTop, rightMid, rightTop.a(), rightMid.a());
        upperJoint = game.getWorld().a(jointDef);

        jointDef.a(rightMid, rightBottom, rightMid.a(), rightBottom.a());
        lowerJoint = game.getWorld().a(jointDef);

        // This joint ties the two bottom parts to each other across the net's width.
        jointDef.a(leftBottom, rightBottom, leftBottom.a(), rightBottom.a());
        bottomJoint = game.getWorld().a(jointDef);

        // Fills points and rewrites the mesh from the bodies' starting positions before the first
        // render.
        updatePoints(0);
    }

    private void initShader() {
        // No camera matrix is applied, so positions must already be in clip space; the fragment
        // shader multiplies the vertex color by the texture sampled from u_texture.
        final String netVertexShader =
                "attribute vec4 a_position;    \n" +
                        "attribute vec4 a_color;       \n" +
                        "attribute vec2 a_texCoords;   \n" +
                        "varying vec4 v_color;         \n" +
                        "varying vec2 v_texCoords;     \n" +
                        "\n" +
                        "void main()                   \n" +
                        "{                             \n" +
                        "   v_color = a_color;         \n" +
                        "   v_texCoords = a_texCoords; \n" +
                        "   gl_Position = a_position;  \n" +
                        "}                             \n";

        final String netFragmentShader =
                "#ifdef GL_ES                \n" +
                        "precision mediump float;    \n" +
                        "#endif                      \n" +
                        "varying vec4 v_color;       \n" +
                        "varying vec2 v_texCoords;   \n" +
                        "uniform sampler2D u_texture;\n" +
                        "void main()                 \n" +
                        "{                           \n" +
                        "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);   \n" +
                        "}                           \n";

        shader = new ShaderProgram(netVertexShader, netFragmentShader);

        if (!shader.isCompiled())
            shader = null;
    }

    /**
     * Rewrites all eight vertices from points, except the two top corners, which stay pinned at
     * rim height at originX and rightX. Texture coordinates keep their constructor values, so the
     * texture stretches with the bodies. Vertex 6 takes points[4] and vertex 7 takes points[5],
     * matching v 0.4 and 0.7.
     */
    private void updateMesh() {
        float[] netMeshVerts = {
                -1 + (points[0].posX / 1024f) * 2, -1 + (points[0].posY / 600) * 2, 0, Color.a(255, 255, 255, 255), 0, 1,
                -1 + (points[1].posX / 1024f) * 2, -1 + (points[1].posY / 600) * 2, 0, Color.a(255, 255, 255, 255), 1, 1,
                -1 + (points[2].posX / 1024f) * 2, -1 + (points[2].posY / 600) * 2, 0, Color.a(255, 255, 255, 255), 1, 0.7f,
                -1 + (points[3].posX / 1024f) * 2, -1 + (points[3].posY / 600) * 2, 0, Color.a(255, 255, 255, 255), 1, 0.4f,
                -1 + 0.001953125f * rightX, -1 + 0.00333333333f * (originY + height), 0, Color.a(255, 255, 255, 255), 1, 0f,
                -1 + (originX / 1024f) * 2, -1 + 0.00333333333f * (originY + height), 0, Color.a(255, 255, 255, 255), 0, 0f,
                -1 + (points[4].posX / 1024f) * 2, -1 + (points[4].posY / 600) * 2, 0, Color.a(255, 255, 255, 255), 0, 0.4f,
                -1 + (points[5].posX / 1024f) * 2, -1 + (points[5].posY / 600) * 2, 0, Color.a(255, 255, 255, 255), 0, 0.7f
        };

        mesh.setVertices(netMeshVerts);
    }

    /**
     * Calls a on each top and mid part with a one-pixel horizontal vector, converted to meters and
     * pointing outward (-1 left, +1 right), at that part's a() point; the bottom parts are not
     * touched.
     */
    public void expand() {
        leftTop.a(Physics.pixelsToMeters(-1), Physics.pixelsToMeters(0), leftTop.a().x, leftTop.a().y, false);
        leftMid.a(Physics.pixelsToMeters(-1), Physics.pixelsToMeters(0), leftMid.a().x, leftMid.a().y, false);

        rightTop.a(Physics.pixelsToMeters(1), Physics.pixelsToMeters(0), rightTop.a().x, rightTop.a().y, false);
        rightMid.a(Physics.pixelsToMeters(1), Physics.pixelsToMeters(0), rightMid.a().x, rightMid.a().y, false);
    }

    /**
     * deltaTime is not read; the six positions are converted from meters to pixels and the mesh is
     * rewritten right away, so points and mesh agree after every call.
     */
    public void updatePoints(float deltaTime) {
        points[0].posX = Physics.metersToPixels(leftBottom.a().x);
        points[0].posY = Physics.metersToPixels(leftBottom.a().y);

        points[1].posX = Physics.metersToPixels(rightBottom.a().x);
        points[1].posY = Physics.metersToPixels(rightBottom.a().y);

        points[2].posX = Physics.metersToPixels(rightMid.a().x);
        points[2].posY = Physics.metersToPixels(rightMid.a().y);

        points[3].posX = Physics.metersToPixels(rightTop.a().x);
        points[3].posY = Physics.metersToPixels(rightTop.a().y);

        points[4].posX = Physics.metersToPixels(leftTop.a().x);
        points[4].posY = Physics.metersToPixels(leftTop.a().y);

        points[5].posX = Physics.metersToPixels(leftMid.a().x);
        points[5].posY = Physics.metersToPixels(leftMid.a().y);

        updateMesh();

    }

    /**
     * frame 0 gives stretchFactor 1 and frame 3 about 1.67, so with a 100 px texture the right
     * column moves to originX + 167. The four stored joints are first passed to world.a. The right
     * parts are then moved with zero angle, and rightX follows so the mesh's top-right corner
     * keeps up. Four new joints replace the stored handles, so the next stretch acts on these.
     */
    public void stretch(int frame) {
        stretchFactor = 1f + (frame * 0.22333334f);

        game.getWorld().a(topJoint);
        game.getWorld().a(upperJoint);
        game.getWorld().a(lowerJoint);
        game.getWorld().a(bottomJoint);

        // Each right part keeps its height ratio (0.6, 0.3, 0); only its x changes.
        rightTop.a(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY + height * 0.6f), 0);
        rightMid.a(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY + height * 0.3f), 0);
        rightBottom.a(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY), 0);

        rightX = originX + width * stretchFactor;

        DistanceJointDef jointDef = new DistanceJointDef();
        jointDef.d = true;

        // Anchors come from the target positions computed here, not from the bodies read back.
        jointDef.a(rimBody, rightTop, new Vector2(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY + height)), new Vector2(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY + height * 0.6f)));
        topJoint = game.getWorld().a(jointDef);

        jointDef.a(rightTop, rightMid, new Vector2(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY + height * 0.6f)), new Vector2(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY + height * 0.3f)));
        upperJoint = game.getWorld().a(jointDef);

        jointDef.a(rightMid, rightBottom, new Vector2(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY + height * 0.3f)), new Vector2(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY)));
        lowerJoint = game.getWorld().a(jointDef);

        jointDef.a(leftBottom, rightBottom, new Vector2(Physics.pixelsToMeters(originX), Physics.pixelsToMeters(originY)), new Vector2(Physics.pixelsToMeters(originX + width * stretchFactor), Physics.pixelsToMeters(originY)));
        bottomJoint = game.getWorld().a(jointDef);
    }

    /**
     * Must be called while the SpriteBatch is drawing. Queued sprites are flushed first so they
     * lie under the net, and ending and restarting the batch afterwards makes it set up its own
     * shader again for later sprites. Bodies are read just before drawing, so the mesh shows the
     * current physics state.
     */
    public void render(SpriteBatch spriteBatch, float deltaTime) {
        if (shader != null) {
            updatePoints(deltaTime);

            spriteBatch.flush();
            shader.begin();
            // The sampler reads texture unit 0.
            shader.setUniformi("u_texture", 0);
            netTexture.h();

            // 4 = GL_TRIANGLES
            mesh.render(shader, GL20.GL_TRIANGLES);
            shader.end();

            spriteBatch.end();
            spriteBatch.begin();
        }
    }

    /**
     * The top parts get mirrored x values, (+1, -1) on the left and (-1, -1) on the right, as in
     * expand with the signs turned inward.
     */
    public void contract() {
        // Unlike expand, the mid parts receive no push here.
        leftTop.a(Physics.pixelsToMeters(1), Physics.pixelsToMeters(-1), leftTop.a().x, leftTop.a().y, false);
        rightTop.a(Physics.pixelsToMeters(-1), Physics.pixelsToMeters(-1), rightTop.a().x, rightTop.a().y, false);
    }
}
