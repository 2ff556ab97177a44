/*
 * A plain AppCompatTextView for layouts; it has only the two-argument constructor that layout
 * inflation uses, so code cannot build one from a context alone.
 */
package com.garnera.AntMall.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with its icon, given as a compound drawable in the layout.
 */
public class ImageTextView extends AppCompatTextView {
    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
