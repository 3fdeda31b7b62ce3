/*
 * Stand-in for the HTTP library's request (shrunk name p2.o_2). j is the cache flag; b() does the
 * work on a background thread, and c(answer) or d(error) delivers the outcome on the main thread.
 * a and e are the listener types for an answer and for an error.
 */
package p2;

public abstract class o_2<T> {
    public boolean j = true;

    public interface a<T> {
        void a(T response);
    }

    public interface e {
        void a(Exception error);
    }

    public abstract T b() throws Exception;

    public abstract void c(T response);

    public abstract void d(Exception error);
}
