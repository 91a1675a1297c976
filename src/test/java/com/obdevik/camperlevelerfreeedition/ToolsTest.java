/*
 * Robolectric tests for the tool screens started from the main menu: traffic rules, top tips,
 * notes and help. open calls a menu button method by name through reflection and returns an
 * unstarted controller built from the intent it queued, so each test chooses how far to drive the
 * lifecycle. click finds a view by its content description and clicks it. next reads the last
 * started intent as a class name or a URL, and linksWork checks the notes and website links that
 * several screens share.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The screen's controller, built from the intent that the main menu button starts. */
    private static <T extends Activity> ActivityController<T> open(String button, Class<T> screen) throws Exception {
        // Stores version v51 before the menu is set up. The idle runs tasks the menu posted while
        // starting.
        prefs().edit().putString("version", "v51").commit();
        CamperLevelerActivityv24 menu = Robolectric.buildActivity(CamperLevelerActivityv24.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The button method is looked up with a View parameter and called with a null view.
        CamperLevelerActivityv24.class.getMethod(button, View.class).invoke(menu, (View) null);
        return Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity());
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An explicit intent yields its target class name, and an intent without a component, such
        // as a browser link, yields its data URL.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    private static int drawableOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the layout's view with that content description. */
    private static void click(Activity activity, int description) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole decor view by content description and clicks only the first match. If
        // nothing matches, get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** Website link: asks, and yes opens the site. Notes button (if any) opens the notes. */
    private static void linksWork(Activity activity, boolean notes) {
        // Notes starts the notes screen. The website link starts only after yes in its dialog.
        if (notes) {
            click(activity, R.string.notes);
            assertEquals(notesActivityv24.class.getName(), next(activity));
        }
        click(activity, R.string.website);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://www.vendor.example", next(activity));
    }

    @Test
    public void trafficRowsFollowWeightClassAndSpeedUnit() throws Exception {
        trafficv30 activity = open("btntraffic", trafficv30.class).setup().get();
        LinearLayout rows = activity.findViewById(R.id.llcountry2);
        // There are eight countries, each row followed by a spacer image, so country i sits at
        // child 2*i.
        assertEquals(2 * 8, rows.getChildCount());
        // A row's top part holds the code and name. Its bottom part holds the flag, dial code,
        // three speed limits and a lights icon.
        ViewGroup top = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        ViewGroup bottom = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1);
        assertEquals("NL", text(top, 0));
        assertEquals("Netherlands", text(top, 1));
        assertEquals(R.drawable.flag_nl, drawableOf(bottom.getChildAt(0)));
        assertEquals("+31 50 80 100", text(bottom, 1) + " " + text(bottom, 2) + " " + text(bottom, 3) + " " + text(bottom, 4));
        assertEquals(R.drawable.ic_nok, drawableOf(bottom.getChildAt(5)));
        assertEquals(R.drawable.spacer2dp, drawableOf(((ViewGroup) rows.getChildAt(1)).getChildAt(0)));

        // Large class in mph: the rows are rebuilt, Netherlands 50/80/80 and Germany 50/80/100 km/h;
        // Switzerland drives with lights.
        activity.findViewById(R.id.radioL).performClick();
        activity.findViewById(R.id.radiomph).performClick();
        assertEquals("L", prefs().getString("weight", null));
        assertEquals("mph", prefs().getString("speedmeasure", null));
        assertEquals(2 * 8, rows.getChildCount());
        bottom = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1);
        assertEquals("31 50 50", text(bottom, 2) + " " + text(bottom, 3) + " " + text(bottom, 4));
        ViewGroup germany = (ViewGroup) rows.getChildAt(4);
        assertEquals("Germany", text((ViewGroup) germany.getChildAt(0), 1));
        bottom = (ViewGroup) germany.getChildAt(1);
        assertEquals("31 50 62", text(bottom, 2) + " " + text(bottom, 3) + " " + text(bottom, 4));
        // Child 10 is the sixth country, whose dial code is +41 and whose lights icon shows ok.
        bottom = (ViewGroup) ((ViewGroup) rows.getChildAt(10)).getChildAt(1);
        assertEquals("+41", text(bottom, 1));
        assertEquals(R.drawable.ic_ok, drawableOf(bottom.getChildAt(5)));

        // Reopened, the stored choices are checked.
        trafficv30 again = Robolectric.buildActivity(trafficv30.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.radioL)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radiomph)).isChecked());

        // Share sends its intent wrapped in a chooser, so the text is read from the inner
        // EXTRA_INTENT.
        click(activity, R.string.share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.strplaystore), share.getStringExtra(Intent.EXTRA_TEXT));
        linksWork(activity, true);
        click(activity, R.string.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "nl-rNL")
    public void topTipsShowTheEnabledPartnersAndAskBeforeReadMore() throws Exception {
        // The controller stops after create, so NKCCountries can be replaced before the remaining
        // lifecycle steps run.
        ActivityController<toptipv33> controller = open("clickbtntoptip", toptipv33.class).create();
        toptipv33 activity = controller.get();
        assertEquals("nl", activity.countryCode);
        // One partner switched on for this country only; it has no resources, so its row is hidden.
        activity.NKCCountries = new String[]{"nl"};
        controller.start().resume().visible();

        LinearLayout tips = activity.findViewById(R.id.llparent);
        assertEquals(2, tips.getChildCount());
        ViewGroup shown = (ViewGroup) tips.getChildAt(0);
        ViewGroup hidden = (ViewGroup) tips.getChildAt(1);
        // The visible row and the hidden row can come in either order, so they are swapped when
        // the first one is not shown.
        if (shown.getVisibility() != View.VISIBLE) {
            shown = hidden;
            hidden = (ViewGroup) tips.getChildAt(0);
        }
        assertEquals(View.GONE, hidden.getVisibility());
        ViewGroup tip = (ViewGroup) shown.getChildAt(0);
        assertEquals(R.drawable.ic_logo_spreadshirt_all, drawableOf(tip.getChildAt(0)));
        assertEquals(activity.getString(R.string.toptip_spreadshirt), text(tip, 1));
        Button readMore = (Button) tip.getChildAt(2);
        assertEquals(activity.getString(R.string.read_more), readMore.getText().toString());

        // Read more asks first. No starts nothing, and yes opens the partner's link.
        readMore.performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        readMore.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.url_spreadshirt_all), next(activity));

        linksWork(activity, true);
        click(activity, R.string.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notesAreKeptSavedUndoneAndLeftUnsaved() throws Exception {
        // The stored notes are loaded into the editor during setup.
        prefs().edit().putString("strNotes", "Water").commit();
        notesActivityv24 activity = open("clickimgNotes", notesActivityv24.class).setup().get();
        assertEquals("Water", activity.editText.getText().toString());

        // Each text-size tap stores a new size: 22 after the first tap and 18 after six.
        click(activity, R.string.textsize);
        assertEquals(22f, prefs().getFloat("flttextsize", 0), 0f);
        for (int i = 0; i < 5; i++) {
            click(activity, R.string.textsize);
        }
        assertEquals(18f, prefs().getFloat("flttextsize", 0), 0f);

        // Typing writes strNotes straight away, but savedNotes changes only on a confirmed save.
        activity.editText.append(", gas");
        assertEquals("Water, gas", prefs().getString("strNotes", null));
        activity.clicksave(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Water, gas", activity.savedNotes);

        activity.editText.append(", bread");
        // A confirmed undo returns both the editor and the stored notes to the last saved text.
        click(activity, R.string.undo);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Water, gas", activity.editText.getText().toString());
        assertEquals("Water, gas", prefs().getString("strNotes", null));

        // Leaving with changes asks: no restores the saved text, yes keeps the typed one.
        activity.editText.append(", milk");
        activity.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals("Water, gas", prefs().getString("strNotes", null));

        // A new screen loads "Water, gas", and yes on back keeps the appended text.
        notesActivityv24 again = Robolectric.buildActivity(notesActivityv24.class).setup().get();
        again.editText.append(", eggs");
        click(again, R.string.back);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(again.isFinishing());
        assertEquals("Water, gas, eggs", prefs().getString("strNotes", null));

        // This screen is checked without a notes link, and with no changes close finishes at once.
        notesActivityv24 closed = Robolectric.buildActivity(notesActivityv24.class).setup().get();
        linksWork(closed, false);
        click(closed, R.string.close);
        assertTrue(closed.isFinishing());
    }

    @Test
    public void helpPageLinksAndBack() throws Exception {
        helppageActivityv24 activity = open("clickhelp", helppageActivityv24.class).setup().get();
        ArrayList<View> help = new ArrayList<>();
        // The help text appears in exactly one view.
        activity.getWindow().getDecorView().findViewsWithText(help, activity.getString(R.string.help_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, help.size());
        linksWork(activity, true);
        // Answering no closes the dialog without starting a link, and back then finishes the
        // screen.
        click(activity, R.string.website);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
