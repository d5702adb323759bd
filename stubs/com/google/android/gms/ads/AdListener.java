// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here. a() is called when an
// ad has loaded, b() when it opens, c() when it closes; d() is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
