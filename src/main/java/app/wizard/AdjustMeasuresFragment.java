/*
 * Shows and checks the measurements of one selected block in a wizard step. When the view is
 * created, onViewCreated binds the views and attaches click and text listeners. loadBlockSettings
 * then reads the selected block id, its name and sixteen stored measures from the default
 * SharedPreferences, and shows only the fields that the block's type uses. validateInputs colors
 * each field normal or red and sets allValid. The block type is the part of the id before the
 * first underscore and decides both the layout and the ordering rules applied to the h fields;
 * toDisplayUnit and toBaseUnit scale a numeric string by unitScale and round it to two decimals.
 */
package app.wizard;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdevik.camperlevelerfreeedition.R;

import listeners.DismissDialogListener;
import base.EditBlockSaveListener;

/**
 * Views and measures are public, non-final fields filled in onViewCreated and loadBlockSettings,
 * so they stay null until the view has been created.
 */
public class AdjustMeasuresFragment extends androidx.fragment.app.Fragment {

    /**
     * Measures are loaded per block from keys of the form flt_<letter><digit>_<blockId>, e.g.
     * flt_c2_spec3_01 for measureC2 of block spec3_01; which of them appear, and in which field,
     * depends on the block type.
     */
    public Float measureA1, measureA2, measureA3, measureA4;
    public Float measureB1, measureB2, measureB3, measureB4;
    public Float measureC1, measureC2, measureC3, measureC4;
    public Float measureH1, measureH2, measureH3, measureH4;
    /**
     * Factor read from the cm_or_inch preference, default 1; toDisplayUnit multiplies by it and
     * toBaseUnit divides by it.
     */
    public float unitScale;

    //defaultdecl
    public final Float defaultA1 = 0.0F, defaultA2 = 0.0F, defaultA3 = 0.0F, defaultA4 = 0.0F ;
    /**
     * Fallbacks given to Helpers.getFloatPref when a block has no stored measure; all are zero,
     * and validateInputs rejects any field whose text parses to zero.
     */
    public final Float defaultB1 = 0.0F, defaultB2 = 0.0F, defaultB3 = 0.0F, defaultB4 = 0.0F ;
    public final Float defaultC1 = 0.0F, defaultC2 = 0.0F, defaultC3 = 0.0F, defaultC4 = 0.0F ;
    public final Float defaultH1 = 0.0F, defaultH2 = 0.0F, defaultH3 = 0.0F, defaultH4 = 0.0F ;


    /**
     * Selected block id such as spec1_01; loadBlockSettings sets it and validateInputs derives the
     * block type from it, so it must be loaded first and must contain an underscore.
     */
    public String blockId;
    public TextView blockNameView;

    //view declarations

    public TextView firstLabel, secondLabel, thirdLabel, fourthLabel ;
    /**
     * The four main value fields have no fixed meaning: for spec1 they hold a1, b1 and c1, for the
     * spec2 to spec4 types they hold c1 to c4, and spec1lego hides them all.
     */
    public EditText firstValueField, secondValueField, thirdValueField, fourthValueField ;
    public TextView heading1Label, heading2Label, heading3Label, heading4Label;
    /**
     * Heading fields hold h1 to h4 for the types that show them; how many are visible depends on
     * the block type.
     */
    public EditText heading1ValueField, heading2ValueField, heading3ValueField, heading4ValueField;
    public ImageView editButton, nextButton, prevButton;
    public ImageView blockImage;
    /**
     * validateInputs uses this color to put back the normal look of a field it has previously
     * colored red.
     */
    public Integer defaultTextColor;
    /**
     * Container that loadBlockSettings hides only for spec1lego blocks.
     */
    public LinearLayout contentLayout;
    //control declarations
    public Boolean allValid = true; // tracks dimensions are filled in ok
    // shared pref declarations
    public SharedPreferences preferences;
    /**
     * Obtained once in onViewCreated; edits staged on it reach the stored preferences only after
     * commit or apply.
     */
    public SharedPreferences.Editor preferencesEditor;

    /**
     * Used when no block has been selected yet; its spec1 prefix selects the three-field layout.
     */
    public final String defaultBlockId = "spec1_01";

    /**
     * Passing the layout id lets the androidx Fragment inflate wizard_adjustmeasures itself, so
     * onViewCreated receives that inflated view without an onCreateView override.
     */
    public AdjustMeasuresFragment() {
        super(R.layout.wizard_adjustmeasures);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The editor is taken from the same preferences object, so values committed through it are
        // what loadBlockSettings reads on a later load.
        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());
        preferencesEditor = preferences.edit();

        //define input views
        nextButton          = view.findViewById(R.id.btnnext);
        // Every view must be looked up here, before the listeners, loadBlockSettings and
        // validateInputs, all of which dereference these fields.
        prevButton          = view.findViewById(R.id.btnprev);
        firstLabel          = view.findViewById(R.id.txt_ac1);
        secondLabel         = view.findViewById(R.id.txt_bc2);
        thirdLabel          = view.findViewById(R.id.txt_cc3);
        fourthLabel         = view.findViewById(R.id.txt_dc4);
        firstValueField     = view.findViewById(R.id.txt_value_ac1);
        secondValueField    = view.findViewById(R.id.txt_value_bc2);
        thirdValueField     = view.findViewById(R.id.txt_value_cc3);
        fourthValueField    = view.findViewById(R.id.txt_value_dc4);
        heading1Label       = view.findViewById(R.id.txt_hh1);
        heading2Label       = view.findViewById(R.id.txt_hh2);
        heading3Label       = view.findViewById(R.id.txt_hh3);
        heading4Label       = view.findViewById(R.id.txt_hh4);
        heading1ValueField  = view.findViewById(R.id.txt_value_hh1);
        heading2ValueField  = view.findViewById(R.id.txt_value_hh2);
        heading3ValueField  = view.findViewById(R.id.txt_value_hh3);
        heading4ValueField  = view.findViewById(R.id.txt_value_hh4);
        blockNameView       = view.findViewById(R.id.txt_blockname);
        blockImage          = view.findViewById(R.id.img_blockspec);
        editButton          = view.findViewById(R.id.img_edit);

        // Captured before validateInputs runs, so it holds the layout's own color rather than the
        // red used for invalid input.
        defaultTextColor = blockNameView.getCurrentTextColor();
        contentLayout       = view.findViewById(R.id.llc);




        // listeners on control buttons
        nextButton.setOnClickListener(new WizardSaveClickListener(this, 0));
        // The next, previous, block name and edit controls get WizardSaveClickListener instances
        // with codes 0, 1, 2 and 3; the code is the only argument that differs between them.
        prevButton.setOnClickListener(new WizardSaveClickListener(this, 1));
        blockNameView.setOnClickListener(new WizardSaveClickListener(this, 2));
        editButton.setOnClickListener(new WizardSaveClickListener(this, 3));

        // listeners on input fields

        firstValueField.addTextChangedListener(new RecalcTextWatcher(this, 2));
        // The eight fields get RecalcTextWatcher codes out of field order: the first to fourth
        // fields get 2, 3, 4 and 7, and the h1 to h4 fields get 5, 6, 0 and 1. They are attached
        // before loadBlockSettings runs, so any text written into the fields while loading already
        // reaches them.
        secondValueField.addTextChangedListener(new RecalcTextWatcher(this, 3));
        thirdValueField.addTextChangedListener(new RecalcTextWatcher(this, 4));
        fourthValueField.addTextChangedListener(new RecalcTextWatcher(this, 7));
        heading1ValueField.addTextChangedListener(new RecalcTextWatcher(this, 5));
        heading2ValueField.addTextChangedListener(new RecalcTextWatcher(this, 6));
        heading3ValueField.addTextChangedListener(new RecalcTextWatcher(this, 0));
        heading4ValueField.addTextChangedListener(new RecalcTextWatcher(this, 1));

        //default field text size
        preferences.getFloat("flttextsize", 18);

        // Load Block specific settings
        loadBlockSettings();

        // parse each field value in base units
        Float.parseFloat(toBaseUnit(firstValueField.getText().toString()));
        // Like the call before it, each call converts a field's text with toBaseUnit and parses
        // it, and the result is discarded; Double.parseDouble inside toBaseUnit throws
        // NumberFormatException when any field's text, hidden fields included, is empty or not a
        // number.
        Float.parseFloat(toBaseUnit(secondValueField.getText().toString()));
        Float.parseFloat(toBaseUnit(thirdValueField.getText().toString()));
        Float.parseFloat(toBaseUnit(fourthValueField.getText().toString()));
        Float.parseFloat(toBaseUnit(heading1ValueField.getText().toString()));
        Float.parseFloat(toBaseUnit(heading2ValueField.getText().toString()));
        Float.parseFloat(toBaseUnit(heading3ValueField.getText().toString()));
        Float.parseFloat(toBaseUnit(heading4ValueField.getText().toString()));

        // validate the dimensions on entry
        validateInputs(); // determines value of allValid
    }

    /**
     * Needs the views bound first, since it writes labels, images and field text. Because it first
     * makes every field visible and only then hides some, a second call for a different block
     * starts from the full layout rather than the previous block's hidden set.
     */
    public final void loadBlockSettings() {
        // get settings for display and calculations
        unitScale = preferences.getFloat("cm_or_inch", 1f);
        preferences.getString("str_cm_or_inch", " cm");

        // block specific settings
        blockId = preferences.getString("strSelectedblockid", defaultBlockId);
        // The block type is the text before the first underscore, e.g. spec3curve_02 gives
        // spec3curve; for an id without an underscore, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String baseId = blockId.substring(0,blockId.indexOf("_"));

        // look up the block's default name in the string resources
        String defaultBlockName;
        int identifier;
        // getIdentifier returns 0 when no string resource named <blockId>_name exists, e.g.
        // spec2_01_name; the default name is then empty.
        if (blockId != null && (identifier = getResources().getIdentifier(blockId.concat("_name"), "string", requireActivity().getPackageName())) != 0) {
            defaultBlockName = getResources().getString(identifier);
        } else {
            defaultBlockName = "";
        }
        // A name stored under strBlockname_<blockId> takes precedence over the resource name, so a
        // renamed block shows its saved name.
        String translatedBlockName = preferences.getString("strBlockname_"+blockId, defaultBlockName);
        blockNameView.setText(translatedBlockName);
        // use key and specify default values
        measureA1 = Helpers.getFloatPref(defaultA1, preferences,"flt_a1_"+blockId);
        measureA2 = Helpers.getFloatPref(defaultA2, preferences,"flt_a2_"+blockId);
        measureA3 = Helpers.getFloatPref(defaultA3, preferences,"flt_a3_"+blockId);
        measureA4 = Helpers.getFloatPref(defaultA4, preferences,"flt_a4_"+blockId);
        measureB1 = Helpers.getFloatPref(defaultB1, preferences,"flt_b1_"+blockId);
        measureB2 = Helpers.getFloatPref(defaultB2, preferences,"flt_b2_"+blockId);
        measureB3 = Helpers.getFloatPref(defaultB3, preferences,"flt_b3_"+blockId);
        measureB4 = Helpers.getFloatPref(defaultB4, preferences,"flt_b4_"+blockId);
        measureC1 = Helpers.getFloatPref(defaultC1, preferences,"flt_c1_"+blockId);
        measureC2 = Helpers.getFloatPref(defaultC2, preferences,"flt_c2_"+blockId);
        measureC3 = Helpers.getFloatPref(defaultC3, preferences,"flt_c3_"+blockId);
        measureC4 = Helpers.getFloatPref(defaultC4, preferences,"flt_c4_"+blockId);
        measureH1 = Helpers.getFloatPref(defaultH1, preferences,"flt_h1_"+blockId);
        measureH2 = Helpers.getFloatPref(defaultH2, preferences,"flt_h2_"+blockId);
        measureH3 = Helpers.getFloatPref(defaultH3, preferences,"flt_h3_"+blockId);
        measureH4 = Helpers.getFloatPref(defaultH4, preferences,"flt_h4_"+blockId);

        // make all previously hidden fields visible
        firstLabel.setVisibility(View.VISIBLE);
        // Setting all sixteen label and field views visible matters when this method runs again:
        // without it, fields hidden for an earlier block type would stay hidden.
        firstValueField.setVisibility(View.VISIBLE);
        secondLabel.setVisibility(View.VISIBLE);
        secondValueField.setVisibility(View.VISIBLE);
        thirdLabel.setVisibility(View.VISIBLE);
        thirdValueField.setVisibility(View.VISIBLE);
        fourthLabel.setVisibility(View.VISIBLE);
        fourthValueField.setVisibility(View.VISIBLE);
        heading1Label.setVisibility(View.VISIBLE);
        heading1ValueField.setVisibility(View.VISIBLE);
        heading2Label.setVisibility(View.VISIBLE);
        heading2ValueField.setVisibility(View.VISIBLE);
        heading3Label.setVisibility(View.VISIBLE);
        heading3ValueField.setVisibility(View.VISIBLE);
        heading4Label.setVisibility(View.VISIBLE);
        heading4ValueField.setVisibility(View.VISIBLE);

        //hide and set values and drawables depending on block type
        if (baseId.equals("spec1")) {
            blockImage.setImageResource(R.drawable.ic_block_spec1_v28);
            //hide the fourth field and all h fields
            fourthLabel.setVisibility(View.GONE);
            fourthValueField.setVisibility(View.GONE);
            heading1Label.setVisibility(View.GONE);
            heading1ValueField.setVisibility(View.GONE);
            heading2Label.setVisibility(View.GONE);
            heading2ValueField.setVisibility(View.GONE);
            heading3Label.setVisibility(View.GONE);
            heading3ValueField.setVisibility(View.GONE);
            heading4Label.setVisibility(View.GONE);
            heading4ValueField.setVisibility(View.GONE);
            // For spec1 the first three fields hold a1, b1 and c1 rather than c values, so the
            // meaning of a field depends on the block type.
            firstLabel.setText("a1 :");
            secondLabel.setText("b1 :");
            thirdLabel.setText("c1 :");
            // Each shown field is filled from its stored measure through
            // Helpers.setTextTranslated; fields this type hides are not written.
            Helpers.setTextTranslated(new StringBuilder(), measureA1, "", this, firstValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureB1, "", this, secondValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC1, "", this, thirdValueField);
        }
        // spec2 and spec2curve differ here only in their image: both show c1 and c2 in the first
        // two fields and h1 and h2 in the first two heading fields.
        if (baseId.equals("spec2")) {
            blockImage.setImageResource(R.drawable.ic_block_spec2_v28);
            //hide fields from c3 onwards
            thirdValueField.setVisibility(View.GONE);
            thirdLabel.setVisibility(View.GONE);
            fourthLabel.setVisibility(View.GONE);
            fourthValueField.setVisibility(View.GONE);
            heading3Label.setVisibility(View.GONE);
            heading3ValueField.setVisibility(View.GONE);
            heading4Label.setVisibility(View.GONE);
            heading4ValueField.setVisibility(View.GONE);
            firstLabel.setText("c1 :");
            secondLabel.setText("c2 :");
            heading1Label.setText("h1 :");
            heading2Label.setText("h2 :");
            Helpers.setTextTranslated(new StringBuilder(), measureC1, "", this, firstValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC2, "", this, secondValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH1, "", this, heading1ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH2, "", this, heading2ValueField);
        }
        if (baseId.equals("spec2curve")) {
            blockImage.setImageResource(R.drawable.ic_block_spec2curve_v28);
            //hide fields from c3 onwards
            thirdLabel.setVisibility(View.GONE);
            thirdValueField.setVisibility(View.GONE);
            fourthLabel.setVisibility(View.GONE);
            fourthValueField.setVisibility(View.GONE);
            heading3Label.setVisibility(View.GONE);
            heading3ValueField.setVisibility(View.GONE);
            heading4Label.setVisibility(View.GONE);
            heading4ValueField.setVisibility(View.GONE);
            firstLabel.setText("c1 :");
            secondLabel.setText("c2 :");
            heading1Label.setText("h1 :");
            heading2Label.setText("h2 :");
            Helpers.setTextTranslated(new StringBuilder(), measureC1, "", this, firstValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC2, "", this, secondValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH1, "", this, heading1ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH2, "", this, heading2ValueField);
        }
        // spec3 and spec3curve differ only in their image: three c fields and three h fields, with
        // the fourth of each hidden.
        if (baseId.equals("spec3")) {
            blockImage.setImageResource(R.drawable.ic_block_spec3_v28);
            //hide the fourth field and h4
            fourthLabel.setVisibility(View.GONE);
            fourthValueField.setVisibility(View.GONE);
            heading4Label.setVisibility(View.GONE);
            heading4ValueField.setVisibility(View.GONE);
            firstLabel.setText("c1 :");
            secondLabel.setText("c2 :");
            thirdLabel.setText("c3 :");
            heading1Label.setText("h1 :");
            heading2Label.setText("h2 :");
            heading3Label.setText("h3 :");
            Helpers.setTextTranslated(new StringBuilder(), measureC1, "", this, firstValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC2, "", this, secondValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC3, "", this, thirdValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH1, "", this, heading1ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH2, "", this, heading2ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH3, "", this, heading3ValueField);
        }
        if (baseId.equals("spec3curve")) {
            blockImage.setImageResource(R.drawable.ic_block_spec3curve_v28);
            //hide the fourth field and h4
            fourthLabel.setVisibility(View.GONE);
            fourthValueField.setVisibility(View.GONE);
            heading4Label.setVisibility(View.GONE);
            heading4ValueField.setVisibility(View.GONE);
            firstLabel.setText("c1 :");
            secondLabel.setText("c2 :");
            thirdLabel.setText("c3 :");
            heading1Label.setText("h1 :");
            heading2Label.setText("h2 :");
            heading3Label.setText("h3 :");

            Helpers.setTextTranslated(new StringBuilder(), measureC1, "", this, firstValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC2, "", this, secondValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC3, "", this, thirdValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH1, "", this, heading1ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH2, "", this, heading2ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH3, "", this, heading3ValueField);
        }
        // spec4 and spec4curve hide nothing, so all eight fields stay visible from the reset above
        // and each gets a c or h measure.
        if (baseId.equals("spec4")) {
            blockImage.setImageResource(R.drawable.ic_block_spec4_v28);
            firstLabel.setText("c1 :");
            secondLabel.setText("c2 :");
            thirdLabel.setText("c3 :");
            fourthLabel.setText("c4 :");
            heading1Label.setText("h1 :");
            heading2Label.setText("h2 :");
            heading3Label.setText("h3 :");
            heading4Label.setText("h4 :");
            Helpers.setTextTranslated(new StringBuilder(), measureC1, "", this, firstValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC2, "", this, secondValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC3, "", this, thirdValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC4, "", this, fourthValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH1, "", this, heading1ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH2, "", this, heading2ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH3, "", this, heading3ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH4, "", this, heading4ValueField);
        }
        if (baseId.equals("spec4curve")) {
            blockImage.setImageResource(R.drawable.ic_block_spec4curve_v28);
            firstLabel.setText("c1 :");
            secondLabel.setText("c2 :");
            thirdLabel.setText("c3 :");
            fourthLabel.setText("c4 :");
            heading1Label.setText("h1 :");
            heading2Label.setText("h2 :");
            heading3Label.setText("h3 :");
            heading4Label.setText("h4 :");
            Helpers.setTextTranslated(new StringBuilder(), measureC1, "", this, firstValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC2, "", this, secondValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC3, "", this, thirdValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureC4, "", this, fourthValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH1, "", this, heading1ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH2, "", this, heading2ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH3, "", this, heading3ValueField);
            Helpers.setTextTranslated(new StringBuilder(), measureH4, "", this, heading4ValueField);
        }
        // spec1lego shows only h1: the four main fields and the other headings are hidden, those
        // heading labels are emptied, and contentLayout is hidden as well.
        if (baseId.equals("spec1lego")) {
            blockImage.setImageResource(R.drawable.ic_block_spec1lego_v28);
            //hide the first four fields
            firstLabel.setVisibility(View.GONE);
            firstValueField.setVisibility(View.GONE);
            secondLabel.setVisibility(View.GONE);
            secondValueField.setVisibility(View.GONE);
            thirdLabel.setVisibility(View.GONE);
            thirdValueField.setVisibility(View.GONE);
            fourthLabel.setVisibility(View.GONE);
            fourthValueField.setVisibility(View.GONE);
            //Empty fields 2-4
            heading1Label.setText("h1 :");
            heading2Label.setText("");
            heading3Label.setText("");
            heading4Label.setText("");
            heading2Label.setVisibility(View.GONE);
            heading2ValueField.setVisibility(View.GONE);
            heading3Label.setVisibility(View.GONE);
            heading3ValueField.setVisibility(View.GONE);
            heading4Label.setVisibility(View.GONE);
            heading4ValueField.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            Helpers.setTextTranslated(new StringBuilder(), measureH1, "", this, heading1ValueField);
        }
    }

    /**
     * Works in two passes. The first pass checks each of the eight fields alone and sets it to
     * defaultTextColor or red; the second pass applies the type's ordering rules, which can only
     * turn heading fields red and never restore a color. A field therefore looks normal only if it
     * passes both passes. allValid is reset to true at the start and afterwards only ever set to
     * false.
     */
    public final void validateInputs() {
        allValid = true;
        // Derives the block type the same way as loadBlockSettings, so blockId also needs an
        // underscore here.
        String baseId = blockId.substring(0,blockId.indexOf("_"));

        // C1
        if (!Helpers.isTextEqual(firstValueField, "") && Double.parseDouble(firstValueField.getText().toString()) != 0.0) {
            // A field passes when its text is not equal to the empty string and parses to a
            // nonzero number; the && keeps parseDouble from running on empty text, but text such
            // as "." or "-" makes it throw NumberFormatException. Example: "0" and "0.0" fail,
            // "2.5" passes.
            firstValueField.setTextColor(defaultTextColor);
        } else {
            firstValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        // C2
        if (!Helpers.isTextEqual(secondValueField, "") && Double.parseDouble(secondValueField.getText().toString()) != 0.0) {
            secondValueField.setTextColor(defaultTextColor);
        } else {
            secondValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        // C3
        if (!Helpers.isTextEqual(thirdValueField, "") && Double.parseDouble(thirdValueField.getText().toString()) != 0.0) {
            thirdValueField.setTextColor(defaultTextColor);
        } else {
            thirdValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        // C4
        if (!Helpers.isTextEqual(fourthValueField, "") && Double.parseDouble(fourthValueField.getText().toString()) != 0.0) {
            // These per-field checks do not look at visibility, so the text of hidden fields, such
            // as the fourth field for spec1, also counts toward allValid.
            fourthValueField.setTextColor(defaultTextColor);
        } else {
            fourthValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        // H1
        if (!Helpers.isTextEqual(heading1ValueField, "") && Double.parseDouble(heading1ValueField.getText().toString()) != 0.0) {
            heading1ValueField.setTextColor(defaultTextColor);
        } else {
            heading1ValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        // H2
        if (!Helpers.isTextEqual(heading2ValueField, "") && Double.parseDouble(heading2ValueField.getText().toString()) != 0.0) {
            heading2ValueField.setTextColor(defaultTextColor);
        } else {
            heading2ValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        // H3
        if (!Helpers.isTextEqual(heading3ValueField, "") && Double.parseDouble(heading3ValueField.getText().toString()) != 0.0) {
            heading3ValueField.setTextColor(defaultTextColor);
        } else {
            heading3ValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        // H4
        if (!Helpers.isTextEqual(heading4ValueField, "") && Double.parseDouble(heading4ValueField.getText().toString()) != 0.0) {
            heading4ValueField.setTextColor(defaultTextColor);
        } else {
            heading4ValueField.setTextColor(Color.parseColor("#FF0000"));
            allValid = false;
        }
        //spec1 - no dependant fields
        if (baseId.equals("spec1"))  {
            // nothing to test
        }

        //spec2 - h2>h1
        if (baseId.equals("spec2") || baseId.equals("spec2curve")) {
            //h2>h1
            if (Helpers.isTextEqual(heading1ValueField, "")|| Helpers.isTextEqual(heading2ValueField, "") || Helpers.parseFloatText(heading2ValueField) <= Helpers.parseFloatText(heading1ValueField)) {
                // Heights must strictly increase, so equal values fail too: with h1 = 5 and h2 =
                // 5, 5 <= 5 is true and both turn red even though each passed the first pass. The
                // empty-text tests come first, so Helpers.parseFloatText is reached only when both
                // fields have text.
                heading1ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading2ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
        }
        //spec3 - h2>h1, h3>h1, h3>h2
        if (baseId.equals("spec3") || baseId.equals("spec3curve")) {
            //h2>h1
            if (Helpers.isTextEqual(heading1ValueField, "") || Helpers.isTextEqual(heading2ValueField, "") || Helpers.parseFloatText(heading2ValueField) <= Helpers.parseFloatText(heading1ValueField)) {
                // Three pairs are tested, so a field can be colored by more than one rule; e.g. h1
                // = 2, h2 = 4, h3 = 3 fails only h3 > h2, coloring h2 and h3 red while h1 keeps
                // its color from the first pass.
                heading1ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading2ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
            //h3>h1
            if (Helpers.isTextEqual(heading1ValueField, "") || Helpers.isTextEqual(heading3ValueField, "") || Helpers.parseFloatText(heading3ValueField) <= Helpers.parseFloatText(heading1ValueField)) {
                heading1ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading3ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
            //h3>h2
            if (Helpers.isTextEqual(heading2ValueField, "") || Helpers.isTextEqual(heading3ValueField, "") || Helpers.parseFloatText(heading3ValueField) <= Helpers.parseFloatText(heading2ValueField)) {
                heading2ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading3ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
        }

        //spec4 - h2>h1, h3>h1, h3>h2, h4>h1, h4>h2, h4>h3
        if (baseId.equals("spec4") || baseId.equals("spec4curve")) {
            //h2>h1
            if (Helpers.isTextEqual(heading1ValueField, "") || Helpers.isTextEqual(heading2ValueField, "") || Helpers.parseFloatText(heading2ValueField) <= Helpers.parseFloatText(heading1ValueField)) {
                // All six pairs of h1 to h4 are tested; e.g. h1 = 1, h2 = 3, h3 = 2, h4 = 4 fails
                // only h3 > h2, so h2 and h3 turn red while h1 and h4 keep their first-pass color.
                heading1ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading2ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
            //h3>h1
            if (Helpers.isTextEqual(heading1ValueField, "") || Helpers.isTextEqual(heading3ValueField, "") || Helpers.parseFloatText(heading3ValueField) <= Helpers.parseFloatText(heading1ValueField)) {
                heading1ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading3ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
            //h3>h2
            if (Helpers.isTextEqual(heading2ValueField, "") || Helpers.isTextEqual(heading3ValueField, "") || Helpers.parseFloatText(heading3ValueField) <= Helpers.parseFloatText(heading2ValueField)) {
                heading2ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading3ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
            //h4>h1
            if (Helpers.isTextEqual(heading1ValueField, "") || Helpers.isTextEqual(heading4ValueField, "") || Helpers.parseFloatText(heading4ValueField) <= Helpers.parseFloatText(heading1ValueField)) {
                heading1ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading4ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
            //h4>h2
            if (Helpers.isTextEqual(heading2ValueField, "") || Helpers.isTextEqual(heading4ValueField, "") || Helpers.parseFloatText(heading4ValueField) <= Helpers.parseFloatText(heading2ValueField)) {
                heading2ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading4ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
            //h4>h3
            if (Helpers.isTextEqual(heading3ValueField, "") || Helpers.isTextEqual(heading4ValueField, "") || Helpers.parseFloatText(heading4ValueField) <= Helpers.parseFloatText(heading3ValueField)) {
                heading3ValueField.setTextColor(Color.parseColor("#FF0000"));
                heading4ValueField.setTextColor(Color.parseColor("#FF0000"));
                allValid = false;
            }
        }
    }

    /**
     * Builds the rename dialog for block bid, which need not equal blockId. The title and the edit
     * field both show the name stored under strBlockname_<bid>, or an empty string when none is
     * stored; unlike loadBlockSettings, no resource name is used as a fallback.
     */
    public final void showEditBlockDialog(final String bid) {
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).create();
        // reuse the cached inflater, creating it on first use
        LayoutInflater inflater = mLayoutInflater;
        if (inflater == null) {
            // onGetLayoutInflater creates an inflater for this fragment; the null argument is the
            // saved-state bundle.
            inflater = onGetLayoutInflater(null);
            mLayoutInflater = inflater;
        }

        // Inflated without a parent, since AlertDialog.setView attaches it; with no root given,
        // the layout_ attributes on the layout's root view are not applied.
        View convertView = inflater.inflate(R.layout.editblockv28, null);
        alertDialog.setView(convertView);
        final EditText editText = convertView.findViewById(R.id.editblock);
        TextView txttitle = convertView.findViewById(R.id.blockpopuptitle);
        ImageView img1 = convertView.findViewById(R.id.blockbackbutton);
        ImageView img2 = convertView.findViewById(R.id.blockokbutton);
        txttitle.setText(getString(R.string.page_editblock) + ": " + preferences.getString("strBlockname_"+bid, ""));
        editText.setText(preferences.getString("strBlockname_"+bid, "").toString());
        // The back image gets DismissDialogListener with code 6, and the OK image gets
        // EditBlockSaveListener with the block id, the edit field and code 3; both receive the
        // dialog, which is shown only after both listeners are attached.
        img1.setOnClickListener(new DismissDialogListener(this, 6, alertDialog));
        img2.setOnClickListener(new EditBlockSaveListener(this, bid, editText, alertDialog, 3));
        alertDialog.show();
    }


    /**
     * Multiplies by unitScale and rounds to two decimals by applying Math.round to hundredths;
     * e.g. "10" with unitScale 0.3937 gives 393.7 hundredths, rounded to 394, returned as "3.94".
     * The double is appended to an empty string, so whole values keep a trailing .0, e.g. "10.0"
     * when unitScale is 1.
     */
    public final String toDisplayUnit(String num) {
        String temp = "";
        temp += Math.round(Double.parseDouble(num) * unitScale * 100.0) / 100.0;
        return temp;
    }

    /**
     * Divides by unitScale with the same two-decimal rounding as toDisplayUnit. Because both
     * directions round, a round trip can drift: "3.94" with unitScale 0.3937 gives 1000.76
     * hundredths, rounded to 1001, so "10.01" rather than "10.0". Empty or non-numeric input
     * throws NumberFormatException from Double.parseDouble.
     */
    public final String toBaseUnit(String num) {
        String temp = "";
        temp += Math.round(Double.parseDouble(num) / unitScale * 100.0) / 100.0;
        return temp;
    }

}
