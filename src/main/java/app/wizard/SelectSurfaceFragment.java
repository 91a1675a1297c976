/*
 * Shows the wizard step where the user picks one of seven fixed surfaces, each a text label inside
 * a layout row. The chosen surface lives in the "location" preference. updateUi reads it,
 * highlights its row, paints labels red for surfaces with no stored calibration in the current
 * screen rotation, and records whether the chosen surface and any surface are calibrated. Click
 * and long-click listeners built with numeric modes drive the buttons and labels. sendResult
 * reports "result" plus the "gauged" and "anygauged" flags to the parent fragment manager.
 */
package app.wizard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.DismissDialogListener;
import base.EditBlockSaveListener;
import com.obdevik.camperlevelerfreeedition.R;

public class SelectSurfaceFragment extends androidx.fragment.app.Fragment {

    /**
     * Both prefs and the editor are created in onViewCreated and must exist before updateUi,
     * sendResult or getSurfaceLabel run.
     */
    public SharedPreferences prefs;
    /**
     * Edits made through this editor stay pending until commit; sendResult commits only for a
     * "next" result.
     */
    public SharedPreferences.Editor prefsEditor;

    public TextView instructionsText;
    public TextView dashboardText, chairText, tableText, floorText, location1Text, location2Text, kitchenWorktopText;
    public LinearLayout dashboardLayout, chairLayout, tableLayout, floorLayout, location1Layout, location2Layout, kitchenWorktopLayout;
    public ImageView prevButton;
    public ImageView nextButton;

    /**
     * Its rotation picks the key suffix used to look up calibration values, so each orientation
     * has its own stored calibration.
     */
    public Display display;
    /**
     * Suffix appended to calibration keys: empty for ROTATION_0, otherwise "90", "180" or "270".
     * Both isSurfaceCalibrated and updateUi overwrite it on every call.
     */
    public String whichRotation = "";
    /**
     * Whether the selected surface has calibration for the current rotation; set by updateUi and
     * sent as "gauged".
     */
    public Boolean calibrated = false;
    /**
     * Set to true by updateUi and never set back to false in this class; sent as "anygauged".
     */
    public Boolean anygauged = false;


    /**
     * Passing the layout id lets the Fragment inflate wizard_selectsurface itself, so
     * onViewCreated only looks up views.
     */
    public SelectSurfaceFragment() {
        super(R.layout.wizard_selectsurface);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        display = ((WindowManager)requireActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        instructionsText = view.findViewById(R.id.txtinstructions);
        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);

        dashboardText = view.findViewById(R.id.tvsurface1);
        chairText = view.findViewById(R.id.tvsurface2);
        tableText = view.findViewById(R.id.tvsurface3);
        floorText = view.findViewById(R.id.tvsurface4);
        location1Text = view.findViewById(R.id.tvsurface5);
        location2Text = view.findViewById(R.id.tvsurface6);
        kitchenWorktopText = view.findViewById(R.id.tvsurface7);

        dashboardLayout = view.findViewById(R.id.llsurface1);
        chairLayout = view.findViewById(R.id.llsurface2);
        tableLayout = view.findViewById(R.id.llsurface3);
        floorLayout = view.findViewById(R.id.llsurface4);
        location1Layout = view.findViewById(R.id.llsurface5);
        location2Layout = view.findViewById(R.id.llsurface6);
        kitchenWorktopLayout = view.findViewById(R.id.llsurface7);

        Float flttextsize = prefs.getFloat("flttextsize",18);
        instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP,flttextsize);

        // Each surface gets a click listener and a long-click listener whose mode numbers differ;
        // for example, floor uses click mode 8 and long-click mode 0. The pairs must stay aligned
        // with the modes those listener classes handle.
        prevButton.setOnClickListener(new LocationClickListener(this, 3));
        nextButton.setOnClickListener(new LocationClickListener(this, 4));
        dashboardText.setOnClickListener(new LocationClickListener(this, 5));
        dashboardText.setOnLongClickListener(new LongPressTagListener(this, 4));

        chairText.setOnClickListener(new LocationClickListener(this, 6));
        chairText.setOnLongClickListener(new LongPressTagListener(this, 5));

        tableText.setOnClickListener(new LocationClickListener(this, 7));
        tableText.setOnLongClickListener(new LongPressTagListener(this, 6));

        floorText.setOnClickListener(new LocationClickListener(this, 8));
        floorText.setOnLongClickListener(new LongPressTagListener(this, 0));

        location1Text.setOnClickListener(new LocationClickListener(this, 0));
        location1Text.setOnLongClickListener(new LongPressTagListener(this, 1));

        location2Text.setOnClickListener(new LocationClickListener(this, 1));
        location2Text.setOnLongClickListener(new LongPressTagListener(this, 2));

        kitchenWorktopText.setOnClickListener(new LocationClickListener(this, 2));
        kitchenWorktopText.setOnLongClickListener(new LongPressTagListener(this, 3));

        // On first use "location" is missing and reads as "None". "Table" is then stored and
        // committed at once, so updateUi and later steps see it.
        if (prefs.getString("location", "None").equals("None")) {
            prefsEditor.putString("location", "Table").commit();
        }

        // Runs only after all views are bound and the location default is stored, since it reads
        // both.
        updateUi();

        Animation anim;
        anim = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        anim.reset();

        Handler handler = new Handler();
        // The loaded shake animation is handed to a TaskRunnable in mode 0 that runs after 5000 ms
        // on this thread's handler.
        handler.postDelayed(new TaskRunnable(this, 0, anim),5000);
        anim.setAnimationListener(new AnimationEndListener(this, anim, 13));
    }

    public final void sendResult(String result) {
        // Only a "next" result saves pending edits; "prev" and other results send the flags
        // without committing.
        if (result.equals("next")) {
            prefsEditor.commit();
        }
        Bundle bundle = Helpers.singleStringBundle("result", result);
        // The flags come from the last updateUi call, so they reflect the state when the list was
        // last redrawn.
        bundle.putBoolean("gauged",calibrated);
        bundle.putBoolean("anygauged",anygauged);
        getParentFragmentManager().setFragmentResult(bundle);
    }

    /**
     * Builds the display label for a location. Spaces are dropped to name a string resource, so
     * "Location 1" looks up "surfaceLocation1", and a custom label stored under "txtLocation 1"
     * wins over it. A null location gives an empty string; any other name needs a matching
     * resource.
     */
    public final String getSurfaceLabel(String locName) {
        String resurfacestring = "";
        if (locName != null) {
            String resourceName = "surface".concat(locName.replace(" ", ""));

            int resourceId = getResources().getIdentifier(resourceName,"string",requireActivity().getPackageName());
            resurfacestring = prefs.getString("txt".concat(locName), getResources().getString(resourceId));
        }
        return resurfacestring;
    }

    /**
     * Reports whether any of the three axis values stored for the surface in the current rotation
     * is non-zero. Missing keys read as 0, so an uncalibrated surface gives false. For example,
     * "Chair" at ROTATION_90 checks "prefx_Chair90", "prefy_Chair90" and "prefz_Chair90". It also
     * overwrites whichRotation.
     */
    public final boolean isSurfaceCalibrated(String surfaceName) {
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                whichRotation = "";
                break;
            case Surface.ROTATION_90:
                whichRotation = "90";
                break;
            case Surface.ROTATION_180:
                whichRotation = "180";
                break;
            case Surface.ROTATION_270:
                whichRotation = "270";
                break;
        }
        return prefs.getFloat("prefx_" + surfaceName + whichRotation, 0) != 0 || prefs.getFloat("prefy_" + surfaceName + whichRotation, 0) != 0 || prefs.getFloat("prefz_" + surfaceName + whichRotation, 0) != 0;
    }

    /**
     * Redraws the whole list from preferences. Every row is first reset to the normal background
     * and the selected row is recoloured at the end, so calling it again after a selection change
     * leaves only one row highlighted.
     */
    public final void updateUi() {
        String surfaceLocation = prefs.getString("location", "Table");

        dashboardLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        chairLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        tableLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        floorLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        location1Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        location2Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        kitchenWorktopLayout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));

        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                whichRotation = "";
                break;
            case Surface.ROTATION_90:
                whichRotation = "90";
                break;
            case Surface.ROTATION_180:
                whichRotation = "180";
                break;
            case Surface.ROTATION_270:
                whichRotation = "270";
                break;
        }
        // The nested checks set calibrated to true as soon as any axis value for the selected
        // surface in this rotation is non-zero, the same test isSurfaceCalibrated applies.
        if (prefs.getFloat("prefx_" + surfaceLocation + whichRotation, 0) == 0) {
            if (prefs.getFloat("prefy_"+ surfaceLocation + whichRotation, 0) == 0) {
                if (prefs.getFloat("prefz_" + surfaceLocation + whichRotation, 0) == 0) {
                    if (prefs.getString("location", "null").equals("null")) {
                        calibrated = false;
                    } else {
                        calibrated = false;
                    }
                } else {
                    calibrated = true;
                }
            } else {
                calibrated = true;
            }
        } else {
            calibrated = true;
        }
        // A stored location of "None" counts as calibrated whatever values exist.
        if (prefs.getString("location", "null").equals("None")) {
            calibrated = true;
        }

        if (calibrated) {
            instructionsText.setText(getString((R.string.wizard_select_surface_calibrated)));
        } else {
            instructionsText.setText(getString((R.string.wizard_select_surface_notcalibrated)));
        }

        // Custom label keys keep their spaces, for example "txtKitchen Worktop", matching the
        // "txt" + name keys read by getSurfaceLabel.
        dashboardText.setText(prefs.getString("txtDashboard", getString(R.string.surfaceDashboard)));
        chairText.setText(prefs.getString("txtChair", getString(R.string.surfaceChair)));
        tableText.setText(prefs.getString("txtTable", getString(R.string.surfaceTable)));
        floorText.setText(prefs.getString("txtFloor", getString(R.string.surfaceFloor)));
        location1Text.setText(prefs.getString("txtLocation 1", getString(R.string.surfaceLocation1)));
        location2Text.setText(prefs.getString("txtLocation 2", getString(R.string.surfaceLocation2)));
        kitchenWorktopText.setText(prefs.getString("txtKitchen Worktop", getString(R.string.surfaceKitchenWorktop)));

        // Calibrated labels copy the instruction text's colours and uncalibrated ones turn red.
        // Every label is recoloured on each call, so a change in rotation or calibration shows on
        // the next updateUi.
        if (isSurfaceCalibrated("Dashboard")) {
            dashboardText.setTextColor(instructionsText.getTextColors());
            anygauged = true;
        } else {
            dashboardText.setTextColor(Color.RED);
        }
        if (isSurfaceCalibrated("Chair")) {
            chairText.setTextColor(instructionsText.getTextColors());
            anygauged = true;
        } else {
            chairText.setTextColor(Color.RED);
        }
        if (isSurfaceCalibrated("Table")) {
            tableText.setTextColor(instructionsText.getTextColors());
            anygauged = true;
        } else {
            tableText.setTextColor(Color.RED);
            anygauged = true;
        }
        if (isSurfaceCalibrated("Floor")) {
            floorText.setTextColor(instructionsText.getTextColors());
            anygauged = true;
        } else {
            floorText.setTextColor(Color.RED);
        }
        if (isSurfaceCalibrated("Location 1")) {
            location1Text.setTextColor(instructionsText.getTextColors());
            anygauged = true;
        } else {
            location1Text.setTextColor(Color.RED);
        }
        if (isSurfaceCalibrated("Location 2")) {
            location2Text.setTextColor(instructionsText.getTextColors());
            anygauged = true;
        } else {
            location2Text.setTextColor(Color.RED);
        }
        if (isSurfaceCalibrated("Kitchen Worktop")) {
            kitchenWorktopText.setTextColor(instructionsText.getTextColors());
            anygauged = true;
        } else {
            kitchenWorktopText.setTextColor(Color.RED);
        }

        // At most one row matches, because "location" holds a single name. A value matching none
        // of the seven, such as "None", leaves every row unhighlighted.
        if (prefs.getString("location", "Table").equals("Dashboard")) {
            dashboardLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
        if (prefs.getString("location", "Table").equals("Chair")) {
            chairLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
        if (prefs.getString("location", "Table").equals("Table")) {
            tableLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
        if (prefs.getString("location", "Table").equals("Floor")) {
            floorLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
        if (prefs.getString("location", "Table").equals("Location 1")) {
            location1Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
        if (prefs.getString("location", "Table").equals("Location 2")) {
            location2Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
        if (prefs.getString("location", "Table").equals("Kitchen Worktop")) {
            kitchenWorktopLayout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
        }
    }

    /**
     * Opens a dialog to rename a surface's label, with the title and text field prefilled from
     * getSurfaceLabel. The back button gets a DismissDialogListener. The OK button gets an
     * EditBlockSaveListener given the location name, the field and the dialog.
     */
    public final void showEditLocationDialog(String sensorlocationstring) {
        AlertDialog optionDialog = new AlertDialog.Builder(requireActivity()).create();
        // The fragment's cached inflater is reused; when it is not set yet, one is obtained from
        // onGetLayoutInflater and stored for later calls.
        LayoutInflater layoutEditLocationInflater = mLayoutInflater;
        if (layoutEditLocationInflater == null) {
            layoutEditLocationInflater = onGetLayoutInflater(null);
            mLayoutInflater = layoutEditLocationInflater;
        }
        View optionView = layoutEditLocationInflater.inflate(R.layout.editlocation, null);

        EditText editLocationEditText = optionView.findViewById(R.id.editlocation);
        TextView locationPopupTitle = optionView.findViewById(R.id.locationpopuptitle);
        ImageView locationBackButton = optionView.findViewById(R.id.locationbackbutton);
        ImageView locationOkButton = optionView.findViewById(R.id.locationokbutton);
        locationPopupTitle.setText(getString(R.string.page_editlocation) +": " + getSurfaceLabel(sensorlocationstring));
        editLocationEditText.setText(getSurfaceLabel(sensorlocationstring));

        locationBackButton.setOnClickListener(new DismissDialogListener(this, 7, optionDialog));
        locationOkButton.setOnClickListener(new EditBlockSaveListener(this, sensorlocationstring, editLocationEditText, optionDialog, 4));

        // The inflated view is attached before show, so the dialog opens with the edit form.
        optionDialog.setView(optionView);
        optionDialog.show();
    }

}
