/*
 * A VideoView with only the attribute-set constructor, so it can be built from layout XML.
 */
package com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player view of the main screen.
 */
public class IVideoView extends VideoView {

    public IVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
