/*
 * Start screen with two buttons that open the translator and the word-adding screen, and a third
 * that opens this app's store listing. An interstitial ad is loaded at creation and kept in
 * interstitialAd. A button press shows that ad first when one is held, and navigates only after
 * the user dismisses it, then loads a new one. With no ad held, the press navigates at once and
 * starts a load. A native ad fills a container that stays hidden until it arrives, and Back asks
 * for confirmation before the screen finishes.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class BeginActivity extends Activity implements View.OnClickListener {
    /**
     * Built once in onCreate and shown on each Back press, so onKeyDown needs onCreate to have run
     * first.
     */
    private AlertDialog.Builder exitDialog;
    /**
     * Null means no ad is ready to show: before the first load completes, after a failed load, and
     * after the ad is dismissed or fails to show. onClick decides between showing an ad and
     * navigating at once by testing this field.
     */
    private InterstitialAd interstitialAd;

    private void openAddWord(){
        Intent intent = new Intent(BeginActivity.this, TambahKata.class);
        startActivity(intent);
    }

    private void openTranslate(){
        Intent intent = new Intent(BeginActivity.this, Translate.class);
        startActivity(intent);
    }

    /**
     * Shows the held ad over this activity. With no ad held it only logs, so callers that need
     * navigation must handle the null case themselves, as onClick does.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(BeginActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Starts an asynchronous load. Its result arrives in the callback, which stores the ad in
     * interstitialAd or clears it on failure, so the field changes only after this method has
     * returned.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(BeginActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("pesanTag",loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("pesanTag", "onAdLoaded");

                        // Default callback that clears the field once the ad is dismissed or fails
                        // to show, so a used ad is never shown twice. It navigates nowhere, and
                        // onClick replaces it when it shows the ad from a button.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTranslate:
                // With an ad held, navigation is deferred to the dismiss callback below, which
                // replaces the one set at load. If the ad fails to show, the field is cleared and
                // the user stays on this screen. The next press then finds the field null and
                // navigates directly.
                if (interstitialAd != null){
                    showInterstitialAd();
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAd = null;
                            Log.d("--iklanoff",
                                    "The ad was dismissed.");
                            // Opens the next screen only after dismissal, then starts loading a
                            // fresh ad for the next press.
                            openTranslate();
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAd = null;
                            Log.d("--iklangagal",
                                    "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("--iklanberhasil", "The ad was shown.");
                        }
                    });
                }else {
                    // No ad is ready, so the screen opens immediately and a load is started for a
                    // later press.
                    openTranslate();
                    loadInterstitialAd();
                }
                break;
            // Same flow as the translate button, but it leads to the word-adding screen.
            case R.id.btnAdd:
                if (interstitialAd != null){
                    showInterstitialAd();
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAd = null;
                            Log.d("--iklanoff",
                                    "The ad was dismissed.");
                            openAddWord();
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAd = null;
                            Log.d("--iklangagal",
                                    "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("--iklanberhasil",
                                    "The ad was shown.");
                        }
                    });
                }else {
                    openAddWord();
                    loadInterstitialAd();
                }
                break;
            case R.id.result_help_button:
                    String packageName = getPackageName();
                    // Builds the store listing address from this app's own package name. finish()
                    // then closes this start screen.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    startActivity(intent2);
                    finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.begintestfragment);
        final LinearLayout adContainer = findViewById(R.id.ad_native);
        // INVISIBLE rather than GONE keeps the container's space in the layout, so the buttons do
        // not shift when the ad appears.
        adContainer.setVisibility(View.INVISIBLE);

        // A negative button with a null listener only dismisses the dialog. Only the positive
        // button finishes the activity.
        exitDialog = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.quit).setMessage(R.string.really_quit).setNegativeButton(
                        R.string.no, null).setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BeginActivity.this.finish();
                    }
                });

        // The empty listener means nothing waits for initialization. The ad loads below start
        // right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                ColorDrawable background = new ColorDrawable(0xffccc4cc);
                // The container is revealed only when a native ad has loaded, so a failed load
                // leaves the reserved space blank.
                adContainer.setVisibility(View.VISIBLE);
                NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
                styles.withMainBackgroundColor(background);
                NativeTemplateStyle hasil = styles.build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(hasil);
                template.setNativeAd(unifiedNativeAd);
            }

        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Preloads the interstitial so that it may be ready by the time the user presses a button.
        loadInterstitialAd();

        findViewById(R.id.btnTranslate).setOnClickListener(this);
        findViewById(R.id.btnAdd).setOnClickListener(this);
        findViewById(R.id.result_help_button).setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the confirm dialog and is consumed, so only its Yes quits.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            exitDialog.show();
            return true;
        }
        // Keys other than Back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
