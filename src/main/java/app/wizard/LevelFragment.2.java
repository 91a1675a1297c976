package app.wizard;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.widget.ImageView;

import com.obdevik.camperlevelerfreeedition.R;

/**
 * Implements SensorEventListener. The shown body holds the state used to choose block drawables
 * for the four wheel positions, and that selection. All fields are public and mutable, and
 * updateBlockImages reads them without copying, so they must be set before it is called.
 */
public class LevelFragment extends androidx.fragment.app.p_2 implements SensorEventListener {

    public Double backRightValue;

    /**
     * Order matters. With blockAmount n between 1 and 3, the places after the nth are blanked, and
     * place1 is the last one kept. Only the codes "LV", "RV", "LA" and "RA" match, mapping to
     * blockLeftFront, blockRightFront, blockLeftBack and blockRightBack. Any other string blanks
     * nothing. A field must be non-null wherever the current spec and blockAmount read it, because
     * equals is called on it.
     */
    public String place1, place2, place3, place4; // LV, RV, LA, RA

    /**
     * All four views must be set before updateBlockImages runs with any matching blockSpec.
     * Left-side views always get "left" drawables and right-side views "right" drawables.
     */
    public ImageView blockLeftFront, blockRightFront, blockLeftBack, blockRightBack;

    /**
     * Read with equals and intValue, so all four must be non-null in every branch that uses
     * levels. spec2 draws steps up to 2, spec3 up to 3 and spec4 up to 4. spec1lego maps any
     * value, capping at 7.
     */
    public Integer leftFrontLevel, rightFrontLevel, leftRearLevel, rightRearLevel; // Steps used per block position

    /**
     * Matched with String.equals, so exact spelling and case are required: "spec1", "spec2",
     * "spec2curve", "spec3", "spec3curve", "spec4", "spec4curve", "spec1lego".
     */
    public String blockSpec; // spec1 - 4, curved variants, spec1lego
    /**
     * Each tier section tests levelTier for one exact value, not a range. A value not handled by
     * the current spec skips every tier section: 3 or 4 for spec2, 4 for spec3. The spec1 and
     * spec1lego branches do not read it.
     */
    public Integer levelTier = 0; // Highest step needed: 0=none, 1=first step, 2=2nd, 3=3rd, 4=4th
    /**
     * Only 1, 2 and 3 blank anything. Any other value, 4 included, blanks no position, so every
     * position keeps the image chosen from its spec and level. In the spec2 to spec4curve branches
     * this value only blanks views and never restores one.
     */
    public Integer blockAmount = 2;

    // Picks the drawable resources for the four block positions from the spec, level and tier values.
    public final void updateBlockImages() {
        // The spec branches are separate ifs, but String.equals lets at most one of them match. A
        // blockSpec outside the eight listed strings leaves all four images unchanged, and a null
        // blockSpec throws NullPointerException here. Within a branch, later setImageResource
        // calls overwrite earlier ones on the same view, so the order of the sections decides the
        // final picture. This branch first puts the bare block on all four views, so its result
        // does not depend on what was shown before. leftFrontLevel, the other levels and levelTier
        // are not read here.
        if (blockSpec.equals("spec1")) {// Bare rubber
            blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
            blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
            blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
            blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);


            // With one block, place4, place3 and place2 are blanked and place1 is set back to the
            // bare block last. Because place1 is written after the others, it still shows a block
            // if it holds the same code as a blanked place. For example, with place1 "LV" and
            // place2 "LV", blockLeftFront ends on ic_block_spec1_bare_left.
            if (blockAmount.equals(1)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place1.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
                }
                if (place1.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
                if (place1.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
                }
                if (place1.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
            }
            // With two blocks, place3 and place4 are blanked and place2 is left as the bare block
            // set above. place1 is set again last, so it wins over a blanked place with the same
            // code. For example, with places LV, RV, LA, RA, blockLeftBack and blockRightBack end
            // on "_none".
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place1.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
                }
                if (place1.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
                if (place1.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
                }
                if (place1.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
            }
            // With three blocks, only place4 is blanked. place1 is again set last and wins over
            // place4 if both hold the same code.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right_none);
                }
                if (place1.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec1_bare_left);
                }
                if (place1.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
                if (place1.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec1_bare_left));
                }
                if (place1.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec1_bare_right);
                }
            }
        } // End // spec1 - Bare rubber

        // Unlike spec1, this branch sets no starting image on the four views. A view is only
        // written when its level equals a value handled by the current tier, or when the
        // blockAmount section blanks it. That holds for a level above levelTier, or a levelTier
        // above 2. In either case the view keeps the drawable it had before this call. Each of the
        // four level fields must be non-null whenever levelTier is 0 to 2, because equals is
        // called on them.
        if (blockSpec.equals("spec2")) { // 2 curves // Bare rubber
            // Each position holds one level value, so at most one of these checks fires per view,
            // and the order of the checks does not change the result. Integer.equals compares
            // values, so boxed levels above the small-integer cache still match. A level of 3 or
            // more sets nothing for that view.
            if (levelTier.equals(2)) { // Tier 2 at least
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // With tier 1, a view whose level is 2 or more is not written in this section and
            // keeps its previous drawable.
            if (levelTier.equals(1)) { // Tier 1 at least
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // With tier 0, only views at level 0 are written. A view at any other level keeps its
            // previous drawable.
            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // This blockAmount section must stay after the tier sections above. Its "_none"
                // drawables overwrite any step drawable already set on the same view. For example,
                // with blockAmount 1, place2 "RV" and rightFrontLevel 2, blockRightFront ends on
                // the spec2 right "_none" drawable. Unlike spec1, place1 is not set again here. If
                // place1 holds the same code as a blanked place, that view ends blank.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // With two blocks, place3 and place4 are blanked. place2 and place1 keep what the tier
            // section chose.
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
            // With three blocks, only place4 is blanked.
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2_bare_right_none);
                }
            }
        } // End Spec2 - Bare rubber

        // Same rules as spec2, using the spec2curve drawables: tiers 0 to 2 only. A view whose
        // level is not handled by the current tier keeps its previous drawable.
        if (blockSpec.equals("spec2curve")) { // Curved metal // 2 curves
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }

            if (levelTier.equals(0)) {
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }

            // If only some curved blocks (if one of 3 or 2 and place unknown, only 1 suspension), and the rest without:
            if (blockAmount.equals(1)) {
                // Must run after the tier sections so the blanking overrides step drawables.
                // place1 is not set again, so a place1 equal to a blanked place ends blank.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec2curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec2curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec2curve_bare_right_none);
                }
            }
        } // End Spec 2 Curved // Metal

        // Same structure as spec2, with tiers 0 to 3 and "trede3" drawables added. A levelTier of
        // 4 or more, or a level above levelTier, leaves that view unchanged.
        if (blockSpec.equals("spec3")) { // spec3 - up to 3 steps
            // Each view matches at most one level value here, so the order of these checks does
            // not affect the result.
            if (levelTier.equals(3)) { // Tier 3 at least
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // Must run after the tier sections so that "_none" replaces any step drawable on
                // the blanked places. place1 is not set again here.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3_bare_right_none);
                }
            }
        } // End Spec3 - Bare rubber

        // Same rules as spec3, using the spec3curve drawables: tiers 0 to 3. Views not handled by
        // the current tier keep their previous drawable.
        if (blockSpec.equals("spec3curve")) { // Curved metal // up to 3 steps
            if (levelTier.equals(3)) { // Tier 3
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }

            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // Must run after the tier sections so the blanking wins. place1 is not set again,
                // so a place1 equal to a blanked place ends blank.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec3curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec3curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec3curve_bare_right_none);
                }
            }

        }  // End Spec3Curve - Curved metal // up to 3 steps

        // Same structure with tiers 0 to 4, the widest range among the step specs. A level above
        // levelTier leaves that view unchanged.
        if (blockSpec.equals("spec4")) { // spec4 - up to 4 curves // Bare rubber
            // Each view matches at most one level value, so the order of the checks here does not
            // change the final drawable.
            if (levelTier.equals(4)) { // Tier 4 at least
                if (leftFrontLevel.equals(4)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede4);
                }
                if (rightFrontLevel.equals(4)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede4);
                }
                if (leftRearLevel.equals(4)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede4));
                }
                if (rightRearLevel.equals(4)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede4);
                }
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            if (levelTier.equals(3)) { // Tier 3 at least
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            if (levelTier.equals(0)) { // Tier 0
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // Must run after the tier sections so "_none" replaces step drawables on the
                // blanked places. place1 is not set again here.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4_bare_right_none);
                }
            }
        } // End Spec4 - Bare rubber

        // Same rules as spec4, using the spec4curve drawables: tiers 0 to 4. Views whose level is
        // not handled by the current tier keep their previous drawable.
        if (blockSpec.equals("spec4curve")) { // spec4curve - up to 4 curves // Curved metal
            if (levelTier.equals(4)) { // Tier 4
                if (leftFrontLevel.equals(4)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede4);
                }
                if (rightFrontLevel.equals(4)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede4);
                }
                if (leftRearLevel.equals(4)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede4));
                }
                if (rightRearLevel.equals(4)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede4);
                }
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            if (levelTier.equals(3)) { // Tier 3
                if (leftFrontLevel.equals(3)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede3);
                }
                if (rightFrontLevel.equals(3)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftRearLevel.equals(3)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede3));
                }
                if (rightRearLevel.equals(3)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede3);
                }
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            if (levelTier.equals(2)) { // Tier 2
                if (leftFrontLevel.equals(2)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede2);
                }
                if (rightFrontLevel.equals(2)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftRearLevel.equals(2)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede2));
                }
                if (rightRearLevel.equals(2)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede2);
                }
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            if (levelTier.equals(1)) { // Tier 1
                if (leftFrontLevel.equals(1)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_trede1);
                }
                if (rightFrontLevel.equals(1)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftRearLevel.equals(1)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_trede1));
                }
                if (rightRearLevel.equals(1)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_trede1);
                }
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }

            if (levelTier.equals(0)) {
                if (leftFrontLevel.equals(0)) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (rightFrontLevel.equals(0)) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (leftRearLevel.equals(0)) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (rightRearLevel.equals(0)) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }

            // Rest of blocks without curves: (if one of 3 or 2 and place unknown, only 1 suspension):
            if (blockAmount.equals(1)) {
                // Must run after the tier sections so that blanking overrides any step drawable.
                // place1 is not set again here.
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place2.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place2.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place2.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place2.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            if (blockAmount.equals(2)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place3.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place3.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place3.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
            if (blockAmount.equals(3)) {
                if (place4.equals("LV")) {
                    blockLeftFront.setImageResource(R.drawable.ic_block_spec4curve_bare_left_none);
                }
                if (place4.equals("RV")) {
                    blockRightFront.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
                if (place4.equals("LA")) {
                    blockLeftBack.setImageResource((R.drawable.ic_block_spec4curve_bare_left_none));
                }
                if (place4.equals("RA")) {
                    blockRightBack.setImageResource(R.drawable.ic_block_spec4curve_bare_right_none);
                }
            }
        } // End Spec4Curve - Curved metal

        // This branch ignores levelTier, blockAmount and the place fields. Each view's drawable
        // comes only from its own level, so all four positions always show a result.
        if (blockSpec.equals("spec1lego")) { // Bare rubber

            // These four resets are always overwritten below, because each of the four threshold
            // chains ends in an unconditional else.
            blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_none);
            blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_none);

            blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_none);
            blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_none);

            // The level is widened to double. Whole numbers compare exactly, so the chain acts as
            // integer thresholds. Anything below 1, negatives included, shows "none". Levels 1 to
            // 6 show the drawable with that number, and any level of 7 or more shows "_7". For
            // example, 3 gives ic_spec1lego_left_3, 9 gives ic_spec1lego_left_7 and -1 gives
            // ic_spec1lego_left_none. A null leftFrontLevel throws NullPointerException on
            // intValue.
            double a1111 = leftFrontLevel.intValue();
            if (a1111 < 1) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_none);
            }
            else if (a1111 < 2) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_1);
            }
            else if (a1111 < 3) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_2);
            }
            else if (a1111 < 4) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_3);
            }
            else if (a1111 < 5) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_4);
            }
            else if (a1111 < 6) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_5);
            }
            else if (a1111 < 7) {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_6);
            }
            else {
                blockLeftFront.setImageResource(R.drawable.ic_spec1lego_left_7);
            }

            // Same thresholds as the left front. Below 1 shows "none", 1 to 6 show that number,
            // and 7 or more shows "_7". For example, 5 gives ic_spec1lego_right_5.
            double a2222 = rightFrontLevel.intValue();
            if (a2222 < 1) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_none);
            }
            else if (a2222 < 2) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_1);
            }
            else if (a2222 < 3) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_2);
            }
            else if (a2222 < 4) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_3);
            }
            else if (a2222 < 5) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_4);
            }
            else if (a2222 < 6) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_5);
            }
            else if (a2222 < 7) {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_6);
            }
            else {
                blockRightFront.setImageResource(R.drawable.ic_spec1lego_right_7);
            }

            // Same thresholds, for the left rear view with left drawables. For example, 0 gives
            // ic_spec1lego_left_none.
            double a3333 = leftRearLevel.intValue();
            if (a3333 < 1) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_none);
            }
            else if (a3333 < 2) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_1);
            }
            else if (a3333 < 3) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_2);
            }
            else if (a3333 < 4) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_3);
            }
            else if (a3333 < 5) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_4);
            }
            else if (a3333 < 6) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_5);
            }
            else if (a3333 < 7) {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_6);
            }
            else {
                blockLeftBack.setImageResource(R.drawable.ic_spec1lego_left_7);
            }

            // Same thresholds, for the right rear view with right drawables. For example, 12 gives
            // ic_spec1lego_right_7.
            double a4444 = rightRearLevel.intValue();
            if (a4444 < 1) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_none);
            }
            else if (a4444 < 2) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_1);
            }
            else if (a4444 < 3) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_2);
            }
            else if (a4444 < 4) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_3);
            }
            else if (a4444 < 5) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_4);
            }
            else if (a4444 < 6) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_5);
            }
            else if (a4444 < 7) {
                blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_6);
            }

            else {
                 blockRightBack.setImageResource(R.drawable.ic_spec1lego_right_7);
            }
        }


    }

    /**
     * Required by SensorEventListener. This class does nothing when a sensor's accuracy changes.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
