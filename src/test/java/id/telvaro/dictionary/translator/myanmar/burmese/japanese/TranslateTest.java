/*
 * Tests the translate screen against a local TranslationPage whose glossary holds only the pair
 * mingalaba/konnichiwa. Before each test the page's address goes into translate.url, which
 * HttpGetRequest reads on every call, so the screen's online lookups reach this page. The
 * translate helper types a word, presses translate, runs the main looper and returns the result
 * view's text. Other tests reach the database, clipboard, share chooser, speech engine, spinners,
 * menu and back key through the same screen.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import translationpage.TranslationPage;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * The markers TranslationPage writes around the translation, for calling HttpGetRequest
     * directly.
     */
    private static final String START = "class=\"t0\">";
    private static final String END = "class=\"o1\">";

    private ActivityController<Translate> controller;
    private Translate activity;
    private TranslationPage page;

    @Before
    public void openScreen() throws Exception {
        // Port 0 lets the system pick a free port; the glossary is used both ways, so 'konnichiwa'
        // also translates back to 'mingalaba'.
        page = new TranslationPage(0, "mingalaba", "konnichiwa");
        System.setProperty("translate.url", page.url());
        // The online lookup runs at once, so its answer is waiting on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(Translate.class).setup();
        activity = controller.get();
    }

    @After
    public void stopPage() {
        page.stop();
        // With the property cleared, later HttpGetRequest calls fall back to the default address.
        System.clearProperty("translate.url");
    }

    private String translate(String text) {
        ((EditText) activity.findViewById(R.id.etKata)).setText(text);
        activity.findViewById(R.id.translate1).performClick();
        // Runs the lookup's queued answer and any other posted work before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.tvHasil)).getText().toString();
    }

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void savedWordIsShownInTheResultCard() {
        WordDatabase words = new WordDatabase(activity);
        words.open();
        // The page does not know 'kyayzuu' and would echo it, so 'arigatou' can only come from
        // this stored row.
        words.insertWord(1, "Myanmar", "Japanese", "kyayzuu", "arigatou", "my", "ja");
        assertEquals("arigatou", translate("kyayzuu"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvHasil).getVisibility());
    }

    @Test
    public void unsavedWordIsTranslatedOnlineAndSaved() {
        assertEquals("konnichiwa", translate("mingalaba"));
        // With the page stopped, the second answer must come from what the first online
        // translation saved; trim allows for surrounding whitespace on that path.
        page.stop();
        assertEquals("konnichiwa", translate("mingalaba").trim());
    }

    @Test
    public void failedRequestGivesAnEmptyTranslation() {
        page.stop();
        // The stopped server makes the connection fail; the caught IOException leaves the
        // translated part empty, giving just '+' and the source.
        assertEquals("+mingalaba", new HttpGetRequest().translate("mingalaba", "ja", "my", START, END));
    }

    @Test
    public void emptyInputIsRefused() {
        translate("");
        assertEquals("Word Not filled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unsavedWordWithoutNetworkToastsAndLeavesTheCardHidden() {
        // A null active network is how Robolectric reports no connection; the word is not saved,
        // so only the network path runs.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        translate("mingalaba");
        assertEquals(activity.getString(R.string.connection_faild), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cvHasil).getVisibility());
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        translate("mingalaba");
        activity.findViewById(R.id.iBtnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("konnichiwa", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheResult() {
        translate("mingalaba");
        activity.findViewById(R.id.iBtnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("konnichiwa", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakSpeaksTheResultInTheTargetLanguage() {
        // The screen's speech engine is the last one created, made during setup.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Robolectric's engine never starts by itself: the test reports its start.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        translate("mingalaba");
        activity.findViewById(R.id.iBtnVoice).performClick();
        assertEquals("konnichiwa", tts.getLastSpokenText());
        // The target starts as Japanese, so the engine must be set to the Japanese locale.
        assertEquals(Locale.JAPANESE, tts.getCurrentLanguage());
    }

    @Test
    public void languagesStartAtMyanmarToJapaneseAndSwap() {
        assertEquals("Myanmar", spinner(R.id.fromSpin).getSelectedItem());
        assertEquals("Japanese", spinner(R.id.toSpin).getSelectedItem());
        activity.findViewById(R.id.swap).performClick();
        assertEquals("Japanese", spinner(R.id.fromSpin).getSelectedItem());
        assertEquals("Myanmar", spinner(R.id.toSpin).getSelectedItem());
    }

    @Test
    public void sourceLanguageSetsTheHint() {
        EditText input = activity.findViewById(R.id.etKata);
        assertEquals("Myanmar", input.getHint().toString());
        // Position 0 of the source spinner is expected to be Japanese; the selection listener runs
        // from a posted task, so the looper is idled before the hint is read.
        spinner(R.id.fromSpin).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Japanese", input.getHint().toString());
    }

    @Test
    public void clearEmptiesBothFieldsAndHidesTheCard() {
        translate("mingalaba");
        // Clear is an options-menu item, so it is clicked through the activity's menu rather than
        // a view.
        shadowOf(activity).clickMenuItem(R.id.clear);
        assertEquals("", ((EditText) activity.findViewById(R.id.etKata)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvHasil)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cvHasil).getVisibility());
    }

    @Test
    public void backReturnsToTheStartScreen() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeginActivity.class.getName(), start.getComponent().getClassName());
        // The whole flag int is compared, so no other flags may be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
    }

    @Test
    public void backDuringAnOnlineTranslationClosesTheScreenCleanly() {
        ((EditText) activity.findViewById(R.id.etKata)).setText("mingalaba");
        // The inline lookup leaves its answer queued; back and destroy come before idle, so that
        // answer reaches a destroyed screen.
        activity.findViewById(R.id.translate1).performClick();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.destroy();
        // The answer arrives after the screen is gone.
        shadowOf(Looper.getMainLooper()).idle();
        // Any exception thrown by the late answer would surface from idle above, so reaching this
        // line shows it was handled.
        assertTrue(activity.isDestroyed());
    }
}
