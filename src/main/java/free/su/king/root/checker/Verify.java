package free.su.king.root.checker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import mehdi.sakout.fancybuttons.FancyButton;

public class Verify extends AppCompatActivity {

    AdView bannerAd, bannerAd2;
    AdRequest bannerRequest, bannerRequest2;
    InterstitialAd interstitialAd;
    FancyButton redButton, greenButton;

    private void setupAds() {

        bannerAd = this.findViewById(R.id.banner_ad);
        bannerRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(bannerRequest);

        bannerAd2 = this.findViewById(R.id.banner_ad2);
        bannerRequest2 = new AdRequest.Builder().build();
        bannerAd2.loadAd(bannerRequest2);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getString(R.string.admob_interstial_ad_unit));

        interstitialAd.setAdListener(new AdListener() {

            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {


            }


            public void onAdClosed() {
                super.onAdClosed();
                closeActivity();

            }

        });

        AdRequest adRequestOld = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequestOld);
    }

    /**
     * When isLoaded() reports true, show() is called and the listener's onAdClosed() closes the
     * activity; otherwise, or before setupAds has run, it closes directly.
     */
    private void exitWithAd() {

        if (interstitialAd != null) {
            if (interstitialAd.isLoaded())
                interstitialAd.show();
            else
                closeActivity();
        } else
            closeActivity();

    }

    protected void closeActivity() {
        finish();
        // Called right after finish() so these animations apply to this exit.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify);
        // Must follow setContentView, because setupAds looks up the banner views by id.
        setupAds();


        redButton = findViewById(R.id.red);
        greenButton = findViewById(R.id.green);


        // Runs su on its own thread, so the screen stays responsive while su waits for the user to
        // grant access; the result is shown on the UI thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ShellCommand rootCheck = new ShellCommand();
                // Asks su to list /data; without root the reply holds only error text or
                // "CritERROR!!!". Each line of the reply follows a "\n", so only whole lines count
                // as names below, and error text that mentions /data or a user matches none.
                String[] args = {"su", "-c", "ls", "/data"};
                final String response = rootCheck.sendShellCommand(args) + "\n";

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Listing /data only succeeds with root access
                        if (response.indexOf("\napp\n") > -1 || response.indexOf("\nanr\n") > -1 || response.indexOf("\nuser\n") > -1 || response.indexOf("\ndata\n") > -1) {
                            greenButton.setVisibility(View.VISIBLE);
                        } else {
                            redButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }).start();

    }
}
