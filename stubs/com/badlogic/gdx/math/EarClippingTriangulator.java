// Stand-in for libGDX's EarClippingTriangulator (plain stand-in of the engine, see README): cuts a simple polygon into triangles.
package com.badlogic.gdx.math;

import com.badlogic.gdx.utils.ShortArray;

import java.util.ArrayList;
import java.util.List;

public class EarClippingTriangulator {

    public EarClippingTriangulator() {
    }

    /**
     * computeTriangles(vertices): vertices holds x,y pairs of a simple polygon in either winding; the
     * result holds three vertex indices per triangle (n - 2 triangles for n vertices). A degenerate
     * polygon (collinear or repeated points) still gives n - 2 (flat) triangles.
     */
    public ShortArray computeTriangles(float[] vertices) {
        int n = vertices.length / 2;
        if (n < 3) return new ShortArray(new short[0]);
        List<Integer> ring = new ArrayList<>();
        for (int i = 0; i < n; i++) ring.add(i);
        // work counter-clockwise, so a convex corner turns left
        if (signedArea(vertices) < 0) java.util.Collections.reverse(ring);

        short[] out = new short[(n - 2) * 3];
        int o = 0;
        while (ring.size() > 3) {
            int m = ring.size();
            int ear = -1;
            for (int i = 0; i < m && ear < 0; i++) {
                if (isEar(vertices, ring, i)) ear = i;
            }
            if (ear < 0) ear = 0; // nothing clips cleanly (degenerate shape): cut any corner
            int prev = ring.get((ear + m - 1) % m), cur = ring.get(ear), next = ring.get((ear + 1) % m);
            out[o++] = (short) prev;
            out[o++] = (short) cur;
            out[o++] = (short) next;
            ring.remove(ear);
        }
        out[o++] = (short) (int) ring.get(0);
        out[o++] = (short) (int) ring.get(1);
        out[o] = (short) (int) ring.get(2);
        return new ShortArray(out);
    }

    private static float signedArea(float[] v) {
        int n = v.length / 2;
        float area = 0;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            area += v[2 * j] * v[2 * i + 1] - v[2 * i] * v[2 * j + 1];
        }
        return area / 2;
    }

    /** (b - a) x (c - a): positive when a, b, c turn left */
    private static float cross(float[] v, int a, int b, int c) {
        return (v[2 * b] - v[2 * a]) * (v[2 * c + 1] - v[2 * a + 1]) - (v[2 * b + 1] - v[2 * a + 1]) * (v[2 * c] - v[2 * a]);
    }

    private static boolean samePoint(float[] v, int p, int q) {
        return v[2 * p] == v[2 * q] && v[2 * p + 1] == v[2 * q + 1];
    }

    private static boolean isEar(float[] v, List<Integer> ring, int i) {
        int m = ring.size();
        int a = ring.get((i + m - 1) % m), b = ring.get(i), c = ring.get((i + 1) % m);
        if (cross(v, a, b, c) <= 0) return false; // reflex or flat corner
        for (int k = 0; k < m; k++) {
            int p = ring.get(k);
            if (p == a || p == b || p == c || samePoint(v, p, a) || samePoint(v, p, b) || samePoint(v, p, c)) continue;
            if (cross(v, a, b, p) >= 0 && cross(v, b, c, p) >= 0 && cross(v, c, a, p) >= 0) return false;
        }
        return true;
    }
}
