/*
 * Holds one row's image and text views as plain public fields, with no logic.
 */
package com.utils;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one channel row, kept in the row's tag by ChalAdapter.
 */
public class ViewHolder {
    public ImageView firstImgV;
    public TextView firstTextV;
}
