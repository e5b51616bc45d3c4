/*
 * Classifies the move between two MotionEvents into one of eight compass directions from the angle
 * of the displacement. It returns -1 for moves under 15 pixels on both axes. Screen Y grows
 * downward, so a positive Y delta means a move down.
 */
package com.utils;

import android.util.Log;
import android.view.MotionEvent;

public class GestureEvent {
    private static final String TAG = "GestureEvent";

    public static final int EVENT_MOVE_UP = 1;
    public static final int EVENT_MOVE_RIGHT_UP = 2;
    public static final int EVENT_MOVE_RIGHT = 3;
    public static final int EVENT_MOVE_RIGHT_DOWN = 4;
    public static final int EVENT_MOVE_DOWN = 5;
    public static final int EVENT_MOVE_LEFT_DOWN = 6;
    public static final int EVENT_MOVE_LEFT = 7;
    public static final int EVENT_MOVE_LEFT_UP = 8;
    public static final int EVENT_CLICK = 9;
    public static final int EVENT_CLICK_DOUBLE = 10;
    public static final int EVENT_CLICK_LONG = 11;

    /**
     * Half of a 45-degree sector; the boundaries fall at 22.5, 67.5, 112.5 and 157.5 degrees.
     */
    public static final float DEGREE_UNIT = 22.5f;

    public static int getEventDirection(MotionEvent oldEvent, MotionEvent newEvent) {
        int event = -1;
        float newX, newY, oldX, oldY, transX, transY;
        double atan, degree;
        oldX = oldEvent.getX();
        oldY = oldEvent.getY();
        newX = newEvent.getX();
        newY = newEvent.getY();

        transX = newX - oldX;
        transY = newY - oldY;

        // The angle is measured from the vertical axis and folded into [0, 180). Float division by
        // a zero Y delta gives infinity, so atan returns 90 degrees and pure horizontal moves land
        // in the LEFT or RIGHT sector.
        atan = Math.atan(transX / transY);
        degree = Math.toDegrees(atan);
        if (degree < 0) {
            degree += 180;
        }

        // Below 15 pixels on both axes the move counts as no gesture and -1 is returned. This also
        // keeps the 0/0 (NaN) case out of the checks.
        if (Math.abs(transX) >= 15f || Math.abs(transY) >= 15f) {
            // For rightward moves a small angle means mostly downward. For example dx=20 and
            // dy=-20 gives atan(-1) = -45, folded to 135, which is RIGHT_UP.
            if (newX > oldX) {
                if (degree < DEGREE_UNIT) {
                    Log.d(TAG, "下 ：" + degree);
                    event = EVENT_MOVE_DOWN;
                } else if (degree >= DEGREE_UNIT && degree < DEGREE_UNIT*3) {
                    Log.d(TAG, "右下 ：" + degree);
                    event = EVENT_MOVE_RIGHT_DOWN;
                } else if (degree >= DEGREE_UNIT*3 && degree < DEGREE_UNIT*5) {
                    Log.d(TAG, "右 ：" + degree);
                    event = EVENT_MOVE_RIGHT;
                } else if (degree >= DEGREE_UNIT*5 && degree < DEGREE_UNIT*7) {
                    Log.d(TAG, "右上 ：" + degree);
                    event = EVENT_MOVE_RIGHT_UP;
                } else if (degree >= DEGREE_UNIT*7) {
                    Log.d(TAG, "上 ：" + degree);
                    event = EVENT_MOVE_UP;
                }
            } else if (newX < oldX) {
                if (degree < DEGREE_UNIT) {
                    Log.d(TAG, "上 ：" + degree);
                    event = EVENT_MOVE_UP;
                } else if (degree >= DEGREE_UNIT && degree < DEGREE_UNIT*3) {
                    Log.d(TAG, "左上 ：" + degree);
                    event = EVENT_MOVE_LEFT_UP;
                } else if (degree >= DEGREE_UNIT*3 && degree < DEGREE_UNIT*5) {
                    Log.d(TAG, "左 ：" + degree);
                    event = EVENT_MOVE_LEFT;
                } else if (degree >= DEGREE_UNIT*5 && degree < DEGREE_UNIT*7) {
                    Log.d(TAG, "左下 ：" + degree);
                    event = EVENT_MOVE_LEFT_DOWN;
                } else if (degree >= DEGREE_UNIT*7) {
                    Log.d(TAG, "下 ：" + degree);
                    event = EVENT_MOVE_DOWN;
                }
            } else if (newY > oldY) {
                Log.d(TAG, "下 ：" + degree);
                event = EVENT_MOVE_DOWN;
            } else if (newY < oldY) {
                Log.d(TAG, "上 ：" + degree);
                event = EVENT_MOVE_UP;
            }
        }
        return event;
    }
}
