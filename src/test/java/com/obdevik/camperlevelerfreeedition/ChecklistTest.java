/*
 * Tests for the checklist screen checklistv31, whose pages live in default preferences. Each page
 * stores its item count under intchecklist_<page> and each item's text and tick under
 * strchecklist_<page>_<n> and boolchecklist_<page>_<n>. The current page is kept in intmylayout
 * and page names in intpagename_<page>. Helpers seed pages, read the rows back as a compact "+text
 * -text" string, click views inside a row, and answer the edit dialog or alert buttons. The tests
 * cover adding, ticking, moving, undoing, editing, deleting, switching and renaming pages, leaving
 * with unsaved changes, sharing and the website link.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Stores a page's items, "+text" ticked and "-text" not, under the screen's keys. */
    private static void store(int page, String... items) {
        // The count goes in first, then one entry per index from 0. For example, store(0, "+A",
        // "-B") writes count 2, "A" ticked at index 0 and "B" unticked at index 1.
        SharedPreferences.Editor editor = prefs().edit().putInt("intchecklist_" + page, items.length);
        for (int n = 0; n < items.length; n++) {
            editor.putString("strchecklist_" + page + "_" + n, items[n].substring(1));
            editor.putBoolean("boolchecklist_" + page + "_" + n, items[n].startsWith("+"));
        }
        editor.commit();
    }

    private static checklistv31 open() {
        return Robolectric.buildActivity(checklistv31.class).setup().get();
    }

    /** The rows as shown: "+text" with a tick icon, "-text" with a cross. */
    private static String shown(checklistv31 activity) {
        LinearLayout list = activity.findViewById(R.id.llchecklist);
        StringBuilder rows = new StringBuilder();
        for (int n = 0; n < list.getChildCount(); n++) {
            LinearLayout row = (LinearLayout) list.getChildAt(n);
            // The icon is identified by the resource id its drawable was created from. Only
            // ic_ok_green_v24 counts as ticked, and any other icon reads as "-".
            int icon = shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId();
            // Each row adds a leading space, so rows A ticked and B not give " +A -B", which the
            // trim turns into "+A -B".
            rows.append(icon == R.drawable.ic_ok_green_v24 ? " +" : " -").append(((TextView) row.getChildAt(1)).getText());
        }
        return rows.toString().trim();
    }

    /** Clicks a row's view: 0 tick, 2 up, 3 down, 4 edit. */
    private static void click(checklistv31 activity, int row, int view) {
        // Child indices follow the row layout the helpers assume: 0 tick, 1 text, 2 up, 3 down, 4
        // edit.
        LinearLayout list = activity.findViewById(R.id.llchecklist);
        ((LinearLayout) list.getChildAt(row)).getChildAt(view).performClick();
    }

    /** Types into the open edit dialog and clicks one of its buttons. */
    private static void edit(String text, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editchecklist)).setText(text);
        // The dialog's own buttons are views in its custom layout, not AlertDialog buttons. Either
        // button must close the dialog.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Lets work posted by the button handler run before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(checklistv31 activity, String tag) {
        // clickpage is given a bare view whose tag is the target page number as a string.
        View view = new View(activity);
        view.setTag(tag);
        return view;
    }

    private static Intent shared(checklistv31 activity) {
        // Unwraps the share intent from the chooser the activity started.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void openedFromTheMenuItemsAreAddedSavedAndReadBack() {
        // The main menu is opened with version "v51" already stored, and the checklist is built
        // from the intent its checklist button starts.
        prefs().edit().putString("version", "v51").commit();
        CamperLevelerActivityv24 menu = Robolectric.buildActivity(CamperLevelerActivityv24.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu.btnchecklistv31(null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        checklistv31 activity = Robolectric.buildActivity(checklistv31.class, intent).setup().get();

        activity.findViewById(R.id.imgadditem).performClick();
        edit("Water", R.id.checklistokbutton);
        activity.findViewById(R.id.imgadditem).performClick();
        // Back with empty text adds nothing, so only the two confirmed items remain, both new and
        // unticked.
        edit("", R.id.checklistbackbutton);
        activity.findViewById(R.id.imgadditem).performClick();
        edit("Gas", R.id.checklistokbutton);
        assertEquals("-Water -Gas", shown(activity));

        // Saving needs confirmation, and a fresh activity then reads back the same rows from
        // storage.
        activity.clicksave(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("-Water -Gas", shown(open()));
    }

    @Test
    public void itemsAreTickedMovedAndUndone() {
        store(0, "-A", "-B", "-C");
        checklistv31 activity = open();

        // Ticking row 0 gives a summary of ticked over total items: 1/3.
        click(activity, 0, 0);
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.txtsummary)).getText().toString());
        // Trace from A B C with A ticked: "up" on row 2 gives A C B, then "down" on row 0 gives C
        // A B, shown as "-C +A -B".
        click(activity, 2, 2);
        click(activity, 0, 3);
        assertEquals("-C +A -B", shown(activity));

        // Undo, once confirmed, returns to the stored order and ticks, dropping both the moves and
        // the tick.
        activity.clickundo(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("-A -B -C", shown(activity));
    }

    @Test
    public void itemsAreEditedEmptiedAndDeleted() {
        store(0, "+A", "-B", "-C");
        checklistv31 activity = open();

        // Editing row 0 keeps its tick and only changes its text.
        click(activity, 0, 4);
        edit("Awning", R.id.checklistokbutton);
        click(activity, 1, 4);
        // Confirming an empty text removes the item, so B disappears and C becomes row 1.
        edit("", R.id.checklistokbutton);
        assertEquals("+Awning -C", shown(activity));

        click(activity, 1, 4);
        // The delete button inside the edit dialog removes that row.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.checklistdeletebutton).performClick();
        assertEquals("+Awning", shown(activity));
    }

    @Test
    public void pagesSwitchWithTheSaveOrDiscardChoice() {
        store(0, "-A");
        store(1, "-B");
        checklistv31 activity = open();

        // A tick on page 0 is pending when the switch to page 1 is made. Answering negative
        // discards it and loads page 1.
        click(activity, 0, 0);
        activity.clickpage(page(activity, "1"));
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, prefs().getInt("intmylayout", 0));
        assertEquals("-B", shown(activity));
        // The discarded tick never reaches storage.
        assertFalse(prefs().getBoolean("boolchecklist_0_0", true));

        click(activity, 0, 0);
        activity.clickpage(page(activity, "0"));
        // Answering positive saves page 1's new tick before page 0 loads. Page 0 shows "-A"
        // because its earlier tick was discarded.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("-A", shown(activity));
        assertTrue(prefs().getBoolean("boolchecklist_1_0", false));

        // With nothing changed, the switch needs no answer, and page 1 shows the tick saved above.
        activity.clickpage(page(activity, "1"));
        assertEquals("+B", shown(activity));
    }

    @Test
    public void pageIsRenamedAndAnEmptyNameIgnored() {
        // Page 2 is chosen before opening, so the rename applies to intpagename_2.
        prefs().edit().putInt("intmylayout", 2).commit();
        checklistv31 activity = open();
        TextView name = activity.findViewById(R.id.txtpagename);

        name.performClick();
        edit("Winter", R.id.checklistokbutton);
        name.performClick();
        // An empty name confirmed with OK is ignored, and "Summer" is dropped by the back button,
        // so "Winter" remains.
        edit("", R.id.checklistokbutton);
        name.performClick();
        edit("Summer", R.id.checklistbackbutton);
        assertEquals("Winter", name.getText().toString());
        assertEquals("Winter", prefs().getString("intpagename_2", null));
    }

    @Test
    public void leavingWithUnsavedChangesAsks() {
        store(0, "-A");
        checklistv31 activity = open();
        click(activity, 0, 0);
        // With unsaved changes, leaving asks first. Negative finishes without saving, so the
        // stored tick stays false.
        activity.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getBoolean("boolchecklist_0_0", true));

        activity = open();
        click(activity, 0, 0);
        activity.clickimgBack(null);
        // The in-screen back button does not finish until the question is answered. Positive saves
        // and then finishes.
        assertFalse(activity.isFinishing());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(prefs().getBoolean("boolchecklist_0_0", false));
    }

    @Test
    public void theListIsSharedAsText() {
        store(0, "-A", "+B");
        prefs().edit().putString("intpagename_0", "Depart").commit();
        checklistv31 activity = open();

        activity.clickShare(null);
        Intent share = shared(activity);
        // The shared text is the page name line, then "[ ] " or "[x] " plus the text for each
        // item, each line ending with a newline.
        assertEquals("Depart\n[ ] A\n[x] B\n", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Checklist - " + activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        click(activity, 0, 0);
        // With an unsaved tick, sharing asks first. Positive saves, so the shared text and storage
        // both carry the new tick.
        activity.clickShare(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Depart\n[x] A\n[x] B\n", shared(activity).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(prefs().getBoolean("boolchecklist_0_0", false));
    }

    @Test
    public void websiteAsksFirst() {
        checklistv31 activity = open();
        activity.clickelandsmall(null);
        answer(AlertDialog.BUTTON_POSITIVE);
        // The website opens only after the positive answer.
        assertEquals("https://www.developer.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
