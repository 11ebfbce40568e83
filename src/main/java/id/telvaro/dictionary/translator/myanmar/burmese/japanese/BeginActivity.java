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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.e;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;

/**
 * Start screen. Translate and Add may show an interstitial before opening their screens, and Back
 * asks for confirmation before quitting.
 */
public class BeginActivity extends Activity implements View.OnClickListener {
    private AlertDialog.Builder exitDialog;
    /**
     * Null until a load succeeds, and reset to null after the ad is dismissed or fails to show.
     * Every use checks it first.
     */
    private com.google.android.gms.ads.z.a_2 interstitialAd;

    private void openAddWord(){
        Intent intent = new Intent(BeginActivity.this, TambahKata.class);
        startActivity(intent);
    }

    private void openTranslate(){
        Intent intent = new Intent(BeginActivity.this, Translate.class);
        startActivity(intent);
    }

    /**
     * Shows the loaded ad if there is one; otherwise it only logs, so callers must open the next
     * screen themselves.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.d(BeginActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Requests a fresh interstitial. Success stores it in the field and failure clears the field,
     * so the field stays null until a load finishes.
     */
    public void loadInterstitialAd() {
        f adRequest = new f.a_2().c();
        com.google.android.gms.ads.z.a_2.a(BeginActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new com.google.android.gms.ads.z.b_2() {
                    @Override
                    public void a(l loadAdError) {
                        Log.i("pesanTag",loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(com.google.android.gms.ads.z.a_2 ad) {
                        interstitialAd = ad;
                        Log.i("pesanTag", "onAdLoaded");

                        // Default callback set at load time. It clears the field on dismiss or
                        // show failure so a used ad is not reused.
                        interstitialAd.b(new k() {
                            @Override
                            public void a() {
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void b(com.google.android.gms.ads.a_2 adError) {
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void d() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Both navigation buttons follow one rule. With an ad loaded, the next screen opens only
        // after the ad is dismissed; without one, it opens at once. Either way a new ad is
        // requested after navigating. If showing fails, only the field is cleared.
        switch (v.getId()) {
            case R.id.btnTranslate:
                if (interstitialAd != null){
                    showInterstitialAd();
                    // Replaces the load-time callback, so dismissing the ad also opens Translate
                    // and requests the next ad.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            interstitialAd = null;
                            Log.d("--iklanoff",
                                    "The ad was dismissed.");
                            openTranslate();
                            loadInterstitialAd();
                        }

                        @Override
                        public void b(com.google.android.gms.ads.a_2 adError) {
                            interstitialAd = null;
                            Log.d("--iklangagal",
                                    "The ad failed to show.");
                        }

                        @Override
                        public void d() {
                            Log.d("--iklanberhasil", "The ad was shown.");
                        }
                    });
                }else {
                    openTranslate();
                    loadInterstitialAd();
                }
                break;
            case R.id.btnAdd:
                if (interstitialAd != null){
                    showInterstitialAd();
                    // Same as the Translate branch, but dismissing opens the add-word screen.
                    interstitialAd.b(new k() {
                        @Override
                        public void a() {
                            interstitialAd = null;
                            Log.d("--iklanoff",
                                    "The ad was dismissed.");
                            openAddWord();
                            loadInterstitialAd();
                        }

                        @Override
                        public void b(com.google.android.gms.ads.a_2 adError) {
                            interstitialAd = null;
                            Log.d("--iklangagal",
                                    "The ad failed to show.");
                        }

                        @Override
                        public void d() {
                            Log.d("--iklanberhasil",
                                    "The ad was shown.");
                        }
                    });
                }else {
                    openAddWord();
                    loadInterstitialAd();
                }
                break;
            // Opens this app's store listing, built from its package name, then closes the start
            // screen.
            case R.id.result_help_button:
                    String packageName = getPackageName();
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
        // INVISIBLE rather than GONE keeps the container's space in the layout until a native ad
        // arrives.
        adContainer.setVisibility(View.INVISIBLE);

        // Built once and shown on each Back press. Yes finishes the activity; No has no listener
        // and just dismisses.
        exitDialog = new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.quit).setMessage(R.string.really_quit).setNegativeButton(
                        R.string.no, null).setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BeginActivity.this.finish();
                    }
                });

        n.a(this, new com.google.android.gms.ads.y.c_2() {
            @Override
            public void a(com.google.android.gms.ads.y.b_2 initializationStatus) {

            }
        });

        e.a_2 builder = new e.a_2(this, "YOUR_NATIVE_AD_UNIT_ID");
        builder.c(new com.google.android.gms.ads.nativead.b_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.b_2 unifiedNativeAd) {
                ColorDrawable zreyvdari = new ColorDrawable(0xffccc4cc);
                // The container becomes visible only once a native ad has loaded.
                adContainer.setVisibility(View.VISIBLE);
                com.google.android.ads.nativetemplates.a_2.a_3 styles = new com.google.android.ads.nativetemplates.a_2.a_3();
                styles.b(zreyvdari);
                com.google.android.ads.nativetemplates.a_2 hasil = styles.a();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(hasil);
                template.setNativeAd(unifiedNativeAd);
            }

        });
        e adLoader = builder.a();
        adLoader.a(new f.a_2().c());

        // Requested at start so an ad may be ready by the first button press.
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
        return super.onKeyDown(keyCode, event);
    }

}
