/*
 * Shows a wizard page asking the user to place the device on the chosen surface, and decides
 * whether a calibration already exists for that surface and the current screen rotation.
 * onViewCreated turns the display rotation into a key suffix and checks the stored x, y and z
 * offsets. It then wires the back and next buttons to PutOnSurfaceNavListener, fills the
 * instruction texts and image, and schedules a shake animation. sendResult is how the page reports
 * back, posting the chosen action and the gauged flag to the parent fragment manager.
 */
package app.wizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

import tasks.AnimationStarter;
import util.StringUtils;

/* Confirm the device lies flat before calibration. */
public class PutOnSurfaceFragment extends Fragment {

    /**
     * Passing the layout to the Fragment constructor makes the view inflate without overriding
     * onCreateView.
     */
    public PutOnSurfaceFragment() {
        super(R.layout.wizard_putonsurface);
    }

    public Display display;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Float textSize;
    /**
     * Seeded from the "gauged" argument, then replaced by the saved-offset check; sendResult
     * reports this value.
     */
    public Boolean gauged = false;
    /**
     * Appended to preference keys so every rotation keeps separate offsets; empty for ROTATION_0,
     * "90" for ROTATION_90.
     */
    public String rotationSuffix = "";

    public Boolean hasSavedPosition =false;
    public TextView instructionText, instructionText2;
    public ImageView surfaceImage, prevButton, nextButton;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState){
        display = ((WindowManager) requireActivity()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        instructionText = (TextView) view.findViewById(R.id.txtinstructions);
        instructionText2 = (TextView) view.findViewById(R.id.txtinstructions2);

        prevButton = (ImageView) view.findViewById(R.id.btnprev);
        nextButton = (ImageView) view.findViewById(R.id.btnnext);
        surfaceImage = (ImageView) view.findViewById(R.id.imgputonsurface);

        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        gauged = requireArguments().getBoolean("gauged");

        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                {
                this.rotationSuffix = "";
                    break;
                }
            case Surface.ROTATION_90:
                {
                this.rotationSuffix = "90";
                    break;
                }
            case Surface.ROTATION_180:
                {
                this.rotationSuffix = "180";
                    break;
                }
            case Surface.ROTATION_270:
                {
                this.rotationSuffix = "270";
                    break;
                }
        }

        // A stored offset for this location and rotation means the device was already gauged.
        if (prefs.getFloat("prefx_" + prefs.getString("location", "Table") + this.rotationSuffix, 0) == 0) {
            // Any nonzero axis counts as saved; an offset of exactly 0 reads the same as a missing
            // entry, because 0 is the default.
            if (prefs.getFloat("prefy_" + prefs.getString("location", "Table") + this.rotationSuffix, 0) == 0) {
                if (prefs.getFloat("prefz_" + prefs.getString("location", "Table") + this.rotationSuffix, 0) == 0) {
                    // Both outcomes are false, so with all offsets zero the result does not depend
                    // on whether a location was ever set.
                    if (prefs.getString("location", "null").equals("null")) {
                        hasSavedPosition = false;
                    } else {
                        hasSavedPosition = false;
                    }
                } else {
                    hasSavedPosition = true;
                }
            } else {
                hasSavedPosition = true;
            }
        } else {
            hasSavedPosition = true;
        }

        // A location of "None" counts as gauged even when every offset is zero.
        if (prefs.getString("location", "null").equals("None")){
            hasSavedPosition = true;
        }


        // The saved-offset result overrides the "gauged" argument read earlier.
        gauged = hasSavedPosition;


        prevButton.setOnClickListener(new PutOnSurfaceNavListener(this, 0));
        nextButton.setOnClickListener(new PutOnSurfaceNavListener(this, 1));

        String location = prefs.getString("location", "Table");
        String locationTxt = "";
        if (location != null) {
            // getIdentifier returns 0 when no string resource has the built name, and getString(0)
            // then throws Resources.NotFoundException.
            int surfaceRes = getResources()
                    .getIdentifier(
                            StringUtils.concat("surface", location.replace(" ", "")),
                            "string",
                            requireActivity().getPackageName());
            // The default text is resolved even when a custom "txt" entry exists, so the resource
            // lookup above must succeed either way.
            locationTxt = prefs.getString("txt".concat(location), getResources().getString(surfaceRes));
        }
        // Size in sp, 18 when unset, used for both instruction lines.
        textSize = prefs.getFloat("flttextsize", 18);
        instructionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        instructionText.setText(String.format(
                getString(R.string.wizard_putonsurface),
                StringUtils.append(locationTxt, "")));

        // A gauged surface shows the fifth calibration picture and an empty second line; otherwise
        // the second instruction string appears at the same text size.
        if (gauged) {
            surfaceImage.setImageResource(R.drawable.ic_howtocalibrate5_v24);
            instructionText2.setText("");
        } else {
            surfaceImage.setImageResource(R.drawable.ic_howtocalibrate9a);
            instructionText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            instructionText2.setText(getString(R.string.wizard_putonsurface2));
        }

        Animation shake = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        shake.reset();
        // The shake starts five seconds after the view is created, posted on the main-thread
        // handler through an AnimationStarter.
        new Handler().postDelayed(new AnimationStarter(this, 26, shake), 5000L);
        // The listener is attached before the five-second delay runs out, so it is in place when
        // the animation starts.
        shake.setAnimationListener(new AnimationEndListener(this, shake, 9));
    }

    /**
     * Puts the action under "result" along with the current gauged flag; PutOnSurfaceNavListener
     * calls this with "prev" or "next".
     */
    public final void sendResult(String action) {
        Bundle args = Helpers.singleStringBundle("result", action);
        args.putBoolean("gauged", gauged);
        getParentFragmentManager().setFragmentResult(args);
    }
}
