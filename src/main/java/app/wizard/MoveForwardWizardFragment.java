/*
 * Fills the screen inflated from R.layout.wizard_moveforward: a header image, two instruction
 * texts and four position images keyed LV, RV, LA and RA. onViewCreated collects every input into
 * public fields and then calls refreshViews, which only reads those fields and sets views. The
 * inputs come from the default shared preferences, from string resources and from the fragment's
 * argument bundle. refreshViews picks a drawable family by blockType, then chooses each position's
 * image from its depth and maxDepth, from the order of positions in place1 to place4 together with
 * blockAmount, or, for spec1lego, from a count. Both buttons get a WizardNavClickListener2, and a
 * runnable holding a shake animation is posted to run five seconds after setup.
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
import tasks.AnimationStarter;
import util.StringUtils;

/**
 * Every value refreshViews uses is a public field that onViewCreated fills. A field changed later
 * shows on screen only after refreshViews runs again.
 */
public class MoveForwardWizardFragment extends Fragment
{
	/**
	 * Default shared preferences, read for four things: the location under "location" (default
	 * "Table"), a per-location text under "txt" plus that location, the block count under
	 * "intblockamount" (default 2) and the text size under "flttextsize" (default 18).
	 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	/**
	 * Only the spec1lego branch writes the four labels, and it appends a count to their current
	 * text. The two instruction views take their size from textSize and their text from
	 * refreshViews.
	 */
	public TextView instructionsText, instructionsText2, labelLV, labelRV, labelLA, labelRA;
	/**
	 * prevButton and nextButton get the navigation listeners, and levelStartImage is the header
	 * image that switches on noBlocksNeeded. refreshViews redraws the four position images by
	 * block type.
	 */
	public ImageView prevButton, nextButton, levelStartImage, imageLV, imageRV, imageLA, imageRA;
	/**
	 * Compared with equals against eight exact literals in refreshViews. Any other value leaves
	 * the four position images unchanged, and a null value makes the first of those equals calls
	 * throw.
	 */
	public String blockType;
	/**
	 * Fills the format argument of the second instruction text. It is set to the empty string when
	 * the location preference reads as null.
	 */
	public String blockLocationText;
	/**
	 * Boxed Boolean taken from the "blnoblocksneeded" argument. A missing key reads as false.
	 */
	public Boolean noBlocksNeeded;
	/**
	 * The depth fields and maxDepth come from the argument bundle, where a missing key reads as 0,
	 * while blockAmount comes from preferences. refreshViews compares these Integers only with int
	 * literals, which unboxes them and compares by value. Comparing two of these fields with ==
	 * would compare object references instead.
	 */
	public Integer depthLV=0, depthRV=0, depthLA=0, depthRA=0, maxDepth=0, blockAmount = 2;
	/**
	 * The default empty strings are replaced in onViewCreated. Whatever is assigned there must be non-null,
	 * because refreshViews calls equals on these strings.
	 */
	public String pieceLV = "", pieceRV = "", pieceLA = "", pieceRA = "";
	/**
	 * Each place is matched against the position codes "LV", "RV", "LA" and "RA". Any other value
	 * matches nothing. The blockAmount passes never blank place1, and they blank place4, then
	 * place3, then place2 as blockAmount falls from 3 to 1.
	 */
	public String place1 = "", place2 = "", place3 = "", place4 = "";
	/**
	 * Size in sp for both instruction views. It is 18 when no value is stored.
	 */
	public Float textSize;

	/**
	 * Passing the layout id to the Fragment(int) constructor lets Fragment inflate
	 * R.layout.wizard_moveforward itself. That inflated view is the rootView that onViewCreated
	 * receives.
	 */
	public MoveForwardWizardFragment()
	{
		super(R.layout.wizard_moveforward);
	}

	/**
	 * Runs after the layout is inflated. It must assign every field before calling refreshViews,
	 * because refreshViews dereferences them all without null checks.
	 */
	@Override
	public final void onViewCreated(View rootView, Bundle savedInstanceState)
	{
		// requireActivity throws IllegalStateException when the fragment has no host, and during
		// onViewCreated it does have one. The application context is used to open the preferences.
		prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
		prefsEditor = prefs.edit();

		// Each id must exist in the inflated layout. Otherwise findViewById returns null, and the
		// first call on that view throws.
		instructionsText = rootView.findViewById(R.id.txtinstructions);
		instructionsText2 = rootView.findViewById(R.id.txtinstructions2);
		prevButton = rootView.findViewById(R.id.btnprev);
		nextButton = rootView.findViewById(R.id.btnnext);
		levelStartImage = rootView.findViewById(R.id.img_wizard_levelstart);
		labelLV = rootView.findViewById(R.id.txtlv);
		labelRV = rootView.findViewById(R.id.txtrv);
		labelLA = rootView.findViewById(R.id.txtla);
		labelRA = rootView.findViewById(R.id.txtra);
		// get block location from preferences
		String loc = prefs.getString("location", "Table");

		noBlocksNeeded = false;
		// blockAmount is taken from preferences, not from the arguments. refreshViews acts only on
		// the values 1, 2 and 3, and any other value skips every blockAmount pass.
		blockAmount = prefs.getInt("intblockamount",2);

		// When the location reads as null, no resource is looked up and the location text falls
		// back to empty.
		if (loc != null) {
			// Spaces are removed only for the resource name, and the "txt" key below keeps the
			// original text. For a location "A B", the name is built from "surface" and "AB",
			// while the preference key is "txtA B".
			String loc2 = loc.replace(" ", "");
			String r = "surface";
			r = StringUtils.concat(r, loc2);
			// getIdentifier returns 0 when no string resource has that name, and getString(0) then
			// throws Resources.NotFoundException.
			int resid = getResources().getIdentifier(r, "string", requireActivity().getPackageName());
			// Java evaluates the default argument before getString runs. So the resource lookup
			// happens, and must succeed, even when a "txt" entry is already stored.
			blockLocationText = prefs.getString("txt" + loc, getResources().getString(resid));
		}
		else
			blockLocationText = "";

		// Both buttons use WizardNavClickListener2 with this fragment. The only difference between
		// them is the second argument, 0 here and 1 for the next button.
		prevButton.setOnClickListener(new WizardNavClickListener2(this, 0));

		nextButton.setOnClickListener(new WizardNavClickListener2(this, 1));

		// refreshViews writes all four of these views for every recognised block type, so each id
		// has to be present in the layout.
		imageLV = rootView.findViewById(R.id.imgLV);
		imageRV = rootView.findViewById(R.id.imgRV);
		imageLA = rootView.findViewById(R.id.imgLA);
		imageRA = rootView.findViewById(R.id.imgRA);

		// requireArguments throws IllegalStateException when the fragment was created without a
		// bundle. blocktype must be present, because refreshViews calls equals on it.
		blockType = requireArguments().getString("blocktype");
		// Bundle.getInt gives 0 for a missing key. An absent depth therefore draws the none image
		// in every stepped depth table and in the spec1lego chain.
		depthLV = requireArguments().getInt("tredeLV");
		depthLA = requireArguments().getInt("tredeLA");
		depthRV = requireArguments().getInt("tredeRV");
		depthRA = requireArguments().getInt("tredeRA");
		// maxDepth chooses which depth table runs. A value with no table for the block type, such
		// as 3 with spec2, leaves all four images untouched by the depth pass.
		maxDepth = requireArguments().getInt("hoogstetrede");
		// Bundle.getString gives null for a missing key. The bundle must therefore carry the place
		// keys for every blockAmount pass of the spec families, and the piece keys for the spec1
		// two-block case.
		pieceLV = requireArguments().getString("LV_x");
		pieceLA = requireArguments().getString("LA_x");
		pieceRV = requireArguments().getString("RV_x");
		pieceRA = requireArguments().getString("RA_x");
		place1 = requireArguments().getString("plek1");
		place2 = requireArguments().getString("plek2");
		place3 = requireArguments().getString("plek3");
		place4 = requireArguments().getString("plek4");
		// Bundle.getBoolean gives false when the key is absent, so this assignment replaces the
		// false set earlier.
		noBlocksNeeded = requireArguments().getBoolean("blnoblocksneeded");

		// COMPLEX_UNIT_SP scales the stored size with the system font setting. Both instruction
		// views share the same value.
		textSize = prefs.getFloat("flttextsize",18);
		instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		instructionsText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

		// Called only after every field above has been assigned, because refreshViews reads all of
		// them.
		refreshViews();

		// The animation is loaded with the activity as context, and reset returns it to its
		// initial state before anything runs it.
		final Animation shake = AnimationUtils.loadAnimation(requireActivity(),R.anim.anim_shake);
		shake.reset();
		final Handler handler = new Handler();
		// The first shake starts 5 * 1000 = 5000 ms after the views are set up. The handler is
		// built without a looper argument, so it posts to the looper of the thread running onViewCreated. The
		// listener is attached after posting, but the runnable cannot run before the delay, so the
		// listener is in place first.
		handler.postDelayed(new AnimationStarter(this, 25, shake), 5 * 1000);
		// The posted runnable and this listener receive the same shake instance. The numbers 25
		// and 8 are passed unchanged to their constructors.
		shake.setAnimationListener(new AnimationEndListener(this, shake, 8));
	}

	/**
	 * Sets the header image, the instruction texts and the four position images from the fields
	 * filled in onViewCreated. The block type picks the image family. For the stepped types the depth pass
	 * runs first and the blockAmount pass second, so the later pass wins wherever both touch the
	 * same view.
	 */
	public final void refreshViews()
	{
		// noBlocksNeeded is a Boolean that is unboxed here, so it must be non-null. onViewCreated assigns it
		// before calling this method.
		if(noBlocksNeeded)
		{
			// In this branch only instructionsText is set. instructionsText2 is not touched, so it
			// keeps its earlier text.
			levelStartImage.setImageResource(R.drawable.ic_wizard_noblocksneeded);
			instructionsText.setText(getString(R.string.wizard_no_blocks_needed));
		}
		else
		{
			levelStartImage.setImageResource(R.drawable.ic_howtocalibrate5_withblock);
			instructionsText.setText(getString(R.string.wizard_moveforward2));
			// blockLocationText goes through StringUtils.buildString with a fresh StringBuilder
			// and an empty second part, and the result is the single format argument.
			// wizard_moveforward3 must not refer to more than one argument, or String.format
			// throws.
			instructionsText2.setText(String.format(getString(R.string.wizard_moveforward3),StringUtils.buildString(new StringBuilder(), blockLocationText, "")));
		}

		// The block-type checks are separate ifs rather than an else chain. Because blockType can
		// equal only one literal, at most one family runs per call.
		if(blockType.equals("spec1"))
		{
			// spec1 is the only family that reads noBlocksNeeded. When it is true, all four
			// positions show none, and the places and pieces are ignored.
			if(noBlocksNeeded)
			{
				imageLV.setImageResource(R.drawable.ic_spec1_left_none_v28);
				imageRV.setImageResource(R.drawable.ic_spec1_right_none_v28);
				imageLA.setImageResource(R.drawable.ic_spec1_left_none_v28);
				imageRA.setImageResource(R.drawable.ic_spec1_right_none_v28);
			}
			else
			{
				// Every position starts as large, and the passes below overwrite only the
				// positions named in the places. A position named in no place stays large, and so
				// do all four when blockAmount is outside 1 to 3.
				imageLV.setImageResource(R.drawable.ic_spec1_left_large_v28);
				imageRV.setImageResource(R.drawable.ic_spec1_right_large_v28);
				imageLA.setImageResource(R.drawable.ic_spec1_left_large_v28);
				imageRA.setImageResource(R.drawable.ic_spec1_right_large_v28);

				// With one block, the positions in place4, place3 and place2 get none, and the
				// position in place1 gets small. Example: place1 "RV", place2 "LV", place3 "RA"
				// and place4 "LA" give RV small and the other three none.
				if(blockAmount == 1) // 1 blok
				{
					if(place4.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place4.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_none_v28);
					if(place4.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place4.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_none_v28);

					if(place3.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place3.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_none_v28);
					if(place3.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place3.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_none_v28);

					if(place2.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place2.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_none_v28);
					if(place2.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place2.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_none_v28);
					//1e blok
					if(place1.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_small_v28);
					// place1 is applied after place2 to place4. If its code also appears in a
					// later place, the small image still wins.
					if(place1.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_small_v28);
					if(place1.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_small_v28);
					if(place1.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_small_v28);
				}

				// With two blocks, place4 and place3 get none and place1 gets small. place2 gets
				// small only when its piece string equals place1's piece string; otherwise it
				// keeps the large image set above.
				if(blockAmount == 2) 
				{
					//2 blokken
					if(place4.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place4.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_none_v28);
					if(place4.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place4.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_none_v28);

					if(place3.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place3.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_none_v28);
					if(place3.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place3.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_none_v28);

					// Example: place1 "LV", place2 "RA", pieceLV "a" and pieceRA "a" make RA
					// small; with pieceRA "b", RA stays large. A place2 equal to place1 is not
					// among the tested codes, so nothing more changes.
					if(place1.equals("LV") )
					{imageLV.setImageResource(R.drawable.ic_spec1_left_small_v28);
						if(place2.equals("RV") &&  pieceLV.equals(pieceRV))
							imageRV.setImageResource(R.drawable.ic_spec1_right_small_v28);
						if(place2.equals("LA") &&  pieceLV.equals(pieceLA))
							imageLA.setImageResource(R.drawable.ic_spec1_left_small_v28);
						if(place2.equals("RA") &&  pieceLV.equals(pieceRA))
							imageRA.setImageResource(R.drawable.ic_spec1_right_small_v28);
					}

					if(place1.equals("RV") )
					{
						imageRV.setImageResource(R.drawable.ic_spec1_right_small_v28);
						if(place2.equals("LV") && pieceRV.equals(pieceLV))
							imageLV.setImageResource(R.drawable.ic_spec1_left_small_v28);
						if(place2.equals("LA") && pieceRV.equals(pieceLA))
							imageLA.setImageResource(R.drawable.ic_spec1_left_small_v28);
						if(place2.equals("RA") && pieceRV.equals(pieceRA))
							imageRA.setImageResource(R.drawable.ic_spec1_right_small_v28);
					}

					if(place1.equals("LA") )
					{
						imageLA.setImageResource(R.drawable.ic_spec1_left_small_v28);
						if(place2.equals("LV") && pieceLA.equals(pieceLV))
							imageLV.setImageResource(R.drawable.ic_spec1_left_small_v28);
						if(place2.equals("RV") && pieceLA.equals(pieceRV))
							imageRV.setImageResource(R.drawable.ic_spec1_right_small_v28);
						if(place2.equals("RA") && pieceLA.equals(pieceRA))
							imageRA.setImageResource(R.drawable.ic_spec1_right_small_v28);
					}

					// The four place1 blocks mirror one another. Each compares only the pieces of
					// the two positions named in place1 and place2, so the other two pieces are
					// never read.
					if(place1.equals("RA") )
					{
						imageRA.setImageResource(R.drawable.ic_spec1_right_small_v28);
						if(place2.equals("LV") && pieceRA.equals(pieceLV))
							imageLV.setImageResource(R.drawable.ic_spec1_left_small_v28);
						if(place2.equals("RV") && pieceRA.equals(pieceRV))
							imageRV.setImageResource(R.drawable.ic_spec1_right_small_v28);
						if(place2.equals("LA") && pieceRA.equals(pieceLA))
							imageLA.setImageResource(R.drawable.ic_spec1_left_small_v28);
					}

				}

				// With three blocks, only place4 gets none and place1 gets small. place2 and
				// place3 keep the large image, and piece strings are not compared.
				if(blockAmount == 3)
				{
					if(place4.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place4.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_none_v28);
					if(place4.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_none_v28);
					if(place4.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_none_v28);

					if(place1.equals("LV") )
						imageLV.setImageResource(R.drawable.ic_spec1_left_small_v28);
					if(place1.equals("RV") )
						imageRV.setImageResource(R.drawable.ic_spec1_right_small_v28);
					if(place1.equals("LA") )
						imageLA.setImageResource(R.drawable.ic_spec1_left_small_v28);
					if(place1.equals("RA") )
						imageRA.setImageResource(R.drawable.ic_spec1_right_small_v28);
				}
			}
		}

		// Unlike spec1, the stepped families do not reset the four images first. A position whose
		// depth matches no row of the table that runs keeps the image it already had.
		if(blockType.equals("spec2"))
		{
			// Example for this table: depthLV 2, depthRV 1 and depthLA and depthRA 0 give LV
			// small_trede2, RV large_trede1, and LA and RA none.
			if(maxDepth == 2)
			{
				// Each row tests a different depth value, so for one position at most one row
				// fires and the order of rows does not matter.
				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec2_left_small_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec2_right_small_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec2_left_small_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec2_right_small_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec2_left_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec2_right_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec2_left_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec2_right_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);
			}

			// With maxDepth 1, depth 1 gets small_trede1 and depth 0 gets none. A depth of 2
			// matches neither row and leaves the image as it was.
			if(maxDepth == 1)
			{
				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec2_left_small_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec2_right_small_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec2_left_small_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec2_right_small_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);
			}

			// This table handles only depth 0. For maxDepth above 2, spec2 has no depth table.
			if(maxDepth == 0)
			{
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);
			}

			// With one block, the positions in place4, place3 and place2 are blanked and place1
			// keeps its depth image. Continuing the example above with place1 "LV" and place2
			// "RV": RV goes from large_trede1 to none and LV keeps small_trede2.
			if(blockAmount == 1) // 1 blok
			{
				if(place4.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place4.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(place4.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place4.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);

				if(place3.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place3.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(place3.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place3.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);

				//2e blok
				if(place2.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place2.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(place2.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place2.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);
			}

			// With two blocks, only place4 and place3 are blanked, so place1 and place2 keep their
			// depth images.
			if(blockAmount == 2) // 2 blokken
			{
				if(place4.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place4.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(place4.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place4.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);

				if(place3.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place3.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(place3.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place3.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);
			}

			// With three blocks, only place4 is blanked. None of the stepped families compares
			// piece strings.
			if(blockAmount == 3) // 3 blokken
			{
				if(place4.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place4.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2_right_none_v28);
				if(place4.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2_left_none_v28);
				if(place4.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2_right_none_v28);

			}

		}

		// spec2curve repeats spec2 table for table, using the curve drawables. A rule changed in
		// one of the two copies has to be changed in the other to keep them alike.
		if(blockType.equals("spec2curve"))
		{
			if(maxDepth == 2)
			{
				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec2curve_left_small_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec2curve_right_small_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec2curve_left_small_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec2curve_right_small_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec2curve_left_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec2curve_right_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec2curve_left_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec2curve_right_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
			}

			if(maxDepth == 1)
			{
				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec2curve_left_small_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec2curve_right_small_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec2curve_left_small_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec2curve_right_small_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
			}

			// As in spec2, maxDepth above 2 has no table here, and a depth above maxDepth keeps
			// whatever image the view already shows.
			if(maxDepth == 0)
			{
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
			}

			// The blanking order is the same as in spec2: one block clears places 4, 3 and 2, two
			// blocks clear 4 and 3, and three blocks clear 4.
			if(blockAmount == 1) // 1 blok
			{
				if(place4.equals("LV")) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place4.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(place4.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place4.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);

				if(place3.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place3.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(place3.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place3.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);

				if(place2.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place2.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(place2.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place2.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
			}

			if(blockAmount == 2) // 2 blokken
			{
				if(place4.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place4.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(place4.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place4.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);

				if(place3.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place3.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(place3.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place3.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
			}

			if(blockAmount == 3) // 3 blokken
			{
				if(place4.equals("LV") ) imageLV.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place4.equals("RV") ) imageRV.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
				if(place4.equals("LA") ) imageLA.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
				if(place4.equals("RA") ) imageRA.setImageResource(R.drawable.ic_spec2curve_right_none_v28);

			}

		}

		// spec3 adds a maxDepth 3 table to the tables spec2 has. Its maxDepth 2, 1 and 0 tables
		// follow the same pattern with spec3 drawables.
		if(blockType.equals("spec3"))
		{
			// In every stepped table, the depth equal to maxDepth gets a small image, the depth
			// one below it gets a large one, any lower non-zero depth gets extra_large, and 0 gets
			// none. Example for maxDepth 3: depths 3, 2, 1 and 0 give small_trede3, large_trede2,
			// extra_large_trede1 and none.
			if(maxDepth == 3)
			{
				if(depthLV == 3) imageLV.setImageResource(R.drawable.ic_spec3_left_small_trede3_v28);
				if(depthRV == 3) imageRV.setImageResource(R.drawable.ic_spec3_right_small_trede3_v28);
				if(depthLA == 3) imageLA.setImageResource(R.drawable.ic_spec3_left_small_trede3_v28);
				if(depthRA == 3) imageRA.setImageResource(R.drawable.ic_spec3_right_small_trede3_v28);

				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec3_left_large_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec3_right_large_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec3_left_large_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec3_right_large_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec3_left_extra_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec3_right_extra_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec3_left_extra_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec3_right_extra_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);
			}

			if(maxDepth == 2)
			{
				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec3_left_small_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec3_right_small_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec3_left_small_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec3_right_small_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec3_left_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec3_right_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec3_left_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec3_right_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);
			}

			if(maxDepth == 1)
			{
				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec3_left_small_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec3_right_small_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec3_left_small_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec3_right_small_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);
			}

			// spec3 has tables for maxDepth 3 down to 0 only, so a larger maxDepth skips the depth
			// pass.
			if(maxDepth == 0)
			{
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);
			}

			// The blanking rules match the other stepped families. A blanked position shows none
			// whatever depth it had.
			if(blockAmount == 1) //1blok
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);

				if(place2.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place2.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(place2.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place2.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);
			}

			// With two blocks, place4 and place3 are blanked, and place1 and place2 keep their
			// depth images.
			if(blockAmount == 2) // 2 blokken
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);
			}

			// With three blocks, only place4 is blanked.
			if(blockAmount == 3)
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3_right_none_v28);

			}
		}

		// spec3curve mirrors spec3 table for table, using the curve drawables.
		if(blockType.equals("spec3curve"))
		{
			if(maxDepth == 3)
			{
				if(depthLV == 3) imageLV.setImageResource(R.drawable.ic_spec3curve_left_small_trede3_v28);
				if(depthRV == 3) imageRV.setImageResource(R.drawable.ic_spec3curve_right_small_trede3_v28);
				if(depthLA == 3) imageLA.setImageResource(R.drawable.ic_spec3curve_left_small_trede3_v28);
				if(depthRA == 3) imageRA.setImageResource(R.drawable.ic_spec3curve_right_small_trede3_v28);

				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec3curve_left_large_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec3curve_right_large_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec3curve_left_large_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec3curve_right_large_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec3curve_left_extra_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec3curve_right_extra_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec3curve_left_extra_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec3curve_right_extra_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
			}

			if(maxDepth == 2)
			{
				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec3curve_left_small_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec3curve_right_small_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec3curve_left_small_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec3curve_right_small_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec3curve_left_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec3curve_right_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec3curve_left_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec3curve_right_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
			}

			if(maxDepth == 1)
			{
				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec3curve_left_small_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec3curve_right_small_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec3curve_left_small_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec3curve_right_small_trede1_v28);
				
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
			}

			// A depth above maxDepth, such as depthLV 2 with maxDepth 1, matches no row of the
			// table that runs and keeps its earlier image.
			if(maxDepth == 0)
			{
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
			}

			// The blanking order is the same as in spec3: one block clears places 4, 3 and 2.
			if(blockAmount == 1) //1blok
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);

				if(place2.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place2.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(place2.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place2.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
			}

			if(blockAmount == 2) // 2 blokken
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
			}

			// With three blocks, only place4 is cleared.
			if(blockAmount == 3)
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
			}

		}

		// spec4 has tables for maxDepth 4 down to 0. At maxDepth 4, depth 2 and depth 1 both get
		// extra_large images, each with its own step number.
		if(blockType.equals("spec4"))
		{
			if(maxDepth == 4)
			{
				if(depthLV == 4) imageLV.setImageResource(R.drawable.ic_spec4_left_small_trede4_v28);
				if(depthRV == 4) imageRV.setImageResource(R.drawable.ic_spec4_right_small_trede4_v28);
				if(depthLA == 4) imageLA.setImageResource(R.drawable.ic_spec4_left_small_trede4_v28);
				if(depthRA == 4) imageRA.setImageResource(R.drawable.ic_spec4_right_small_trede4_v28);

				if(depthLV == 3) imageLV.setImageResource(R.drawable.ic_spec4_left_large_trede3_v28);
				if(depthRV == 3) imageRV.setImageResource(R.drawable.ic_spec4_right_large_trede3_v28);
				if(depthLA == 3) imageLA.setImageResource(R.drawable.ic_spec4_left_large_trede3_v28);
				if(depthRA == 3) imageRA.setImageResource(R.drawable.ic_spec4_right_large_trede3_v28);

				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec4_left_extra_large_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec4_right_extra_large_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec4_left_extra_large_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec4_right_extra_large_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

			// Example: depthLV 3, depthRV 2, depthLA 1 and depthRA 0 give small_trede3,
			// large_trede2, extra_large_trede1 and none.
			if(maxDepth == 3)
			{
				if(depthLV == 3) imageLV.setImageResource(R.drawable.ic_spec4_left_small_trede3_v28);
				if(depthRV == 3) imageRV.setImageResource(R.drawable.ic_spec4_right_small_trede3_v28);
				if(depthLA == 3) imageLA.setImageResource(R.drawable.ic_spec4_left_small_trede3_v28);
				if(depthRA == 3) imageRA.setImageResource(R.drawable.ic_spec4_right_small_trede3_v28);

				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec4_left_large_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec4_right_large_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec4_left_large_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec4_right_large_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

			if(maxDepth == 2)
			{
				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec4_left_small_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec4_right_small_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec4_left_small_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec4_right_small_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4_left_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4_right_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4_left_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4_right_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

			if(maxDepth == 1)
			{
				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4_left_small_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4_right_small_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4_left_small_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4_right_small_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

			// This table resets only positions at depth 0, so any other depth keeps its image.
			if(maxDepth == 0)
			{
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

			// The blanking passes follow the same place order as in the other stepped families.
			if(blockAmount == 1) //1blok
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);

				if(place2.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place2.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(place2.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place2.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

			if(blockAmount == 2) // 2 blokken
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

			// With three blocks, only place4 is blanked, and places 1 to 3 keep their depth
			// images.
			if(blockAmount == 3) // 3 blokken
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4_right_none_v28);
			}

		}

		// spec4curve mirrors spec4 using the curve drawables, including the two extra_large rows
		// at maxDepth 4.
		if(blockType.equals("spec4curve"))
		{
			if(maxDepth == 4)
			{
				if(depthLV == 4) imageLV.setImageResource(R.drawable.ic_spec4curve_left_small_trede4_v28);
				if(depthRV == 4) imageRV.setImageResource(R.drawable.ic_spec4curve_right_small_trede4_v28);
				if(depthLA == 4) imageLA.setImageResource(R.drawable.ic_spec4curve_left_small_trede4_v28);
				if(depthRA == 4) imageRA.setImageResource(R.drawable.ic_spec4curve_right_small_trede4_v28);

				if(depthLV == 3) imageLV.setImageResource(R.drawable.ic_spec4curve_left_large_trede3_v28);
				if(depthRV == 3) imageRV.setImageResource(R.drawable.ic_spec4curve_right_large_trede3_v28);
				if(depthLA == 3) imageLA.setImageResource(R.drawable.ic_spec4curve_left_large_trede3_v28);
				if(depthRA == 3) imageRA.setImageResource(R.drawable.ic_spec4curve_right_large_trede3_v28);

				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

			// maxDepth 3 here uses small_trede3, large_trede2 and extra_large_trede1, the same as
			// the spec4 maxDepth 3 table.
			if(maxDepth == 3)
			{
				if(depthLV == 3) imageLV.setImageResource(R.drawable.ic_spec4curve_left_small_trede3_v28);
				if(depthRV == 3) imageRV.setImageResource(R.drawable.ic_spec4curve_right_small_trede3_v28);
				if(depthLA == 3) imageLA.setImageResource(R.drawable.ic_spec4curve_left_small_trede3_v28);
				if(depthRA == 3) imageRA.setImageResource(R.drawable.ic_spec4curve_right_small_trede3_v28);

				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec4curve_left_large_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec4curve_right_large_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec4curve_left_large_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec4curve_right_large_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

			if(maxDepth == 2)
			{
				if(depthLV == 2) imageLV.setImageResource(R.drawable.ic_spec4curve_left_small_trede2_v28);
				if(depthRV == 2) imageRV.setImageResource(R.drawable.ic_spec4curve_right_small_trede2_v28);
				if(depthLA == 2) imageLA.setImageResource(R.drawable.ic_spec4curve_left_small_trede2_v28);
				if(depthRA == 2) imageRA.setImageResource(R.drawable.ic_spec4curve_right_small_trede2_v28);

				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4curve_left_large_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4curve_right_large_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4curve_left_large_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4curve_right_large_trede1_v28);

				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

			if(maxDepth == 1)
			{
				if(depthLV == 1) imageLV.setImageResource(R.drawable.ic_spec4curve_left_small_trede1_v28);
				if(depthRV == 1) imageRV.setImageResource(R.drawable.ic_spec4curve_right_small_trede1_v28);
				if(depthLA == 1) imageLA.setImageResource(R.drawable.ic_spec4curve_left_small_trede1_v28);
				if(depthRA == 1) imageRA.setImageResource(R.drawable.ic_spec4curve_right_small_trede1_v28);
				
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

			if(maxDepth == 0)
			{
				if(depthLV == 0) imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRV == 0) imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(depthLA == 0) imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(depthRA == 0) imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

			// With one block, places 4, 3 and 2 are blanked, and place1 keeps its depth image.
			if(blockAmount == 1) //1blok
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);

				if(place2.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place2.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(place2.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place2.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

			if(blockAmount == 2) // 2 blokken
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);

				if(place3.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place3.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(place3.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place3.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

			// With three blocks, only place4 is blanked.
			if(blockAmount == 3) // 3 blokken
			{
				if(place4.equals("LV") )
					imageLV.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place4.equals("RV") )
					imageRV.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
				if(place4.equals("LA") )
					imageLA.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
				if(place4.equals("RA") )
					imageRA.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
			}

		}

		// spec1lego ignores maxDepth, blockAmount, the places and the pieces. Each position's own
		// depth picks one of eight images and, when it is at least 1, is added to the label.
		if(blockType.equals("spec1lego"))
		{

			imageLV.setImageResource(R.drawable.ic_spec1lego_left_none);
			imageRV.setImageResource(R.drawable.ic_spec1lego_right_none);
			imageLA.setImageResource(R.drawable.ic_spec1lego_left_none);
			imageRA.setImageResource(R.drawable.ic_spec1lego_right_none);

			// The suffix is appended to the label's current text, so each call to refreshViews
			// adds another one. Example: depthLV 3 turns a label reading X into "X : 3 x". A depth
			// of 0 or less leaves the label as it is.
			if(depthLV >= 1) labelLV.setText(labelLV.getText() + " : " + depthLV + " x");
			if(depthRV >= 1) labelRV.setText(labelRV.getText() + " : " + depthRV + " x");
			if(depthLA >= 1) labelLA.setText(labelLA.getText() + " : " + depthLA + " x");
			if(depthRA >= 1) labelRA.setText(labelRA.getText() + " : " + depthRA + " x");

			// Each Integer is copied into depth in turn. Every int converts to double exactly, so
			// the thresholds below act as whole steps.
			double depth;
			depth = depthLV;
			// The bounds rise in order, so the first bound above the depth picks the image: below
			// 1 gives none, each value from 1 to 6 gives its matching image, and 7 or more gives
			// the _7 image. Example: depth 9 fails every bound and gets left_7, and depth -2 gets
			// none.
			if(depth < 1)
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_none);
			else if(depth < 2)
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_1);
			else if(depth < 3)
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_2);
			else if(depth < 4)
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_3);
			else if(depth < 5)
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_4);
			else if(depth < 6)
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_5);
			else if(depth < 7)
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_6);
			else
				imageLV.setImageResource(R.drawable.ic_spec1lego_left_7);


			// RV uses the right drawables with the same thresholds as LV.
			depth = depthRV;
			if(depth < 1)
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_none);
			else if(depth < 2)
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_1);
			else if(depth < 3)
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_2);
			else if(depth < 4)
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_3);
			else if(depth < 5)
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_4);
			else if(depth < 6)
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_5);
			else if(depth < 7)
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_6);
			else
				imageRV.setImageResource(R.drawable.ic_spec1lego_right_7);

			// LA uses the left drawables with the same thresholds as LV.
			depth = depthLA;
			if(depth < 1)
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_none);
			else if(depth < 2)
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_1);
			else if(depth < 3)
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_2);
			else if(depth < 4)
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_3);
			else if(depth < 5)
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_4);
			else if(depth < 6)
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_5);
			else if(depth < 7)
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_6);
			else
				imageLA.setImageResource(R.drawable.ic_spec1lego_left_7);

			// RA uses the right drawables like RV. depth is overwritten here, and it is not read
			// again after this chain.
			depth = depthRA;
			if(depth < 1)
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_none);
			else if(depth < 2)
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_1);
			else if(depth < 3)
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_2);
			else if(depth < 4)
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_3);
			else if(depth < 5)
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_4);
			else if(depth < 6)
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_5);
			else if(depth < 7)
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_6);
			else
				imageRA.setImageResource(R.drawable.ic_spec1lego_right_7);
		}
	}
}
