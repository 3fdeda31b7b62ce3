/*
 * Stand-in for Volley's error: wraps what made a request fail.
 */
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
