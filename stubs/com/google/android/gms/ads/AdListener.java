// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here. onAdLoaded() is called
// when an ad has loaded, b() when it opens, onAdClosed() when it closes; d() is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void b() {
    }

    public void onAdClosed() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
