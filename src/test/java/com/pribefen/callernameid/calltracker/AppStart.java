/*
 * Each screen is built from its intent with Robolectric's setup. The loop waits until that screen
 * has started another, builds that one, and ends at the first screen named StartActivity or after
 * ten hops. The last screen's visible texts are printed by a depth-first walk of its views, and
 * its decor view is drawn into a bitmap.
 */
package com.pribefen.callernameid.calltracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ads.ConfigServer;

/**
 * The app's start on this machine, where Robolectric is its host: starts the config server
 * stand-in with the sample config, registers the blocked-number stand-in, opens the launcher
 * activity and follows each started screen until the start screen is up, then prints what it
 * shows and saves target/start.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = TestSupport.serve(new File("stubs/config.json"));
        TestSupport.registerBlockedNumbers();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // After ten hops the loop stops anyway, so the printout may describe a screen that comes
        // before StartActivity.
        for (int step = 0; step < 10 && !activity.getClass().getSimpleName().equals("StartActivity"); step++) {
            // A final copy is needed because the lambda cannot capture activity, which is
            // reassigned.
            final Activity current = activity;
            // peek only looks, so the intent is still there for getNextStartedActivity to take on
            // the next line.
            TestSupport.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            activity = start(shadowOf(current).getNextStartedActivity());
        }
        server.stop();
        View root = activity.getWindow().getDecorView();
        System.out.println("Visible on " + activity.getClass().getSimpleName() + ":");
        print(root);
        // The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode is
        // what makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The started intent must name a component, and asSubclass fails with ClassCastException
        // if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Screen: " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button is tested before TextView because Button extends TextView and would otherwise
        // print as plain text; empty texts are left out.
        if (view instanceof Button) {
            System.out.println("  [button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.isClickable() && view.getContentDescription() != null) {
            System.out.println("  [button] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
