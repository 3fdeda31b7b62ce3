/*
 * Stand-in for the Glide image loader (Glide 3.7.0's jar needs the support library, which is
 * served only as an AAR): with(activity) gives a loader, load(url) names the image and
 * into(view) fetches it off the main thread, decodes it with BitmapFactory and sets it on the view
 * on the main thread. A failed fetch leaves the view as it was.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public String url;

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView view) {
        final String source = url;
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            public void run() {
                try (InputStream in = new URL(source).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        main.post(new Runnable() {
                            public void run() {
                                view.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}
