package com.zalvivio.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's EditText; no font is named, so it keeps the theme's.
 */
public class FEditText extends AppCompatEditText {

    public FEditText(Context context, AttributeSet attrs) {
        // There is only the XML inflation constructor, so this is meant to come from layouts.
        super(context, attrs);
    }
}
