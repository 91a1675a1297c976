/*
 * Shows the gauge help layout, with buttons that close it, open the notes screen, or confirm
 * leaving for the website.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import app.wizard.HelpPageDialogListener;

import util.StringUtils;

public class helppageActivityv24 extends BaseActivity {
	
	// onCreate Function
	@Override
	public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gaugehelpv24);
	}
	
	// click event assigned to back button on screen
	public void clickimgBack(View v) {
		finish();
	}
	
	public void clickimgNotes(View v) {
	    // Starts notesActivityv24 on top of this screen, which stays in the back stack underneath.
	    startActivity(new Intent(this, notesActivityv24.class));
	}
	
	public void clickelandsmall(View view) {
		  
		// Looked up by name at run time; HelpPageDialogListener gets code 1 for yes and 0 for no.
		String strWebsite = getResources().getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));  
		
		new AlertDialog.Builder(this)
	    .setTitle(R.string.pol_continue1)
	    .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(strWebsite, "")))
	    .setPositiveButton(android.R.string.yes, new HelpPageDialogListener(this, 1))
	    .setNegativeButton(android.R.string.no, new HelpPageDialogListener(this, 0))
	    .setIcon(android.R.drawable.ic_dialog_alert)
	     .show();
	}
	
	@Override
	public final void onBackPressed() {
		
		// The system back action just finishes this activity, the same as the on-screen back
		// button.
		finish();
		
	}
	
}
