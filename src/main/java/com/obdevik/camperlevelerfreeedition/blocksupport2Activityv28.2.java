package com.obdevik.camperlevelerfreeedition;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import e.m_2;
import app.wizard.Helpers;

import calc.StringUtils;

/**
 * Screen that draws the four corners (leftFront, rightFront, la, ra) for one stored spec. Fields
 * hValue1..4 feed those corners in that order. The side codes "LV", "RV", "LA" and "RA" in
 * lowestSide, middleSide and tertiarySide name the same four corners.
 */
public class blocksupport2Activityv28 extends m_2 {

    public Double hValue1;
    public Double hValue3;
    public Double hValue2;
    public Double hValue4;
    public Double maxValue;
    public ImageView leftFrontImage;
    public ImageView rightFrontImage;
    public ImageView laImage;
    public ImageView raImage;
    public TextView leftFrontValueLabel;
    public TextView rightFrontValueLabel;
    public TextView laText;
    public TextView raText;
    public TextView leftFrontHeightLabel;
    public TextView resultView2;
    public TextView laLabel;
    public TextView raLabel;
    public TextView maxContainer;
    public TextView maxHeightText;
    public TextView errorText;
    public ImageView editIcon;
    public Integer defaultTextColor;
    public String unitLabel;
    public ImageView leftFrontHighlight;
    public ImageView rightFrontHighlight;
    public ImageView laWarnIcon;
    public ImageView raWarnIcon;
    public int blockAmount;
    public String tertiarySide;
    public String middleSide;
    public String lowestSide;
    public double lvOffset;
    public double previousRightFront;
    public double previousLeftRear;
    public double previousRightRear;

    /**
     * Redraws all four corners for one spec. The text before the first "_" picks the branch, so
     * "spec2curve_x" selects "spec2curve" and not "spec2". A spec with no "_" makes substring(0,
     * -1) throw StringIndexOutOfBoundsException. An unknown prefix only resets colours and icons.
     * hValue1..4 and defaultTextColor must be non-null, because they are unboxed. lowestSide,
     * middleSide and tertiarySide must be non-null whenever blockAmount is 1, 2 or 3.
     */
    public final void applySpec(String spec) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // indexOf finds the first "_", so anything after it, including further underscores, never
        // reaches specType.
        int stringIndex = spec.indexOf("_");
        String specType = spec.substring(0, stringIndex);

        // These resets must run before the branches. The branches only ever switch labels and
        // icons to red, so without the resets a warning from an earlier call would stay on screen.
        // maxContainer and maxHeightText are only ever made visible here, never hidden.
        errorText.setTextColor(defaultTextColor.intValue());
        leftFrontHeightLabel.setTextColor(defaultTextColor.intValue());
        resultView2.setTextColor(defaultTextColor.intValue());
        laLabel.setTextColor(defaultTextColor.intValue());
        raLabel.setTextColor(defaultTextColor.intValue());
        leftFrontHighlight.setImageResource(R.drawable.ic_h_left_v28);
        rightFrontHighlight.setImageResource(R.drawable.ic_h_right_v28);
        laWarnIcon.setImageResource(R.drawable.ic_h_left_v28);
        raWarnIcon.setImageResource(R.drawable.ic_h_right_v28);

        // The edit icon turns red whenever isIncomplete reports the spec, whatever branch follows.
        if (isIncomplete(spec)) {
            editIcon.setImageResource(R.drawable.ic_edit_red_v28);
        } else {
            editIcon.setImageResource(R.drawable.ic_edit_v24);
        }

        if (specType.equals("spec1")) {
            // Each value is read with 0.0F as the default argument. The check below flags any
            // value that reads as zero.
            Float fA1 = Helpers.getFloatPrefKeyed("flt_a1_", spec, prefs, 0.0F);
            Float fB1 = Helpers.getFloatPrefKeyed("flt_b1_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            // A zero value only turns errorText red. The calculation still runs with it.
            if ((fA1 == 0f) || (fB1 == 0f) || (fC1 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // Angle between a1 and c1 from the law of cosines
            double a1 = Double.parseDouble("" + fA1);
            // Going through the Float's decimal string keeps the value as typed: 0.1f becomes 0.1
            // rather than 0.10000000149. A plain widening cast would give the longer value.
            double c1 = Double.parseDouble("" + fC1);
            double b1 = Double.parseDouble("" + fB1);
            // Gives the angle between sides a1 and c1, opposite b1. With a1=3, b1=4, c1=5:
            // (25+9-16)/(5*6) = 0.6, and acos(0.6) = 53.13 degrees. If the three lengths cannot
            // form a triangle, the acos argument leaves [-1, 1] and angle is NaN. A zero a1 or c1
            // divides by zero.
            double angle = Math.toDegrees(Math.acos((c1 * c1 + a1 * a1 - b1 * b1) / (c1 * (a1 * 2.0))));

            // Despite its name, trueAngle holds a sine, not an angle. For 53.13 degrees it is 0.8.
            double trueAngle = Math.sin(Math.toRadians(angle));

            // maxValue is the height that side a1 reaches above c1. In the 3-4-5 example it is 3 *
            // 0.8 = 2.4. If angle is NaN, maxValue is NaN, and none of the four comparisons below
            // is true, so no corner is flagged.
            maxValue = a1 * trueAngle;

            // Each corner above the limit writes the same "max. h" text, so it does not matter
            // which corners exceed it or how many do.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                // The value shown is whatever scaleRound returns for factor 10.0, divided back by
                // 10.0.
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }

            // These large images are defaults. The highest-corner checks, zero checks and
            // block-count overrides below may replace each one.
            leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);

            // Each offset is h / tan(angle), the run along c1 that gives height h. With angle
            // 53.13 degrees (tan = 4/3), h = 2 gives 1.5 and h = 1 gives 0.75. A zero h gives a
            // zero offset.
            lvOffset = hValue1 / Math.tan(Math.toRadians(angle));
            previousRightFront = hValue2 / Math.tan(Math.toRadians(angle));
            previousLeftRear = hValue3 / Math.tan(Math.toRadians(angle));
            previousRightRear = hValue4 / Math.tan(Math.toRadians(angle));
            // n ends as the largest of the four offsets. It is the reference that every corner's x
            // value is measured from.
            double n = lvOffset;

            // set images
            if ((lvOffset >= previousRightFront) && (lvOffset >= previousRightRear) && (lvOffset >= previousLeftRear)) {
                // Several of these four blocks can match when offsets tie. Each later block
                // overwrites the images set by an earlier one, so only the last matching corner
                // keeps the small image; n is the same either way. Example: lvOffset ==
                // previousRightFront, both largest, leaves leftFront large and rightFront small.
                n = lvOffset;
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
                laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            }
            if ((previousRightFront >= lvOffset) && (previousRightFront >= previousRightRear) && (previousRightFront >= previousLeftRear)) {
                n = previousRightFront;
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            }
            if ((previousLeftRear >= lvOffset) && (previousLeftRear >= previousRightFront) && (previousLeftRear >= previousRightRear)) {
                n = previousLeftRear;
                laImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
                raImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
            }
            if ((previousRightRear >= lvOffset) && (previousRightRear >= previousRightFront) && (previousRightRear >= previousLeftRear)) {
                n = previousRightRear;
                raImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_large_v28);
                laImage.setImageResource(R.drawable.ic_spec1_left_large_v28);
            }
            // When a corner's h is zero, the strictly smallest of the other three offsets gets the
            // extra-large image. Because the comparisons are strict, a tie for smallest changes
            // nothing. Example offsets 0, 0.75, 1.5, 1.5 make rightFront extra large.
            if (hValue1 == 0) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                if ((previousRightFront < previousRightRear) && (previousRightFront < previousLeftRear)) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
                if ((previousLeftRear < previousRightFront) && (previousLeftRear < previousRightRear)) {
                    laImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightRear < previousRightFront) && (previousRightRear < previousLeftRear)) {
                    raImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
            }
            // Same rule as above with rightFront as the zero corner, comparing the other three.
            if (hValue2 == 0) {
                if ((lvOffset < previousRightRear) && (lvOffset < previousLeftRear)) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousLeftRear < lvOffset) && (previousLeftRear < previousRightRear)) {
                    laImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightRear < lvOffset) && (previousRightRear < previousLeftRear)) {
                    raImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
            }
            if (hValue3 == 0) {
                if ((lvOffset < previousRightFront) && (lvOffset < previousRightRear)) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightFront < lvOffset) && (previousRightFront < previousRightRear)) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
                if ((previousRightRear < lvOffset) && (previousRightRear < previousRightFront)) {
                    raImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
            }
            if (hValue4 == 0) {
                if ((lvOffset < previousRightFront) && (lvOffset < previousLeftRear)) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
                if ((previousRightFront < lvOffset) && (previousRightFront < previousLeftRear)) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_extra_large_v28);
                }
                if ((previousLeftRear < lvOffset) && (previousLeftRear < previousRightFront)) {
                    laImage.setImageResource(R.drawable.ic_spec1_left_extra_large_v28);
                }
            }

            // x is n minus this corner's own offset, so the highest corner always shows 0. "%.0f"
            // rounds half up in the default locale: n = 1.5 and offset 0.75 give 0.75, shown as
            // "1".
            String tmpstring2 = formatValue(String.format("%.0f", n - lvOffset));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring2), unitLabel, leftFrontValueLabel);

            String tmpstring3 = formatValue(String.format("%.0f", n - previousRightFront));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring3), unitLabel, rightFrontValueLabel);

            String tmpstring4 = formatValue(String.format("%.0f", n - previousLeftRear));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring4), unitLabel, laText);

            String tmpstring5 = formatValue(String.format("%.0f", n - previousRightRear));
            Helpers.setTextAppended(new StringBuilder("x: ").append(tmpstring5), unitLabel, raText);

            // A zero offset means a zero h, so the corner gets the empty image. The equality block
            // below may still switch it back to small.
            if (lvOffset == 0) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
            }
            if (previousRightFront == 0) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
            }
            if (previousLeftRear == 0) {
                laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
            }
            if (previousRightRear == 0) {
                raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
            }
            // Set images when it's a single leveling block
            if ((n - lvOffset) == 0) {
                // The corner whose offset equals n shows the small image. If every h is zero, n is
                // 0 and all four corners match here. That is why the zero-h block below has to run
                // after this one.
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
            }
            if ((n - previousRightFront) == 0) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
            }
            if ((n - previousLeftRear) == 0) {
                laImage.setImageResource(R.drawable.ic_spec1_left_small_v28);
            }
            if ((n - previousRightRear) == 0) {
                raImage.setImageResource(R.drawable.ic_spec1_right_small_v28);
            }
            // Set images when h is 0.
            if (hValue1 == 0) {
                // This runs last among the image rules so that a zero-h corner always ends empty
                // with blank text. It overrides the small image the equality block gives when all
                // four heights are zero.
                leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                leftFrontValueLabel.setText("");
            }
            if (hValue2 == 0) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                rightFrontValueLabel.setText("");
            }
            if (hValue3 == 0) {
                laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                laText.setText("");
            }
            if (hValue4 == 0) {
                raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                raText.setText("");
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // With one block, lowestSide, middleSide and tertiarySide are all blanked, leaving
                // one corner. Two blocks blank two sides and three blocks blank one, so the number
                // of corners left showing equals blockAmount when the three side codes differ. Any
                // other blockAmount blanks nothing. Codes other than "LV", "RV", "LA" and "RA"
                // match no corner.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 2 blocks are selected
            if (blockAmount == 2) {
                // Two blocks: only the lowest and middle sides are blanked.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 3 blocks are selected
            if (blockAmount == 3) {
                // Three blocks: only the lowest side is blanked.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec1_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec1_right_none_v28);
                }
            }

            // ########################### spec1 end ########################

        } else if (specType.equals("spec2")) {
            // spec2 reads two heights, fH1 and fH2, and two values, fC1 and fC2. The branch uses
            // two levels, with fH2 as the overall limit.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            // Any zero input only turns errorText red. The level checks below still run with it.
            if ((fH1 == 0f) || (fH2 == 0f) || (fC1 == 0f) || (fC2 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // total stays 0.0 unless the highest-corner pass assigns it. The per-corner results
            // below subtract from it.
            Double total = 0.0;
            // Here the limit is the stored fH2 itself, not a computed height as in spec1.
            maxValue = Helpers.parseDoubleConcat(fH2, "");

            // Reset all images.
            leftFrontImage.setImageResource(R.drawable.ic_spec2_left_large_v28);
            // These large images are defaults that the checks below overwrite corner by corner.
            rightFrontImage.setImageResource(R.drawable.ic_spec2_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec2_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec2_right_large_v28);

            // A corner above the limit is flagged red and also gets the small image.
            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }

            // Calculations: steps needed for the highest corner
            int maxLevel = 0;
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                // Only a corner whose h is at least each other h enters here. Tied corners all
                // enter and all get the small image. Since their h is equal, the level and total
                // they set are the same, so their order does not matter.
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
                // Thresholds are tested from the highest level down, so the first one met wins.
                // Testing level 1 first would catch every h that also reaches level 2.
                if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    // total for the top corner depends only on its level: fC2 with fC1 at level 2,
                    // fC1 alone at level 1, 0.0 at level 0.
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
                if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
                if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
                if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Each corner's level uses the same threshold calls as the top-corner pass. Because
            // the top corner has the largest h, no corner's level exceeds maxLevel. The trede
            // blocks below rely on that.
            if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                // x is total minus the fC values up to this corner's level. A corner on the same
                // level as the top corner therefore shows what remains after subtracting; for
                // example total 25 and fC1 10 give "15" at level 1.
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                // Below the level-1 threshold the corner shows the empty image and blank text.
                // lfText is set to "" so the "0" test below cannot match it.
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            // A remainder that formats to "0" switches the corner back to the small image, the
            // same one used for the highest corner.
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }

            int rfLevel;
            String rfText;
            // Same level rules as leftFront, applied to hValue2.
            if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }

            int lrLevel;
            String lrText;
            // Same level rules, applied to hValue3 and shown in laText.
            if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec2_left_small_v28);
            }

            int rrLevel;
            String rrText;
            // Same level rules, applied to hValue4 and shown in raText.
            if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec2_right_small_v28);
            }

            // Trede images
            if (maxLevel == 2) {
                // Trede images depend on this corner's level relative to maxLevel. On the top
                // level a corner gets the small image, one level lower the large image, and at
                // level 0 the empty image. Each corner has exactly one level, so exactly one of
                // the ifs per corner applies.
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // With maxLevel 1, no corner can be at level 2, so only levels 1 and 0 are handled.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // When no slope is selected all blocks are set to none.
            if (maxLevel == 0) {
                // With maxLevel 0, every corner's level is 0, so all four end empty.
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Block-count overrides run after all level images, so a blanked side stays empty
                // whatever level it reached. The rule is the same as in spec1: corners left
                // showing equal blockAmount.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 2 blocks are selected
            if (blockAmount == 2) {
                // Two blocks: only the lowest and middle sides are blanked.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 3 blocks are selected
            if (blockAmount == 3) {
                // Three blocks: only the lowest side is blanked.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2_right_none_v28);
                }
            }

            // ########################### spec2 end ########################
        } else if (specType.equals("spec2curve")) {
            // spec2curve repeats the spec2 logic step for step. Only the drawables differ, so
            // changes to one branch usually belong in the other as well.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            if ((fH1 == 0f) || (fH2 == 0f) || (fC1 == 0f) || (fC2 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            Double total = 0.0;
            maxValue = Helpers.parseDoubleConcat(fH2, "");

            // These large images are defaults that the checks below overwrite corner by corner.
            leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec2curve_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec2curve_right_large_v28);

            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            // Same top-corner rule as spec2: tied highest corners all get the small image and set
            // the same level and total.
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
                if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
                if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    maxLevel = 2;
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    maxLevel = 1;
                    total = Helpers.parseDoubleConcat(fC1, "");
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
                if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
                if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Same per-corner levels as spec2. No corner exceeds maxLevel.
            if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }

            int rfLevel;
            String rfText;
            if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }

            int lrLevel;
            String lrText;
            if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec2curve_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec2curve_right_small_v28);
            }

            // Trede images
            if (maxLevel == 2) {
                // Same trede mapping as spec2: small on the top level, large one level below,
                // empty at level 0.
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // When no slope is selected all blocks are set to none.
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Block-count overrides come last so they win over all level images.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // Two blocks: only the lowest and middle sides are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // Three blocks: only the lowest side is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec2curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec2curve_right_none_v28);
                }
            }
            // #################################### spec2curve end ####################################
        } else if (specType.equals("spec3")) {
            // spec3 adds a third height and value. fH3 becomes the overall limit, and there are
            // three levels.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            Double total = 0.0;
            // The limit is the top height, fH3.
            maxValue = Helpers.parseDoubleConcat(fH3, "");

            leftFrontImage.setImageResource(R.drawable.ic_spec3_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec3_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec3_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec3_right_large_v28);

            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
                // Level 3 is tested first, then level 2, then level 1, so a corner gets the
                // highest level whose threshold it meets.
                if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    // At level 3, total combines fC3 with the sum fC2 + fC1. That sum is formed as
                    // a float before the call.
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
                if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
                if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
                if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Per-corner level for leftFront, highest level tested first, with the same threshold
            // calls as the top-corner pass.
            if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                // This reassigns total. rightFront, la and ra below read the reassigned value. A
                // corner at level 3 implies the top corner reached level 3, so the call is made
                // with the same arguments the top-corner pass used.
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lfLevel = 3;
                // At level 3, the x value subtracts all three fC values from total.
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }

            int rfLevel;
            String rfText;
            // Same level rules as leftFront, applied to hValue2; a level-3 match again reassigns
            // total.
            if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }

            int lrLevel;
            String lrText;
            // Same level rules, applied to hValue3 and shown in laText.
            if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec3_left_small_v28);
            }

            int rrLevel;
            String rrText;
            // Same level rules, applied to hValue4 and shown in raText.
            if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                Double rrTotal = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec3_right_small_v28);
            }

            // Trede images
            if (maxLevel == 3) {
                // With maxLevel 3: level 3 shows small, level 2 large, level 1 extra large, level
                // 0 empty. The further a corner is below the top level, the larger its image.
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_small_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // With maxLevel 2 the mapping shifts down one step: level 2 small, level 1 large,
            // level 0 empty.
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // With maxLevel 1 only levels 1 and 0 can occur.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // With maxLevel 0 all four corners end empty.
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Block-count overrides come last so they win over all level images.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // Two blocks: only the lowest and middle sides are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            // Three blocks: only the lowest side is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3_right_none_v28);
                }
            }
            /// ############## spec3 end ################
        } else if (specType.equals("spec3curve")) {
            // spec3curve repeats the spec3 logic step for step. Only the drawables differ.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            Double total = 0.0;
            maxValue = Helpers.parseDoubleConcat(fH3, "");

            // These large images are defaults that the checks below overwrite corner by corner.
            leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec3curve_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec3curve_right_large_v28);

            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }
            // Calculations
            int maxLevel = 0;
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
                // Levels are tested from the highest down, as in spec3.
                if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
                if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
                if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
                if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            // Results
            int lfLevel;
            String lfText;
            // Like spec3, a level-3 match reassigns total for the corners that follow.
            if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lfLevel = 3;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }

            int rfLevel;
            String rfText;
            if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }

            int lrLevel;
            String lrText;
            if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec3curve_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                Double rrTotal = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec3curve_right_small_v28);
            }

            // Trede images
            if (maxLevel == 3) {
                // Same trede mapping as spec3 for maxLevel 3.
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Block-count overrides come last so they win over all level images.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // Two blocks: only the lowest and middle sides are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            // Three blocks: only the lowest side is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec3curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec3curve_right_none_v28);
                }
            }
            /// ############## spec3curve end ################
        } else if (specType.equals("spec4")) {
            // spec4 has four heights and values. fH4 is the overall limit, and there are four
            // levels.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fH4 = Helpers.getFloatPrefKeyed("flt_h4_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            Float fC4 = Helpers.getFloatPrefKeyed("flt_c4_", spec, prefs, 0.0F);
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fH4 == 0f)
                    || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f) || (fC4 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            Double total = 0.0;
            // The limit is the top height, fH4.
            maxValue = Helpers.parseDoubleConcat(fH4, "");

            leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec4_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec4_right_large_v28);

            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
                // Level 4 uses fH3 and fH4, level 3 uses fH2 and fH3, level 2 uses fH1 and fH2,
                // and level 1 uses fH1 alone. They are tested in that order, highest first.
                if (hValue1 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    // At level 4, total combines fC4 with the float sum fC3 + fC2 + fC1.
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
                if (hValue2 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
                if (hValue3 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
                if (hValue4 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Per-corner level for leftFront. A level-4 match reassigns total, which the corners
            // after it read.
            if (hValue1 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lfLevel = 4;
                // At level 4, the x value subtracts all four fC values from total.
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                lfLevel = 3;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }

            int rfLevel;
            String rfText;
            if (hValue2 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rfLevel = 4;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }

            int lrLevel;
            String lrText;
            if (hValue3 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lrLevel = 4;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec4_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                Double rrTotal = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rrLevel = 4;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec4_right_small_v28);
            }

            // Trede images
            if (maxLevel == 4) {
                // With maxLevel 4: level 4 shows small, level 3 large, and levels 2 and 1 extra
                // large, each with its own trede drawable. Level 0 is empty.
                if (lfLevel == 4) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede4_v28);
                }
                if (rfLevel == 4) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede4_v28);
                }
                if (lrLevel == 4) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede4_v28);
                }
                if (rrLevel == 4) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede4_v28);
                }
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_large_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_large_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // With maxLevel 3: level 3 small, level 2 large, level 1 extra large, level 0 empty.
            if (maxLevel == 3) {
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // With maxLevel 2: level 2 small, level 1 large, level 0 empty.
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // With maxLevel 1 only levels 1 and 0 can occur.
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // With maxLevel 0 all four corners end empty.
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }

            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Block-count overrides come last so they win over all level images.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // Two blocks: only the lowest and middle sides are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            // Three blocks: only the lowest side is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4_right_none_v28);
                }
            }
            //  ##################################### SPEC4 end #####################################
        } else if (specType.equals("spec4curve")) {
            // spec4curve repeats the spec4 logic step for step. Only the drawables differ.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            Float fH2 = Helpers.getFloatPrefKeyed("flt_h2_", spec, prefs, 0.0F);
            Float fH3 = Helpers.getFloatPrefKeyed("flt_h3_", spec, prefs, 0.0F);
            Float fH4 = Helpers.getFloatPrefKeyed("flt_h4_", spec, prefs, 0.0F);
            Float fC1 = Helpers.getFloatPrefKeyed("flt_c1_", spec, prefs, 0.0F);
            Float fC2 = Helpers.getFloatPrefKeyed("flt_c2_", spec, prefs, 0.0F);
            Float fC3 = Helpers.getFloatPrefKeyed("flt_c3_", spec, prefs, 0.0F);
            Float fC4 = Helpers.getFloatPrefKeyed("flt_c4_", spec, prefs, 0.0F);
            if ((fH1 == 0f) || (fH2 == 0f) || (fH3 == 0f) || (fH4 == 0f)
                    || (fC1 == 0f) || (fC2 == 0f) || (fC3 == 0f) || (fC4 == 0f)) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            Double total = 0.0;
            maxValue = Helpers.parseDoubleConcat(fH4, "");

            // These large images are defaults that the checks below overwrite corner by corner.
            leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_v28);
            rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_v28);
            laImage.setImageResource(R.drawable.ic_spec4curve_left_large_v28);
            raImage.setImageResource(R.drawable.ic_spec4curve_right_large_v28);

            if (hValue1 > maxValue) {
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }
            if (hValue2 > maxValue) {
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }
            if (hValue3 > maxValue) {
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                laImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }
            if (hValue4 > maxValue) {
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
                raImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }

            // Calculations
            int maxLevel = 0;
            if ((hValue1 >= hValue2) && (hValue1 >= hValue3) && (hValue1 >= hValue4)) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
                // Levels are tested from the highest down, as in spec4.
                if (hValue1 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue2 >= hValue1) && (hValue2 >= hValue3) && (hValue2 >= hValue4)) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
                if (hValue2 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue3 >= hValue1) && (hValue3 >= hValue2) && (hValue3 >= hValue4)) {
                laImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
                if (hValue3 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }
            if ((hValue4 >= hValue1) && (hValue4 >= hValue2) && (hValue4 >= hValue3)) {
                raImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
                if (hValue4 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                    total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                    maxLevel = 4;
                } else if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                    total = Helpers.sumToDouble(fC3, fC2 + fC1, new StringBuilder(), "");
                    maxLevel = 3;
                } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                    total = Helpers.sumToDouble(fC2, fC1, new StringBuilder(), "");
                    maxLevel = 2;
                } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                    total = Helpers.parseDoubleConcat(fC1, "");
                    maxLevel = 1;
                } else {
                    total = 0.0;
                    maxLevel = 0;
                }
            }

            // Results
            int lfLevel;
            String lfText;
            // Like spec4, a level-4 match reassigns total for the corners that follow.
            if (hValue1 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lfLevel = 4;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                lfLevel = 3;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lfLevel = 2;
                lfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else if (hValue1 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lfLevel = 1;
                lfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lfText, leftFrontValueLabel);
            } else {
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                leftFrontValueLabel.setText("");
                lfText = "";
                lfLevel = 0;
            }
            if (lfText.equals("0")) {
                leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }

            int rfLevel;
            String rfText;
            if (hValue2 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rfLevel = 4;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                rfLevel = 3;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rfLevel = 2;
                rfText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else if (hValue2 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rfLevel = 1;
                rfText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rfText, rightFrontValueLabel);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                rightFrontValueLabel.setText("");
                rfText = "";
                rfLevel = 0;
            }
            if (rfText.equals("0")) {
                rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }

            int lrLevel;
            String lrText;
            if (hValue3 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                total = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                lrLevel = 4;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                lrLevel = 3;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                lrLevel = 2;
                lrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else if (hValue3 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                lrLevel = 1;
                lrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", lrText, laText);
            } else {
                laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                laText.setText("");
                lrText = "";
                lrLevel = 0;
            }
            if (lrText.equals("0")) {
                laImage.setImageResource(R.drawable.ic_spec4curve_left_small_v28);
            }

            int rrLevel;
            String rrText;
            if (hValue4 >= StringUtils.pairThreshold(fH3, fH4, 2.0F, fH4)) {
                Double rrTotal = Helpers.sumToDouble(fC4, fC3 + (fC2 + fC1), new StringBuilder(), "");
                rrLevel = 4;
                rrText = formatValue(String.format("%.0f", rrTotal - fC1 - fC2 - fC3 - fC4));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.pairThreshold(fH2, fH3, 2.0F, fH3)) {
                rrLevel = 3;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2 - fC3));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.pairThreshold(fH1, fH2, 2.0F, fH2)) {
                rrLevel = 2;
                rrText = formatValue(String.format("%.0f", total - fC1 - fC2));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else if (hValue4 >= StringUtils.singleThreshold(fH1, 2.0F, fH1)) {
                rrLevel = 1;
                rrText = formatValue(String.format("%.0f", total - fC1));
                Helpers.setTextConcat("x: ", rrText, raText);
            } else {
                raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                raText.setText("");
                rrText = "";
                rrLevel = 0;
            }
            if (rrText.equals("0")) {
                raImage.setImageResource(R.drawable.ic_spec4curve_right_small_v28);
            }

            // Trede images
            if (maxLevel == 4) {
                // Same trede mapping as spec4 for maxLevel 4.
                if (lfLevel == 4) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede4_v28);
                }
                if (rfLevel == 4) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede4_v28);
                }
                if (lrLevel == 4) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede4_v28);
                }
                if (rrLevel == 4) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede4_v28);
                }
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            if (maxLevel == 3) {
                if (lfLevel == 3) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede3_v28);
                }
                if (rfLevel == 3) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede3_v28);
                }
                if (lrLevel == 3) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede3_v28);
                }
                if (rrLevel == 3) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede3_v28);
                }
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_extra_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_extra_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            if (maxLevel == 2) {
                if (lfLevel == 2) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede2_v28);
                }
                if (rfLevel == 2) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede2_v28);
                }
                if (lrLevel == 2) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede2_v28);
                }
                if (rrLevel == 2) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede2_v28);
                }
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_large_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_large_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            if (maxLevel == 1) {
                if (lfLevel == 1) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede1_v28);
                }
                if (rfLevel == 1) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede1_v28);
                }
                if (lrLevel == 1) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_small_trede1_v28);
                }
                if (rrLevel == 1) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_small_trede1_v28);
                }
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            if (maxLevel == 0) {
                if (lfLevel == 0) {
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rfLevel == 0) {
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lrLevel == 0) {
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (rrLevel == 0) {
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }

            // Overwrite Images and Text when only 1 block is selected
            if (blockAmount == 1) {
                // Block-count overrides come last so they win over all level images.
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (tertiarySide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (tertiarySide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (tertiarySide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (tertiarySide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // Two blocks: only the lowest and middle sides are blanked.
            if (blockAmount == 2) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (middleSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (middleSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // Three blocks: only the lowest side is blanked.
            if (blockAmount == 3) {
                if (lowestSide.equals("LV")) {
                    leftFrontValueLabel.setText("");
                    leftFrontImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RV")) {
                    rightFrontValueLabel.setText("");
                    rightFrontImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
                if (lowestSide.equals("LA")) {
                    laText.setText("");
                    laImage.setImageResource(R.drawable.ic_spec4curve_left_none_v28);
                }
                if (lowestSide.equals("RA")) {
                    raText.setText("");
                    raImage.setImageResource(R.drawable.ic_spec4curve_right_none_v28);
                }
            }
            // #################################### Spec4curve end  #################################
        } else if (specType.equals("spec1lego")) {
            // spec1lego uses a single height fH1. Each corner shows how many whole fH1 steps fit
            // into its h. blockAmount and the side codes are not used in this branch.
            Float fH1 = Helpers.getFloatPrefKeyed("flt_h1_", spec, prefs, 0.0F);
            if (fH1 == 0f) {
                errorText.setTextColor(Color.parseColor("#FF0000"));
            }
            // maxValue is fixed at 12.0 here and only feeds the "max. h" text. Whether a corner is
            // flagged depends on its step count, not on maxValue.
            maxValue = Double.parseDouble("12");

            // All four corners start empty with blank x text, because each one below only sets an
            // image, never the text.
            leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            laImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            raImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            leftFrontValueLabel.setText("");
            rightFrontValueLabel.setText("");
            laText.setText("");
            raText.setText("");

            // Double divided by Float is double division. For example, h = 25 and fH1 = 10 give
            // 2.5, which selects image _2. If fH1 is zero, a positive h gives Infinity and a zero
            // h gives NaN. Both fail every "<" test, so they take the last branch and show the
            // warning.
            double exhValue1 = hValue1 / fH1;
            // Each branch covers one whole step from 0 to 6, so the ratio's integer part picks the
            // image.
            if (exhValue1 < 1.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            } else if (exhValue1 < 2.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_1);
            } else if (exhValue1 < 3.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_2);
            } else if (exhValue1 < 4.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_3);
            } else if (exhValue1 < 5.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_4);
            } else if (exhValue1 < 6.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_5);
            } else if (exhValue1 < 7.) {
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_6);
            } else {
                // Seven or more steps show image _7 and flag the corner red, the same way the
                // other branches flag a corner above the limit.
                leftFrontImage.setImageResource(R.drawable.ic_spec1lego_left_7);
                leftFrontHeightLabel.setTextColor(Color.parseColor("#FF0000"));
                leftFrontHighlight.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            // The suffix is added only for ratios of at least 1. A NaN ratio also passes this
            // test, and (int) of NaN gives " = 0 x".
            if (!(exhValue1 < 1.)) {
                // This appends to the label's current text. Unless the label is reset between
                // calls, each call adds another " = n x". The cast truncates, so 2.5 shows as 2.
                leftFrontHeightLabel.setText(leftFrontHeightLabel.getText() + " = " + (int) exhValue1 + " x");
            }

            // Same step rule for rightFront, which is labelled in resultView2.
            double exhValue2 = hValue2 / fH1;
            if (exhValue2 < 1.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            } else if (exhValue2 < 2.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_1);
            } else if (exhValue2 < 3.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_2);
            } else if (exhValue2 < 4.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_3);
            } else if (exhValue2 < 5.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_4);
            } else if (exhValue2 < 6.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_5);
            } else if (exhValue2 < 7.) {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_6);
            } else {
                rightFrontImage.setImageResource(R.drawable.ic_spec1lego_right_7);
                resultView2.setTextColor(Color.parseColor("#FF0000"));
                rightFrontHighlight.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            // resultView2 is the rightFront label here, so the suffix goes there.
            if (!(exhValue2 < 1.)) {
                resultView2.setText(resultView2.getText() + " = " + (int) exhValue2 + " x");
            }

            // Same step rule for la, labelled in laLabel.
            double exhValue3 = hValue3 / fH1;
            if (exhValue3 < 1.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_none);
            } else if (exhValue3 < 2.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_1);
            } else if (exhValue3 < 3.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_2);
            } else if (exhValue3 < 4.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_3);
            } else if (exhValue3 < 5.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_4);
            } else if (exhValue3 < 6.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_5);
            } else if (exhValue3 < 7.) {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_6);
            } else {
                laImage.setImageResource(R.drawable.ic_spec1lego_left_7);
                laLabel.setTextColor(Color.parseColor("#FF0000"));
                laWarnIcon.setImageResource(R.drawable.ic_h_left_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            if (!(exhValue3 < 1.)) {
                laLabel.setText(laLabel.getText() + " = " + (int) exhValue3 + " x");
            }

            // Same step rule for ra, labelled in raLabel.
            double exhValue4 = hValue4 / fH1;
            if (exhValue4 < 1.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_none);
            } else if (exhValue4 < 2.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_1);
            } else if (exhValue4 < 3.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_2);
            } else if (exhValue4 < 4.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_3);
            } else if (exhValue4 < 5.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_4);
            } else if (exhValue4 < 6.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_5);
            } else if (exhValue4 < 7.) {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_6);
            } else {
                raImage.setImageResource(R.drawable.ic_spec1lego_right_7);
                raLabel.setTextColor(Color.parseColor("#FF0000"));
                raWarnIcon.setImageResource(R.drawable.ic_h_right_red_v28);
                maxContainer.setVisibility(View.VISIBLE);
                maxHeightText.setVisibility(View.VISIBLE);
                Helpers.setTextAppended(new StringBuilder("max. h = "),
                        Helpers.appendAndTranslate(new StringBuilder(), StringUtils.scaleRound(maxValue, 10.0) / 10.0, "", this),
                        maxHeightText);
            }
            if (!(exhValue4 < 1.)) {
                raLabel.setText(raLabel.getText() + " = " + (int) exhValue4 + " x");
            }
        }
    }
}
