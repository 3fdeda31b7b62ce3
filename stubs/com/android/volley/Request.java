/*
 * Stand-in for Volley's request. Method names the HTTP methods; setShouldCache sets the cache
 * flag. fetch() does the work on a background thread, and deliverResponse(answer) or
 * deliverError(error) delivers the outcome on the main thread.
 */
package com.android.volley;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    public boolean shouldCache = true;

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public abstract T fetch() throws Exception;

    public abstract void deliverResponse(T response);

    public abstract void deliverError(VolleyError error);
}
