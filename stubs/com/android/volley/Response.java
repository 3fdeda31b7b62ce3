/*
 * Stand-in for Volley's Response: the listener types for an answer and for an error.
 */
package com.android.volley;

public class Response {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
