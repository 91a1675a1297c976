/*
 * Shows the wizard step that ends calibration. It reads the selected block and surface from
 * default shared preferences and fills the instruction text with the surface's label. It reports
 * the user's choice to the parent fragment manager as a "result" string. DoneClickListener
 * instances call sendResult with "next", "prev" or "adjust". When no block has been selected, the
 * fragment sends "adjust" itself as soon as its view is created.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import tasks.AnimationStarter;
import com.obdevik.camperlevelerfreeedition.R;

public class DoneCalibratingFragment extends androidx.fragment.app.Fragment {

    public SharedPreferences prefs;

    /**
     * Read from "strSelectedblockid"; the default string "null" marks that no block was chosen.
     */
    public String selectedBlockId;
    public TextView instructionsText;
    public ImageView prevButton;
    public ImageView nextButton;
    public Button adjustButton;

    public DoneCalibratingFragment() {
        super(R.layout.wizard_done_calibrating);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());

        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);
        adjustButton = view.findViewById(R.id.btnadjust);
        instructionsText = view.findViewById(R.id.txtinstructions);
        ImageView imgblock = view.findViewById(R.id.imgblock1);
        TextView tvsurface = view.findViewById(R.id.tvblock1);

        selectedBlockId = prefs.getString("strSelectedblockid", "null");

        // an unset block id has no "_" separator
        if (selectedBlockId.indexOf("_") >= 0) {
            selectedBlockId.substring(0, selectedBlockId.indexOf("_"));
        }

        String locName = prefs.getString("location", "Table");
        String resurfacestring = "";
        if (locName != null) {
            // Spaces are removed to form the resource name, so location "Kitchen Worktop" looks up
            // string resource "surfaceKitchenWorktop". A custom label stored under "txtKitchen
            // Worktop" takes precedence over that resource.
            String resourceName = "surface".concat(locName.replace(" ", ""));

            // The location must match an existing string resource, because the id found here is
            // passed straight to getString.
            int resourceId = getResources().getIdentifier(resourceName,"string",requireActivity().getPackageName());
            resurfacestring = prefs.getString("txt".concat(locName), getResources().getString(resourceId));
        }

        // Sends "adjust" but still goes on to wire the buttons and set up the text and animation
        // below.
        if (selectedBlockId.equals("null")) {
            sendResult("adjust");
        }

        nextButton.setOnClickListener(new DoneClickListener(this, 0));
        prevButton.setOnClickListener(new DoneClickListener(this, 1));
        adjustButton.setOnClickListener(new DoneClickListener(this, 2));

        Float flttextsize = prefs.getFloat("flttextsize",18);
        instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP,flttextsize);

        // set the instructions
        instructionsText.setText(String.format(getString((R.string.wizard_done_calibrating)), resurfacestring + ""));


        Animation anim;
        anim = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        anim.reset();

        Handler handler = new Handler();
        // The loaded shake animation is handed to an AnimationStarter that runs after 5000 ms on
        // this thread's handler.
        handler.postDelayed(new AnimationStarter(this, 23, anim),5000);
        anim.setAnimationListener(new AnimationEndListener(this, anim, 5));
    }

    public final void sendResult(String result) {
        Bundle bundle = Helpers.singleStringBundle("result", result);
        getParentFragmentManager().setFragmentResult(bundle);
    }


}
