package com.zalvivio.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's Button; no font is named, so it keeps the theme's.
 */
public class FButton extends AppCompatButton {

    public FButton(Context context, AttributeSet attrs) {
        // There is only the XML inflation constructor, so this is meant to come from layouts.
        super(context, attrs);
    }
}
