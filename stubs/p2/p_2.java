/*
 * Stand-in for the HTTP library's request queue (shrunk name p2.p_2): a(request) runs the request
 * on a background thread and delivers its answer or error on the main thread.
 */
package p2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class p_2 {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler main = new Handler(Looper.getMainLooper());

    public <T> void a(final o_2<T> request) {
        executor.execute(new Runnable() {
            public void run() {
                try {
                    final T response = request.b();
                    main.post(new Runnable() {
                        public void run() {
                            request.c(response);
                        }
                    });
                } catch (final Exception error) {
                    main.post(new Runnable() {
                        public void run() {
                            request.d(error);
                        }
                    });
                }
            }
        });
    }
}
