/*
 * These Robolectric tests cover two pick-and-edit list screens: satv32 for satellite slots and
 * locationv26 for surfaces. On both, each row carries a tag with its key. Tapping a row stores
 * that key in preferences ("sat" as an int, "location" as a string) and gives only the chosen row
 * the active check icon while the others turn grey. The last child of a row opens an edit dialog
 * whose OK button writes the new values to preferences under keys built from the row key and
 * refreshes the row's labels, while its back button discards the edits. drawableOf compares icons
 * by the resource id they were created from.
 */
package com.obdevik.camperlevelerfreeedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SatelliteAndSurfaceTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The edit button of the row with that tag: the row's last child. */
    private static View editButton(View root, String tag) {
        // findViewWithTag searches the whole decor tree, and the edit control must stay the row's
        // last child for this lookup to work.
        ViewGroup row = root.findViewWithTag(tag);
        return row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void satelliteSlotsAreSeededChosenAndEdited() {
        satv32 activity = Robolectric.buildActivity(satv32.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Fresh preferences give seeded names and positions, shown as the number, a degree sign
        // and a direction letter, with slot 1 selected.
        assertEquals("Astra", activity.satName1.getText().toString());
        assertEquals("0.8\u00b0 W", activity.satDegrees4.getText().toString());
        assertEquals(R.drawable.ic_ok_v24, drawableOf(activity.satCheck1));

        // Tapping the row tagged "3" stores 3 under "sat" and moves the active check from slot 1
        // to slot 3.
        root.findViewWithTag("3").performClick();
        assertEquals(3, prefs().getInt("sat", 0));
        assertEquals(R.drawable.ic_ok_grey_v24, drawableOf(activity.satCheck1));
        assertEquals(R.drawable.ic_ok_v24, drawableOf(activity.satCheck3));

        // The dialog is filled with slot 2's stored name and degrees.
        editButton(root, "2").performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.editsat);
        EditText degree = dialog.findViewById(R.id.edittextdegree);
        assertEquals("Hotbird", name.getText().toString());
        assertEquals("13.0", degree.getText().toString());
        name.setText("Eutelsat");
        degree.setText("7.5");
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        dialog.findViewById(R.id.satokbutton).performClick();

        assertFalse(dialog.isShowing());
        // Each slot's fields are stored under keys ending in the slot number: "strsat2" for the
        // name, the float "fltsat2" for the degrees and "txtsat2ew" for the direction.
        assertEquals("Eutelsat", prefs().getString("strsat2", null));
        assertEquals(7.5f, prefs().getFloat("fltsat2", 0), 0f);
        assertEquals("W", prefs().getString("txtsat2ew", null));
        assertEquals("Eutelsat", activity.satName2.getText().toString());
        assertEquals("7.5\u00b0 W", activity.satDegrees2.getText().toString());

        // Back closes the dialog without saving.
        editButton(root, "1").performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editsat)).setText("Other");
        dialog.findViewById(R.id.satbackbutton).performClick();
        assertFalse(dialog.isShowing());
        // The stored name for slot 1 is still the seeded one.
        assertEquals("Astra", prefs().getString("strsat1", null));

        // Without a number the dialog stays open and nothing is stored.
        editButton(root, "1").performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editsat)).setText("Other");
        ((EditText) dialog.findViewById(R.id.edittextdegree)).setText("");
        dialog.findViewById(R.id.satokbutton).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Astra", prefs().getString("strsat1", null));
    }

    @Test
    public void surfaceIsChosenAndRenamed() {
        locationv26 activity = Robolectric.buildActivity(locationv26.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // On fresh preferences the table surface is the one selected.
        assertEquals(R.drawable.ic_ok_v24, drawableOf(activity.imgtable));
        assertEquals("Kitchen Worktop", activity.txtkitchenworktop.getText().toString());

        // Surface rows are tagged with their key string, and selecting one stores that key under
        // "location".
        root.findViewWithTag("Location 1").performClick();
        assertEquals("Location 1", prefs().getString("location", null));
        assertEquals(R.drawable.ic_ok_v24, drawableOf(activity.imglocation1));
        assertEquals(R.drawable.ic_ok_grey_v24, drawableOf(activity.imgtable));

        editButton(root, "Kitchen Worktop").performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title joins the page_editlocation string with the row key.
        assertEquals(activity.getString(R.string.page_editlocation) + ": Kitchen Worktop",
                ((TextView) dialog.findViewById(R.id.locationpopuptitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editlocation)).setText("Van bench");
        dialog.findViewById(R.id.locationokbutton).performClick();

        assertFalse(dialog.isShowing());
        // A new name is stored under "txt" plus the key, here "txtKitchen Worktop", while the key
        // itself stays the same, so getSurfaceLabel still finds the renamed label by the old key.
        assertEquals("Van bench", prefs().getString("txtKitchen Worktop", null));
        assertEquals("Van bench", activity.txtkitchenworktop.getText().toString());
        assertEquals("Van bench", activity.getSurfaceLabel("Kitchen Worktop"));
    }
}
