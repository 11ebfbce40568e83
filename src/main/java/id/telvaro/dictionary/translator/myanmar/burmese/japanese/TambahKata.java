/*
 * Screen where the user types a Myanmar word and its Japanese counterpart and saves the pair into
 * WordDatabase. Translate later finds that pair locally instead of going online. The database is
 * opened in onCreate and closed in onDestroy. A banner ad is paused, resumed and destroyed along
 * with the activity.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class TambahKata extends AppCompatActivity {
    private AdView adView;
    private EditText myanmarEditText;
    private EditText japaneseEditText;
    private Button saveButton;
    private WordDatabase wordDatabase;
    /**
     * Supplies the id stored with each saved row.
     */
    private Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tambah_kata);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adTambah);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        wordDatabase = new WordDatabase(this);
        // Must run before any save, because insertWord writes through the connection that open
        // sets.
        wordDatabase.open();

        myanmarEditText = findViewById(R.id.tvIndo);
        japaneseEditText = findViewById(R.id.tvJawa);

        saveButton = findViewById(R.id.btnSimpan);
        saveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Taken from the full int range, so it may be negative. It is drawn on every
                // press, even when validation then rejects the input and the value goes unused.
                int num = random.nextInt();
                // Both fields must be non-empty. TextUtils.isEmpty checks only length, so a field
                // holding only spaces counts as filled.
                if (TextUtils.isEmpty(myanmarEditText.getText().toString())||TextUtils.isEmpty(japaneseEditText.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Word Not filled", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Language names and codes are fixed with Myanmar as the source. A later
                    // Translate search with source code "my" and the same Myanmar text returns the
                    // saved Japanese text.
                    wordDatabase.insertWord(num, "Myanmar", "Japanese",
                            myanmarEditText.getText().toString(),
                            japaneseEditText.getText().toString(),
                            "my",
                            "ja");
                    Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public void onDestroy() {
        // Closed before the activity is torn down. No save can run after this point.
        wordDatabase.close();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back restarts the start screen and clears the task so that only that screen remains,
            // then finishes this one.
            Intent intent = new Intent(this, BeginActivity.class);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }
}
