/*
 * Shows a changelog screen and, the first time it opens, repairs stored leveling data in the
 * default shared preferences before the user sees anything. onCreate keeps the preferences and one
 * shared editor in fields. The one-time block checks four saved orientation slots and fills each
 * from its backup keys when a value is missing or all three are zero. It then resets an unset
 * location and drops location labels that still equal their default text. A completion flag stops
 * the block from running again. The three link buttons open yes/no dialogs answered through
 * ChangelogClickListener, and onStop records the version each time the screen stops.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import base.BaseActivity;

import app.wizard.ChangelogClickListener;

import util.StringUtils;

public class changelogv24 extends BaseActivity {
	
/**
 * Read in onCreate and used only by the one-time block there.
 */
public SharedPreferences prefs;
/**
 * One editor shared by every write in this class, so each commit saves whatever has been put since
 * the last one. onStop writes through it without a null check, so onCreate must create it first.
 */
public SharedPreferences.Editor prefsEditor;
	
	/**
	 * Written under the "version" key in onStop each time the activity stops, replacing any
	 * earlier value.
	 */
	public final String appVersion="v51";

	// onCreate Function
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.changelogv24);
 	
 	// Load up Preferences
 	prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
 	prefsEditor = prefs.edit();
 	
 	// One-time fix: location gets reset to NULL
 	if (!prefs.getBoolean("v36_bugfix_completed", false)) {
    	
 		// Restore the location from the null entries if it has been reset
    	if ((prefs.getFloat("prefx_Table", 999) == 999) || (prefs.getFloat("prefy_Table", 999) == 999) || (prefs.getFloat("prefz_Table", 999) == 999))
    	{
    		// A missing key reads back as the 999 default, so 999 marks an absent value. The
    		// backup is copied only when all three backup coordinates exist: for example, backup x
    		// present but z absent copies nothing and leaves the slot as it was.
    		if ((prefs.getFloat("prefx_null", 999) != 999) && (prefs.getFloat("prefy_null", 999) != 999) && (prefs.getFloat("prefz_null", 999) != 999))
    		{
    			// The fallback 0 is never returned here, because the check above proved that each
    			// backup key holds a value other than 999.
    			prefsEditor.putFloat("prefx_Table", prefs.getFloat("prefx_null", 0));
    	 		prefsEditor.putFloat("prefy_Table", prefs.getFloat("prefy_null", 0));
    	 		prefsEditor.putFloat("prefz_Table", prefs.getFloat("prefz_null", 0));
    	 		prefsEditor.commit(); 
    		}
    	}
    	// Restore the location from the null entries where coordinates are 0,0,0
       	else if ((prefs.getFloat("prefx_Table", 999) == 0) && (prefs.getFloat("prefy_Table", 999) == 0) && (prefs.getFloat("prefz_Table", 999) == 0))
       	{
       		            			
       		// Reached only when every coordinate of the slot is stored and exactly 0. The backups
       		// are copied without checking that they exist, so an absent backup key writes 0 and
       		// the slot stays 0,0,0.
       		prefsEditor.putFloat("prefx_Table", prefs.getFloat("prefx_null", 0));
       		prefsEditor.putFloat("prefy_Table", prefs.getFloat("prefy_null", 0));
       		prefsEditor.putFloat("prefz_Table", prefs.getFloat("prefz_null", 0));
       		prefsEditor.commit();
       	}

    	// Same repair for the slot with the 90 suffix, reading backups with the same suffix. Each
    	// slot is checked on its own, so one slot can be restored while another is left alone.
    	if ((prefs.getFloat("prefx_Table90", 999) == 999) || (prefs.getFloat("prefy_Table90", 999) == 999) || (prefs.getFloat("prefz_Table90", 999) == 999))
    	{
    		if ((prefs.getFloat("prefx_null90", 999) != 999) && (prefs.getFloat("prefy_null90", 999) != 999) && (prefs.getFloat("prefz_null90", 999) != 999))
    		{
    			prefsEditor.putFloat("prefx_Table90", prefs.getFloat("prefx_null90", 0));
    	 		prefsEditor.putFloat("prefy_Table90", prefs.getFloat("prefy_null90", 0));
    	 		prefsEditor.putFloat("prefz_Table90", prefs.getFloat("prefz_null90", 0));
    	 		prefsEditor.commit(); 
    		}
    	}
    	// Restore the location from the null entries where coordinates are 0,0,0
       	else if ((prefs.getFloat("prefx_Table90", 999) == 0) && (prefs.getFloat("prefy_Table90", 999) == 0) && (prefs.getFloat("prefz_Table90", 999) == 0))
       	{
       		prefsEditor.putFloat("prefx_Table90", prefs.getFloat("prefx_null90", 0));
       		prefsEditor.putFloat("prefy_Table90", prefs.getFloat("prefy_null90", 0));
       		prefsEditor.putFloat("prefz_Table90", prefs.getFloat("prefz_null90", 0));
       		prefsEditor.commit();
       	}

    	// Same pattern for the 180 suffix.
    	if ((prefs.getFloat("prefx_Table180", 999) == 999) || (prefs.getFloat("prefy_Table180", 999) == 999) || (prefs.getFloat("prefz_Table180", 999) == 999))
    	{
    		if ((prefs.getFloat("prefx_null180", 999) != 999) && (prefs.getFloat("prefy_null180", 999) != 999) && (prefs.getFloat("prefz_null180", 999) != 999))
    		{
    			prefsEditor.putFloat("prefx_Table180", prefs.getFloat("prefx_null180", 0));
    	 		prefsEditor.putFloat("prefy_Table180", prefs.getFloat("prefy_null180", 0));
    	 		prefsEditor.putFloat("prefz_Table180", prefs.getFloat("prefz_null180", 0));
    	 		prefsEditor.commit(); 
    		}
    	}
    	// Restore the location from the null entries where coordinates are 0,0,0
       	else if ((prefs.getFloat("prefx_Table180", 999) == 0) && (prefs.getFloat("prefy_Table180", 999) == 0) && (prefs.getFloat("prefz_Table180", 999) == 0))
       	{
       		prefsEditor.putFloat("prefx_Table180", prefs.getFloat("prefx_null180", 0));
       		prefsEditor.putFloat("prefy_Table180", prefs.getFloat("prefy_null180", 0));
       		prefsEditor.putFloat("prefz_Table180", prefs.getFloat("prefz_null180", 0));
       		prefsEditor.commit();
       	}
       	
    	// Same pattern for the 270 suffix, the last of the four slots.
    	if ((prefs.getFloat("prefx_Table270", 999) == 999) || (prefs.getFloat("prefy_Table270", 999) == 999) || (prefs.getFloat("prefz_Table270", 999) == 999))
    	{
    		if ((prefs.getFloat("prefx_null270", 999) != 999) && (prefs.getFloat("prefy_null270", 999) != 999) && (prefs.getFloat("prefz_null270", 999) != 999))
    		{
    			prefsEditor.putFloat("prefx_Table270", prefs.getFloat("prefx_null270", 0));
    	 		prefsEditor.putFloat("prefy_Table270", prefs.getFloat("prefy_null270", 0));
    	 		prefsEditor.putFloat("prefz_Table270", prefs.getFloat("prefz_null270", 0));
    	 		prefsEditor.commit(); 
    		}
    	}
    	// Restore the location from the null entries where coordinates are 0,0,0
       	else if ((prefs.getFloat("prefx_Table270", 999) == 0) && (prefs.getFloat("prefy_Table270", 999) == 0) && (prefs.getFloat("prefz_Table270", 999) == 0))
       	{
       		prefsEditor.putFloat("prefx_Table270", prefs.getFloat("prefx_null270", 0));
       		prefsEditor.putFloat("prefy_Table270", prefs.getFloat("prefy_null270", 0));
       		prefsEditor.putFloat("prefz_Table270", prefs.getFloat("prefz_null270", 0));
       		prefsEditor.commit();
       	}
   		
    	// If the location has been reset, set back to table
       	if (prefs.getString("location", "null").equals("null"))
        	{prefsEditor.putString("location", "Table").commit();}
       	
       	// Remove location names that still hold their default text
       	if ((prefs.getString("txtTable", "")).equals("Table")) {prefsEditor.remove("txtTable");}
       	// Each label key is removed only when its stored text equals the default label. An absent
       	// key reads as an empty string and is left alone, so custom names survive.
       	if ((prefs.getString("txtFloor", "")).equals("Floor")) {prefsEditor.remove("txtFloor");}
       	if ((prefs.getString("txtDashboard", "")).equals("Dashboard")) {prefsEditor.remove("txtDashboard");}
       	if ((prefs.getString("txtKitchen Worktop", "")).equals("Kitchen Worktop")) {prefsEditor.remove("txtKitchen Worktop");}
       	if ((prefs.getString("txtLocation 1", "")).equals("Location 1")) {prefsEditor.remove("txtLocation 1");}
       	if ((prefs.getString("txtLocation 2", "")).equals("Location 2")) {prefsEditor.remove("txtLocation 2");}
       	if ((prefs.getString("txtChair", "")).equals("Chair")) {prefsEditor.remove("txtChair");}
       	if ((prefs.getString("txtNone", "")).equals("None")) {prefsEditor.remove("txtNone");}
       	// Removed whatever value it held.
       	prefsEditor.remove("intlocation");
       	// Saves the label and index removals queued on the shared editor; nothing above this line
       	// commits them.
       	prefsEditor.commit();
    	
    	// Bug fix completed. Don't run this again.
    	prefsEditor.putBoolean("v36_bugfix_completed", true).commit();
 	}
	}
	
	// click event assigned to back button on screen
	public void clickimgBack(View v) {
		// Closes the screen; onStop still runs afterwards and records the version.
		finish();
	}
	
	/**
	 * Asks before leaving for the privacy page, and ChangelogClickListener gets code 1 for yes and
	 * 0 for no. The other two link buttons use 3/2 and 5/4, so one listener class can tell all six
	 * answers apart.
	 */
	public void clickprivacy(View v) {
		
		// The string id is looked up by name inside this package at run time. If no resource has
		// that name, getIdentifier returns 0 and getString throws Resources.NotFoundException.
		String strWebsite = getResources().getString(getResources().getIdentifier("elandapps_website_privacy_policy", "string", "com.obdevik.camperlevelerfreeedition"));
		
		// The address fills the placeholder in pol_continue2; if that format string expected more
		// arguments than the one given, String.format would throw.
		new AlertDialog.Builder(this)
	    .setTitle(R.string.pol_continue1)
	    .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(strWebsite, "")))
	    .setPositiveButton(android.R.string.yes, new ChangelogClickListener(this, 1))
	    .setNegativeButton(android.R.string.no, new ChangelogClickListener(this, 0))
	    .setIcon(android.R.drawable.ic_dialog_alert)
	     .show();	
		
	}
	
	/**
	 * Same confirmation flow for the shop link, answered through codes 3 for yes and 2 for no.
	 */
	public void clickspreadshirt(View v) {
		
		String strWebsite = getResources().getString(getResources().getIdentifier("elandapps_tshirt_shop", "string", "com.obdevik.camperlevelerfreeedition"));
		
		new AlertDialog.Builder(this)
	    .setTitle(R.string.pol_continue1)
	    .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(strWebsite, "")))
	    .setPositiveButton(android.R.string.yes, new ChangelogClickListener(this, 3))
	    .setNegativeButton(android.R.string.no, new ChangelogClickListener(this, 2))
	    .setIcon(android.R.drawable.ic_dialog_alert)
	     .show();	
	}
	
	/**
	 * Same flow for the main website link, with codes 5 for yes and 4 for no.
	 */
	public void clickelandsmall(View view) {
		  
		String strWebsite = getResources().getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));  
		
		new AlertDialog.Builder(this)
	    .setTitle(R.string.pol_continue1)
	    .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(strWebsite, "")))
	    .setPositiveButton(android.R.string.yes, new ChangelogClickListener(this, 5))
	    .setNegativeButton(android.R.string.no, new ChangelogClickListener(this, 4))
	    .setIcon(android.R.drawable.ic_dialog_alert)
	     .show();
	}
	
	@Override
	public final void onStop() {
		
		super.onStop();
		// Runs on every stop, not only the first, so after this screen stops the stored version
		// reads appVersion.
		prefsEditor.putString("version", appVersion);
		prefsEditor.commit();

	}
}
