/*
 * Routes the result a wizard screen posts back to the host activity: it picks the next screen and
 * keeps a back-stack of visited screens in the activity's history list. The step number given at
 * construction selects one switch branch per screen. Most branches read the "result" string and,
 * on "next", record this screen in history (unless it is already the current one) before calling
 * goToStep with a fixed step name. A "prev" result removes this screen from history and goes to
 * the entry Helpers.getFromEnd returns, or to "check_finish" when history is empty. Several
 * branches also copy measurements from the bundle into activity fields.
 */
package app.wizard;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.obdevik.camperlevelerfreeedition.wizardmainActivity;

import java.util.ArrayList;

public final class WizardResultListener implements FragmentResultListener {
    /**
     * Chooses the switch branch that handles results; any value not listed falls to the default
     * branch.
     */
    public final int step;

    public final wizardmainActivity activity;

    /**
     * When this equals screen, a "next" or "adjust" result leaves history unchanged instead of
     * adding screen to it.
     */
    public final String currentScreen;

    /**
     * The name this listener adds to or removes from the activity's history.
     */
    public final String screen;

    public WizardResultListener(wizardmainActivity activity, String currentScreen, String screen, int step) {
        this.step = step;
        this.activity = activity;
        this.currentScreen = currentScreen;
        this.screen = screen;
    }

    @Override
    public final void onFragmentResult(Bundle bundle, String requestKey) {
        switch (this.step) {
            case 21:
                String result = bundle.getString("result");
                if (result.equals("next")) {
                    // The screen is added only when it differs from currentScreen, so re-sending
                    // from the screen already shown leaves history unchanged.
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 21's "next" leads to surface selection.
                    this.activity.goToStep("check_wizard_selectsurface");
                }

                if (result.equals("prev")) {
                    // ArrayList.remove(Object) drops only the first matching entry. With history
                    // [a, b, a], removing a gives [b, a], so a copy of the screen can remain.
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        // getFromEnd is called with offset 1 on the history left after the
                        // removal.
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        // An empty history falls back to check_finish. For example, [x] becomes []
                        // after removing x.
                        this.activity.goToStep("check_finish");
                    }
                }

                // "adjust" records the screen just like "next", but leads to
                // wizard_adjustmeasures.
                if (result.equals("adjust")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    this.activity.goToStep("wizard_adjustmeasures");
                }
                return;
            case 20:
                result = bundle.getString("result");
                // blockType is overwritten for every result, including "prev", before the outcome
                // is checked. A missing key stores null.
                this.activity.blockType = bundle.getString("blocktype");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 20's "next" goes on to block selection.
                    this.activity.goToStep("wizard_selectblock");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            // As in most steps, the screen is removed before the history size is checked.
            case 19:
                // Step 19 has the same next and prev handling as the other branches; only the
                // target step differs.
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    this.activity.goToStep("check_wizard_selectblocktype");
                }

                if (result.equals("prev")) {
                    // The local variable refers to the same list as activity.history, so removing
                    // through it changes the activity's list. The size check of at least 1 matches
                    // the "> 0" checks elsewhere.
                    ArrayList history = this.activity.history;
                    history.remove(this.screen);
                    if (history != null && history.size() >= 1) {
                        history = this.activity.history;
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 18:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 18's "next" goes on to the width check.
                    this.activity.goToStep("check_wizard_setwidth");
                }

                if (result.equals("prev")) {
                    ArrayList history = this.activity.history;
                    history.remove(this.screen);
                    if (history != null && history.size() >= 1) {
                        history = this.activity.history;
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 17:
                // This screen reports "done" rather than "next" and has no back path. Any other
                // result keeps the wizard where it is.
                if (bundle.getString("result").equals("done")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 17 and step 16 both continue to the length check.
                    this.activity.goToStep("check_wizard_setlength");
                }
                return;
            case 16:
                // Only "next" is handled here; "prev" and every other result are ignored.
                if (bundle.getString("result").equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    this.activity.goToStep("check_wizard_setlength");
                }
                return;
            case 15:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }

                    // Step 15's "next" records the screen and then ends at check_finish.
                    this.activity.goToStep("check_finish");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 14:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 14 continues to the second level-result screen.
                    this.activity.goToStep("check_wizard_level_result2");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 13:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 13 continues to the move-forward step.
                    this.activity.goToStep("check_wizard_moveforward");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 12:
                result = bundle.getString("result");
                // As in step 20, blockType is replaced whatever the result.
                this.activity.blockType = bundle.getString("blocktype");
                // A tread count is taken from the bundle only while the activity field is still 0,
                // so the first nonzero value stays across screens. With treadLeftFront already 3
                // and "tredeLV" 5, it stays 3. A missing key gives 0 from getInt and leaves the
                // field open for a later screen.
                if (this.activity.treadLeftFront == 0) {
                    this.activity.treadLeftFront = bundle.getInt("tredeLV");
                }

                if (this.activity.treadLeftRear == 0) {
                    this.activity.treadLeftRear = bundle.getInt("tredeLA");
                }

                if (this.activity.treadRightFront == 0) {
                    this.activity.treadRightFront = bundle.getInt("tredeRV");
                }

                if (this.activity.treadRightRear == 0) {
                    this.activity.treadRightRear = bundle.getInt("tredeRA");
                }

                // Unlike the tread counts, these fields are replaced on every result, including
                // "prev" and "skip". Missing strings become null and a missing "dblmaxheight"
                // becomes 0.0.
                this.activity.highestTread = bundle.getInt("hoogstetrede");
                this.activity.leftFrontX = bundle.getString("LV_x");
                this.activity.leftRearX = bundle.getString("LA_x");
                this.activity.rightFrontX = bundle.getString("RV_x");
                this.activity.rightRearX = bundle.getString("RA_x");
                this.activity.place1 = bundle.getString("plek1");
                this.activity.place2 = bundle.getString("plek2");
                this.activity.place3 = bundle.getString("plek3");
                this.activity.place4 = bundle.getString("plek4");
                this.activity.maxHeight = bundle.getDouble("dblmaxheight");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 12's "next" and "skip" both lead to the move-forward step; only "next"
                    // records the screen.
                    this.activity.goToStep("check_wizard_moveforward");
                }

                // "skip" moves ahead without adding this screen to history, so it is not among the
                // entries a later "prev" can go back to.
                if (result.equals("skip")) {
                    this.activity.goToStep("check_wizard_moveforward");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 11:
                result = bundle.getString("result");
                this.activity.blockType = bundle.getString("blocktype");
                // Step 11 copies the same fields with the same first-nonzero rule for tread counts
                // as step 12.
                if (this.activity.treadLeftFront == 0) {
                    this.activity.treadLeftFront = bundle.getInt("tredeLV");
                }

                if (this.activity.treadLeftRear == 0) {
                    this.activity.treadLeftRear = bundle.getInt("tredeLA");
                }

                if (this.activity.treadRightFront == 0) {
                    this.activity.treadRightFront = bundle.getInt("tredeRV");
                }

                if (this.activity.treadRightRear == 0) {
                    this.activity.treadRightRear = bundle.getInt("tredeRA");
                }

                this.activity.highestTread = bundle.getInt("hoogstetrede");
                this.activity.leftFrontX = bundle.getString("LV_x");
                this.activity.leftRearX = bundle.getString("LA_x");
                this.activity.rightFrontX = bundle.getString("RV_x");
                this.activity.rightRearX = bundle.getString("RA_x");
                this.activity.place1 = bundle.getString("plek1");
                this.activity.place2 = bundle.getString("plek2");
                this.activity.place3 = bundle.getString("plek3");
                this.activity.place4 = bundle.getString("plek4");
                this.activity.maxHeight = bundle.getDouble("dblmaxheight");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 11 differs from step 12 only in where "next" leads; "skip" still goes
                    // to check_wizard_moveforward.
                    this.activity.goToStep("check_wizard_blocksupport_wheel3");
                }

                if (result.equals("skip")) {
                    this.activity.goToStep("check_wizard_moveforward");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 10:
                result = bundle.getString("result");
                this.activity.blockType = bundle.getString("blocktype");
                // Step 10 repeats the same field copying as steps 11 and 12.
                if (this.activity.treadLeftFront == 0) {
                    this.activity.treadLeftFront = bundle.getInt("tredeLV");
                }

                if (this.activity.treadLeftRear == 0) {
                    this.activity.treadLeftRear = bundle.getInt("tredeLA");
                }

                if (this.activity.treadRightFront == 0) {
                    this.activity.treadRightFront = bundle.getInt("tredeRV");
                }

                if (this.activity.treadRightRear == 0) {
                    this.activity.treadRightRear = bundle.getInt("tredeRA");
                }

                this.activity.highestTread = bundle.getInt("hoogstetrede");
                this.activity.leftFrontX = bundle.getString("LV_x");
                this.activity.leftRearX = bundle.getString("LA_x");
                this.activity.rightFrontX = bundle.getString("RV_x");
                this.activity.rightRearX = bundle.getString("RA_x");
                this.activity.place1 = bundle.getString("plek1");
                this.activity.place2 = bundle.getString("plek2");
                this.activity.place3 = bundle.getString("plek3");
                this.activity.place4 = bundle.getString("plek4");
                this.activity.maxHeight = bundle.getDouble("dblmaxheight");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 10's "next" leads to the second wheel's block support. Together with
                    // steps 11 and 12 this walks the wheels in turn, and "skip" always leaves for
                    // the move-forward step.
                    this.activity.goToStep("check_wizard_blocksupport_wheel2");
                }

                if (result.equals("skip")) {
                    this.activity.goToStep("check_wizard_moveforward");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 9:
                result = bundle.getString("result");
                // This condition holds for anything other than "next". So "next" takes the else
                // branch to check_wizard_done, and among the other results only "prev" acts.
                if (!result.equals("next") || !result.equals("next")) {
                    if (result.equals("prev")) {
                        this.activity.history.remove(this.screen);
                        if (this.activity.history.size() > 0) {
                            this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                        } else {
                            this.activity.goToStep("check_finish");
                        }
                    }
                } else {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    this.activity.goToStep("check_wizard_done");
                }
                return;
            case 8:
                result = bundle.getString("result");
                String allgreen = bundle.getString("allgreen");
                // The four wheel values are copied for every result; missing keys read as 0.0.
                this.activity.leftFrontWheel = bundle.getDouble("dbllinksvoor");
                this.activity.leftRearWheel = bundle.getDouble("dbllinksachter");
                this.activity.rightFrontWheel = bundle.getDouble("dblrechtsvoor");
                this.activity.rightRearWheel = bundle.getDouble("dblrechtsachter");
                // "allgreen" must be present because equals is called on it. Only the exact text
                // "yes" sets noBlocksNeeded; anything else clears it.
                if (allgreen.equals("yes")) {
                    this.activity.noBlocksNeeded = true;
                } else {
                    this.activity.noBlocksNeeded = false;
                }

                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 8's "next" starts the per-wheel block support at the first wheel.
                    this.activity.goToStep("check_wizard_blocksupport_wheel1");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 7:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    this.activity.goToStep("check_wizard_putonsurface");
                }

                // "stop" removes this screen from history and goes straight to check_finish,
                // without looking at the remaining entries.
                if (result.equals("stop")) {
                    this.activity.history.remove(this.screen);
                    this.activity.goToStep("check_finish");
                }
                return;
            case 6:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 6's "next" records the screen and finishes.
                    this.activity.goToStep("check_finish");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }

                // "adjust" goes back to surface selection without recording this screen in
                // history.
                if (result.equals("adjust")) {
                    this.activity.goToStep("check_wizard_selectsurface");
                }
                return;
            case 5:
                result = bundle.getString("result");
                // "next" never records this screen here. The activity's wizardIncomplete flag
                // decides between continuing to level and the calibration-done screen.
                if (result.equals("next")) {
                    if (this.activity.wizardIncomplete) {
                        // Marks the activity as gauged before moving on to the levelling step.
                        this.activity.gauged = true;
                        this.activity.goToStep("check_wizard_levelnow");
                    } else {
                        this.activity.goToStep("check_wizard_done_calibrating");
                    }
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 4:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 4's "next" leads to calibration.
                    this.activity.goToStep("check_wizard_calibrate");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 3:
                result = bundle.getString("result");
                // gauged is replaced from the bundle for every result. A missing key gives false,
                // which sends a "next" to calibration.
                this.activity.gauged = bundle.getBoolean("gauged");
                if (result.equals("next")) {
                    // This "next" does not add the screen to history, unlike most branches.
                    if (this.activity.gauged) {
                        this.activity.goToStep("check_wizard_level_result1");
                    } else {
                        this.activity.goToStep("check_wizard_calibrate");
                    }
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 2:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // The screen is added to history before "anygauged" is checked. With
                    // "anygauged" false or missing, history grows but no step change follows.
                    if (bundle.getBoolean("anygauged")) {
                        // Both branches go to check_wizard_putonsurface; only the gauged value
                        // they store differs.
                        if (bundle.getBoolean("gauged")) {
                            this.activity.gauged = true;
                            this.activity.goToStep("check_wizard_putonsurface");
                        } else {
                            this.activity.gauged = false;
                            this.activity.goToStep("check_wizard_putonsurface");
                        }
                    }
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 1:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    // Step 1's "next" moves on without recording this screen in history.
                    this.activity.goToStep("check_wizard_confirmblockamount");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            case 0:
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    // Step 0's "next" records the screen and opens surface selection.
                    this.activity.goToStep("check_wizard_selectsurface");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }
                return;
            default:
                // The default branch handles every step number not listed above and accepts two
                // extra outcomes besides next and prev.
                result = bundle.getString("result");
                if (result.equals("next")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    this.activity.goToStep("check_wizard_confirmblockamount");
                }

                if (result.equals("prev")) {
                    this.activity.history.remove(this.screen);
                    if (this.activity.history.size() > 0) {
                        this.activity.goToStep((String) Helpers.getFromEnd(this.activity.history, 1));
                    } else {
                        this.activity.goToStep("check_finish");
                    }
                }

                // "selectother" returns to wizard_selectblocktype without touching history.
                if (result.equals("selectother")) {
                    this.activity.goToStep("wizard_selectblocktype");
                }

                // "adjustmeasures" records the screen like "next" and then opens
                // wizard_adjustmeasures.
                if (result.equals("adjustmeasures")) {
                    if (!this.currentScreen.equals(this.screen)) {
                        this.activity.history.add(this.screen);
                    }
                    this.activity.goToStep("wizard_adjustmeasures");
                }
        }
    }
}
