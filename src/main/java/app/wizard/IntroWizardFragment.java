/*
 * Shows the first page of the setup wizard: instructions, a legend of navigation icons and a
 * checkbox that decides whether the intro is shown again. Previous and next clicks go to
 * WizardNavListener with codes 0 and 1, and checkbox changes go to IntroToggleListener; both
 * listeners receive this fragment. Text size and checkbox state are read from default shared
 * preferences. Five seconds after the view is created, a shake animation is started through
 * AnimationStarter.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdevik.camperlevelerfreeedition.R;

import tasks.AnimationStarter;

public class IntroWizardFragment extends Fragment {

    /**
     * Default shared preferences of the application context, assigned in onViewCreated and null
     * until then.
     */
    public SharedPreferences prefs;

    /**
     * Editor created once from prefs in onViewCreated and kept on the fragment; edits made through
     * it are not stored until committed or applied.
     */
    public SharedPreferences.Editor prefsEditor;

    public TextView instructionsText;

    public ImageView prevButton;

    /**
     * TaskRunnable2 type 0 restarts the shake animation on this button.
     */
    public ImageView nextButton;

    public CheckBox showIntroCheckBox;

    public TextView menuText;

    public TextView prevPageText;

    public TextView nextPageText;

    public TextView changeTextSizeText;

    public TextView closeWizardText;

    public TextView goProText;

    public IntroWizardFragment() {
        // Passing the layout to the Fragment constructor makes the framework inflate it without an
        // onCreateView override.
        super(R.layout.wizard_intro);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        this.prefs = defaultSharedPreferences;
        this.prefsEditor = defaultSharedPreferences.edit();
        this.instructionsText = (TextView) view.findViewById(R.id.txtinstructions);
        this.prevButton = (ImageView) view.findViewById(R.id.btnprev);
        this.nextButton = (ImageView) view.findViewById(R.id.btnnext);
        this.showIntroCheckBox = (CheckBox) view.findViewById(R.id.chk_show_intro);
        this.menuText = (TextView) view.findViewById(R.id.txtmenu);
        this.prevPageText = (TextView) view.findViewById(R.id.txtprevpage);
        this.nextPageText = (TextView) view.findViewById(R.id.txtnextpage);
        this.changeTextSizeText = (TextView) view.findViewById(R.id.txtchangetextsize);
        this.closeWizardText = (TextView) view.findViewById(R.id.txtclosewizard);
        this.goProText = (TextView) view.findViewById(R.id.txtgopro);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgmenu);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.imgprevpage);
        ImageView imageView3 = (ImageView) view.findViewById(R.id.imgnextpage);
        ImageView imageView4 = (ImageView) view.findViewById(R.id.imgchangetextsize);
        ImageView imageView5 = (ImageView) view.findViewById(R.id.imgclosewizard);
        ImageView imageView6 = (ImageView) view.findViewById(R.id.imggopro);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llshowwizard);
        this.prevButton.setOnClickListener(new WizardNavListener(this, 0));
        this.nextButton.setOnClickListener(new WizardNavListener(this, 1));
        // Saved text size in sp, or 18 when none is stored; it is applied only to the instructions
        // text.
        Float valueOf = Float.valueOf(this.prefs.getFloat("flttextsize", 18.0f));
        this.instructionsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueOf.floatValue());
        this.instructionsText.setText(String.format("" + getString(R.string.CR000075), new Object[0]));
        // The checkbox starts checked when no choice has been stored yet.
        if (this.prefs.getBoolean("chk_show_intro", true)) {
            this.showIntroCheckBox.setChecked(true);
        } else {
            this.showIntroCheckBox.setChecked(false);
        }
        // All legend labels are cleared before being set from resources; goProText is cleared but
        // given no new text, so it stays empty.
        this.menuText.setText("");
        this.prevPageText.setText("");
        this.nextPageText.setText("");
        this.goProText.setText("");
        this.closeWizardText.setText("");
        this.changeTextSizeText.setText("");
        this.instructionsText.setText(R.string.CR000075);
        this.menuText.setText(R.string.page_menu);
        this.prevPageText.setText(R.string.wizard_previouspage);
        this.nextPageText.setText(R.string.wizard_nextpage);
        this.changeTextSizeText.setText(R.string.wizard_change_text_size);
        this.closeWizardText.setText(R.string.wizard_close_wizard);
        this.showIntroCheckBox.setOnCheckedChangeListener(new IntroToggleListener(this));
        Animation loadAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_shake);
        loadAnimation.reset();
        // Handler() binds to the calling thread's looper, here the main thread, so the animation
        // starts on the UI thread 5000 ms later. The end listener is attached right after posting,
        // which is still before the delayed start runs.
        new Handler().postDelayed(new AnimationStarter(this, 24, loadAnimation), 5000);
        loadAnimation.setAnimationListener(new AnimationEndListener(this, loadAnimation, 6));
    }
}
