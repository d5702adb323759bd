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

        bannerAd = (AdView) this.findViewById(R.id.banner_ad);
        bannerRequest = new AdRequest.Builder().a();
        bannerAd.loadAd(bannerRequest);

        bannerAd2 = (AdView) this.findViewById(R.id.banner_ad2);
        bannerRequest2 = new AdRequest.Builder().a();
        bannerAd2.loadAd(bannerRequest2);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getString(R.string.admob_interstial_ad_unit));

        interstitialAd.setAdListener(new AdListener() {

            public void a() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {


            }


            public void c() {
                super.c();
                closeActivity();

            }

        });

        AdRequest adRequestOld = new AdRequest.Builder()
                .a();
        interstitialAd.loadAd(adRequestOld);
    }

    /**
     * When a() reports true, b() is called and the listener's c() closes the activity; otherwise,
     * or before setupAds has run, it closes directly.
     */
    private void exitWithAd() {

        if (interstitialAd != null) {
            if (interstitialAd.a())
                interstitialAd.b();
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
        super.onBackPressed();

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


        // Runs synchronously in onCreate, so the screen appears only after su exits.
        ShellCommand rootCheck = new ShellCommand();
        // Asks su to list /data; without root the reply holds only error text or "CritERROR!!!",
        // which matches none of the names checked below.
        String[] args = {"su", "-c", "ls", "/data"};
        String response = rootCheck.sendShellCommand(args);


        // Listing /data only succeeds with root access
        if (response.indexOf("app") > -1 || response.indexOf("anr") > -1 || response.indexOf("user") > -1 || response.indexOf("data") > -1) {
            greenButton.setVisibility(View.VISIBLE);
        } else {
            redButton.setVisibility(View.VISIBLE);
        }

    }
}
