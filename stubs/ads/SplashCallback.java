/*
 * Stand-in for the ad SDK's splash callback: what the splash does after its config request.
 */
package ads;

public interface SplashCallback {
    void onReload();

    void onNext();

    void onRedirect(String url);

    void onUpdate(String url);
}
