/*
 * Stand-in for material's Snackbar with its shrunk members: c is the bar's view, e the duration,
 * k(text) sets the message, l() shows the bar in its parent, j() says whether it is shown and
 * b(event) dismisses it. t holds the two theme attributes a caller reads to choose a layout.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pribefen.callernameid.calltracker.R;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int[] t = {android.R.attr.colorBackground, android.R.attr.textColorPrimary};
    public final ViewGroup parent;
    public final FrameLayout c;
    public int e;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        this.c.addView(content);
    }

    public void k(CharSequence text) {
        ((TextView) c.findViewById(R.id.snackbar_text)).setText(text);
    }

    public void l() {
        if (!j()) {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public boolean j() {
        return c.getParent() != null;
    }

    public void b(int event) {
        parent.removeView(c);
    }
}
