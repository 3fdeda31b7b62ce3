/*
 * Stand-in for Volley's request queue: add(request) runs the request on a background thread and
 * delivers its answer or error on the main thread.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler main = new Handler(Looper.getMainLooper());

    public <T> void add(final Request<T> request) {
        executor.execute(new Runnable() {
            public void run() {
                try {
                    final T response = request.fetch();
                    main.post(new Runnable() {
                        public void run() {
                            request.deliverResponse(response);
                        }
                    });
                } catch (final Exception error) {
                    main.post(new Runnable() {
                        public void run() {
                            request.deliverError(new VolleyError(error));
                        }
                    });
                }
            }
        });
    }
}
