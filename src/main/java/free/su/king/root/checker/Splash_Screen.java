/*
 * Shows a fullscreen splash, loads an interstitial ad, and hands off to StartActivity after the ad
 * is closed, three seconds after a failed load, or when a 15 second fallback timer fires. The
 * adPending flag is shared by the timers and ad callbacks: whichever path acts first clears it,
 * and the rest then do nothing.
 */
package free.su.king.root.checker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash_Screen extends Activity {

    private InterstitialAd interstitialAd;
    /**
     * True while the splash may still hand off to StartActivity; openStartActivity and onDestroy
     * clear it so later timers and callbacks do nothing.
     */
    boolean adPending = false;

    private void openStartActivity() {

        adPending = false;
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);

        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature is requested before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (adPending) {
                    openStartActivity();
                }
            }
        }, 15000);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstial_ad_unit));

        AdRequest adRequestOld = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequestOld);

        // Arms the hand-off. The 15 s timer and the listener read this flag, and it stays true
        // until a hand-off path or onDestroy clears it.
        adPending = true;


        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {

                // Clearing the flag before show() stops the 15 s timer from opening StartActivity
                // while the ad is on screen; onAdClosed opens it instead.
                if (interstitialAd.isLoaded() && adPending) {

                    adPending = false;

                    interstitialAd.show();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                Handler handler = new Handler();
                // Waits 3000 ms after a failed load, then hands off unless another path has
                // already done so.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        if (adPending)
                            openStartActivity();
                    }
                }, 3000);
            }

            @Override
            public void b() {
                super.b();

            }

            public void onAdClosed() {

                openStartActivity();

            }

            @Override
            public void d() {
                super.d();

            }
        });


    }

    @Override
    protected void onDestroy() {
        // Once the user has left the splash, pending timers and ad callbacks open nothing.
        adPending = false;
        super.onDestroy();
    }

}
