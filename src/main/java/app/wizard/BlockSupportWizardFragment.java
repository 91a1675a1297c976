/*
 * Shows one step of a wheel-levelling wizard. Four wheel measurements arrive as fragment arguments
 * and are ranked from highest to lowest. The saved block type then decides how a result string and
 * a step count are computed for each wheel, and which instruction, picture and summary describe
 * the wheel at the rank named by the "wheel" argument. onViewCreated must run first, loading
 * preferences, arguments and views into fields; onResume then negates and rounds the measurements,
 * fills the four rank slots and calls updateBlockDisplay, which writes the shared result fields
 * and the views. For block types other than spec1lego, when nothing is shown or every result is
 * zero, sendResult packs those fields with the reason "skip" for the parent fragment manager.
 */
package app.wizard;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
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

import java.util.ArrayList;
import java.util.Collections;

import tasks.AnimationStarter;
import util.StringUtils;

// Wizard step that ranks the four corner measurements and shows the block setup.
/**
 * Wizard step that works out how many levelling blocks each wheel needs for the
 * chosen block type and shows the matching instruction and animation.
 */
public class BlockSupportWizardFragment extends Fragment {
	/**
	 * Comes from the int argument "wheel", which Bundle.getInt reads as 0 when absent. Values 1, 2
	 * and 3 make updateBlockDisplay describe highestCorner, position2 or position3. Any other
	 * value leaves the instruction text untouched by this class and shownResult empty, so the
	 * non-lego path sends "skip".
	 */
	public Integer activeBlock;
	/**
	 * Set only inside updateBlockDisplay: h times the sine of the ramp angle for spec1, the value
	 * Helpers.parseDoubleConcat gives for h2, h3 or h4 in the spec2 to spec4 families, and 12 for
	 * spec1lego. sendResult unboxes it, so one of those branches must have run before.
	 */
	public Double maxHeight;
	/**
	 * One-line summary under the picture: the wheel name, a line break and the result with its
	 * unit in brackets, or for spec1lego the name followed by the whole step count and " x".
	 */
	public TextView summaryText;
	/**
	 * Receives the block picture. When the resource set on it is an anim_ drawable,
	 * updateBlockDisplay casts getDrawable() to AnimationDrawable and starts it, so every anim_
	 * resource used here must be an animation list.
	 */
	public ImageView Afbeelding;
	/**
	 * Wheel icon beside the block picture: a left or right wheel matching the side of the shown
	 * corner, its "_0" variant when the result is zero, and one fixed icon for spec1lego.
	 */
	public ImageView animWheelImage;
	/**
	 * Stored under "cm_or_inch" with default 1.0f. roundToUnit divides measurements by it and
	 * formatLength multiplies results by it, so a factor of 1 passes numbers through unscaled
	 * apart from rounding.
	 */
	public float cmOrInchFactor;
	/**
	 * Stored under "str_cm_or_inch", default " cm" with a leading space. formatLength chooses
	 * one-decimal output only for the exact text " inch", the instruction text receives it with
	 * spaces removed, and the summary appends it as stored, giving "(12 cm)".
	 */
	public String unitLabel;
	/**
	 * Instruction line. updateBlockDisplay fills it from a wizard_blocksupport format resource
	 * with result, unit, wheel name and the "(x)" marker; its size comes from textSize.
	 */
	public TextView InstructiesTekst;
	/**
	 * Stored under "flttextsize" with default 18; onViewCreated applies it in sp to both text
	 * views.
	 */
	public Float textSize;
	/**
	 * Both arrow views get a PrevNextClickListener bound to this fragment, told apart by the int 0
	 * for this one and 1 for nextButton.
	 */
	public ImageView prevButton;
	public ImageView nextButton;
	/**
	 * Default shared preferences of the application context, set in onViewCreated. Every
	 * preference read in onResume and updateBlockDisplay goes through it, so it must be set before
	 * those run.
	 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	// Wheel measurements: left front, left rear, right front, right rear
	public Double frontLeft;
	/**
	 * Filled from the "dbllinksachter" argument; like the other three measurements, onResume
	 * negates and rounds it in place before any calculation reads it.
	 */
	public Double laMeasure;
	public Double frontRight;
	public Double raMeasure;
	/**
	 * Read in onResume from "strSelectedblockid", falling back to defaultBlockId, and passed to
	 * updateBlockDisplay, where the text before the first underscore picks the block type.
	 */
	public String selectedBlockId;
	// Wheel positions for the first to fourth step
	public String highestCorner;
	/**
	 * Wheel code ("LV", "RV", "LA" or "RA") at sorted index 2, the second largest negated
	 * measurement; shown when activeBlock is 2 and sent as "plek2".
	 */
	public String position2;
	/**
	 * Wheel code at sorted index 1, the second smallest; shown when activeBlock is 3 and sent as
	 * "plek3".
	 */
	public String position3;
	/**
	 * Wheel code at sorted index 0, the smallest negated measurement. No activeBlock value shows
	 * it; sendResult only sends it as "plek4".
	 */
	public String lowestCorner;
	/**
	 * Fallback block id "spec1_01"; its prefix "spec1" leads updateBlockDisplay into the
	 * ramp-angle branch.
	 */
	public final String defaultBlockId;
	/**
	 * Horizontal value for LV in the spec1 branch: the measurement divided by the tangent of the
	 * ramp angle. offsetB, laDistance and offsetD hold the same for RV, LA and RA. All four stay
	 * 0.0 for other block types.
	 */
	public double lvDistance;
	public double offsetB;
	public double laDistance;
	public double offsetD;
	// Block step per wheel (LV, RV, LA, RA) and the highest step used
	public Integer countA;
	public Integer countB;
	public Integer countC;
	public Integer countD;
	/**
	 * Step reached by the highest wheel. Only the highest-wheel blocks of the spec2 to spec4
	 * branches set it, and sendResult sends it as "hoogstetrede".
	 */
	public Integer countE;
	/**
	 * Result text for LV as formatLength produced it, "" until a branch assigns it. Zero prints as
	 * "0" in cm mode and as "0.0" in inch mode, which is why every zero test checks both.
	 */
	public String lvResult;
	public String rvResult;
	public String laResult;
	public String raResult;
	/**
	 * Text of the block id before its first underscore, such as "spec2curve" for "spec2curve_03".
	 * It picks the branch in updateBlockDisplay and is sent as "blocktype".
	 */
	public String blockType;

	/**
	 * Passing the layout id to the androidx Fragment constructor makes the base class inflate
	 * wizard_blocksupport itself, so no onCreateView override is needed. The body gives every
	 * count, distance and result a non-null start value that sendResult can bundle.
	 */
	public BlockSupportWizardFragment() {
		super(R.layout.wizard_blocksupport);
		defaultBlockId = "spec1_01";
		lvDistance = 0.0;
		offsetB = 0.0;
		laDistance = 0.0;
		offsetD = 0.0;
		// One boxed zero serves all five counts. Integer is immutable, so a later assignment
		// replaces one field's reference and leaves the other four unchanged.
		Integer zero = 0;
		countA = zero;
		countB = zero;
		countC = zero;
		countD = zero;
		countE = zero;
		// Empty strings let the equals calls in updateBlockDisplay run before any result is
		// assigned. An empty result does not count as zero in the skip test; only "0" and "0.0"
		// do.
		lvResult = "";
		rvResult = "";
		laResult = "";
		raResult = "";
		blockType = "";
	}

	/**
	 * Runs after onViewCreated each time the fragment resumes. It turns the raw measurements into
	 * rounded, sign-flipped values and ranks them into the four slots that updateBlockDisplay
	 * reads. It then draws the step and schedules the shake animation.
	 */
	@Override
	public final void onResume() {
		// Fragment requires this super call; without it the fragment manager throws
		// SuperNotCalledException.
		super.onResume();

		// Restore previous selection
		selectedBlockId = prefs.getString("strSelectedblockid", defaultBlockId);

		//	Negate the four corner values, then round them
		frontLeft = (frontLeft * -1);
		// Each field is flipped in place, so the most negative argument becomes the largest value
		// and ends in highestCorner.
		laMeasure = (laMeasure * -1);
		frontRight = (frontRight * -1);
		raMeasure = (raMeasure * -1);
		// Rounding after negation matters for halves. With factor 1.0, an argument of -2.5 becomes
		// 2.5 and then 3.0. Rounding first would give Math.round(-2.5) = -2 and then 2.0.
		frontLeft = roundToUnit(frontLeft);
		laMeasure = roundToUnit(laMeasure);
		frontRight = roundToUnit(frontRight);
		raMeasure = roundToUnit(raMeasure);

		// The list is filled with the same Double objects the four fields hold, which the identity
		// tests below depend on. Putting new objects with equal values into the list would make
		// every test fail.
		ArrayList<Double> listLeveler = new ArrayList<>();
		listLeveler.add(frontLeft);
		listLeveler.add(frontRight);
		listLeveler.add(laMeasure);
		listLeveler.add(raMeasure);
		// Clearing the slots first means a slot that no corner claims stays empty instead of
		// keeping a code from an earlier resume; updateBlockDisplay then finds no match for it.
		highestCorner = "";
		position2 = "";
		position3 = "";
		lowestCorner = "";

		// Collections.sort is stable, so equal values keep the insertion order FL, FR, LA, RA. If
		// all four are equal, LV takes the lowest slot and RA the highest.
		Collections.sort(listLeveler);	// Sort list with values from lowest to highest

		// Corners are matched by identity, so equal values still get separate places

        // FL
        if (frontLeft == listLeveler.get(0)) {
            // Worked example: arguments LV -5, RV 1, LA 0, RA 2 become 5, -1, 0, -2 and sort to
            // -2, -1, 0, 5. That gives highest LV, position2 LA, position3 RV and lowest RV's
            // neighbour RA.
            lowestCorner = "LV";
        } else if (frontLeft == listLeveler.get(1)) {
            // Index 1 is the second smallest value, which this class calls position3. One of the
            // four tests always holds, because the field's own object sits at some index of the
            // list.
            position3 = "LV";
        } else if (frontLeft == listLeveler.get(2)) {
            // Index 2, the second largest value, fills position2, the slot activeBlock 2 shows.
            position2 = "LV";
        } else if (frontLeft == listLeveler.get(3)) {
            // Index 3 holds the largest value and fills highestCorner, the slot activeBlock 1
            // shows.
            highestCorner = "LV";
        }

        // FR
        if (frontRight == listLeveler.get(0)) {
            // The right front wheel is ranked the same way under the code "RV". When FL and FR
            // hold equal values, the stable sort places FR one index above FL.
            lowestCorner = "RV";
        } else if (frontRight == listLeveler.get(1)) {
            position3 = "RV";
        } else if (frontRight == listLeveler.get(2)) {
            position2 = "RV";
        } else if (frontRight == listLeveler.get(3)) {
            highestCorner = "RV";
        }

        // RL
        if (laMeasure == listLeveler.get(0)) {
            // The rear left wheel uses the code "LA", which updateBlockDisplay pairs with laResult
            // and the left-side drawables.
            lowestCorner = "LA";
        } else if (laMeasure == listLeveler.get(1)) {
            position3 = "LA";
        } else if (laMeasure == listLeveler.get(2)) {
            position2 = "LA";
        } else if (laMeasure == listLeveler.get(3)) {
            highestCorner = "LA";
        }

        // RR
        if (raMeasure == listLeveler.get(0)) {
            // The rear right wheel uses "RA", paired with raResult and the right-side drawables.
            lowestCorner = "RA";
        } else if (raMeasure == listLeveler.get(1)) {
            position3 = "RA";
        } else if (raMeasure == listLeveler.get(2)) {
            position2 = "RA";
        } else if (raMeasure == listLeveler.get(3)) {
            highestCorner = "RA";
        }

		// Show the selected block
		updateBlockDisplay(selectedBlockId);
		
		// Shake animation, posted with a delay
		Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
		// reset() returns the loaded animation to its initial state before it is handed to the
		// delayed task.
		animation.reset();
		// The no-argument Handler binds to the looper of the calling thread, here the main thread
		// running onResume, so the posted task runs on the UI thread.
		Handler handler = new Handler();
		// AnimationStarter gets this fragment, the value 18 and the animation, and runs 5000 ms
		// later. Each resume posts another such task.
		handler.postDelayed(new AnimationStarter(this, 18, animation), 5000L);
		
		// Attaching the listener after posting still comes first in time, because the posted task
		// cannot run before onResume returns and the delay has passed.
		animation.setAnimationListener(new AnimationEndListener(this, animation,  0));	// Track the end of the animation
	}

	/**
	 * Fills the fields that onResume and updateBlockDisplay read: preferences, unit settings, the
	 * four measurements, the rank to show, the views and the text size. The rank slots and
	 * selectedBlockId are left for onResume to set.
	 */
	@Override
	public final void onViewCreated(View v, Bundle savedInstanceState) {
		
		// onResume() reads prefs and unboxes the corner fields set below, so this method must run before
		// onResume() or those reads throw.
		prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
		prefsEditor = prefs.edit();
		
		// Load saved measurement unit factor and label
		cmOrInchFactor = prefs.getFloat("cm_or_inch", 1.0f);
		// The stored label keeps its leading space, which the " inch" comparison in formatLength
		// relies on.
		unitLabel = prefs.getString("str_cm_or_inch", " cm");
		
		// Corner measurements passed in the arguments
		frontLeft = requireArguments().getDouble("dbllinksvoor");
		// Bundle.getDouble returns 0.0 for an absent key, so a measurement that was not passed
		// counts as 0.0 rather than failing.
		frontRight = requireArguments().getDouble("dblrechtsvoor");
        laMeasure = requireArguments().getDouble("dbllinksachter");
		raMeasure = requireArguments().getDouble("dblrechtsachter");
		
		// Bundle.getInt gives 0 for an absent key; 0 matches none of the activeBlock tests in
		// updateBlockDisplay.
		activeBlock = requireArguments().getInt("wheel");
		
		// Each id must exist in the inflated wizard_blocksupport layout. Otherwise findViewById
		// returns null and the first call on that view throws.
		Afbeelding = (ImageView) v.findViewById(R.id.img_anim);
		animWheelImage = (ImageView) v.findViewById(R.id.img_animwheel);		
		InstructiesTekst = (TextView) v.findViewById(R.id.txtinstructions);
		prevButton = (ImageView) v.findViewById(R.id.btnprev);
		nextButton = (ImageView) v.findViewById(R.id.btnnext);
		summaryText = (TextView) v.findViewById(R.id.tvwheel);
		
		// The second constructor argument, 0 here and 1 below, is what separates the two buttons
		// within the shared listener class.
		prevButton.setOnClickListener(new PrevNextClickListener(this, 0));
		nextButton.setOnClickListener(new PrevNextClickListener(this, 1));

		// The chained assignment stores the same boxed value in the local size and in the field
		// textSize. The default is 18 when nothing is saved.
		Float size = textSize = prefs.getFloat("flttextsize", 18.0f);
		// COMPLEX_UNIT_SP scales the size with the user's font setting, unlike plain pixels.
		InstructiesTekst.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.floatValue());
		summaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.floatValue());
	}

    /**
     * s has the form "&lt;blocktype&gt;_...": its prefix selects the block type and the
     * whole value is appended to the preference keys of the block dimensions.
     */
    public final void updateBlockDisplay(String s) {
        // Takes the text before the first underscore, so "spec3curve_02" gives "spec3curve". For
        // an id with no underscore, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        blockType = s.substring(0, s.indexOf("_"));
        // Holds the display name of whichever ranked wheel this step shows, not only the highest.
        // It stays empty when the chosen slot matches no code.
        String highestCornerStr = "";
        // Result text of the shown wheel. It stays empty when nothing matched, and the skip test
        // after the branches treats empty as nothing to show.
        String shownResult = "";

        // ── SPEC 1 ──
        if (blockType.equals("spec1")) {
            // spec1 reads three dimensions, h, hborder and d, through Helpers.getFloatPrefKeyed
            // with their prefix, the block id and a default of 0.
            Float h = Helpers.getFloatPrefKeyed("flt_a1_", s, prefs, 0.0F);
            Float hborder = Helpers.getFloatPrefKeyed("flt_b1_", s, prefs, 0.0F);
            Float d = Helpers.getFloatPrefKeyed("flt_c1_", s, prefs, 0.0F);
            if (h.floatValue() != 0.0F && hborder.floatValue() != 0.0F) { d.floatValue(); }
            // Numerator of the law of cosines for a triangle with sides d, h and hborder: d
            // squared plus h squared minus hborder squared. Each Float is parsed from its text, so
            // 0.1f enters as 0.1 rather than the wider binary value 0.10000000149.
            double hypotenuseplusdistance = Double.parseDouble("" + d) * Double.parseDouble("" + d) + Double.parseDouble("" + h) * Double.parseDouble("" + h) - Double.parseDouble("" + hborder) * Double.parseDouble("" + hborder);
            // Denominator 2·d·h. With d = 4 and h = 5 it is 40; with hborder = 3 the numerator is
            // 16 + 25 − 9 = 32, so the cosine is 0.8.
            double hypotenusex2 = Double.parseDouble("" + d) * (Double.parseDouble("" + h) * 2.0);
            // Math.acos gives the angle between sides d and h, about 36.87 degrees for a cosine of
            // 0.8. When the three dimensions cannot form a triangle, the ratio leaves the range -1
            // to 1 and acos returns NaN, which then flows into every distance.
            Double cornerbigdifferenceangle = Math.toDegrees(Math.acos(hypotenuseplusdistance / hypotenusex2));
            // The degree value is converted back to radians before Math.sin; for 36.87 degrees the
            // sine is 0.6.
            double opposite = Math.sin(Math.toRadians(cornerbigdifferenceangle));
            // maxHeight is h times that sine, 5 × 0.6 = 3.0 in the example: the height the h side
            // reaches at this angle.
            maxHeight = Double.parseDouble("" + h) * opposite;
            // Dividing a measurement by the tangent gives the horizontal run that rises by that
            // measurement at the ramp angle. With tan 36.87° = 0.75, a measurement of 3 gives 4.
            lvDistance = frontLeft / Math.tan(Math.toRadians(cornerbigdifferenceangle));
            // The same tangent serves all four wheels, so the distances keep the ratios of the
            // measurements, and a negative measurement yields a negative distance.
            offsetB = frontRight / Math.tan(Math.toRadians(cornerbigdifferenceangle));
            laDistance = laMeasure / Math.tan(Math.toRadians(cornerbigdifferenceangle));
            offsetD = raMeasure / Math.tan(Math.toRadians(cornerbigdifferenceangle));

            // Starts with LV and lets each later test take over when its distance is at least as
            // large as all others, so active ends as the largest of the four. On a tie a later
            // wheel is chosen, which gives the same value.
            Double active = lvDistance;
            if (offsetB >= lvDistance && offsetB >= offsetD && offsetB >= laDistance) active = offsetB;
            if (laDistance >= lvDistance && laDistance >= offsetB && laDistance >= offsetD) active = laDistance;
            if (offsetD >= lvDistance && offsetD >= offsetB && offsetD >= laDistance) active = offsetD;

            // Each result is the largest distance minus the wheel's own distance. Distances LV 4,
            // RV 2, LA 0, RA 0 give "0", "2", "4", "4" with factor 1 in cm mode. The wheel whose
            // distance is largest gets zero.
            lvResult = formatLength(String.format("%.0f", active - lvDistance));
            rvResult = formatLength(String.format("%.0f", active - offsetB));
            laResult = formatLength(String.format("%.0f", active - laDistance));
            raResult = formatLength(String.format("%.0f", active - offsetD));

            // activeBlock is an Integer compared with an int literal, so it is unboxed and
            // compared by value. 1 selects the top-ranked wheel and the wizard_blocksupport1 text.
            if (activeBlock == 1) {
                // Each of the four tests compares the slot with one wheel code. At most one can
                // match, since the slot holds a single code.
                if (highestCorner.equals("LV")) {
                    highestCornerStr = getResources().getString(R.string.lv);
                    shownResult = lvResult;
                    // A result other than "0" or "0.0" shows the plain left wheel and starts the
                    // left spec1 animation. A zero result shows the "_0" wheel and the still "_1"
                    // picture instead. The cast needs anim_spec1_left to be an animation list.
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec1_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec1_left_1); }
                }
                // The rear left wheel shares the left-side pictures with LV; only the name and the
                // result differ.
                if (highestCorner.equals("LA")) {
                    highestCornerStr = getResources().getString(R.string.la);
                    shownResult = laResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec1_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec1_left_1); }
                }
                // Right-side wheels, RV here and RA below, use the right-wheel icons and
                // anim_spec1_right.
                if (highestCorner.equals("RV")) {
                    highestCornerStr = getResources().getString(R.string.rv);
                    shownResult = rvResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec1_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec1_right_1); }
                }
                // Same as RV, with the rear right name and raResult.
                if (highestCorner.equals("RA")) {
                    highestCornerStr = getResources().getString(R.string.ra);
                    shownResult = raResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec1_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec1_right_1); }
                }
                // The "(x)" marker is passed only when the shown result is non-zero, matching the
                // animated picture chosen above.
                String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                // The arguments fill the format in order: the result, the unit without spaces
                // ("cm" from " cm"), the wheel name through StringUtils.concat, then the marker.
                // If no slot matched, the result and the name are empty strings.
                InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport1), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
            }
            // Rank 2 reads position2 and formats with wizard_blocksupport2; the picture rules are
            // the same as for rank 1.
            if (activeBlock == 2) {
                if (position2.equals("LV")) {
                    highestCornerStr = getResources().getString(R.string.lv);
                    shownResult = lvResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec1_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec1_left_1); }
                }
                if (position2.equals("LA")) {
                    highestCornerStr = getResources().getString(R.string.la);
                    shownResult = laResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec1_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec1_left_1); }
                }
                if (position2.equals("RV")) {
                    highestCornerStr = getResources().getString(R.string.rv);
                    shownResult = rvResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec1_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec1_right_1); }
                }
                if (position2.equals("RA")) {
                    highestCornerStr = getResources().getString(R.string.ra);
                    shownResult = raResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec1_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec1_right_1); }
                }
                String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                // wizard_blocksupport2 receives the same four arguments in the same order as the
                // rank-1 resource.
                InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport2), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
            }
            // Rank 3 reads position3, the second lowest wheel, with wizard_blocksupport3. No rank
            // shows lowestCorner.
            if (activeBlock == 3) {
                if (position3.equals("LV")) {
                    highestCornerStr = getResources().getString(R.string.lv);
                    shownResult = lvResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec1_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec1_left_1); }
                }
                if (position3.equals("LA")) {
                    highestCornerStr = getResources().getString(R.string.la);
                    shownResult = laResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec1_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec1_left_1); }
                }
                if (position3.equals("RV")) {
                    highestCornerStr = getResources().getString(R.string.rv);
                    shownResult = rvResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec1_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec1_right_1); }
                }
                if (position3.equals("RA")) {
                    highestCornerStr = getResources().getString(R.string.ra);
                    shownResult = raResult;
                    if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec1_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec1_right_1); }
                }
                String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                // After this block the remaining family tests fail for "spec1", so control reaches
                // the skip test and summary at the end of the method.
                InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport3), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
            }
        }

        // ── SPEC 2 ──
        if (blockType.equals("spec2") || blockType.equals("spec2curve")) {
            // spec2 and spec2curve share this computation: two heights h1 and h2 and two values d1
            // and d2, each read with a default of 0.
            Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", s, prefs, 0.0F);
            Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", s, prefs, 0.0F);
            Float d1 = Helpers.getFloatPrefKeyed("flt_c1_", s, prefs, 0.0F);
            Float d2 = Helpers.getFloatPrefKeyed("flt_c2_", s, prefs, 0.0F);
            if (h1.floatValue() != 0.0F && h2.floatValue() != 0.0F && d1.floatValue() != 0.0F) { d2.floatValue(); }
            // The four measurements come out of roundToUnit as finite whole numbers. So at least
            // one of the four highest-wheel blocks below always runs and sets activeCF and countE.
            Double activeCF = 0.0;
            // For the two-step family, maxHeight is the value Helpers.parseDoubleConcat gives for
            // h2.
            maxHeight = Helpers.parseDoubleConcat(h2, "");
            // Block height needed under the highest wheel
            if (frontLeft >= frontRight && frontLeft >= laMeasure && frontLeft >= raMeasure) {
                // For the highest wheel the upper threshold is tested first, so the largest step
                // reached wins. At step 2, activeCF gets what sumToDouble builds from d2 and d1;
                // at step 1 it gets d1; below the first threshold both activeCF and countE are 0.
                if (frontLeft >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countE = 2; activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); }
                else if (frontLeft >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countE = 1; activeCF = Helpers.parseDoubleConcat(d1, ""); }
                else { countE = 0; activeCF = 0.0; }
            }
            // If FL and FR tie for highest, both blocks run with equal values against the same
            // thresholds, so the later block rewrites activeCF and countE with identical results.
            if (frontRight >= frontLeft && frontRight >= laMeasure && frontRight >= raMeasure) {
                // The thresholds are the same as for FL; only the measurement differs.
                if (frontRight >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countE = 2; activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); }
                else if (frontRight >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countE = 1; activeCF = Helpers.parseDoubleConcat(d1, ""); }
                else { countE = 0; activeCF = 0.0; }
            }
            // Rear left as the highest wheel, with the same step rules.
            if (laMeasure >= frontLeft && laMeasure >= frontRight && laMeasure >= raMeasure) {
                if (laMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countE = 2; activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); }
                else if (laMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countE = 1; activeCF = Helpers.parseDoubleConcat(d1, ""); }
                else { countE = 0; activeCF = 0.0; }
            }
            // Rear right as the highest wheel, with the same step rules.
            if (raMeasure >= frontLeft && raMeasure >= frontRight && raMeasure >= laMeasure) {
                if (raMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countE = 2; activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); }
                else if (raMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countE = 1; activeCF = Helpers.parseDoubleConcat(d1, ""); }
                else { countE = 0; activeCF = 0.0; }
            }
            // Each wheel then gets its own step count and a result of activeCF minus d1 at step 1,
            // or minus d1 and d2 at step 2; here that is countA for LV. Below the first threshold
            // countA becomes 0 and lvResult is not reassigned, so it keeps "" on a first call.
            if (frontLeft >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countA = 2; lvResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (frontLeft >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countA = 1; lvResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countA = 0;
            // RV fills countB and rvResult; sendResult sends countB under "tredeRV".
            if (frontRight >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countB = 2; rvResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (frontRight >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countB = 1; rvResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countB = 0;
            // LA fills countC and laResult, sent under "tredeLA".
            if (laMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countC = 2; laResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (laMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countC = 1; laResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countC = 0;
            // RA fills countD and raResult, sent under "tredeRA".
            if (raMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countD = 2; raResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (raMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countD = 1; raResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countD = 0;

            // spec2 and spec2curve differ only in drawables; this block uses the anim_spec2 and
            // ic_spec2 sets.
            if (blockType.equals("spec2")) {
                // Rank 1 with spec2 pictures. The wheel, marker and text rules match the spec1
                // rank blocks.
                if (activeBlock == 1) {
                    if (highestCorner.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        // A non-zero LV result starts the left spec2 animation; a zero result
                        // shows the still ic_spec2_left_1 picture.
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2_left_1); }
                    }
                    if (highestCorner.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2_left_1); }
                    }
                    if (highestCorner.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2_right_1); }
                    }
                    if (highestCorner.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2_right_1); }
                    }
                    // The marker follows the same non-zero test that chose the animated picture.
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    // The format resources are shared by all block types; only the picture
                    // families change between them.
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport1), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 2 reads position2, with spec2 pictures.
                if (activeBlock == 2) {
                    if (position2.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2_left_1); }
                    }
                    if (position2.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2_left_1); }
                    }
                    if (position2.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2_right_1); }
                    }
                    if (position2.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport2), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 3 reads position3, with spec2 pictures.
                if (activeBlock == 3) {
                    if (position3.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2_left_1); }
                    }
                    if (position3.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2_left_1); }
                    }
                    if (position3.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2_right_1); }
                    }
                    if (position3.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport3), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
            }
            // spec2curve reuses the results computed above and swaps in the anim_spec2curve and
            // ic_spec2curve pictures.
            if (blockType.equals("spec2curve")) {
                // Rank 1 for the curved two-step block.
                if (activeBlock == 1) {
                    if (highestCorner.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_left_1); }
                    }
                    if (highestCorner.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_left_1); }
                    }
                    if (highestCorner.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_right_1); }
                    }
                    if (highestCorner.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport1), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 2 for the curved two-step block, reading position2.
                if (activeBlock == 2) {
                    if (position2.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_left_1); }
                    }
                    if (position2.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_left_1); }
                    }
                    if (position2.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_right_1); }
                    }
                    if (position2.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport2), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 3 for the curved two-step block, reading position3.
                if (activeBlock == 3) {
                    if (position3.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_left_1); }
                    }
                    if (position3.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec2curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_left_1); }
                    }
                    if (position3.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_right_1); }
                    }
                    if (position3.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec2curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec2curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport3), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
            }
        }

        // ── SPEC 3 ──
        if (blockType.equals("spec3") || blockType.equals("spec3curve")) {
            // spec3 and spec3curve read three heights and three d values, each defaulting to 0.
            Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", s, prefs, 0.0F);
            Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", s, prefs, 0.0F);
            Float h3 = Helpers.getFloatPrefKeyed("flt_h3_", s, prefs, 0.0F);
            Float d1 = Helpers.getFloatPrefKeyed("flt_c1_", s, prefs, 0.0F);
            Float d2 = Helpers.getFloatPrefKeyed("flt_c2_", s, prefs, 0.0F);
            Float d3 = Helpers.getFloatPrefKeyed("flt_c3_", s, prefs, 0.0F);
            if (h1.floatValue() != 0.0F && h2.floatValue() != 0.0F && h3.floatValue() != 0.0F && d1.floatValue() != 0.0F && d2.floatValue() != 0.0F) { d3.floatValue(); }
            // As in spec2, at least one highest-wheel block below runs and sets activeCF and
            // countE.
            Double activeCF = 0.0;
            // For the three-step family, maxHeight is the value parsed from h3.
            maxHeight = Helpers.parseDoubleConcat(h3, "");
            // Block height needed under the highest wheel
            if (frontLeft >= frontRight && frontLeft >= laMeasure && frontLeft >= raMeasure) {
                // Three thresholds, top first: the one from h2 and h3 for step 3, from h1 and h2
                // for step 2, and from h1 for step 1. d2 + d1 adds the two Floats in float
                // precision before sumToDouble receives the sum.
                if (frontLeft >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (frontLeft >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (frontLeft >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // Right front as the highest wheel, with the same three thresholds.
            if (frontRight >= frontLeft && frontRight >= laMeasure && frontRight >= raMeasure) {
                if (frontRight >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (frontRight >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (frontRight >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // Rear left as the highest wheel.
            if (laMeasure >= frontLeft && laMeasure >= frontRight && laMeasure >= raMeasure) {
                if (laMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (laMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (laMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // Rear right as the highest wheel.
            if (raMeasure >= frontLeft && raMeasure >= frontRight && raMeasure >= laMeasure) {
                if (raMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (raMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (raMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // A wheel at step 3 assigns activeCF again. Its measurement is at most the highest
            // wheel's and the thresholds are the same, so the highest wheel already reached step 3
            // and activeCF receives the value it already holds.
            if (frontLeft >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countA = 3; lvResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (frontLeft >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countA = 2; lvResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (frontLeft >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countA = 1; lvResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countA = 0;
            // RV follows the same ladder into countB and rvResult.
            if (frontRight >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countB = 3; rvResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (frontRight >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countB = 2; rvResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (frontRight >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countB = 1; rvResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countB = 0;
            // LA follows the same ladder into countC and laResult.
            if (laMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countC = 3; laResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (laMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countC = 2; laResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (laMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countC = 1; laResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countC = 0;
            // RA follows the same ladder into countD and raResult; a wheel below every threshold
            // keeps its earlier result text.
            if (raMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countD = 3; raResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (raMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countD = 2; raResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (raMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countD = 1; raResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countD = 0;

            // Pictures for the straight three-step block: anim_spec3 and ic_spec3.
            if (blockType.equals("spec3")) {
                // Rank 1, highestCorner, with spec3 pictures.
                if (activeBlock == 1) {
                    if (highestCorner.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3_left_1); }
                    }
                    if (highestCorner.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3_left_1); }
                    }
                    if (highestCorner.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3_right_1); }
                    }
                    if (highestCorner.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport1), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 2, position2, with spec3 pictures.
                if (activeBlock == 2) {
                    if (position2.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3_left_1); }
                    }
                    if (position2.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3_left_1); }
                    }
                    if (position2.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3_right_1); }
                    }
                    if (position2.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport2), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 3, position3, with spec3 pictures.
                if (activeBlock == 3) {
                    if (position3.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3_left_1); }
                    }
                    if (position3.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3_left_1); }
                    }
                    if (position3.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3_right_1); }
                    }
                    if (position3.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport3), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
            }
            // spec3curve shares the spec3 results and switches to the spec3curve drawables.
            if (blockType.equals("spec3curve")) {
                // Rank 1 for the curved three-step block.
                if (activeBlock == 1) {
                    if (highestCorner.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_left_1); }
                    }
                    if (highestCorner.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_left_1); }
                    }
                    if (highestCorner.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_right_1); }
                    }
                    if (highestCorner.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport1), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 2 for the curved three-step block.
                if (activeBlock == 2) {
                    if (position2.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_left_1); }
                    }
                    if (position2.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_left_1); }
                    }
                    if (position2.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_right_1); }
                    }
                    if (position2.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport2), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 3 for the curved three-step block.
                if (activeBlock == 3) {
                    if (position3.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_left_1); }
                    }
                    if (position3.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec3curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_left_1); }
                    }
                    if (position3.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_right_1); }
                    }
                    if (position3.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec3curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec3curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport3), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
            }
        }

        // ── SPEC 4 ──
        if (blockType.equals("spec4") || blockType.equals("spec4curve")) {
            // spec4 and spec4curve read four heights and four d values, each defaulting to 0.
            Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", s, prefs, 0.0F);
            Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", s, prefs, 0.0F);
            Float h3 = Helpers.getFloatPrefKeyed("flt_h3_", s, prefs, 0.0F);
            Float h4 = Helpers.getFloatPrefKeyed("flt_h4_", s, prefs, 0.0F);
            Float d1 = Helpers.getFloatPrefKeyed("flt_c1_", s, prefs, 0.0F);
            Float d2 = Helpers.getFloatPrefKeyed("flt_c2_", s, prefs, 0.0F);
            Float d3 = Helpers.getFloatPrefKeyed("flt_c3_", s, prefs, 0.0F);
            Float d4 = Helpers.getFloatPrefKeyed("flt_c4_", s, prefs, 0.0F);
            if (h1.floatValue() != 0.0F && h2.floatValue() != 0.0F && h3.floatValue() != 0.0F && h4.floatValue() != 0.0F && d1.floatValue() != 0.0F && d2.floatValue() != 0.0F && d3.floatValue() != 0.0F) { d4.floatValue(); }
            // As in the smaller families, the highest-wheel blocks below always set activeCF and
            // countE.
            Double activeCF = 0.0;
            // For the four-step family, maxHeight is the value parsed from h4.
            maxHeight = Helpers.parseDoubleConcat(h4, "");
            // Block height needed under the highest wheel
            if (frontLeft >= frontRight && frontLeft >= laMeasure && frontLeft >= raMeasure) {
                // Four thresholds, top first; step 4 passes d4 and the float sum d1 + d2 + d3 to
                // sumToDouble, and each lower step uses the sums already seen in spec3.
                if (frontLeft >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countE = 4; }
                else if (frontLeft >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (frontLeft >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (frontLeft >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // Right front as the highest wheel, with the same four thresholds.
            if (frontRight >= frontLeft && frontRight >= laMeasure && frontRight >= raMeasure) {
                if (frontRight >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countE = 4; }
                else if (frontRight >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (frontRight >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (frontRight >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // Rear left as the highest wheel.
            if (laMeasure >= frontLeft && laMeasure >= frontRight && laMeasure >= raMeasure) {
                if (laMeasure >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countE = 4; }
                else if (laMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (laMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (laMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // Rear right as the highest wheel.
            if (raMeasure >= frontLeft && raMeasure >= frontRight && raMeasure >= laMeasure) {
                if (raMeasure >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countE = 4; }
                else if (raMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { activeCF = Helpers.sumToDouble(d3, d2 + d1, new StringBuilder(), ""); countE = 3; }
                else if (raMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { activeCF = Helpers.sumToDouble(d2, d1, new StringBuilder(), ""); countE = 2; }
                else if (raMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { activeCF = Helpers.parseDoubleConcat(d1, ""); countE = 1; }
                else { countE = 0; activeCF = 0.0; }
            }
            // As in spec3, a wheel at the top step reassigns activeCF to the value the highest
            // wheel already stored; the results subtract d1 through d4 as far as the wheel's own
            // step reaches.
            if (frontLeft >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countA = 4; lvResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3 - d4)); }
            else if (frontLeft >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { countA = 3; lvResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (frontLeft >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countA = 2; lvResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (frontLeft >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countA = 1; lvResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countA = 0;
            // RV ladder into countB and rvResult.
            if (frontRight >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countB = 4; rvResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3 - d4)); }
            else if (frontRight >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { countB = 3; rvResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (frontRight >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countB = 2; rvResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (frontRight >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countB = 1; rvResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countB = 0;
            // LA ladder into countC and laResult.
            if (laMeasure >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countC = 4; laResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3 - d4)); }
            else if (laMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { countC = 3; laResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (laMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countC = 2; laResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (laMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countC = 1; laResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countC = 0;
            // RA ladder into countD and raResult.
            if (raMeasure >= StringUtils.nextStepThreshold(h3, h4, 2.0F, h4)) { activeCF = Helpers.sumToDouble(d4, d1 + d2 + d3, new StringBuilder(), ""); countD = 4; raResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3 - d4)); }
            else if (raMeasure >= StringUtils.nextStepThreshold(h2, h3, 2.0F, h3)) { countD = 3; raResult = formatLength(String.format("%.0f", activeCF - d1 - d2 - d3)); }
            else if (raMeasure >= StringUtils.nextStepThreshold(h1, h2, 2.0F, h2)) { countD = 2; raResult = formatLength(String.format("%.0f", activeCF - d1 - d2)); }
            else if (raMeasure >= StringUtils.firstStepThreshold(h1, 2.0F, h1)) { countD = 1; raResult = formatLength(String.format("%.0f", activeCF - d1)); }
            else countD = 0;

            // Pictures for the straight four-step block: anim_spec4 and ic_spec4.
            if (blockType.equals("spec4")) {
                // Rank 1, highestCorner, with spec4 pictures.
                if (activeBlock == 1) {
                    if (highestCorner.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4_left_1); }
                    }
                    if (highestCorner.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4_left_1); }
                    }
                    if (highestCorner.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4_right_1); }
                    }
                    if (highestCorner.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport1), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 2, position2, with spec4 pictures.
                if (activeBlock == 2) {
                    if (position2.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4_left_1); }
                    }
                    if (position2.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4_left_1); }
                    }
                    if (position2.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4_right_1); }
                    }
                    if (position2.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport2), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 3, position3, with spec4 pictures.
                if (activeBlock == 3) {
                    if (position3.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4_left_1); }
                    }
                    if (position3.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4_left_1); }
                    }
                    if (position3.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4_right_1); }
                    }
                    if (position3.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport3), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
            }
            // spec4curve shares the spec4 results and switches to the spec4curve drawables.
            if (blockType.equals("spec4curve")) {
                // Rank 1 for the curved four-step block.
                if (activeBlock == 1) {
                    if (highestCorner.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_left_1); }
                    }
                    if (highestCorner.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_left_1); }
                    }
                    if (highestCorner.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_right_1); }
                    }
                    if (highestCorner.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport1), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 2 for the curved four-step block.
                if (activeBlock == 2) {
                    if (position2.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_left_1); }
                    }
                    if (position2.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_left_1); }
                    }
                    if (position2.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_right_1); }
                    }
                    if (position2.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport2), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
                // Rank 3 for the curved four-step block.
                if (activeBlock == 3) {
                    if (position3.equals("LV")) {
                        highestCornerStr = getResources().getString(R.string.lv);
                        shownResult = lvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_left_1); }
                    }
                    if (position3.equals("LA")) {
                        highestCornerStr = getResources().getString(R.string.la);
                        shownResult = laResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_left); Afbeelding.setImageResource(R.drawable.anim_spec4curve_left); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_left_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_left_1); }
                    }
                    if (position3.equals("RV")) {
                        highestCornerStr = getResources().getString(R.string.rv);
                        shownResult = rvResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_right_1); }
                    }
                    if (position3.equals("RA")) {
                        highestCornerStr = getResources().getString(R.string.ra);
                        shownResult = raResult;
                        if (!shownResult.equals("0") && !shownResult.equals("0.0")) { animWheelImage.setImageResource(R.drawable.ic_wheel_right); Afbeelding.setImageResource(R.drawable.anim_spec4curve_right); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                        else { animWheelImage.setImageResource(R.drawable.ic_wheel_right_0); Afbeelding.setImageResource(R.drawable.ic_spec4curve_right_1); }
                    }
                    String highestCornerStrGain = !shownResult.equals("0") && !shownResult.equals("0.0") ? "(x)" : "";
                    InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport3), shownResult, unitLabel.replace(" ", ""), StringUtils.concat(highestCornerStr, ""), highestCornerStrGain));
                }
            }
        }

        // ── SPEC 1 LEGO ──
        if (blockType.equals("spec1lego")) {
            // spec1lego reads one height directly from prefs, under "flt_h1_" followed by the full
            // block id, with default 0.
            Float legoHeight = prefs.getFloat("flt_h1_".concat(s), 0.0F);
            legoHeight.floatValue();
            // maxHeight is fixed at 12 for this type, parsed from text.
            maxHeight = Double.parseDouble("12");
            // The wheel icon is the same for every lego case; only Afbeelding changes with the
            // step count.
            animWheelImage.setImageResource(R.drawable.ic_black_24dp_v31);
            // Stays 0.0 when the chosen slot matches no wheel, so the summary then reads " : 0 x".
            double legoSteps = 0.0;
            // Rank 1 reads highestCorner. Lego has no separate zero-result test; the step count
            // alone picks the text and the picture.
            if (activeBlock == 1) {
                if (highestCorner.equals("LV")) {
                    highestCornerStr = getResources().getString(R.string.lv);
                    // The step count as a fraction: measurement over block height in double
                    // arithmetic, so 7.0 over 3.2 gives 2.1875.
                    legoSteps = frontLeft / legoHeight.floatValue();
                    // The cast truncates toward zero: 2.1875 gives 2 and -0.5 gives 0.
                    int steps = (int) legoSteps;
                    // Only the shown wheel's count is written; the other three keep their earlier
                    // values.
                    countA = steps;
                    // The ladder picks text and animation by whole steps: below 1 the lego text
                    // with step0, below 2 lego1 with step1, and so on up to lego6 below 7. At 7 or
                    // more it uses lego7, the only text also given the count. 2.1875 lands in the
                    // "< 3.0" case. A height of 0 makes a positive measurement infinite and a zero
                    // one NaN; both fail every "<" test and reach the last case.
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // LA as the top wheel uses the left-side lego animations and writes countC.
                if (highestCorner.equals("LA")) {
                    highestCornerStr = getResources().getString(R.string.la);
                    legoSteps = laMeasure / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countC = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // RV uses the right-side lego animations and writes countB.
                if (highestCorner.equals("RV")) {
                    highestCornerStr = getResources().getString(R.string.rv);
                    legoSteps = frontRight / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countB = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // RA uses the right-side lego animations and writes countD.
                if (highestCorner.equals("RA")) {
                    highestCornerStr = getResources().getString(R.string.ra);
                    legoSteps = raMeasure / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countD = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
            }
            // Rank 2 repeats the lego ladder for position2.
            if (activeBlock == 2) {
                if (position2.equals("LV")) {
                    highestCornerStr = getResources().getString(R.string.lv);
                    legoSteps = frontLeft / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countA = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // LA at rank 2, with left-side animations and countC.
                if (position2.equals("LA")) {
                    highestCornerStr = getResources().getString(R.string.la);
                    legoSteps = laMeasure / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countC = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // RV at rank 2, with right-side animations and countB.
                if (position2.equals("RV")) {
                    highestCornerStr = getResources().getString(R.string.rv);
                    legoSteps = frontRight / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countB = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // RA at rank 2, with right-side animations and countD.
                if (position2.equals("RA")) {
                    highestCornerStr = getResources().getString(R.string.ra);
                    legoSteps = raMeasure / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countD = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
            }
            // Rank 3 repeats the lego ladder for position3.
            if (activeBlock == 3) {
                if (position3.equals("LV")) {
                    highestCornerStr = getResources().getString(R.string.lv);
                    legoSteps = frontLeft / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countA = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // LA at rank 3, with left-side animations and countC.
                if (position3.equals("LA")) {
                    highestCornerStr = getResources().getString(R.string.la);
                    legoSteps = laMeasure / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countC = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_left_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // RV at rank 3, with right-side animations and countB.
                if (position3.equals("RV")) {
                    highestCornerStr = getResources().getString(R.string.rv);
                    legoSteps = frontRight / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countB = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
                // RA at rank 3, with right-side animations and countD.
                if (position3.equals("RA")) {
                    highestCornerStr = getResources().getString(R.string.ra);
                    legoSteps = raMeasure / legoHeight.floatValue();
                    int steps = (int) legoSteps;
                    countD = steps;
                    if (legoSteps < 1.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step0); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 2.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego1), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step1); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 3.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego2), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step2); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 4.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego3), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step3); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 5.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego4), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step4); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 6.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego5), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step5); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else if (legoSteps < 7.0) { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego6), StringUtils.concat(highestCornerStr, ""))); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step6); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                    else { InstructiesTekst.setText(String.format(getString(R.string.wizard_blocksupport_lego7), StringUtils.concat(highestCornerStr, ""), "" + steps)); Afbeelding.setImageResource(R.drawable.anim_spec1lego_right_step7); ((AnimationDrawable) Afbeelding.getDrawable()).start(); }
                }
            }
            // The lego summary shows the truncated count, so a fraction of 2.1875 shows as "2 x"
            // after the name. This path never calls sendResult.
            summaryText.setText(highestCornerStr + " : " + (int) legoSteps + " x");
        } else {
            // Nothing to place under any wheel: skip this step
            if (shownResult.equals("") || (laResult.equals("0") || laResult.equals("0.0")) && (lvResult.equals("0") || lvResult.equals("0.0")) && (raResult.equals("0") || raResult.equals("0.0")) && (rvResult.equals("0") || rvResult.equals("0.0"))) {
                // Reached when shownResult is empty or all four results read "0" or "0.0"; an
                // empty result string fails the zero test. The enclosing else pairs only with the
                // spec1lego test, so this check runs for every other family and for unrecognised
                // prefixes.
                sendResult("skip");
            }
            // The summary is set even after a skip: the wheel name, a line break and the result
            // with its stored unit label, such as "(12 cm)".
            summaryText.setText(highestCornerStr + "\n(" + shownResult + unitLabel + ")");
        }
    }

    /**
     * Converts a measurement into the calculation scale and rounds it to a whole number, returned
     * boxed. With factor 1.0, 3.6 gives 4.0; with factor 2.0, 7.0 gives Math.round(3.5) = 4, then
     * 4.0.
     */
    public final Double roundToUnit(double unitfig) {
        // Math.round rounds halves upward, so 2.5 gives 3 but -2.5 gives -2. Its long result
        // becomes a double through the arithmetic that follows.
        return Math.round(unitfig / cmOrInchFactor) * 100.0 / 100.0;
    }

    /**
     * Packs the current step's outcome into a bundle and hands it to getParentFragmentManager().setFragmentResult. Within this class, it
     * is called only with "skip".
     */
    public final void sendResult(String reden) {
        // The bundle starts with the reason under "result", built by Helpers.singleStringBundle;
        // the remaining keys carry this step's fields.
        Bundle resultBundle = Helpers.singleStringBundle("result", reden);
        resultBundle.putString("blocktype", blockType);
        // The Integer counts are unboxed here; the constructor's zeros keep them non-null. The key
        // pairing: countA is LV, countC is LA, countB is RV and countD is RA.
        resultBundle.putInt("tredeLV", countA);
        resultBundle.putInt("tredeLA", countC);
        resultBundle.putInt("tredeRV", countB);
        resultBundle.putInt("tredeRA", countD);
        // countE is written only by the spec2 to spec4 branches. For spec1 and spec1lego it goes
        // out with its earlier value, 0 from the constructor on a first call.
        resultBundle.putInt("hoogstetrede", countE);
        // The result strings go out as formatLength produced them, or "" if never assigned.
        resultBundle.putString("LV_x", lvResult);
        resultBundle.putString("LA_x", laResult);
        resultBundle.putString("RV_x", rvResult);
        resultBundle.putString("RA_x", raResult);
        // The rank slots go out from highest ("plek1") to lowest ("plek4"); any slot no wheel
        // claimed is empty.
        resultBundle.putString("plek1", highestCorner);
        resultBundle.putString("plek2", position2);
        resultBundle.putString("plek3", position3);
        resultBundle.putString("plek4", lowestCorner);
        // putDouble unboxes maxHeight, so updateBlockDisplay must already have taken a branch that
        // sets it; for a prefix matching no family it is still null here.
        resultBundle.putDouble("dblmaxheight", maxHeight);
        // getParentFragmentManager throws IllegalStateException when the fragment is not
        // associated with a manager; called from onResume, it is.
        getParentFragmentManager().setFragmentResult(resultBundle);
    }

    /**
     * Turns a whole-number string from String.format into display text in the chosen unit. In inch
     * mode the number times the factor is rounded to one decimal; otherwise it is rounded to a
     * whole number. With factor 0.5, "25" gives "12.5" in inch mode and "13" otherwise, since
     * Math.round rounds 12.5 up.
     */
    public final String formatLength(String lengthcm) {
        // String.format follows the default locale; the text passes through Helpers.toAsciiDigits
        // before Double.parseDouble reads it.
        lengthcm = Helpers.toAsciiDigits(lengthcm);
        // The comparison includes the leading space, as stored. The inch branch divides by 10.0
        // and prints a double such as "0.0", while the other prints a long such as "0", which is
        // why callers test for both.
        if (unitLabel.equals(" inch"))
            return "" + Math.round(Double.parseDouble(lengthcm) * cmOrInchFactor * 10.0) / 10.0;
        else
            return "" + Math.round(Double.parseDouble(lengthcm) * cmOrInchFactor);
    }
}
