/*
 * Writes stored block specifications for one of two activities, or builds an ad URL and loads it
 * into a web view, depending on the mode chosen by the constructor. In modes 0 and 1, onPreExecute
 * shows the activity's progress bar, and doInBackground runs applySpecs. applySpecs stores each
 * block by resetting the activity's values, setting the defaults that block uses and calling
 * loadBlock with its key, then commits the version tag. onPostExecute then passes control to
 * finishSetup, which clears the name field, sets the progress to 99 and finishes the activity. In
 * mode 2, doInBackground waits briefly for ad data, builds a query from the request parameters and
 * returns the URL string, which onPostExecute loads into the request's web view.
 */
package app.wizard;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.obdevik.camperlevelerfreeedition.storeblockvaluesv28;
import com.obdevik.camperlevelerfreeedition.storeblockvaluesv37;
import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.xh;

import base.BaseActivity;
import l2.AdRequest;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Async task that writes the block specifications of storeblockvaluesv28 or
 * storeblockvaluesv37 while showing their progress bar, or that builds the
 * ad URL of an AdRequest and loads it into its web view.
 */
public final class SpecWriterTask extends AsyncTask {
    
    // 0=storeblockvaluesv28, 1=storeblockvaluesv37, 2=AdRequest
    public final int mode;

    // the activity or ad request the task works on
    public final Object baseActivity;
    
    // Fills in the default values of each block, hands them to loadBlock under
    // its key and finally stores the version tag.
    public final void applySpecs() {
        
        // Only doInBackground calls this, and only for modes 0 and 1, so the default branch below
        // is reached with mode 1 and handles storeblockvaluesv37.
        switch ( mode)
        {
            // The blocks are written in a fixed key order, and the version tag is written only
            // after the last one.
            case 0:
                
                // The cast needs baseActivity to really be a storeblockvaluesv28; the BaseActivity
                // constructor does not check this against the mode.
                storeblockvaluesv28 local0Act = (storeblockvaluesv28) baseActivity; 
               
                // Each block follows the same steps: resetValues, set the default fields for this
                // block, then loadBlock with the key. The defaults reach loadBlock only through
                // these activity fields, so they must be set before the call. Setting them later
                // would store this block with whatever the fields held before.
                local0Act.resetValues();
                // The single-piece spec1 blocks use only A1, B1 and C1. For example, spec1_01
                // stores A1=40, B1=9 and C1=43, and spec1_02 stores 48, 9 and 50.
                local0Act.defaultA1 = 40F;
                local0Act.defaultB1 = 9F;
                local0Act.defaultC1 = 43F;
                local0Act.loadBlock("spec1_01");

                local0Act.resetValues();
                local0Act.defaultA1 = 48F;
                local0Act.defaultB1 = 9F;
                local0Act.defaultC1 = 50F;
                local0Act.loadBlock("spec1_02");

                local0Act.resetValues();
                local0Act.defaultA1 = 55F;
                local0Act.defaultB1 = 12F;
                local0Act.defaultC1 = 60F;
                local0Act.loadBlock("spec1_03");

                local0Act.resetValues();
                local0Act.defaultA1 = 43F;
                local0Act.defaultB1 = 11F;
                local0Act.defaultC1 = 46F;
                local0Act.loadBlock("spec1_04");

                local0Act.resetValues();
                // The keys ending in 101 and 102 set every default they use to 0 explicitly rather
                // than leaving them to resetValues.
                local0Act.defaultA1 = 0F;
                local0Act.defaultB1 = 0F;
                local0Act.defaultC1 = 0F;
                local0Act.loadBlock("spec1_101");

                local0Act.resetValues();
                local0Act.defaultA1 = 0F;
                local0Act.defaultB1 = 0F;
                local0Act.defaultC1 = 0F;
                local0Act.loadBlock("spec1_102");

                local0Act.resetValues();
                // The two-step spec2 blocks use C1, C2, H1 and H2 and leave A1 and B1 alone.
                // spec2_01 and spec2_02 store the same numbers: C1=17, C2=22, H1=6 and H2=11.
                local0Act.defaultC1 = 17F;
                local0Act.defaultC2 = 22F;
                local0Act.defaultH1 = 6F;
                local0Act.defaultH2 = 11F;
                local0Act.loadBlock("spec2_01");

                local0Act.resetValues();
                local0Act.defaultC1 = 17F;
                local0Act.defaultC2 = 22F;
                local0Act.defaultH1 = 6F;
                local0Act.defaultH2 = 11F;
                local0Act.loadBlock("spec2_02");

                local0Act.resetValues();
                // The spec2 keys 101 and 102, and the spec2curve ones that follow, carry only
                // zeroed values.
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.loadBlock("spec2_101");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.loadBlock("spec2_102");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.loadBlock("spec2curve_101");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.loadBlock("spec2curve_102");
             
                local0Act.resetValues();
                // The three-step blocks add C3 and H3. For spec3_01 the H values rise 4, 7, 10,
                // while the C values are 13, 14, 18.
                local0Act.defaultC1 = 13F;
                local0Act.defaultC2 = 14F;
                local0Act.defaultC3 = 18F;
                local0Act.defaultH1 = 4F;
                local0Act.defaultH2 = 7F;
                local0Act.defaultH3 = 10F;
                local0Act.loadBlock("spec3_01");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.loadBlock("spec3_101");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.loadBlock("spec3_102");

                local0Act.resetValues();
                // The curved three-step blocks 01 to 04 each have their own non-zero C and H
                // triples. For example, spec3curve_04 uses C=21, 24, 23 and H=6, 12, 18.
                local0Act.defaultC1 = 17F;
                local0Act.defaultC2 = 18F;
                local0Act.defaultC3 = 21F;
                local0Act.defaultH1 = 7F;
                local0Act.defaultH2 = 13F;
                local0Act.defaultH3 = 17F;
                local0Act.loadBlock("spec3curve_01");

                local0Act.resetValues();
                local0Act.defaultC1 = 14F;
                local0Act.defaultC2 = 16F;
                local0Act.defaultC3 = 20F;
                local0Act.defaultH1 = 4F;
                local0Act.defaultH2 = 8F;
                local0Act.defaultH3 = 12F;
                local0Act.loadBlock("spec3curve_02");

                local0Act.resetValues();
                local0Act.defaultC1 = 13F;
                local0Act.defaultC2 = 14F;
                local0Act.defaultC3 = 18F;
                local0Act.defaultH1 = 3F;
                local0Act.defaultH2 = 7F;
                local0Act.defaultH3 = 10F;
                local0Act.loadBlock("spec3curve_03");

                local0Act.resetValues();
                local0Act.defaultC1 = 21F;
                local0Act.defaultC2 = 24F;
                local0Act.defaultC3 = 23F;
                local0Act.defaultH1 = 6F;
                local0Act.defaultH2 = 12F;
                local0Act.defaultH3 = 18F;
                local0Act.loadBlock("spec3curve_04");
                
                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.loadBlock("spec3curve_101");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.loadBlock("spec3curve_102");
               
                local0Act.resetValues();
                local0Act.resetValues();
                // The four-step blocks add C4 and H4. Only spec4curve_01 below carries non-zero
                // values.
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultC4 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.defaultH4 = 0F;
                local0Act.loadBlock("spec4_101");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultC4 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.defaultH4 = 0F;
                local0Act.loadBlock("spec4_102");

                local0Act.resetValues();
                // spec4curve_01 stores C=13, 20, 17, 20 and H=4, 9, 13, 18.
                local0Act.defaultC1 = 13F;
                local0Act.defaultC2 = 20F;
                local0Act.defaultC3 = 17F;
                local0Act.defaultC4 = 20F;
                local0Act.defaultH1 = 4F;
                local0Act.defaultH2 = 9F;
                local0Act.defaultH3 = 13F;
                local0Act.defaultH4 = 18F;
                local0Act.loadBlock("spec4curve_01");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultC4 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.defaultH4 = 0F;
                local0Act.loadBlock("spec4curve_101");

                local0Act.resetValues();
                local0Act.defaultC1 = 0F;
                local0Act.defaultC2 = 0F;
                local0Act.defaultC3 = 0F;
                local0Act.defaultC4 = 0F;
                local0Act.defaultH1 = 0F;
                local0Act.defaultH2 = 0F;
                local0Act.defaultH3 = 0F;
                local0Act.defaultH4 = 0F;
                local0Act.loadBlock("spec4curve_102");
                // The version tag is stored with commit, which writes synchronously on this worker
                // thread; its boolean result is not checked. The tag is written only after every
                // loadBlock above returned without throwing, so an exception part-way leaves the
                // old tag in place.
                local0Act.prefsEditor.putString("strstoreblockvalue_version", local0Act.versionTag).commit();   
                
                break;

            // This branch catches every mode other than 0. Given the caller, that is mode 1.
            default:

                 // The cast needs baseActivity to be a storeblockvaluesv37.
                 storeblockvaluesv37 local1Act = (storeblockvaluesv37) baseActivity; 

                // The keys and values from spec1_01 through spec4curve_102 match those in case 0
                // exactly, so an edit to one branch usually needs the same edit in the other.
                local1Act.resetValues();
                local1Act.defaultA1 = 40F;
                local1Act.defaultB1 = 9F;
                local1Act.defaultC1 = 43F;
                local1Act.loadBlock("spec1_01");

                local1Act.resetValues();
                local1Act.defaultA1 = 48F;
                local1Act.defaultB1 = 9F;
                local1Act.defaultC1 = 50F;
                local1Act.loadBlock("spec1_02");

                local1Act.resetValues();
                local1Act.defaultA1 = 55F;
                local1Act.defaultB1 = 12F;
                local1Act.defaultC1 = 60F;
                local1Act.loadBlock("spec1_03");

                local1Act.resetValues();
                local1Act.defaultA1 = 43F;
                local1Act.defaultB1 = 11F;
                local1Act.defaultC1 = 46F;
                local1Act.loadBlock("spec1_04");

                local1Act.resetValues();
                local1Act.defaultA1 = 0F;
                local1Act.defaultB1 = 0F;
                local1Act.defaultC1 = 0F;
                local1Act.loadBlock("spec1_101");

                local1Act.resetValues();
                local1Act.defaultA1 = 0F;
                local1Act.defaultB1 = 0F;
                local1Act.defaultC1 = 0F;
                local1Act.loadBlock("spec1_102");

                local1Act.resetValues();
                local1Act.defaultC1 = 17F;
                local1Act.defaultC2 = 22F;
                local1Act.defaultH1 = 6F;
                local1Act.defaultH2 = 11F;
                local1Act.loadBlock("spec2_01");

                local1Act.resetValues();
                local1Act.defaultC1 = 17F;
                local1Act.defaultC2 = 22F;
                local1Act.defaultH1 = 6F;
                local1Act.defaultH2 = 11F;
                local1Act.loadBlock("spec2_02");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.loadBlock("spec2_101");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.loadBlock("spec2_102");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.loadBlock("spec2curve_101");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.loadBlock("spec2curve_102");
             
                local1Act.resetValues();
                local1Act.defaultC1 = 13F;
                local1Act.defaultC2 = 14F;
                local1Act.defaultC3 = 18F;
                local1Act.defaultH1 = 4F;
                local1Act.defaultH2 = 7F;
                local1Act.defaultH3 = 10F;
                local1Act.loadBlock("spec3_01");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.loadBlock("spec3_101");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.loadBlock("spec3_102");

                local1Act.resetValues();
                local1Act.defaultC1 = 17F;
                local1Act.defaultC2 = 18F;
                local1Act.defaultC3 = 21F;
                local1Act.defaultH1 = 7F;
                local1Act.defaultH2 = 13F;
                local1Act.defaultH3 = 17F;
                local1Act.loadBlock("spec3curve_01");

                local1Act.resetValues();
                local1Act.defaultC1 = 14F;
                local1Act.defaultC2 = 16F;
                local1Act.defaultC3 = 20F;
                local1Act.defaultH1 = 4F;
                local1Act.defaultH2 = 8F;
                local1Act.defaultH3 = 12F;
                local1Act.loadBlock("spec3curve_02");

                local1Act.resetValues();
                local1Act.defaultC1 = 13F;
                local1Act.defaultC2 = 14F;
                local1Act.defaultC3 = 18F;
                local1Act.defaultH1 = 3F;
                local1Act.defaultH2 = 7F;
                local1Act.defaultH3 = 10F;
                local1Act.loadBlock("spec3curve_03");

                local1Act.resetValues();
                local1Act.defaultC1 = 21F;
                local1Act.defaultC2 = 24F;
                local1Act.defaultC3 = 23F;
                local1Act.defaultH1 = 6F;
                local1Act.defaultH2 = 12F;
                local1Act.defaultH3 = 18F;
                local1Act.loadBlock("spec3curve_04");
                
                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.loadBlock("spec3curve_101");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.loadBlock("spec3curve_102");
               
                local1Act.resetValues();
                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec4_101");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec4_102");

                local1Act.resetValues();
                local1Act.defaultC1 = 13F;
                local1Act.defaultC2 = 20F;
                local1Act.defaultC3 = 17F;
                local1Act.defaultC4 = 20F;
                local1Act.defaultH1 = 4F;
                local1Act.defaultH2 = 9F;
                local1Act.defaultH3 = 13F;
                local1Act.defaultH4 = 18F;
                local1Act.loadBlock("spec4curve_01");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec4curve_101");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec4curve_102");
                
                // the lego entries are stored for storeblockvaluesv37 only
                local1Act.resetValues();
                // The lego blocks 01 to 04 set H1=2.54 and every other default to 0. Blocks 101
                // and 102 set everything to 0.
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 2.54F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec1lego_01");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 2.54F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec1lego_02");                

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 2.54F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec1lego_03");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 2.54F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec1lego_04");    

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec1lego_101");

                local1Act.resetValues();
                local1Act.defaultC1 = 0F;
                local1Act.defaultC2 = 0F;
                local1Act.defaultC3 = 0F;
                local1Act.defaultC4 = 0F;
                local1Act.defaultH1 = 0F;
                local1Act.defaultH2 = 0F;
                local1Act.defaultH3 = 0F;
                local1Act.defaultH4 = 0F;
                local1Act.loadBlock("spec1lego_102");
                // As in case 0, the tag is committed last, after the lego blocks as well.
                local1Act.prefsEditor.putString("strstoreblockvalue_version", local1Act.versionTag).commit();   
                
                break;
        }
        
        
    }

    /**
     * Runs on the main thread through onPostExecute for modes 0 and 1. The result is the null
     * returned by doInBackground in those modes, and it is only passed on to the superclass.
     */
    public final void finishSetup(final Boolean result) {
        
        switch (mode)
        {
            case 0:
                // The cast must match the activity passed to the constructor, just as in
                // applySpecs.
                storeblockvaluesv28 local0Act = (storeblockvaluesv28) baseActivity;
                // The name field is cleared before the activity is closed.
                local0Act.nameText.setText("");
                // The stored counter and the visible bar are both set to 99, so they agree at the
                // end.
                local0Act.progressCount = 99;
                local0Act.progressBar.setProgress(99);
                // finish asks the activity to close. The super call after it is AsyncTask's
                // default onPostExecute, which does nothing.
                local0Act.finish();
                super.onPostExecute(result);
                break;
                
            default:
                // Reached for mode 1 only, because onPostExecute sends only modes 0 and 1 here.
                storeblockvaluesv37 local1Act = (storeblockvaluesv37) baseActivity;
                local1Act.nameText.setText("");
                local1Act.progressCount = 99;
                local1Act.progressBar.setProgress(99);
                local1Act.finish();
                super.onPostExecute(result);
                break;                
        }    
    }
    
    /**
    * Prepares for the task creation
    *
    * @param baseActivity the storeblockvaluesv28 or storeblockvaluesv37 activity
    * @param mode 0 for storeblockvaluesv28, 1 for storeblockvaluesv37
    * */
    public SpecWriterTask(final BaseActivity baseActivity, final int mode) {
       
        // The mode is stored unchecked. Only 0 and 1 are meant for this constructor, since any
        // other value sends doInBackground to the ad branch, which casts baseActivity to
        // AdRequest.
        super();
        this.mode=mode;
        this.baseActivity = baseActivity;
    }    

    /**
    * Prepares a task that builds the ad URL of the request and loads it into its web view
    *
    * @param adRequest the ad request
    * */
    public SpecWriterTask(final AdRequest adRequest) {

        // Mode 2 is fixed here, and every switch in this class routes any mode other than 0 and 1
        // to its ad branch.
        super();
        this.mode=2;
        this.baseActivity = adRequest;
    }
    
    /**
     * Runs on AsyncTask's worker thread. The sUrl arguments are never read; all input comes from
     * the fields set by the constructor.
     */
    @Override
    public final Object doInBackground(final Object[] sUrl) {
        
        // Modes 0 and 1 do the same work. The mode difference is handled inside applySpecs by the
        // cast it chooses.
        switch (mode)
        {
            case 0:
                applySpecs();
                break;
                
            case 1:
                applySpecs();
                break;           
                
            default:
                // The shared field holds an AdRequest only when the AdRequest constructor was
                // used.
                AdRequest adRequest = (AdRequest)baseActivity;
                try {
                    // Waits at most 1000 ms for the ad data future. The assignment happens only if
                    // a value arrives in time.
                    adRequest.adData = (gb) adRequest.adFuture.get(1000L, TimeUnit.MILLISECONDS);
                  } catch (InterruptedException | ExecutionException e) {
                      // On interruption or failure the exception goes to vu.h with an empty
                      // message, and adData keeps whatever value it had before this call.
                      vu.h("", e);
                  } catch (TimeoutException e) {
                      // A timeout is handled the same way. The URL is still built below without
                      // the ad data.
                      vu.h("", e);
                  }
               
               // The builder starts empty, so only the scheme, path and parameters set below end
               // up in the URI.
               Uri.Builder uriBuilder = new Uri.Builder();

               // appendEncodedPath adds the path text as given, without encoding it again.
               uriBuilder.scheme("https://").appendEncodedPath((String) xh.d.j());
               
               // appendQueryParameter encodes the query parameter key and value
               // before appending
               uriBuilder.appendQueryParameter("query", (String) adRequest.requestParams.query);
               // Parameters are appended in order: query, pubId, mappver, then the extra ones. For
               // example, query "a b" with pubId "p1" yields "query=a%20b&pubId=p1&mappver=…".
               uriBuilder.appendQueryParameter("pubId", (String) adRequest.requestParams.pubId);
               uriBuilder.appendQueryParameter( "mappver", (String) adRequest.requestParams.mapperVersion);
               // The extra parameters follow in the map's own iteration order.
               // appendQueryParameter adds rather than replaces, so an extra key named "query"
               // would appear a second time.
               Map<String, String> extraParams = (Map<String, String>) adRequest.requestParams.extraParams;
               for (String paramName : extraParams.keySet()) {
                 uriBuilder.appendQueryParameter(paramName, extraParams.get(paramName));
               }
               
               // This plain URI is the fallback if the ad data step below is skipped or throws.
               Uri uri = uriBuilder.build();
               // The ad data step runs only when adData is set, whether just now or by an earlier
               // run.
               if (adRequest.adData != null) {
                    try {
                        Context context = adRequest.context;
                        // gb.d receives the built URI together with the value adData.b.h derives
                        // from the request's context, and its result replaces the URI.
                        uri = gb.d(uri, adRequest.adData.b.h(context));
                    }
                     catch (hb error) {
                        // On hb the error is logged with a message, and uri stays the plain one
                        // built above.
                        vu.h("Unable to process ad data", error);
                     }
               }
               
                // Only the encoded query of the URI is used, not its scheme or path.
                // Helpers.concat3 receives the request's base URL, "#" and that query; with base
                // "B" and query "query=x&pubId=p", the arguments are "B", "#" and
                // "query=x&pubId=p". The returned value becomes the result that onPostExecute
                // loads.
                return Helpers.concat3(adRequest.getBaseUrl(),"#", uri.getEncodedQuery());            
               
                    
        }
        
        // Reached only in modes 0 and 1, so their result is always null. finishSetup receives that
        // null and does not read it.
        return null; 
    } 
    
    /**
     * Called on the main thread for any progress the task publishes.
     */
    @Override
    public final void onProgressUpdate(final Object[] progress) {
        // Modes 0 and 1 ignore progress updates here; the progress bar is set only in finishSetup.
        switch (mode)
        {
            case 0:
                break;
                
            case 1:
                break;
                
            default:
                // The ad mode defers to AsyncTask's default, which does nothing.
                super.onProgressUpdate(progress);
                break;                
                
        }
        
    }

    /**
     * Runs on the main thread after doInBackground, receiving its return value as result.
     */
    @Override
    public final void onPostExecute(final Object result) {
         // The cast to Boolean in the first two cases works because their result is null.
         switch (mode)
        {
            case 0:
                finishSetup((Boolean) result);
                break;
                
            case 1:
                finishSetup((Boolean) result);
                break;                
                
            default:
                // The cast holds because mode 2 is set only by the AdRequest constructor.
                AdRequest adRequest = (AdRequest)baseActivity;
                // In mode 2, result is the URL string returned by doInBackground.
                String url = (String) result;
                // Loading is skipped when the request has no web view or no URL was produced.
                // Nothing else happens in that case.
                if (adRequest.webView != null && url != null) {
                    adRequest.webView.loadUrl(url);
                }
                
                break;                
        }
    }

    /**
     * Runs on the main thread before doInBackground starts, so the bar is visible while the blocks
     * are written.
     */
    @Override
    public final void onPreExecute() {
        // The casts match the ones in applySpecs and finishSetup, so the same activity's bar is
        // shown here and later set to 99.
        switch (mode)
        {
            case 0:
                storeblockvaluesv28 local0Act = (storeblockvaluesv28) baseActivity;
                local0Act.progressBar.setVisibility(View.VISIBLE);
                break;
                
            case 1:
                storeblockvaluesv37 local1Act = (storeblockvaluesv37) baseActivity;
                local1Act.progressBar.setVisibility(View.VISIBLE);
                 break;                
                
            default:
                // The ad mode needs no preparation and uses AsyncTask's default, which does
                // nothing.
                super.onPreExecute();
                break;                
        }    
    }
    
}
