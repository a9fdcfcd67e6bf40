/*
 * Holds a mutable two-float point, set once by the constructor.
 */
package com.nordelor.basketball;

public class Geometry {
	
	public static class Point {
		public float posX;
		public float posY;
		
		public Point(float xVal, float yVal) {
			posX = xVal;
			posY = yVal;
		}
	}
}
