/*
 * Wraps the superclass measure pass in a public flag that an adapter can read to skip filling rows
 * made only for sizing.
 */
package com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that tells its adapter when it only measures: isOnMeasure is true during onMeasure.
 */
public class MListView extends ListView {

    public boolean isOnMeasure;

    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reset after the pass, so getView calls during layout and drawing see false.
        isOnMeasure = false;
    }
}
