/*
 * Stand-in for the ad SDK's ad request (shrunk name l4.f_2) and its builder a. No ad service is
 * contacted here.
 */
package l4;

public class f_2 {
    public static class a {
    }

    public f_2(a builder) {
    }
}
