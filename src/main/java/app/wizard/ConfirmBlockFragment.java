/*
 * Shows the block chosen earlier in the wizard and lets the user confirm it, pick another or
 * adjust measures. onViewCreated reads the selected id from prefs, takes its type from the part
 * before the first underscore, fills in the block's name and picture, and wires four buttons to
 * ConfirmClickListener, which report the choice through navigate. When no id is stored, it sends
 * "adjust" at once. A shake animation is loaded and handed to an AnimationStarter posted five
 * seconds later.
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

import com.obdevik.camperlevelerfreeedition.R;

import tasks.AnimationStarter;

public class ConfirmBlockFragment extends androidx.fragment.app.Fragment {

    public SharedPreferences prefs;
    public TextView instructionsText;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView blockImage;
    public String blockId;
    public Button selectOtherButton;
    public Button adjustMeasuresButton;
    public TextView blockNameText;
    public String blockType;

    public ConfirmBlockFragment() {
        super(R.layout.wizard_confirmblock);
    }

    /**
     * Packs the action under the key "result" with Helpers.singleStringBundle and posts it through
     * the parent fragment manager, which is how every wizard step here reports where to go.
     */
    public final void navigate(String action) {
        Bundle result = Helpers.singleStringBundle("result", action);
        getParentFragmentManager().setFragmentResult(result);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this.requireActivity().getApplicationContext());
        SharedPreferences.Editor prefsEditor = prefs.edit();

        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);
        selectOtherButton = view.findViewById(R.id.btnselectother);
        adjustMeasuresButton = view.findViewById(R.id.btnadjustmeasures);
        instructionsText = view.findViewById(R.id.txtinstructions);
        blockImage = view.findViewById(R.id.imgblock1);
        blockNameText = view.findViewById(R.id.tvblock1);

        //Get selected block ID from prefs
        blockId = prefs.getString("strSelectedblockid", "null");
        //Extract block type, e.g. "spec2"
        int separator = blockId.indexOf("_");
        // The type is the prefix before the first underscore, so "spec2curve_3" gives
        // "spec2curve". An id without an underscore, such as "null", is used whole.
        blockType = separator >= 0 ? blockId.substring(0, separator) : blockId;

        //If returned a null value, advance to adjust measures
        if (blockId.equals("null")) {
            // navigate does not return from onViewCreated, so the buttons, text and image below
            // are still set up after "adjust" is sent.
            navigate("adjust");
        }

        //Configure button event handlers
        nextButton.setOnClickListener(new ConfirmClickListener(this, 0));
        prevButton.setOnClickListener(new ConfirmClickListener(this, 1));
        selectOtherButton.setOnClickListener(new ConfirmClickListener(this, 2));
        adjustMeasuresButton.setOnClickListener(new ConfirmClickListener(this, 3));

        //Set text
        Float fltTextSize = prefs.getFloat("flttextsize", (float) 18);
        // The size is in scaled pixels and falls back to 18 when no size has been saved.
        instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fltTextSize);
        instructionsText.setText(this.getString(R.string.wizard_confirm_block));

        //Default to the block's built-in name from resources
        String defaultName = "";
        if (blockId != null) {
            // Looks up a string resource named after the id, for example "spec2_1_name".
            // getIdentifier returns 0 when there is none, which leaves defaultName as "".
            int anInt = getResources().getIdentifier(blockId + "_name", "string", this.requireActivity().getPackageName());
            if (anInt != 0) {
                defaultName = getResources().getString(anInt);
            }
        }

        //Get name of block from preferences
        String blockName = prefs.getString("strBlockname_" + blockId, defaultName);
        // A name saved under "strBlockname_" plus the id takes priority over the resource name.
        blockNameText.setText(blockName);

        //Set block image
        if (blockType.equals("spec1")) {
            // Each known type selects one drawable. A type that matches none, such as "null",
            // leaves the image from the layout.
            blockImage.setImageResource(R.drawable.ic_block_spec1_bare_v28);
        }
        if (blockType.equals("spec2")) {
            blockImage.setImageResource(R.drawable.ic_block_spec2_bare_v28);
        }
        if (blockType.equals("spec2curve")) {
            blockImage.setImageResource(R.drawable.ic_block_spec2curve_bare_v28);
        }
        if (blockType.equals("spec3")) {
            blockImage.setImageResource(R.drawable.ic_block_spec3_bare_v28);
        }
        if (blockType.equals("spec3curve")) {
            blockImage.setImageResource(R.drawable.ic_block_spec3curve_bare_v28);
        }
        if (blockType.equals("spec4")) {
            blockImage.setImageResource(R.drawable.ic_block_spec4_bare_v28);
        }
        if (blockType.equals("spec4curve")) {
            blockImage.setImageResource(R.drawable.ic_block_spec4curve_bare_v28);
        }
        if (blockType.equals("spec1lego")) {
            blockImage.setImageResource(R.drawable.ic_block_spec1lego_bare_v28);
        }

        Animation shakeAnim = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.anim_shake);
        shakeAnim.reset();
        // The end listener is attached right after posting, well within the 5000 ms before the
        // AnimationStarter with code 20 runs.
        new Handler().postDelayed(new AnimationStarter(this, 20, shakeAnim), 5000);
        shakeAnim.setAnimationListener(new AnimationEndListener(this, shakeAnim, 2));
    }
}
