package app.wizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import com.obdevik.camperlevelerfreeedition.R;

import java.util.ArrayList;

/**
 * Fragment: Level Result
 */
public class LevelFragment extends p_2 implements SensorEventListener {

    public SensorManager sensorManager;

    public TextView frontText;

    public TextView labelFrontLeft;
    public TextView labelBackRight;
    public TextView labelFrontRight;

    public ImageView arrowFrontLeft;
    public ImageView arrowBackLeft;
    public ImageView arrowFrontRight;
    public ImageView arrowBackRight;

    public ImageView prevButton;
    public ImageView nextButton;

    public ImageView blockLeftFront;
    public ImageView blockRightFront;
    public ImageView blockLeftBack;
    public ImageView blockRightBack;

    public Integer tredeLV;
    public Integer tredeRV;
    public Integer tredeLA;
    public Integer tredeRA;
    public String string1;
    public String string2;
    public String string3;
    public String string4;

    public Integer frontLength;
    public Integer sideLength;
    public Integer AnzahlInt;
    public Integer amountBlocks = 2;
    public String blocktype;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public Integer hoogstetrede = 0;

    public Integer limitRedLR;
    public Integer limitOrangeLR;
    public Integer limitRedLF;
    public Integer limitOrangeLF;
    public Integer limitRedRR;
    public Integer limitOrangeRR;
    public Integer limitRedRF;
    public Integer limitOrangeRF;

    public float scaleFactor;
    public String strScaler;

    public ImageView camperImage;
    public ImageView camperBack;
    public ImageView camperRight;

    public String cornerString1;
    public String cornerString2;
    public String cornerString3;
    public String cornerString4;

    public TextView gradeYText;
    public float rawY;
    public float pitchAngle;
    public float rollAngle;
    public Integer referencePoint;
    /**
     * Raw lists holding Float values, one slot per sample.
     */
    public final ArrayList iPitchArrayList = new ArrayList();
    public final ArrayList iRollArrayList = new ArrayList();
    public Float lastRoll;
    public Float lastPitch;
    public String screenOrientation = "";

    public String resultString1;
    public String resultString2;
    public String resultString3;
    public String resultString4;
    public Double doubleResultLF;
    public Double doubleResultLR;
    public Double doubleResultRR;
    public Double doubleResultRF;

    public final ArrayList xaxisLRArrayList = new ArrayList();
    public final ArrayList xaxisLFArrayList = new ArrayList();
    public final ArrayList xaxisRFArrayList = new ArrayList();
    public final ArrayList xaxisRRArrayList = new ArrayList();
    public Display disp;
    public ImageView animImage;
    public final Boolean blnDone = false;
    public TextView gradeXText;

    public LevelFragment() {
        super(R.layout.wizard_level_result2);
    }

    @Override
    public final void B() {
        K = true;

        // Stops accelerometer callbacks. C registers the listener again, so B and C are expected
        // to be paired.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void C() {
        K = true;
        // SENSOR_DELAY_UI asks for a moderate event rate suited to updating on-screen values.
        sensorManager.registerListener(this, sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);

        // Re-read on every call, so changed settings take effect here. With nothing stored, this
        // gives frontLength 400 and sideLength 300, while G's defaults give 400 and 200.
        int prefLength = prefs.getInt("preflength", 300);
        int prefWidth = prefs.getInt("prefwidth", 200);
        limitRedLR = prefs.getInt("pref_txt_red_lf", -20);
        limitOrangeLR = prefs.getInt("pref_txt_orange_lf", -5);
        limitRedLF = prefs.getInt("pref_txt_red_rf", -10);
        limitOrangeLF = prefs.getInt("pref_txt_orange_rf", -5);
        limitRedRR = prefs.getInt("pref_txt_red_lr", -10);
        limitOrangeRR = prefs.getInt("pref_txt_orange_lr", -5);
        limitRedRF = prefs.getInt("pref_txt_red_rr", -10);
        limitOrangeRF = prefs.getInt("pref_txt_orange_rr", -5);
        frontLength = prefLength + 100;
        sideLength = prefWidth + 100;
        scaleFactor = prefs.getFloat("cm_or_inch", 1);
        strScaler = prefs.getString("str_cm_or_inch", " cm");
        // disp is assigned only in G, so this method must not run before G has run at least once.
        int rotation = disp.getRotation();
        switch (rotation) {
            case Surface.ROTATION_90: {
                screenOrientation = "90";
                break;
            }
            case Surface.ROTATION_180: {
                screenOrientation = "180";
                break;
            }
            case Surface.ROTATION_270: {
                screenOrientation = "270";
                break;
            }
            // No default branch, so any other rotation value keeps the previous screenOrientation.
            case Surface.ROTATION_0: {
                screenOrientation = "";
            }
        }
    }

    @Override
    public final void F() {
        K = true;
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void G(View view) {
        WindowManager wm = (WindowManager) i().getSystemService(Context.WINDOW_SERVICE);
        disp = wm.getDefaultDisplay();

        prefs = PreferenceManager.getDefaultSharedPreferences(i().getApplicationContext());
        editor = prefs.edit();

        scaleFactor = prefs.getFloat("cm_or_inch", 1);
        strScaler = prefs.getString("str_cm_or_inch", " cm");

        int prefLength = prefs.getInt("preflength", 0);
        int prefWidth = prefs.getInt("prefwidth", 0);
        prefs.getInt("soundscore", 999);
        prevButton = view.findViewById(R.id.btnprev);
        nextButton = view.findViewById(R.id.btnnext);
        blockLeftFront = view.findViewById(R.id.block_LV);
        blockRightFront = view.findViewById(R.id.block_RV);
        blockLeftBack = view.findViewById(R.id.block_LA);
        blockRightBack = view.findViewById(R.id.block_RA);

        animImage = view.findViewById(R.id.img_anim);
        // The cast below throws ClassCastException unless this resource inflates to an
        // AnimationDrawable.
        animImage.setImageResource(R.drawable.anim_moveforward);

        // Get the AnimationDrawable object from the ImageView
        AnimationDrawable animationDrawable = (AnimationDrawable) animImage.getDrawable();
        // Start the animation
        animationDrawable.start();

        amountBlocks = prefs.getInt("intblockamount", 2);

        // Both buttons share one listener class; the second argument is 0 for the previous button
        // and 1 for the next button.
        prevButton.setOnClickListener(new WizardNavClickListener(this, 0));
        nextButton.setOnClickListener(new WizardNavClickListener(this, 1));
        Bundle arguments = this.K();
        arguments.getDouble("dblmaxheight");
        string1 = arguments.getString("plek1");
        string2 = arguments.getString("plek2");
        string3 = arguments.getString("plek3");
        string4 = arguments.getString("plek4");
        // Bundle.getInt yields 0 for a missing key, and getString yields null, so absent arguments
        // do not throw here.
        tredeLV = arguments.getInt("tredeLV");
        tredeRV = arguments.getInt("tredeRV");
        tredeLA = arguments.getInt("tredeLA");
        tredeRA = arguments.getInt("tredeRA");
        blocktype = arguments.getString("blocktype");
        hoogstetrede = arguments.getInt("hoogstetrede");
        prefs.getFloat("flttextsize", 18.0f);
        arrowFrontLeft = view.findViewById(R.id.pijllinksvoor);
        arrowBackLeft = view.findViewById(R.id.pijllinksachter);
        arrowFrontRight = view.findViewById(R.id.pijlrechtsvoor);
        arrowBackRight = view.findViewById(R.id.pijlrechtsachter);

        camperImage = view.findViewById(R.id.camperboven);
        camperBack = view.findViewById(R.id.camperachter);
        camperRight = view.findViewById(R.id.camperrechts);
        frontText = view.findViewById(R.id.linksachter);
        labelFrontLeft = view.findViewById(R.id.linksvoor);
        labelBackRight = view.findViewById(R.id.rechtsachter);
        labelFrontRight = view.findViewById(R.id.rechtsvoor);
        gradeXText = view.findViewById(R.id.gradenx);
        gradeYText = view.findViewById(R.id.gradeny);

        limitRedLR = prefs.getInt("pref_txt_red_lf", -20);
        limitOrangeLR = prefs.getInt("pref_txt_orange_lf", -5);
        limitRedLF = prefs.getInt("pref_txt_red_rf", -10);
        limitOrangeLF = prefs.getInt("pref_txt_orange_rf", -5);
        limitRedRR = prefs.getInt("pref_txt_red_lr", -10);
        limitOrangeRR = prefs.getInt("pref_txt_orange_lr", -5);
        limitRedRF = prefs.getInt("pref_txt_red_rr", -10);
        limitOrangeRF = prefs.getInt("pref_txt_orange_rr", -5);

        referencePoint = 0;

        pitchAngle = 0.0f;
        rollAngle = 0.0f;

        camperImage.setVisibility(0);

        // A stored 0 counts as unset and falls back to 400. Otherwise 100 is added, so a stored
        // 250 becomes 350.
        if (prefLength == 0) {
            frontLength = 400;
        } else {
            frontLength = (prefLength + 100);
        }

        // Same rule as the length, except the fallback is 200.
        if (prefWidth == 0) {
            sideLength = 200;
        } else {
            sideLength = (prefWidth + 100);
        }

        sensorManager = (SensorManager) i().getSystemService(i().SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager
            .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI);
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        prefs.getInt("refreshrate", 2);
        // The buffers are pre-filled with 32 zero floats so that index-based reads find a value
        // before 32 samples have arrived. The lists are final and are never cleared here, so each
        // run of G appends another 32 entries.
        AnzahlInt = 32;
        // Pre-fill the pitch and roll buffers with zeros
        for (int index = 0; index < AnzahlInt; ++index) {

            iPitchArrayList.add(index, 0.0f);
            iRollArrayList.add(index, 0.0f);
        }
        updateBlockImages();
    }

    /**
     * putDouble takes a primitive double, so any null argument throws NullPointerException when it
     * is unboxed.
     */
    public final void sendResult(String str, Double dblLF, Double dblLR, Double dblRF, Double dblRR) {
        Bundle bundleResult = BundleHelper.singleStringBundle("result", str);
        bundleResult.putDouble("dbllinksvoor", dblLF);
        bundleResult.putDouble("dbllinksachter", dblLR);
        bundleResult.putDouble("dblrechtsvoor", dblRF);
        bundleResult.putDouble("dblrechtsachter", dblRR);
        m().S(bundleResult);
    }
}
