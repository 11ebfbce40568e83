/*
 * Tests the start screen by launching it through the package's launch intent, then reading the
 * next started activity, the latest dialog and the finishing flag. The ad stubs answer only on
 * later main-looper tasks, so the tests step the looper by hand to place each press before or
 * after an ad's answer: runOneTask runs a single queued task, idle runs all of them.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BeginActivityTest {

    /** Starts the app as a launcher does: the activity that the package's launch intent names. */
    private BeginActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Going through the launch intent instead of naming BeginActivity also checks that the
        // manifest makes it the launcher; the cast below fails otherwise.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (BeginActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts made
     * since the previous call; null means nothing started.
     */
    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * With an ad loaded, the first button's screen opens only once the ad is dismissed; then, with
     * none loaded yet, the second button's opens at once, and the next press waits for a new ad.
     */
    private void opensOnceTheAdIsDismissed(int first, Class<?> firstScreen, int second, Class<?> secondScreen)
            throws Exception {
        BeginActivity activity = start();
        activity.findViewById(first).performClick();
        // The stub interstitial reports its dismissal on a later main-looper task, so nothing can
        // have opened inside the click.
        assertNull(opened(activity));
        // Runs one queued task, which the test expects to be the stub's shown-then-dismissed
        // report; only then does the first screen open.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(firstScreen.getName(), opened(activity));

        // The dismissal used up the loaded ad and the next load's answer is still queued, so this
        // press does not wait.
        activity.findViewById(second).performClick();
        assertEquals(secondScreen.getName(), opened(activity));

        // Running every queued task lets the stub's new load answer arrive, so the press below
        // must wait again and start nothing.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(second).performClick();
        assertNull(opened(activity));
    }

    @Test
    public void translateWaitsForTheLoadedAd() throws Exception {
        opensOnceTheAdIsDismissed(R.id.btnTranslate, Translate.class, R.id.btnAdd, TambahKata.class);
    }

    @Test
    public void addWaitsForTheLoadedAd() throws Exception {
        // Swapping the roles checks each button both as the one that waits for a loaded ad and as
        // the one that opens at once.
        opensOnceTheAdIsDismissed(R.id.btnAdd, TambahKata.class, R.id.btnTranslate, Translate.class);
    }

    @Test
    public void nativeAdShowsTheAdContainer() throws Exception {
        // The looper is not stepped here, so the container must already be visible when setup
        // returns.
        assertEquals(View.VISIBLE, start().findViewById(R.id.ad_native).getVisibility());
    }

    @Test
    public void helpOpensTheStoreListingAndCloses() throws Exception {
        BeginActivity activity = start();
        activity.findViewById(R.id.result_help_button).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected address is built from the package name, so the check holds for any
        // application id.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeQuittingAndOnlyYesQuits() throws Exception {
        BeginActivity activity = start();
        // Both halves of the key are sent, so the check does not depend on which one the screen
        // reacts to.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The negative button must only close the dialog; idle lets the dismissal run before the
        // checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // This time only the down half is sent, so the dialog must also appear on key-down alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button and a looper run, the screen must be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
