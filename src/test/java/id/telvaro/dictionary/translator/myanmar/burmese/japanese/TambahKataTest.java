/*
 * Tests the add-word screen: save fills both fields and presses save, and saved opens its own
 * WordDatabase on the same context and searches by the Myanmar word with the code "my". Each check
 * thus reads what was stored, not what the screen shows. Covered are a full save, a save with a
 * blank field, a save after another instance of the screen is destroyed, and back.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TambahKataTest {

    private static TambahKata open() {
        return Robolectric.buildActivity(TambahKata.class).setup().get();
    }

    private static TambahKata save(TambahKata activity, String myanmar, String japanese) {
        ((EditText) activity.findViewById(R.id.tvIndo)).setText(myanmar);
        ((EditText) activity.findViewById(R.id.tvJawa)).setText(japanese);
        activity.findViewById(R.id.btnSimpan).performClick();
        return activity;
    }

    private static List<TranslationResult> saved(TambahKata activity, String myanmar) {
        // A separate instance must be opened before search can run.
        WordDatabase words = new WordDatabase(activity);
        words.open();
        return words.search(myanmar, "my");
    }

    @Test
    public void saveStoresTheWordPair() {
        TambahKata activity = save(open(), "mingalaba", "konnichiwa");
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
        // The stored Japanese word comes back as the text of the first match, so 'mingalaba' gives
        // 'konnichiwa'.
        assertEquals("konnichiwa", saved(activity, "mingalaba").get(0).text);
    }

    @Test
    public void saveWithAnEmptyFieldStoresNothing() {
        TambahKata activity = save(open(), "mingalaba", "");
        assertEquals("Word Not filled", ShadowToast.getTextOfLatestToast());
        // The check needs search to give an empty list, not null, when nothing matches.
        assertTrue(saved(activity, "mingalaba").isEmpty());
    }

    @Test
    public void saveWorksAfterAnotherScreenClosesItsDatabase() {
        ActivityController<TambahKata> other = Robolectric.buildActivity(TambahKata.class).setup();
        TambahKata activity = open();
        // Destroying the other instance after this one opened checks that its destroy does not
        // close the database this screen saves into.
        other.destroy();
        save(activity, "mingalaba", "konnichiwa");
        assertEquals("konnichiwa", saved(activity, "mingalaba").get(0).text);
    }

    @Test
    public void backReturnsToTheStartScreen() {
        TambahKata activity = open();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeginActivity.class.getName(), start.getComponent().getClassName());
        // assertEquals compares the whole int, so the flags must be exactly CLEAR_TOP and
        // CLEAR_TASK, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
        assertTrue(activity.isFinishing());
    }
}
