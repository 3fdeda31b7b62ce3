/*
 * Stand-in for material's FloatingActionButton: an ImageButton whose i(...) hides it and o(...)
 * shows it (the shrunk hide and show calls; no animation).
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i(Object listener, boolean fromUser) {
        setVisibility(GONE);
    }

    public void o(Object listener, boolean fromUser) {
        setVisibility(VISIBLE);
    }
}
