package app.wizard;

import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import com.obdevik.camperlevelerfreeedition.R;

import java.util.ArrayList;
import java.util.Collections;

import common.AnimationStarter;

// Wizard step that ranks the four corner measurements and shows the block setup.
public class BlockSupportWizardFragment extends p_2 {

	public Integer activeBlock;
	public Double measuredOffset;
	public TextView resultText;
	public ImageView animImage;
	public ImageView animWheelImage;
	public float cmOrInchFactor;
	public String unitLabel;
	public TextView instructionsText;
	public Float textSize;
	public ImageView prevButton;
	public ImageView nextButton;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public Double frontLeft;
	public Double laMeasure;
	public Double frontRight;
	public Double raMeasure;
	public String selectedBlockId;
	public String highestCorner;
	public String position2;
	public String position3;
	public String lowestCorner;
	public final String defaultBlockId;
	public double lvDistance;
	public double rvDistance;
	public double laDistance;
	public double raDistance;
	public Integer lvBlockCount;
	public Integer rvBlockCount;
	public Integer laBlockCount;
	public Integer raBlockCount;
	public Integer totalBlockCount;
	public String lvBlockId;
	public String rvBlockId;
	public String laBlockId;
	public String raBlockId;
	public String summaryText;

	public BlockSupportWizardFragment() {
		super(R.layout.wizard_blocksupport);
		defaultBlockId = "spec1_01";
		lvDistance = 0.0;
		rvDistance = 0.0;
		laDistance = 0.0;
		raDistance = 0.0;
		Integer zero = 0;
		lvBlockCount = zero;
		rvBlockCount = zero;
		laBlockCount = zero;
		raBlockCount = zero;
		totalBlockCount = zero;
		lvBlockId = "";
		rvBlockId = "";
		laBlockId = "";
		raBlockId = "";
		summaryText = "";
	}

	@Override
	public final void C() {
		// Mark the lifecycle call as handled
		K = true;

		// Restore previous selection
		selectedBlockId = prefs.getString("strSelectedblockid", defaultBlockId);

		//	Negate the four corner values, then round them
		frontLeft = (frontLeft * -1);
		laMeasure = (laMeasure * -1);
		frontRight = (frontRight * -1);
		raMeasure = (raMeasure * -1);
		frontLeft = roundToUnit(frontLeft);
		laMeasure = roundToUnit(laMeasure);
		frontRight = roundToUnit(frontRight);
		raMeasure = roundToUnit(raMeasure);

		ArrayList<Double> listLeveler = new ArrayList<>();
		listLeveler.add(frontLeft);
		listLeveler.add(frontRight);
		listLeveler.add(laMeasure);
		listLeveler.add(raMeasure);
		prefs.getInt("intblockamount", 2);
		// Cleared on every call so results from an earlier run never remain; a slot no corner
		// matches stays empty.
		highestCorner = "";
		position2 = "";
		position3 = "";
		lowestCorner = "";

		Collections.sort(listLeveler);	// Sort list with values from lowest to highest

		// Corners are matched by identity, so equal values still get separate places

        // FL
        if (frontLeft == listLeveler.get(0)) {
            lowestCorner = "LV";
        } else if (frontLeft == listLeveler.get(1)) {
            // Index 1 fills position3 and index 2 fills position2, so the numbering runs opposite
            // to the sort order.
            position3 = "LV";
        } else if (frontLeft == listLeveler.get(2)) {
            position2 = "LV";
        } else if (frontLeft == listLeveler.get(3)) {
            highestCorner = "LV";
        }

        // FR
        if (frontRight == listLeveler.get(0)) {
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
		Animation animation = AnimationUtils.loadAnimation(i(), R.anim.anim_shake);
		animation.reset();
		Handler handler = new Handler();
		handler.postDelayed(new AnimationStarter(this, 18, animation), 5000L);
		
		// The listener is attached synchronously, long before the 5000 ms delay ends, so it is in
		// place when the shake starts.
		animation.setAnimationListener(new AnimationEndListener(this, animation,  0));	// Track the end of the animation
	}

	@Override
	public final void G(View v) {
		
		// C() reads prefs and unboxes the corner fields set below, so this method must run before
		// C() or those reads throw.
		prefs = PreferenceManager.getDefaultSharedPreferences(i().getApplicationContext());
		prefsEditor = prefs.edit();
		
		// Load saved measurement unit factor and label
		cmOrInchFactor = prefs.getFloat("cm_or_inch", 1.0f);
		unitLabel = prefs.getString("str_cm_or_inch", " cm");
		
		// Corner measurements passed in the arguments
		frontLeft = K().getDouble("dbllinksvoor");
		frontRight = K().getDouble("dblrechtsvoor");
        laMeasure = K().getDouble("dbllinksachter");
		raMeasure = K().getDouble("dblrechtsachter");
		
		// Original places are read, but the values are not used
		K().getString("plek1_org");
		K().getString("plek2_org");
		K().getString("plek3_org");
		K().getString("plek4_org");

		activeBlock = K().getInt("wheel");
		
		animImage = (ImageView) v.findViewById(R.id.img_anim);
		animWheelImage = (ImageView) v.findViewById(R.id.img_animwheel);		
		instructionsText = (TextView) v.findViewById(R.id.txtinstructions);
		prevButton = (ImageView) v.findViewById(R.id.btnprev);
		nextButton = (ImageView) v.findViewById(R.id.btnnext);
		resultText = (TextView) v.findViewById(R.id.tvwheel);
		
		prevButton.setOnClickListener(new PrevNextClickListener(this, 0));
		nextButton.setOnClickListener(new PrevNextClickListener(this, 1));

		Float size = textSize = prefs.getFloat("flttextsize", 18.0f);
		// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the saved size scales with the user's font
		// setting.
		instructionsText.setTextSize(2, size.floatValue());
		resultText.setTextSize(2, textSize.floatValue());
	}
}
