/*
 * Stand-in for the HTTP library's JSON request (shrunk name q2.g_2): sends the body, if any, with
 * the method given (1 is POST, else GET) over HttpURLConnection and parses the answer as a JSON
 * object. A refused connection, a non-2xx status or bad JSON goes to the error listener.
 */
package q2;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import p2.o_2;

public class g_2 extends o_2<JSONObject> {
    public final int method;
    public final String url;
    public final JSONObject body;
    public final o_2.a<JSONObject> listener;
    public final o_2.e errorListener;

    public g_2(int method, String url, JSONObject body, o_2.a<JSONObject> listener, o_2.e errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public JSONObject b() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setUseCaches(j);
            connection.setRequestMethod(method == 1 ? "POST" : "GET");
            if (method == 1) {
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
    public void c(JSONObject response) {
        listener.a(response);
    }

    @Override
    public void d(Exception error) {
        errorListener.a(error);
    }
}
