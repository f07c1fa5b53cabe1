/*
 * Holds a point with its timestamp and derives the straight-line distance and speed to another
 * point.
 */
package com.bravirex.sdk_components.widget.signaturecanvas;

public class TimedPoint {
    public final long timestamp;
    public final float x;
    public final float y;

    public final float distanceTo(TimedPoint timedPoint) {
        return (float) Math.sqrt(Math.pow((double) (x - timedPoint.x), 2.0d) + Math.pow((double) (y - timedPoint.y), 2.0d));
    }

    public float velocityFrom(TimedPoint timedPoint) {
        // Speed is distance per timestamp unit; for example, 10 apart and 5 later gives 2.0.
        return distanceTo(timedPoint) / ((float) (timestamp - timedPoint.timestamp));
    }

    public TimedPoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }
}
