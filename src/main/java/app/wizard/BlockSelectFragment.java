/*
 * Builds the wizard step where the user picks one block from a family of up to six block slots,
 * and checks whether a block's stored measurements are complete. onViewCreated finds the views,
 * gives each button and slot a BlockSelectListener, reads the family from the fragment arguments
 * and then calls updateBlockViews. updateBlockViews paints names, tags, colours and the selection
 * highlight from shared preferences. The preferences field, the view fields and blockType are all
 * assigned in onViewCreated, so the methods that read them depend on it having run first.
 * returnResult passes a single string result to the parent fragment manager, and
 * getBlockDisplayName turns a block id into a string resource.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.obdevik.camperlevelerfreeedition.R;
import tasks.AnimationStarter;


/**
 * The slots are fixed: four text/layout pairs use the suffixes _01 to _04 and two use _101 and
 * _102. Each family shows a subset of them and sets the others to GONE.
 */
public class BlockSelectFragment extends Fragment
{

    //views
    public TextView 	instructionsText,instructions2Text;

    //vars
    public Float textSize;

    //views
    public ImageView 	prevButton, nextButton;

    /**
     * Stays null until onViewCreated assigns the default shared preferences of the application
     * context. hasMissingMeasures and updateBlockViews both read through it, so calling either
     * before that point throws a NullPointerException.
     */
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Each text view also receives, as its tag, the full block id it shows (for example
     * "spec3_101"), and is the view the slot's click listener is attached to.
     */
    public TextView block1Text, block2Text, block3Text, block4Text, block5Text, block6Text;
    /**
     * The layouts carry only the background colour: the plain wizard colour, or the selected
     * colour for the slot that matches the saved selection.
     */
    public LinearLayout block1Layout, block2Layout, block3Layout, block4Layout, block5Layout, block6Layout;

    /**
     * Family name such as "spec1" or "spec2curve", without a slot suffix; block ids are built as
     * blockType plus "_01", "_101" and so on.
     */
    public String blockType;

    /**
     * Passing the layout id to the Fragment constructor lets the default onCreateView inflate
     * wizard_selectblock, so this class only wires up views that already exist.
     */
    public BlockSelectFragment()
    {
        super(R.layout.wizard_selectblock);
    }

    /**
     * Runs once the layout is inflated. The order matters, because updateBlockViews reads both the
     * view fields and blockType, which must be assigned before it is called.
     */
    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) 
    {
        //fetch the settings
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        prefsEditor = prefs.edit();

        //views
        instructionsText = (TextView) v.findViewById(R.id.txtinstructions);
        instructions2Text = (TextView) v.findViewById(R.id.txtinstructions2);
        prevButton = (ImageView) v.findViewById(R.id.btnprev);
        nextButton = (ImageView) v.findViewById(R.id.btnnext);
		
        TextView number1View = (TextView) v.findViewById(R.id.number1);
        SeekBar seekBar = (SeekBar) v.findViewById(R.id.seekBar1);
		
		// Slots one to six pair a text view with its surrounding layout in the same order, so
		// block3Text sits inside block3Layout and both stand for the _03 suffix.
		block1Text = (TextView) v.findViewById(R.id.tvblock1);
		block2Text = (TextView) v.findViewById(R.id.tvblock2);
		block3Text = (TextView) v.findViewById(R.id.tvblock3);
		block4Text = (TextView) v.findViewById(R.id.tvblock4);
		block5Text = (TextView) v.findViewById(R.id.tvblock5);
		block6Text = (TextView) v.findViewById(R.id.tvblock6);
		
		block1Layout = (LinearLayout) v.findViewById(R.id.llblock1);
		block2Layout = (LinearLayout) v.findViewById(R.id.llblock2);
		block3Layout = (LinearLayout) v.findViewById(R.id.llblock3);
		block4Layout = (LinearLayout) v.findViewById(R.id.llblock4);
		block5Layout = (LinearLayout) v.findViewById(R.id.llblock5);
		block6Layout = (LinearLayout) v.findViewById(R.id.llblock6);
		
        //click listeners!
        prevButton.setOnClickListener(new BlockSelectListener(this,0));
        // The integer tells each listener which view it is attached to: 0 for the previous button,
        // 1 for next, and 2 to 7 for block slots one to six in order, so slot five (the _101 slot)
        // gets 6.
        nextButton.setOnClickListener(new BlockSelectListener(this,1));
        block1Text.setOnClickListener(new BlockSelectListener(this,2));
        block2Text.setOnClickListener(new BlockSelectListener(this,3));
        block3Text.setOnClickListener(new BlockSelectListener(this,4));
        block4Text.setOnClickListener(new BlockSelectListener(this,5));
        block5Text.setOnClickListener(new BlockSelectListener(this,6));
        block6Text.setOnClickListener(new BlockSelectListener(this,7));
		
        // The saved size is used for both instruction lines, and 18 applies when none has been
        // stored.
        textSize = prefs.getFloat("flttextsize",18.0F);
        // COMPLEX_UNIT_SP makes the value scale with the system font-size setting rather than
        // being taken as raw pixels.
        instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        instructions2Text.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);

		//setup text to show
		instructionsText.setText(getString(R.string.wizard_whatblock));
		
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle. A bundle without a "blocktype" entry yields null, which falls back to
        // the "spec1" family below.
        blockType = requireArguments().getString("blocktype");
        if(blockType == null)
            blockType = "spec1";

		// Called only after blockType has its fallback. updateBlockViews builds its default id
		// through firstBlockId, whose first equals call would throw on a null family.
		updateBlockViews();
		
        //shake animation for the prev/next buttons
        final Animation animationShake = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        // Resetting the freshly loaded animation puts it back at its start state before it is
        // handed to the delayed starter.
        animationShake.reset();
 		//handler for nextprev highlight
		Handler handler3 = new Handler();
		// The Handler binds to the looper of the thread running onViewCreated, the main thread, so
		// the AnimationStarter runs there 5000 ms after the view is set up.
		handler3.postDelayed(new AnimationStarter(this,28,animationShake), 5000); 
 		// The end listener is attached in the same pass on the main thread, before the delayed
 		// task can run, so it is already in place when the animation first starts.
 		animationShake.setAnimationListener(new AnimationEndListener(this,animationShake,11));
    }

    /**
     * Returns true when any measurement required by the block's family reads as zero. It returns
     * false when all of them are non-zero, or when the family is not one of the eight checked
     * below. blockName must be a full id that contains an underscore.
     */
    public final boolean hasMissingMeasures(String blockName){
        Float flta1Value,fltb1Value,fltc1Value;
        Float flth1Value,flth2Value,flth3Value,flth4Value;
        Float fltc2Value,fltc3Value,fltc4Value;
        // The family is the text before the first underscore: "spec3curve_02" gives "spec3curve"
        // and "spec2_101" gives "spec2". A name with no underscore makes indexOf return -1, and
        // substring(0, -1) then throws StringIndexOutOfBoundsException.
        String blockfamily = blockName.substring(0,blockName.indexOf("_"));

        // Each family test is a separate if on an exact equals, so "spec2curve" never enters the
        // "spec2" branch, and at most one branch runs for any name.
        if(blockfamily.equals("spec1")){
            //check that there are a1,b1,c1
            flta1Value = Helpers.getFloatPrefKeyed("flt_a1_", blockName, prefs, 0.0F);
            fltb1Value = Helpers.getFloatPrefKeyed("flt_b1_", blockName, prefs, 0.0F);
            fltc1Value = Helpers.getFloatPrefKeyed("flt_c1_", blockName, prefs, 0.0F);

            // The Float is unboxed for the comparison with 0, so only an exact zero marks a gap; a
            // negative or tiny non-zero value counts as present. For example, a1 = 2.5, b1 = 0 and
            // c1 = 4 returns true.
            if((flta1Value == 0)||(fltb1Value == 0)||(fltc1Value == 0))//1 of the measurements is 0 so we have missing measures
                return true;
        }
        // spec2 needs two h values and two c values. With h1 = 3, h2 = 5, c1 = 10 and c2 = 0, the
        // last test holds and the method returns true.
        if(blockfamily.equals("spec2")){
            //check that there are h1,h2 and c1, c2
            flth1Value = Helpers.getFloatPrefKeyed("flt_h1_", blockName, prefs, 0.0F);
            flth2Value = Helpers.getFloatPrefKeyed("flt_h2_", blockName, prefs, 0.0F);
            fltc1Value = Helpers.getFloatPrefKeyed("flt_c1_", blockName, prefs, 0.0F);
            fltc2Value = Helpers.getFloatPrefKeyed("flt_c2_", blockName, prefs, 0.0F);

            if((flth1Value == 0)||(flth2Value == 0)||(fltc1Value == 0)||(fltc2Value == 0))//1 of the measurements is 0 so we have missing measures
                return true;
        }

        // The curved two-part family checks the same four keys as spec2; only the family name
        // differs.
        if(blockfamily.equals("spec2curve")){
            //check that there are h1,h2 and c1, c2
            flth1Value = Helpers.getFloatPrefKeyed("flt_h1_", blockName, prefs, 0.0F);
            flth2Value = Helpers.getFloatPrefKeyed("flt_h2_", blockName, prefs, 0.0F);
            fltc1Value = Helpers.getFloatPrefKeyed("flt_c1_", blockName, prefs, 0.0F);
            fltc2Value = Helpers.getFloatPrefKeyed("flt_c2_", blockName, prefs, 0.0F);

            if((flth1Value == 0)||(flth2Value == 0)||(fltc1Value == 0)||(fltc2Value == 0))//1 of the measurements is 0 so we have missing measures
                return true;
        }
        // Three-part families need h1 to h3 and c1 to c3, six values in all, and a single zero
        // among them is enough for true.
        if(blockfamily.equals("spec3")){
            //check that there are h1,h2,h3 and c1, c2, c3
            flth1Value = Helpers.getFloatPrefKeyed("flt_h1_", blockName, prefs, 0.0F);
            flth2Value = Helpers.getFloatPrefKeyed("flt_h2_", blockName, prefs, 0.0F);
            flth3Value = Helpers.getFloatPrefKeyed("flt_h3_", blockName, prefs, 0.0F);
            fltc1Value = Helpers.getFloatPrefKeyed("flt_c1_", blockName, prefs, 0.0F);
            fltc2Value = Helpers.getFloatPrefKeyed("flt_c2_", blockName, prefs, 0.0F);
            fltc3Value = Helpers.getFloatPrefKeyed("flt_c3_", blockName, prefs, 0.0F);

            if((flth1Value == 0)||(flth2Value == 0)||(flth3Value == 0)||
               (fltc1Value == 0)||(fltc2Value == 0)||(fltc3Value == 0))//1 of the measurements is 0 so we have missing measures
                return true;
        }

        // Same six-value check as spec3, under the curved family name.
        if(blockfamily.equals("spec3curve")){
            //check that there are h1,h2,h3 and c1, c2, c3
            flth1Value = Helpers.getFloatPrefKeyed("flt_h1_", blockName, prefs, 0.0F);
            flth2Value = Helpers.getFloatPrefKeyed("flt_h2_", blockName, prefs, 0.0F);
            flth3Value = Helpers.getFloatPrefKeyed("flt_h3_", blockName, prefs, 0.0F);
            fltc1Value = Helpers.getFloatPrefKeyed("flt_c1_", blockName, prefs, 0.0F);
            fltc2Value = Helpers.getFloatPrefKeyed("flt_c2_", blockName, prefs, 0.0F);
            fltc3Value = Helpers.getFloatPrefKeyed("flt_c3_", blockName, prefs, 0.0F);

            if((flth1Value == 0)||(flth2Value == 0)||(flth3Value == 0)||
                    (fltc1Value == 0)||(fltc2Value == 0)||(fltc3Value == 0))//1 of the measurements is 0 so we have missing measures
                return true;
        }

        // Four-part families need eight values: h1 to h4 and c1 to c4.
        if(blockfamily.equals("spec4")){
            //check that there are h1,h2,h3,h4 and c1, c2, c3, c4
            flth1Value = Helpers.getFloatPrefKeyed("flt_h1_", blockName, prefs, 0.0F);
            flth2Value = Helpers.getFloatPrefKeyed("flt_h2_", blockName, prefs, 0.0F);
            flth3Value = Helpers.getFloatPrefKeyed("flt_h3_", blockName, prefs, 0.0F);
            flth4Value = Helpers.getFloatPrefKeyed("flt_h4_", blockName, prefs, 0.0F);
            fltc1Value = Helpers.getFloatPrefKeyed("flt_c1_", blockName, prefs, 0.0F);
            fltc2Value = Helpers.getFloatPrefKeyed("flt_c2_", blockName, prefs, 0.0F);
            fltc3Value = Helpers.getFloatPrefKeyed("flt_c3_", blockName, prefs, 0.0F);
            fltc4Value = Helpers.getFloatPrefKeyed("flt_c4_", blockName, prefs, 0.0F);

            if((flth1Value == 0)||(flth2Value == 0)||(flth3Value == 0)||(flth4Value == 0)||
                    (fltc1Value == 0)||(fltc2Value == 0)||(fltc3Value == 0)||(fltc4Value == 0))//1 of the measurements is 0 so we have missing measures
                return true;
        }

        // Same eight-value check as spec4, for the curved family.
        if(blockfamily.equals("spec4curve")){
            //check that there are h1,h2,h3,h4 and c1, c2, c3, c4
            flth1Value = Helpers.getFloatPrefKeyed("flt_h1_", blockName, prefs, 0.0F);
            flth2Value = Helpers.getFloatPrefKeyed("flt_h2_", blockName, prefs, 0.0F);
            flth3Value = Helpers.getFloatPrefKeyed("flt_h3_", blockName, prefs, 0.0F);
            flth4Value = Helpers.getFloatPrefKeyed("flt_h4_", blockName, prefs, 0.0F);
            fltc1Value = Helpers.getFloatPrefKeyed("flt_c1_", blockName, prefs, 0.0F);
            fltc2Value = Helpers.getFloatPrefKeyed("flt_c2_", blockName, prefs, 0.0F);
            fltc3Value = Helpers.getFloatPrefKeyed("flt_c3_", blockName, prefs, 0.0F);
            fltc4Value = Helpers.getFloatPrefKeyed("flt_c4_", blockName, prefs, 0.0F);

            if((flth1Value == 0)||(flth2Value == 0)||(flth3Value == 0)||(flth4Value == 0)||
                    (fltc1Value == 0)||(fltc2Value == 0)||(fltc3Value == 0)||(fltc4Value == 0))//1 of the measurements is 0 so we have missing measures
                return true;
        }

        // spec1lego needs a single value, and it is read straight from the preferences rather than
        // through the helper.
        if(blockfamily.equals("spec1lego")){
            //check that there is h1
            flth1Value = prefs.getFloat("flt_h1_".concat(blockName), 0.0F);

            if(flth1Value == 0)//the measurement is 0 so we have missing measures
                return true;
        }

        // Reached when the family's values are all non-zero, or when the family matches none of
        // the branches, so an unknown family such as "spec5" is never reported as missing.
        return false;
    }

	/** The family's first slot: "spec2_01" for "spec2", "spec2curve_101" for "spec2curve". */
	public final String firstBlockId() {
		// Only spec2curve and spec4 take "_101", giving for example "spec4_101". updateBlockViews
		// hides slots one to four for those two families, so their first visible slot is _101.
		// Every other family, including an unknown one, gets "_01".
		return blockType + ((blockType.equals("spec2curve") || blockType.equals("spec4")) ? "_101" : "_01");
	}

	/**
	 * Wraps the string under the key "result" in a bundle built by the helper, then hands that
	 * bundle to the parent fragment manager's setFragmentResult.
	 */
	public final void returnResult(String result){
		Bundle bundle = Helpers.singleStringBundle("result", result);
		getParentFragmentManager().setFragmentResult(bundle);
	}
	
    //looks up the string resource named <id>_name
    public final String getBlockDisplayName(String _id)
    {
        // A null id short-circuits to an empty string, so no resource lookup happens.
        if (_id == null) 
        {
            return "";
        }
        String newString = _id + "_name";
        // Example: "spec1_01" looks up the string resource "spec1_01_name" in the app's own
        // package. getIdentifier returns 0 when no such resource exists, and getString(0) then
        // throws Resources.NotFoundException, so every id passed here needs a matching _name
        // string.
        int index = getResources().getIdentifier(newString, 
                "string", requireActivity().getPackageName());
        return getResources().getString(index);
    }

    /**
     * Repaints the slots for the current family. It resets colours, marks slots red where the
     * helper check holds, then for the matching family fills names and tags, hides unused slots
     * and highlights the saved selection. Colours and the notice line are reset at the start of
     * every call, so a repeat call does not keep an old highlight.
     */
    public final void updateBlockViews() {
        // Cleared first, so the missing-measures notice appears only if the selected slot
        // qualifies on this call.
        instructions2Text.setText("");

        // The saved selection is a full block id. Without one, the family's first slot is assumed.
        String userWanted = prefs.getString("strSelectedblockid", firstBlockId());


        // Each slot copies the instruction text's colour state list, which undoes any red applied
        // by an earlier call.
        block1Text.setTextColor(instructionsText.getTextColors());
        block2Text.setTextColor(instructionsText.getTextColors());
        block3Text.setTextColor(instructionsText.getTextColors());
        block4Text.setTextColor(instructionsText.getTextColors());
        block5Text.setTextColor(instructionsText.getTextColors());
        block6Text.setTextColor(instructionsText.getTextColors());


        // Likewise, every slot layout goes back to the plain wizard background before one is
        // highlighted.
        block1Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        block2Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        block3Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        block4Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));
        block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardtextbg));


        // The check runs for all six suffixes whatever the family, hidden slots included. The ids
        // are blockType plus suffix, so slot five of "spec3" is checked as "spec3_101".
        if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_01", this))
            block1Text.setTextColor(Color.parseColor("#FF0000"));
        if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_02", this))
            block2Text.setTextColor(Color.parseColor("#FF0000"));
        if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_03", this))
            block3Text.setTextColor(Color.parseColor("#FF0000"));
        if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_04", this))
            block4Text.setTextColor(Color.parseColor("#FF0000"));
        if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
            block5Text.setTextColor(Color.parseColor("#FF0000"));
        if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
            block6Text.setTextColor(Color.parseColor("#FF0000"));


		//display block names
        if(blockType.equals("spec1")){
            // A saved custom name under "strBlockname_" plus the block id wins, for example
            // "strBlockname_spec1_03". The helper's resolved default is computed before getString
            // runs, even when a saved name exists.
            block1Text.setText(prefs.getString("strBlockname_" + blockType + "_01",Helpers.appendAndResolve(new StringBuilder(), blockType, "_01", this)));
            block2Text.setText(prefs.getString("strBlockname_" + blockType + "_02",Helpers.appendAndResolve(new StringBuilder(), blockType, "_02", this)));
            block3Text.setText(prefs.getString("strBlockname_" + blockType + "_03",Helpers.appendAndResolve(new StringBuilder(), blockType, "_03", this)));
            block4Text.setText(prefs.getString("strBlockname_" + blockType + "_04",Helpers.appendAndResolve(new StringBuilder(), blockType, "_04", this)));
            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            // The tag stores the full block id on the same text view that receives the click
            // listener, so a click can be tied back to its id.
            block1Text.setTag("spec1_01");
            block2Text.setTag("spec1_02");
            block3Text.setTag("spec1_03");
            block4Text.setTag("spec1_04");
            block5Text.setTag("spec1_101");
            block6Text.setTag("spec1_102");
            //highlight the selected block
            if(userWanted.equals("spec1_01"))
            { block1Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	// Repeats the same helper check used for the red colour. When it holds for the
            	// selected slot, the second instruction line shows the no-measures notice;
            	// otherwise that line stays empty from the reset above.
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_01", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1_02"))
            { block2Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_02", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1_03"))
            { block3Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_03", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1_04"))
            { block4Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_04", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

        // spec2 uses four slots, _01, _02, _101 and _102. The third and fourth pairs are set to
        // GONE, so they take no space in the layout.
        if(blockType.equals("spec2")){
            //hide block3,4 unused
            block3Text.setVisibility(View.GONE);
            block4Text.setVisibility(View.GONE);
            block3Layout.setVisibility(View.GONE);
            block4Layout.setVisibility(View.GONE);

            block1Text.setText(prefs.getString("strBlockname_" + blockType + "_01",Helpers.appendAndResolve(new StringBuilder(), blockType, "_01", this)));
            block2Text.setText(prefs.getString("strBlockname_" + blockType + "_02",Helpers.appendAndResolve(new StringBuilder(), blockType, "_02", this)));
            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            block1Text.setTag("spec2_01");
            block2Text.setTag("spec2_02");
            block5Text.setTag("spec2_101");
            block6Text.setTag("spec2_102");
            //highlight the selected block
            if(userWanted.equals("spec2_01"))
            { block1Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_01", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec2_02"))
            { block2Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_02", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec2_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec2_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

        // spec2curve keeps only the _101 and _102 slots, which is why firstBlockId starts this
        // family at _101.
        if(blockType.equals("spec2curve")){
            //hide block1,2,3,4 unused
            block1Text.setVisibility(View.GONE);
            block2Text.setVisibility(View.GONE);
            block3Text.setVisibility(View.GONE);
            block4Text.setVisibility(View.GONE);
            block1Layout.setVisibility(View.GONE);
            block2Layout.setVisibility(View.GONE);
            block3Layout.setVisibility(View.GONE);
            block4Layout.setVisibility(View.GONE);

            // Only the two visible slots get names and tags; the hidden text views keep whatever
            // text and tag the layout gave them.
            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            block5Text.setTag("spec2curve_101");
            block6Text.setTag("spec2curve_102");
            //highlight the selected block
            if(userWanted.equals("spec2curve_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec2curve_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

        // spec3 keeps slot one plus the two _1xx slots, giving three ids: "spec3_01", "spec3_101"
        // and "spec3_102".
        if(blockType.equals("spec3")){
            //hide block2,3,4 unused
            block2Text.setVisibility(View.GONE);
            block3Text.setVisibility(View.GONE);
            block4Text.setVisibility(View.GONE);
            block2Layout.setVisibility(View.GONE);
            block3Layout.setVisibility(View.GONE);
            block4Layout.setVisibility(View.GONE);

            block1Text.setText(prefs.getString("strBlockname_" + blockType + "_01",Helpers.appendAndResolve(new StringBuilder(), blockType, "_01", this)));
            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            block1Text.setTag("spec3_01");
            block5Text.setTag("spec3_101");
            block6Text.setTag("spec3_102");
            //highlight the selected block
            if(userWanted.equals("spec3_01"))
            { block1Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_01", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec3_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec3_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
            		instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

        // spec3curve, like spec1 and spec1lego, shows all six slots and hides none.
        if(blockType.equals("spec3curve")){
            block1Text.setText(prefs.getString("strBlockname_" + blockType + "_01",Helpers.appendAndResolve(new StringBuilder(), blockType, "_01", this)));
            block2Text.setText(prefs.getString("strBlockname_" + blockType + "_02",Helpers.appendAndResolve(new StringBuilder(), blockType, "_02", this)));
            block3Text.setText(prefs.getString("strBlockname_" + blockType + "_03",Helpers.appendAndResolve(new StringBuilder(), blockType, "_03", this)));
            block4Text.setText(prefs.getString("strBlockname_" + blockType + "_04",Helpers.appendAndResolve(new StringBuilder(), blockType, "_04", this)));
            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            block1Text.setTag("spec3curve_01");
            block2Text.setTag("spec3curve_02");
            block3Text.setTag("spec3curve_03");
            block4Text.setTag("spec3curve_04");
            block5Text.setTag("spec3curve_101");
            block6Text.setTag("spec3curve_102");
            //highlight the selected block
            if(userWanted.equals("spec3curve_01"))
            { block1Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_01", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec3curve_02"))
            { block2Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_02", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec3curve_03"))
            { block3Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_03", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec3curve_04"))
            { block4Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_04", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec3curve_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec3curve_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

        // spec4 hides slots one to four exactly as spec2curve does, keeping "spec4_101" and
        // "spec4_102", and firstBlockId likewise starts it at _101.
        if(blockType.equals("spec4")){
            //hide block1,2,3,4 unused
            block1Text.setVisibility(View.GONE);
            block2Text.setVisibility(View.GONE);
            block3Text.setVisibility(View.GONE);
            block4Text.setVisibility(View.GONE);
            block1Layout.setVisibility(View.GONE);
            block2Layout.setVisibility(View.GONE);
            block3Layout.setVisibility(View.GONE);
            block4Layout.setVisibility(View.GONE);

            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            block5Text.setTag("spec4_101");
            block6Text.setTag("spec4_102");
            //highlight the selected block
            if(userWanted.equals("spec4_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec4_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

        // spec4curve shows the same three slots as spec3: _01, _101 and _102.
        if(blockType.equals("spec4curve")){
            //hide block2,3,4 unused
            block2Text.setVisibility(View.GONE);
            block3Text.setVisibility(View.GONE);
            block4Text.setVisibility(View.GONE);
            block2Layout.setVisibility(View.GONE);
            block3Layout.setVisibility(View.GONE);
            block4Layout.setVisibility(View.GONE);

            block1Text.setText(prefs.getString("strBlockname_" + blockType + "_01",Helpers.appendAndResolve(new StringBuilder(), blockType, "_01", this)));
            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            block1Text.setTag("spec4curve_01");
            block5Text.setTag("spec4curve_101");
            block6Text.setTag("spec4curve_102");
            //highlight the selected block
            if(userWanted.equals("spec4curve_01"))
            { block1Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_01", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec4curve_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec4curve_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
                instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

        // spec1lego fills all six slots with the same "strBlockname_" and id scheme as spec1. A
        // family outside the eight names handled here enters no branch, so its slots keep the
        // layout's text and no tag, and only the colour reset and red marking above apply.
        if(blockType.equals("spec1lego")){
            block1Text.setText(prefs.getString("strBlockname_" + blockType + "_01",Helpers.appendAndResolve(new StringBuilder(), blockType, "_01", this)));
            block2Text.setText(prefs.getString("strBlockname_" + blockType + "_02",Helpers.appendAndResolve(new StringBuilder(), blockType, "_02", this)));
            block3Text.setText(prefs.getString("strBlockname_" + blockType + "_03",Helpers.appendAndResolve(new StringBuilder(), blockType, "_03", this)));
            block4Text.setText(prefs.getString("strBlockname_" + blockType + "_04",Helpers.appendAndResolve(new StringBuilder(), blockType, "_04", this)));
            block5Text.setText(prefs.getString("strBlockname_" + blockType + "_101",Helpers.appendAndResolve(new StringBuilder(), blockType, "_101", this)));
            block6Text.setText(prefs.getString("strBlockname_" + blockType + "_102",Helpers.appendAndResolve(new StringBuilder(), blockType, "_102", this)));
            block1Text.setTag("spec1lego_01");
            block2Text.setTag("spec1lego_02");
            block3Text.setTag("spec1lego_03");
            block4Text.setTag("spec1lego_04");
            block5Text.setTag("spec1lego_101");
            block6Text.setTag("spec1lego_102");
            //highlight the selected block
            if(userWanted.equals("spec1lego_01"))
            { block1Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_01", this))
                	instructions2Text.setText(getString(R.string.wizard_noblockmeasures));

            }
            if(userWanted.equals("spec1lego_02"))
            { block2Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_02", this))
                	instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1lego_03"))
            { block3Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_03", this))
                	instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1lego_04"))
            { block4Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_04", this))
                	instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1lego_101"))
            { block5Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_101", this))
                	instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
            if(userWanted.equals("spec1lego_102"))
            { block6Layout.setBackgroundColor(getResources().getColor(R.color.wizardselected));
            	if(Helpers.appendTwoAndCheck(new StringBuilder(), blockType, "_102", this))
                	instructions2Text.setText(getString(R.string.wizard_noblockmeasures));
            }
        }

    }
}
