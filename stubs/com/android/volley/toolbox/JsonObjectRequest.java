/*
 * Stand-in for Volley's JSON request: sends the body, if any, with the method given (POST, else
 * GET) over HttpURLConnection and parses the answer as a JSON object. A refused connection, a non-2xx status or bad JSON goes to the error listener.
 */
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * fetch runs on the queue's worker thread and returns the parsed object, and the deliver methods
 * pass the outcome to the two listeners.
 */
public class JsonObjectRequest extends Request<JSONObject> {
    public final int method;
    public final String url;
    public final JSONObject body;
    public final Response.Listener<JSONObject> listener;
    public final Response.ErrorListener errorListener;

    public JsonObjectRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public JSONObject fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The cache flag switches HttpURLConnection's own caching here, whereas Volley uses it
            // for its own response cache.
            connection.setUseCaches(shouldCache);
            connection.setRequestMethod(method == Method.POST ? "POST" : "GET");
            if (method == Method.POST) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((body == null ? "" : body.toString()).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(buffer);
            }
            return new JSONObject(buffer.toString(StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
