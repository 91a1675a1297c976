package app.wizard;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.R;

import java.util.ArrayList;

// Sensor handling of the level screen. It reads tilt values, smooths them over recent samples,
// adjusts them for the display rotation, and updates the arrows and camper images to match the readings.
public class LevelFragment extends androidx.fragment.app.p_2 implements SensorEventListener {
    public TextView gradeYText;
    /**
     * These are the colour thresholds for the corners. They are compared against unscaled heights:
     * suffix 1 decides sLF, 2 decides sRF, 3 decides sRR and 4 decides sLR. Each red value has to
     * lie below its orange value for all three colours to be reachable.
     */
    public Integer rotationRed2;
    public Integer rotationOrange2;
    public Integer rotationRed3;
    public Integer rotationOrange3;
    public Integer rotationRed1;
    public Integer rotationOrange1;
    public Integer rotationRed4;
    public Integer rotationOrange4;
    /**
     * rate is the number of readings averaged and the length of the slot cycle in anglesX and
     * anglesY. It must be at least 1.
     */
    public Integer rate;
    public Integer length;
    public Integer width;
    /**
     * index is the 1-based position of the last slot written. It stays in 1..rate once the first
     * event has run.
     */
    public Integer index;
    /**
     * angleX and angleY are running sums used only while averaging, and they are reset to 0 after
     * each event.
     */
    public float angleX;
    public float angleY;
    public String sRF;
    public String sLF;
    public String sRR;
    public String sLR;
    /**
     * lastx and lasty hold the calibrated reading, then the mean, then the rotated mean, all
     * within one event.
     */
    public Float lastx;
    public Float lasty;
    public float rawY;
    public Display display;
    public Double values1Double;
    public Double values0Double;
    /**
     * multiplier scales the heights for display only. The colour thresholds compare the unscaled
     * heights.
     */
    public float multiplier;
    public Double values3Double;
    public String mmdms;
    public Double values2Double;
    public SharedPreferences shareprefs;
    public SharedPreferences.Editor editor;
    public SensorManager SM;
    public ImageView FrontLeft;
    public ImageView RearLeft;
    public ImageView FrontRight;
    public ImageView RearRight;
    public ImageView Camper360;
    public ImageView CamperRear;
    public ImageView CamperSide;
    public String textRF;
    public String textLF;
    public String textRR;
    public String textLR;
    public TextView mLF;
    public TextView mRF;
    public TextView mLR;
    public TextView mRR;
    public TextView gradeXText;
    public final Boolean done = Boolean.FALSE;
    /**
     * anglesX and anglesY hold the last rate calibrated readings, and index - 1 selects the slot
     * written next. Both must hold at least rate entries before the first event.
     */
    public final ArrayList<Float> anglesX = new ArrayList<>();
    public final ArrayList<Float> anglesY = new ArrayList<>();
    /**
     * rota is the calibration key suffix for the display rotation: "", "90", "180" or "270". It is
     * set during one event and used on the next.
     */
    public String rota = "";
    /**
     * values1 holds the numbers shown in mRF, values0 those in mLF, values3 those in mRR and
     * values2 those in mLR, one entry per event.
     */
    public final ArrayList<Double> values1 = new ArrayList<>();
    public final ArrayList<Double> values0 = new ArrayList<>();
    public final ArrayList<Double> values3 = new ArrayList<>();
    public final ArrayList<Double> values2 = new ArrayList<>();

    /**
     * Runs once per sensor event, and only accelerometer events are handled. The steps run in
     * order: subtract the calibration offsets, average over the last rate readings, map the axes
     * to the display rotation, derive the corner heights, set the arrows and letters, pick the
     * camper images from the four letters, and record the shown numbers. shareprefs, display and
     * every view field must be set before the listener is registered, because each one is
     * dereferenced here without a check.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float rawX = event.values[0];
            rawY = event.values[1];
            final float rawZ = event.values[2];
            // rota is only updated by the rotation switch further down, so here it still holds the
            // suffix from the previous event. An offset stored for a new rotation is first applied
            // on the event after the rotation changes, and the first event uses rota's initial
            // value. A missing key yields an offset of 0, so the raw reading passes through
            // unchanged. The key is built from the current "location" preference, defaulting to
            // "Table", so every location and rotation pair has its own x and y offsets.
            lastx = rawX - shareprefs.getFloat("prefx_" + shareprefs.getString("location", "Table") + rota, 0.0F);
            lasty = rawY - shareprefs.getFloat("prefy_" + shareprefs.getString("location", "Table") + rota, 0.0F);
            shareprefs.getFloat("prefz_" + shareprefs.getString("location", "Table") + rota, 0.0F);

            //averagekeeping
            if (index >= rate) {
                index = 0;
            }
            index++;
            // set() only replaces existing entries. anglesX and anglesY must already hold at least
            // rate entries, or set() throws IndexOutOfBoundsException for a slot past the end.
            anglesX.set(index - 1, lastx);
            anglesY.set(index - 1, lasty);

            //average
            for (int i = 0; i < rate; i++) {
                if (anglesX.get(i) == null) {
                    anglesX.add(i, lastx);
                    anglesY.add(i, lasty);
                }

                angleX += anglesX.get(i);
                angleY += anglesY.get(i);
            }
            // This is the mean of all rate slots, so a new reading moves the shown value by only
            // 1/rate of its change. With rate = 4 and slots 0.2, 0.4, 0.2 and 0.2, lastx becomes
            // 0.25. rate must be at least 1. With 0 the loop is skipped and the float division 0/0
            // gives NaN, which then matches no quadrant branch.
            lastx = angleX / rate;
            lasty = angleY / rate;

            // angleX and angleY are fields, not locals. Without this reset each event's sum would
            // carry into the next, and the mean would grow without bound.
            angleX = 0;
            angleY = 0;

            // Copy both values first, because the rotation cases overwrite lastx and then still
            // need its old value to compute lasty.
            float rollx = lastx;
            float rolly = lasty;

            // Rotation 1 maps (x, y) to (-y, x), 2 to (-x, -y) and 3 to (y, -x). Rotation 0 leaves
            // the pair as it is. The same branch sets rota to "", "90", "180" or "270", which
            // picks the calibration keys on the next event. Any other value leaves both the pair
            // and rota unchanged.
            int rotation = display.getRotation();
            switch (rotation) {
                case 0:
                    rota = "";
                    break;
                case 1:
                    rota = "90";
                    lastx = rolly * -1.0F;
                    lasty = rollx;
                    break;
                case 2:
                    rota = "180";

                    lastx = rollx * -1.0F;
                    lasty = rolly * -1.0F;
                    break;
                case 3:
                    rota = "270";
                    lastx = rolly;
                    lasty = rollx * -1.0F;
                    break;
            }

            // This is the signed tilt rounded to one decimal. lastx is scaled by 9, and tempx
            // below treats the same product as degrees. For example, lastx = -0.123 gives -1.107,
            // which becomes -11.07 after the factor of 10, Math.round makes it -11, and the result
            // is -1.1. These signed values choose the camper tilt images, and the labels show only
            // their magnitude.
            double mTab = Math.round(lastx * 9.0F * 10.0) / 10.0;
            double gTab = Math.round(lasty * 9.0F * 10.0) / 10.0;

            // The heights are computed from magnitudes, so with positive length and width, zx and
            // zy are never positive. Direction comes from the signs of lastx and lasty in the
            // quadrant branches, not from the sign of these values.
            double tempy = Math.abs(lasty) * 9.0F;
            double tempx = Math.abs(lastx) * 9.0F;

            // height differences over the camper's length and width
            double zy;
            double zx;
            // When prefshowmm is 1, the heights keep full precision. For example, tempy = 2.25 and
            // length = 4000 give sin(2.25°) × 4000 ≈ 157.04, so zy ≈ -157.04. length and width are
            // Integer fields and unbox here.
            if (shareprefs.getInt("prefshowmm", 0) == 1) {
                zy = Math.sin(Math.toRadians(tempy)) * length * -1.0;
                zx = Math.sin(Math.toRadians(tempx)) * width * -1.0;
            } else {
                // Otherwise the angle is first rounded to 0.1, and Math.round on the product then
                // gives a whole number. For example, lastx = 0.25 gives tempy = 2.25, which rounds
                // to 2.3. With length = 4000, sin(2.3°) × 4000 ≈ 160.53, which rounds to 161, so
                // zy = -161.
                tempy = Math.round(tempy * 10.0) / 10.0;
                zy = Math.round(Math.sin(Math.toRadians(tempy)) * length * 10.0 / 10.0) * -1L;

                tempx = Math.round(tempx * 10.0) / 10.0;
                zx = Math.round(Math.sin(Math.toRadians(tempx)) * width * 10.0 / 10.0) * -1L;
            }

            // z3 is the sum of the two rises, so it is at least as negative as either one. For
            // example, zx = -20 and zy = -30 give z3 = -50. When lasty is exactly 0, zy is 0 and
            // z3 equals zx. Likewise, when lastx is 0, z3 equals zy.
            double z3 = zx + zy;
            Math.round(Math.sin(Math.toRadians(Math.round(lasty * 9.0F * 10.0) / 10.0)) * length * 10.0 / 10.0);
            Math.round(Math.sin(Math.toRadians(Math.round(lastx * 9.0F * 10.0) / 10.0)) * width * 10.0 / 10.0);

            // Only the magnitude is shown, because the arrows and camper images carry the
            // direction.
            gradeXText.setText(Math.abs(mTab) + "\u00b0");
            gradeYText.setText(Math.abs(gTab) + "\u00b0");

            // The signs of lastx and lasty pick the corner that serves as the zero reference. Both
            // negative picks mLF, lastx negative with lasty positive picks mRF, lastx positive
            // with lasty negative picks mLR, and both positive picks mRR. That corner shows 0.0
            // with a horizontal green arrow, the corner diagonal to it gets z3, and the remaining
            // two get zx or zy. Each text view drives one image: mLF drives RearLeft, mLR drives
            // RearRight, mRF drives FrontLeft and mRR drives FrontRight. The letter field always
            // follows the text view's name, so sLF goes with mLF, and so on.
            if (lastx < 0) {
                if (lasty < 0) {
                    // This always shows 0.0, whatever multiplier is. Math.round of the product
                    // with 0.0 is the long 0, even for a negative, infinite or NaN multiplier.
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    // The shown number is multiplier × height, rounded to one decimal. With
                    // multiplier = 0.1 and zx = -37, mLR shows -3.7. The colour test below still
                    // uses -37.
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mLR);
                    // Red is tested before orange. A value is red when it is below rotationRed4,
                    // orange when it is below rotationOrange4 but not rotationRed4, and green
                    // otherwise. If a red threshold is set above its orange one, orange can never
                    // be reached. The test uses the unscaled height, not the multiplied and
                    // rounded number shown in mLR. With rotationRed4 = -40 and rotationOrange4 =
                    // -20, a zx of -50 is red, -30 is orange and -10 is green. The Integer
                    // thresholds unbox here, so they must be set before the first event.
                    if (zx < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (zx < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }

                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mRF);
                    if (zy < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (zy < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }

                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRR);
                    if (z3 < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (z3 < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty == 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLR);
                    if (z3 < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (z3 < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }

                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRR);
                    if (z3 < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (z3 < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty > 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mLF);
                    if (zy < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (zy < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }

                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLR);
                    if (z3 < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (z3 < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mRR);
                    if (zx < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (zx < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                }
            }

            // This block and the lastx < 0 and lastx > 0 blocks are separate ifs, but their
            // conditions exclude each other, so only one runs per event. The test is exact: only
            // an averaged, rotated value of exactly 0.0f or -0.0f lands here, and any tiny nonzero
            // value takes the < or > branch. If lastx or lasty is NaN, none of the branches runs,
            // and the arrows, texts and letters keep what the previous event set.
            if (lastx == 0) {
                if (lasty < 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";

                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRF);
                    if (z3 < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (z3 < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRR);
                    if (z3 < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (z3 < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty == 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLF);
                    RearLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLF = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                } else if (lasty > 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLF);
                    if (z3 < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (z3 < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLR);
                    if (z3 < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (z3 < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRF);
                    FrontLeft.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRF = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                }
            }

            if (lastx > 0) {
                if (lasty < 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mLF);
                    if (zx < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (zx < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRF);
                    if (z3 < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (z3 < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mRR);
                    if (zy < rotationRed3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sRR = "R";
                    } else if (zy < rotationOrange3) {
                        FrontRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRR = "O";
                    } else {
                        FrontRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sRR = "G";
                    }
                } else if (lasty == 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLF);
                    if (z3 < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (z3 < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mLR);
                    RearRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sLR = "G";
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mRF);
                    if (z3 < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (z3 < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                } else if (lasty > 0) {
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * z3 * 10.0) / 10.0), mmdms, mLF);
                    if (z3 < rotationRed1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sLF = "R";
                    } else if (z3 < rotationOrange1) {
                        RearLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLF = "O";
                    } else {
                        RearLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sLF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zy * 10.0) / 10.0), mmdms, mLR);
                    if (zy < rotationRed4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_red_up);
                        sLR = "R";
                    } else if (zy < rotationOrange4) {
                        RearRight.setImageResource(R.drawable.ic_arrow_orange_up);
                        sLR = "O";
                    } else {
                        RearRight.setImageResource(R.drawable.ic_arrow_green_up);
                        sLR = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * zx * 10.0) / 10.0), mmdms, mRF);
                    if (zx < rotationRed2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_red_up);
                        sRF = "R";
                    } else if (zx < rotationOrange2) {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_orange_up);
                        sRF = "O";
                    } else {
                        FrontLeft.setImageResource(R.drawable.ic_arrow_green_up);
                        sRF = "G";
                    }
                    Helpers.appendAndSetText(new StringBuilder().append(Math.round(multiplier * 0.0 * 10.0) / 10.0), mmdms, mRR);
                    FrontRight.setImageResource(R.drawable.ic_arrow_green_hor);
                    sRR = "G";
                }
            }

            // The four-letter patterns read in the order sRF, sLF, sRR, sLR, matching how the
            // builder and the last argument are passed. Keep that order when adding or editing a
            // pattern. There is one independent block for each of the 81 combinations of G, O and
            // R. Because every pattern differs, at most one block runs per event. A duplicated
            // pattern would let the later block overwrite the images set by the earlier one. Every
            // quadrant branch above sets all four letters, so after the first event where lastx
            // and lasty are both numbers, each letter holds G, O or R.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);

                // mTab comes from a Math.round result divided by 10, so it is never NaN and
                // exactly one of these three tests holds. Negative picks the _5_ image, zero the
                // _hor_ image and positive the _355_ image. For example, lastx = 0.005 gives
                // 0.045, which rounds to 0.0 and shows the _hor_ image.
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            // Where sRF equals sLF and sRR equals sLR, the side image follows the sign of gTab
            // instead of a fixed tilt. Where sRF equals sRR and sLF equals sLR, the rear image
            // follows the sign of mTab instead. All green is the only pattern that does both.
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GGRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_green_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GOOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GORG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GORO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GORR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_orange_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GROG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GROO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GROR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "GRRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_green_lr_red_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }


            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OGRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_green_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OOOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OORG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OORO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OORR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_orange_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OROG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OROO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "OROR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ORRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_orange_lr_red_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }


            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
                if (mTab < 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_5_green_rear);
                } else if (mTab == 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_hor_green_rear);
                } else if (mTab > 0) {
                    CamperRear.setImageResource(R.drawable.ic_camper_355_green_rear);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_5_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RGRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_green_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROOG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROOO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "ROOR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RORG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_355_orange_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RORO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RORR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_orange_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_10_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRGG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRGO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_355_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRGR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_green_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RROG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_5_orange_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RROO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                if (gTab < 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_5_green_r);
                } else if (gTab == 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_hor_green_r);
                } else if (gTab > 0) {
                    CamperSide.setImageResource(R.drawable.ic_camper_355_green_r);
                }
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RROR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_orange_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_350_red_r);
            }

            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRRG")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_green);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRRO")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_orange);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }
            if (Helpers.appendAndEquals(new StringBuilder().append(sRF).append(sLF).append(sRR), sLR, "RRRR")) {
                Camper360.setImageResource(R.drawable.ic_camper_top_lf_red_lr_red_rf_red_rr_red);
                CamperRear.setImageResource(R.drawable.ic_camper_350_red_rear);
                CamperSide.setImageResource(R.drawable.ic_camper_10_red_r);
            }

            // The values stored below are read back from the text views, so they are the
            // multiplied and rounded numbers the user sees, not the raw heights.
            textRF = mRF.getText().toString();
            textLF = mLF.getText().toString();
            textRR = mRR.getText().toString();
            textLR = mLR.getText().toString();

            // the shown values end with " " plus the unit; keep only the number
            values1Double = Double.parseDouble(textRF.substring(0, textRF.indexOf(" ")));
            values0Double = Double.parseDouble(textLF.substring(0, textLF.indexOf(" ")));
            values2Double = Double.parseDouble(textLR.substring(0, textLR.indexOf(" ")));
            values3Double = Double.parseDouble(textRR.substring(0, textRR.indexOf(" ")));

            // Each list gains one entry per accelerometer event, and nothing in this method
            // removes entries.
            values1.add(values1Double);
            values3.add(values3Double);
            values0.add(values0Double);
            values2.add(values2Double);

            if (done) {
                SM.unregisterListener(this);

                if ((Double) Helpers.getFromEnd(values1, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values0, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values3, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values2, 1) > Math.round(multiplier * -4.0F * 10.0) / 10.0) {
                    editor.commit();
                }
                if ((Double) Helpers.getFromEnd(values1, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values0, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values3, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0
                        && (Double) Helpers.getFromEnd(values2, 1) >= Math.round(multiplier * -1.0F * 10.0) / 10.0) {
                    editor.commit();
                }
                throw null;
            }
        }
    }
}
