/*
 * Translation screen that first looks up the input in WordDatabase by source-language code and
 * shows the first stored match. With no match and a network connection, TranslateTask fetches a
 * translation through HttpGetRequest, shows it, and stores it, so the same lookup is answered
 * locally next time. Two spinners choose the source and target languages, and languageCodes maps
 * each name to a code. The copy, share and speak buttons act on whatever resultView currently
 * holds. The database, text-to-speech engine and banner ad are created in onCreate and released in
 * onDestroy.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Translate extends AppCompatActivity {

    // Google TTS
    private TextToSpeech tts;
    private Button translateButton;
    private EditText inputField;
    /**
     * Replaced by a fresh list on each search. Only its first element is ever displayed.
     */
    private ArrayList<TranslationResult> results = new ArrayList<TranslationResult>(1);
    private ImageButton copyButton;
    private ImageButton shareButton;
    private ImageButton voiceButton;
    private ImageView swapButton;
    private Spinner fromSpinner;
    private Spinner toSpinner;

    private WordDatabase wordDatabase;
    /**
     * Keys must match the spinner item strings exactly. A name with no entry here yields a null
     * code, which the search then uses as its language value.
     */
    private Map<String, String> languageCodes = new HashMap<String, String>();
    private Random random = new Random();
    /**
     * Set in onCreate, and passed with textEndMarker to HttpGetRequest.translate on each online
     * request.
     */
    private String textStartMarker;
    private String textEndMarker;
    private AdView adView;
    private Context context;
    public TextView resultView;

    private void initLanguageCodes() {
        languageCodes.put("Japanese", "ja");
        languageCodes.put("Myanmar", "my");
    }

    /**
     * Offline when there is no active network. A connection that is still being set up already
     * counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);

        final CardView cardHasil = findViewById(R.id.cvHasil);
        // Hidden until a result is shown, and hidden again by the clear menu item.
        cardHasil.setVisibility(View.INVISIBLE);

        textStartMarker = "class=\"t0\">";
        textEndMarker = "class=\"o1\">";

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        wordDatabase = new WordDatabase(this);
        wordDatabase.open();

        context = this;
        initLanguageCodes();


        fromSpinner = findViewById(R.id.fromSpin);
        toSpinner = findViewById(R.id.toSpin);
        inputField = findViewById(R.id.etKata);

        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The input hint follows the selected source language name.
                inputField.setHint(fromSpinner.getSelectedItem().toString());


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.lang_array,
                R.layout.spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinners
        fromSpinner.setAdapter(adapter);
        // Both spinners share one adapter, so they always offer the same language list.
        toSpinner.setAdapter(adapter);
        fromSpinner.setSelection(0);
        // The second call wins. The source starts at the second list entry while the target keeps
        // its default first entry, so the two start out different.
        fromSpinner.setSelection(1);

        resultView = findViewById(R.id.tvHasil);

        translateButton = findViewById(R.id.translate1);
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inputField.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Word Not filled", Toast.LENGTH_SHORT).show();
                } else {
                    // Matches the exact input text with the source code. With source "Myanmar",
                    // only rows whose from_code is "my" can match.
                    results = wordDatabase.search(inputField.getText().toString(),
                            languageCodes.get(fromSpinner.getSelectedItem().toString()));

                    if (!results.isEmpty()) {
                        resultView.setText(results.get(0).text);
                        cardHasil.setVisibility(View.VISIBLE);
                    } else {
                        if (isNetworkAvailable()) {
                            new TranslateTask().execute();
                            // The card is shown right away while the request runs. It holds the
                            // earlier text until onPostExecute replaces it.
                            cardHasil.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.connection_faild,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });


        copyButton = findViewById(R.id.iBtnCopy);
        shareButton = findViewById(R.id.iBtnShare);
        voiceButton = findViewById(R.id.iBtnVoice);

        copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the displayed result, so it copies an empty string when nothing has been
                // translated yet.
                ClipData clip = ClipData.newPlainText("text", resultView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "Copy Text", Toast.LENGTH_SHORT).show();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                // Needed by the share chooser launch as written. The shared text is the current
                // result view content.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(sendIntent, "Share Text"));
            }
        });

        // The language is chosen once, when the engine finishes initializing: Japanese when the
        // target's code is "ja", otherwise English. Later spinner changes or swaps do not change
        // the voice.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (languageCodes.get(toSpinner.getSelectedItem().toString()) == "ja") {
                        int result = tts.setLanguage(Locale.JAPANESE);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "The Language is not supported!");
                        } else {
                            Log.i("TTS", "Language Supported.");
                        }
                    } else {
                        int result = tts.setLanguage(Locale.ENGLISH);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "The Language is not supported!");
                        } else {
                            Log.i("TTS", "Language Supported.");
                        }
                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    Toast.makeText(context, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String text = resultView.getText().toString();

                Log.i("TTS", "button clicked: " + text);
                // QUEUE_FLUSH drops any speech still queued, so repeated presses restart from the
                // current text.
                int speechStatus = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }
            }

        });


        swapButton = findViewById(R.id.swap);
        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source position is saved before it is overwritten, so the two selections
                // trade places. Setting the source also fires its listener, which updates the
                // input hint.
                int i = fromSpinner.getSelectedItemPosition();
                fromSpinner.setSelection(toSpinner.getSelectedItemPosition(), true);
                toSpinner.setSelection(i, true);
            }
        });
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread.
     * Fields written in doInBackground are read only in onPostExecute, after the work ends.
     */
    private class TranslateTask extends AsyncTask<Void, Void, Void> {

        String translatedText;
        String sourceText;
        // Taken when the request starts, so later edits or swaps do not change what is saved.
        String inputText;
        String fromLanguage;
        String toLanguage;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            inputText = inputField.getText().toString();
            fromLanguage = fromSpinner.getSelectedItem().toString();
            toLanguage = toSpinner.getSelectedItem().toString();
        }

        @Override
        protected Void doInBackground(Void... params) {
            HttpGetRequest myHttpGetReq = new HttpGetRequest();

            // The target code is passed before the source code.
            String resultText = myHttpGetReq.translate(inputText, languageCodes.get(toLanguage),
                    languageCodes.get(fromLanguage), textStartMarker, textEndMarker);

            // The reply is expected to be the translated text and the source text joined by '+'.
            // The regex escape makes the split use a literal plus, so "A+B" gives a translated
            // text of "A" and a source text of "B".
            String[] separated = resultText.split("\\+");
            Log.i("spliting",separated[0] + " " + separated[1]);
            // separated[1] = source text
            sourceText = separated[1];
            // separated[0] = translated text
            translatedText = separated[0];
            
            return (null);
        }

        @Override
        protected void onPostExecute(Void result) {
            // Once the screen is destroyed its database is closed, so nothing is shown or saved.
            if (isDestroyed()) {
                return;
            }
            // Setting translated txt, here
            TextView view = findViewById(R.id.tvHasil);
            String output = "";
            // If translatedText is null, the exception is caught and output stays empty. An empty
            // result is then both shown and stored.
            try {
                output = translatedText.toString();
                Log.i("source",sourceText.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            int num = random.nextInt();
            view.setText(output);
            // Stores the snapshot taken in onPreExecute, with a trailing newline on the translated
            // text. The row's source code then lets a later identical search be answered from the
            // database.
            wordDatabase.insertWord(num, fromLanguage, toLanguage, inputText, output + "\n",
                    languageCodes.get(fromLanguage), languageCodes.get(toLanguage)
            );
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.translate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The clear item empties the input and result and hides the card. Other items get the
        // default handling.
        CardView layoutHasil = findViewById(R.id.cvHasil);
        switch (item.getItemId()) {
            case R.id.clear:
            inputField.setText("");
            resultView.setText("");
            layoutHasil.setVisibility(View.INVISIBLE);
            return true;

            default: {
                return super.onOptionsItemSelected(item);
            }
        }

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
        // Once this has run, isDestroyed() is true, so a task still running skips its display and
        // insert.
        wordDatabase.close();
        tts.shutdown();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same Back handling as the word-adding screen: restart the start screen with the task
            // cleared, then finish.
            Intent intent = new Intent(this, BeginActivity.class);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }
}
