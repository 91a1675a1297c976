/*
 * Shows the wizard step for choosing one of eight block types and remembers the choice in the
 * default shared preferences under "strSelectedblockid". onViewCreated restores the saved id,
 * derives its prefix, wires BlockTypeClickListener to the buttons and images, and highlights the
 * current choice. Clicks change blockId and blockPrefix in place and call updateSelection. Only
 * sendResult saves the id and reports the step result, with the prefix, to the parent fragment
 * manager.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

public class BlockTypeFragment extends Fragment {
    /**
     * The layout id handed to the Fragment constructor is inflated by the framework before
     * onViewCreated runs.
     */
    public BlockTypeFragment() { super(R.layout.wizard_selectblocktype); }

    public ImageView imgBlock1;
    public ImageView imgBlock2;
    public ImageView imgBlock2Curve;
    public ImageView imgBlock3;
    public ImageView imgBlock3Curve;
    public ImageView imgBlock4;
    public ImageView imgBlock4Curve;
    public ImageView imgBlockLego;

    public ImageView btnPrev;
    public ImageView btnNext;
    public SharedPreferences prefs;
    /**
     * One editor is created per view and reused by sendResult.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Holds an id such as "spec2curve_101"; the part before the first underscore names the
     * selected image.
     */
    public String blockId;
    /**
     * Always set together with blockId or derived from it; updateSelection compares it against the
     * eight known prefixes.
     */
    public String blockPrefix;
    public TextView textInstructions;


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState){

        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        //set pointers

        textInstructions = view.findViewById(R.id.txtinstructions);
        btnPrev = view.findViewById(R.id.btnprev);
        btnNext = view.findViewById(R.id.btnnext);

        imgBlock1 = view.findViewById(R.id.imgblock1);
        imgBlock2 = view.findViewById(R.id.imgblock2);
        imgBlock2Curve = view.findViewById(R.id.imgblock2curve);
        imgBlock3 = view.findViewById(R.id.imgblock3);
        imgBlock3Curve = view.findViewById(R.id.imgblock3curve);
        imgBlock4 = view.findViewById(R.id.imgblock4);
        imgBlock4Curve = view.findViewById(R.id.imgblock4curve);
        imgBlockLego  = view.findViewById(R.id.imgblock1lego);

        //restore the selected block
        blockId = prefs.getString("strSelectedblockid", "spec1_01");
        // The prefix is everything before the first underscore, so "spec3curve_01" gives
        // "spec3curve" and the default "spec1_01" gives "spec1". A stored id without an underscore
        // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        blockPrefix = blockId.substring(0, blockId.indexOf("_"));

        //set functions by onclick, using the onclick classes,
        //button navigation
        btnPrev.setOnClickListener(new BlockTypeClickListener(this, 1));
        // Codes 1 and 2 route to sendResult with "prev" and "next"; the image codes below select a
        // block.
        btnNext.setOnClickListener(new BlockTypeClickListener(this, 2));

        //image buttons
        imgBlock1.setOnClickListener(new BlockTypeClickListener(this, 3));
        imgBlock2.setOnClickListener(new BlockTypeClickListener(this, 4));
        imgBlock2Curve.setOnClickListener(new BlockTypeClickListener(this, 5));
        imgBlock3.setOnClickListener(new BlockTypeClickListener(this, 6));
        imgBlock3Curve.setOnClickListener(new BlockTypeClickListener(this, 7));
        imgBlock4.setOnClickListener(new BlockTypeClickListener(this, 8));
        imgBlock4Curve.setOnClickListener(new BlockTypeClickListener(this, 9));

        // The spec1lego image uses code 0, outside the 3 to 9 range used by the other images.
        imgBlockLego.setOnClickListener(new BlockTypeClickListener(this, 0));

        //get the text size
        Float ts = prefs.getFloat("flttextsize", 18);
        // The stored scaled-pixel size is read with a default of 18 when unset.
        textInstructions.setTextSize(TypedValue.COMPLEX_UNIT_SP, ts);
        textInstructions.setText(getString(R.string.wizard_whatblocktype));

        //update the select type panel.
        updateSelection();


        //set animation and start it
        Animation shake = AnimationUtils.loadAnimation(requireActivity(),R.anim.anim_shake);
        shake.reset();
        final Handler handler = new Handler();

        // The posted starter runs after 5000 ms on this thread's looper, after onViewCreated has
        // returned, so the end listener set below is in place before the shake starts.
        handler.postDelayed(new tasks.AnimationStarter(this,29, shake),5000); // 5 seconds

        shake.setAnimationListener(new AnimationEndListener(this, shake,12));


    }

    /** Saves the selected block and sends the result bundle back to the host. */
    public final void sendResult(String direction) {
        // The id is committed synchronously before the result is posted, so it is already stored
        // when the host receives the result.
        prefsEditor.putString("strSelectedblockid", blockId).commit();
        // The prefix is recomputed from the saved id, so the "blocktype" entry always agrees with
        // what was stored.
        blockPrefix = blockId.substring(0, blockId.indexOf("_"));
        // The same bundle carries both the direction under "result" and the chosen prefix under
        // "blocktype".
        Bundle result = Helpers.singleStringBundle("result", direction);
        result.putString("blocktype", blockPrefix);
        getParentFragmentManager().setFragmentResult(result);
    }

    /** Resets all block images to "not selected" and highlights the active one. */
    public final void updateSelection() {
        // Every image is reset first, so at most one ends up highlighted; a prefix that matches
        // none of the eight leaves them all unselected.
        imgBlock1.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);
        imgBlock2.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);
        imgBlock2Curve.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);
        imgBlock3.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);
        imgBlock3Curve.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);
        imgBlock4.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);
        imgBlock4Curve.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);
        imgBlockLego.setBackgroundResource(R.drawable.ic_block_bare_notselected_v35);

        // Matching uses equals on the whole prefix, so "spec2" and "spec2curve" are told apart.
        if(blockPrefix.equals("spec1")) {imgBlock1.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};
        if(blockPrefix.equals("spec2")) {imgBlock2.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};
        if(blockPrefix.equals("spec2curve")) {imgBlock2Curve.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};
        if(blockPrefix.equals("spec3")) {imgBlock3.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};
        if(blockPrefix.equals("spec3curve")) {imgBlock3Curve.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};
        if(blockPrefix.equals("spec4")) {imgBlock4.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};
        if(blockPrefix.equals("spec4curve")) {imgBlock4Curve.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};
        if(blockPrefix.equals("spec1lego")) {imgBlockLego.setBackgroundResource(R.drawable.ic_block_bare_selected_v35);};


    }
}
