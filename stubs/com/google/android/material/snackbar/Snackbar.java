/*
 * Stand-in for material's Snackbar: view is the bar's view, duration its duration, setText(text)
 * sets the message, show() shows the bar in its parent, isShown() says whether it is shown and
 * dismiss() takes it off. SNACKBAR_CONTENT_STYLE_ATTRS holds the two theme attributes a caller
 * reads to choose a layout.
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
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.colorBackground, android.R.attr.textColorPrimary};
    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
    }

    public void setText(CharSequence text) {
        ((TextView) view.findViewById(R.id.snackbar_text)).setText(text);
    }

    public void show() {
        if (!isShown()) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
