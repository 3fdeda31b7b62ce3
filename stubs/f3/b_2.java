/*
 * Stand-in for the image loading library with its shrunk calls: c(context).d(activity) and
 * e(activity) give a loader, j(url) names the image and v(view) fetches it off the main thread,
 * decodes it with BitmapFactory and sets it on the view on the main thread. A failed fetch leaves
 * the view as it was.
 */
package f3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public String url;

    public static b_2 c(Context context) {
        return new b_2();
    }

    public static b_2 e(Activity activity) {
        return new b_2();
    }

    public b_2 d(Activity activity) {
        return this;
    }

    public b_2 j(String url) {
        this.url = url;
        return this;
    }

    public void v(final ImageView view) {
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
