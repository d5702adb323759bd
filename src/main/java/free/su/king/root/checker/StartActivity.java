/*
 * Shows the start screen with two banner ads and a start button. Pressing the button opens Verify,
 * showing the interstitial first when one is loaded. setupAds runs in onCreate, so interstitialAd
 * is assigned before any click reads it, and the ad's close callback then opens Verify.
 */
package free.su.king.root.checker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import mehdi.sakout.fancybuttons.FancyButton;

public class StartActivity extends AppCompatActivity {

    AdView bannerAd2, bannerAd;
    AdRequest bannerRequest, bannerRequest2;
    InterstitialAd interstitialAd;
    FancyButton startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        setupAds();

        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Exactly one path opens Verify: the listener's onAdClosed() after show(), or the
                // direct intent when isLoaded() reports false.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else {
                    Intent intent = new Intent(StartActivity.this, Verify.class);
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Each banner gets its own AdRequest. The interstitial is loaded once, here, and nothing in
     * this class requests another ad after it is shown.
     */
    private void setupAds() {

        bannerAd = this.findViewById(R.id.banner_ad);
        bannerRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(bannerRequest);

        bannerAd2 = this.findViewById(R.id.banner_ad2);
        bannerRequest2 = new AdRequest.Builder().build();
        bannerAd2.loadAd(bannerRequest2);

        // Loaded once here; onAdClosed() in its listener opens Verify, matching the direct path in
        // the click handler.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getString(R.string.admob_interstial_ad_unit));

        interstitialAd.setAdListener(new AdListener() {

            // No action is needed on load success or failure, because the click handler checks
            // isLoaded() at click time.
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {


            }

            public void onAdClosed() {
                super.onAdClosed();
                Intent intent = new Intent(StartActivity.this, Verify.class);
                startActivity(intent);

            }

        });

        // The listener is attached before loadAd, so the load callbacks reach it.
        AdRequest adRequestOld = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequestOld);
    }
}
