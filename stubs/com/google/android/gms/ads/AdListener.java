/*
 * Stand-in for the Google Mobile Ads SDK's ad listener: what an ad reports back, by default
 * nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
