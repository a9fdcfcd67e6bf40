// Stand-in for libGDX's Matrix4 (plain stand-in of the engine, see README): a 4x4 matrix, column-major as in OpenGL.
package com.badlogic.gdx.math;

import java.util.Arrays;

/**
 * Keeps a 4x4 matrix as sixteen floats in column-major order; idt and setToOrtho overwrite it in
 * place, while translate and rotate build a second matrix and right-multiply it into this one
 * through mul, so each one applies before any transform already held.
 */
public class Matrix4 {
    /** val[row + 4 * column] */
    public final float[] val = new float[16];

    public Matrix4() {
        idt();
    }

    public Matrix4 idt() {
        Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    public Matrix4 set(Matrix4 other) {
        System.arraycopy(other.val, 0, val, 0, 16);
        return this;
    }

    /** this = this * m */
    public Matrix4 mul(float[] m) {
        float[] r = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float s = 0;
                for (int i = 0; i < 4; i++) {
                    s += val[row + 4 * i] * m[i + 4 * col];
                }
                r[row + 4 * col] = s;
            }
        }
        System.arraycopy(r, 0, val, 0, 16);
        return this;
    }

    /** An orthographic projection of the box left..right, bottom..top, near..far onto -1..1. */
    public Matrix4 setToOrtho(float left, float right, float bottom, float top, float near, float far) {
        idt();
        val[0] = 2 / (right - left);
        val[5] = 2 / (top - bottom);
        val[10] = -2 / (far - near);
        val[12] = -(right + left) / (right - left);
        val[13] = -(top + bottom) / (top - bottom);
        val[14] = -(far + near) / (far - near);
        return this;
    }

    public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
        return setToOrtho(x, x + width, y, y + height, 0, 1);
    }

    /** this = this * translation */
    public Matrix4 translate(float x, float y, float z) {
        float[] t = new float[16];
        t[0] = t[5] = t[10] = t[15] = 1;
        t[12] = x;
        t[13] = y;
        t[14] = z;
        return mul(t);
    }

    /** this = this * rotation about the axis */
    public Matrix4 rotate(float axisX, float axisY, float axisZ, float degrees) {
        float len = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
        if (degrees == 0 || len == 0) return this;
        float x = axisX / len, y = axisY / len, z = axisZ / len;
        double rad = Math.toRadians(degrees);
        float c = (float) Math.cos(rad), s = (float) Math.sin(rad), t = 1 - c;
        float[] r = new float[16];
        r[0] = t * x * x + c;     r[4] = t * x * y - s * z; r[8] = t * x * z + s * y;
        r[1] = t * x * y + s * z; r[5] = t * y * y + c;     r[9] = t * y * z - s * x;
        r[2] = t * x * z - s * y; r[6] = t * y * z + s * x; r[10] = t * z * z + c;
        r[15] = 1;
        return mul(r);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int row = 0; row < 4; row++) {
            sb.append('[').append(val[row]).append('|').append(val[row + 4]).append('|')
              .append(val[row + 8]).append('|').append(val[row + 12]).append("]\n");
        }
        return sb.toString();
    }
}
