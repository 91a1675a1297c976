/*
 * Shows a compass dial that turns against the device heading, an optional marker pointing toward a
 * chosen satellite, and a banner ad. onCreate picks one of two ad containers at random, sizes and
 * loads the banner, and caches the views. onResume registers for orientation events and onPause
 * unregisters them. updateUi redraws the images and the satellite row from preferences and the
 * last known location, and sets satBearingOffset, which onSensorChanged applies to every heading
 * animation. The boolshowsat and prefglobe preferences are the shared state: the click handlers
 * and the permission callback change them and then call updateUi.
 */
package com.obdevik.camperlevelerfreeedition;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.EmptyCallback;
import app.wizard.CompassDialogListener;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerAdView;

import compat.PermissionCompat;

import java.util.List;
import java.util.Random;

import sdk.SdkVersion;

import permissions.RationaleHelper;
import permissions.PermissionHelper;

import util.StringUtils;

public class compassv32 extends BaseActivity implements SensorEventListener {

    public ImageView compassImage;
    public ImageView globeImage;
    public ImageView satImage;
    public ImageView enableSatImage;
    public SensorManager sensorManager;
    /**
     * The rotation the compass image was last animated to, stored as the negative of the rounded
     * heading so the next animation starts where the previous one ended.
     */
    public float currentAzimuth = 0;
    /**
     * Degrees between the compass and satellite rotations. updateUi sets it from the chosen
     * satellite and the device longitude, and every sensor event reads it.
     */
    public float satBearingOffset = 0;
    public TextView infoText;
    public TextView satText;
    /**
     * Set at the end of onCreate and read by updateUi to choose the image set for the current
     * screen rotation.
     */
    public Display display;
	public BannerAdView adView;
    /**
     * Holds whichever of the two layout containers was picked to show the banner.
     */
    public LinearLayout adContainer = null;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compassv32);
		
		// Initialize AdMob SDK.
	    MobileAds.initialize(this, new EmptyCallback());
	    
	    // Switch between two ad containers
		Random rand = new Random();
		// nextInt(2) returns 0 or 1, so each container is chosen about half the time; the other is
		// set to GONE so it takes no space.
		int r = rand.nextInt(2);
		if (r == 0) {
			
			// Hide adContainerView2 and use adContainerView
			adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) findViewById(R.id.adContainerView);
		} else {
			
			// Hide adContainerView and use adContainerView2
			adContainer = (LinearLayout) findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
		}

	    // Create the banner ad view and set its unit ID.
	    adView = new BannerAdView(this);
	    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
	    
	    // Add the ad view to the layout.
	    adContainer.addView(adView);

	    // Create an ad request.
	    BannerRequestBuilder requestBuilder = new BannerRequestBuilder();
	    BannerRequest adRequest = new BannerRequest(requestBuilder);
		  // This local hides the display field of the same name; the field is set separately at
		  // the end of onCreate.
		  Display display = getWindowManager().getDefaultDisplay();
		  DisplayMetrics outMetrics = new DisplayMetrics ();
		  display.getMetrics(outMetrics);
		  float density  = outMetrics.density;
		  float adWidthPixels = outMetrics.widthPixels;
		  // Converts the screen width from pixels to density-independent units for the adaptive
		  // size. For example, 1080 pixels at density 2.625 gives 411.4, which is truncated to
		  // 411.
		  int adWidth  = (int) (adWidthPixels/density);
		  BannerSize adSize = BannerSize.forWidth(this, adWidth);
		  // Set the ad size for the banner ad view.
		  adView.setAdSize(adSize);

	    // Start loading the ad.
	    adView.load(adRequest);
		
		// Building compass
		compassImage = (ImageView) findViewById(R.id.imgcompass);
		globeImage = (ImageView) findViewById(R.id.imgglobe);
		satImage = (ImageView) findViewById(R.id.imgsat);
		enableSatImage = (ImageView) findViewById(R.id.imgenablesat);
		infoText = (TextView) findViewById(R.id.info);
		satText = (TextView) findViewById(R.id.txtsat);
		
		// Kept for onResume and onPause, which register and unregister this activity as the
		// listener.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		this.display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();		

	}
	
	@Override
	public final void onPause() {
		super.onPause();
		// Stops orientation updates while the screen is hidden; onResume registers again, so the
		// two calls must stay paired.
		sensorManager.unregisterListener(this);
	}

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
    	    	
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        SharedPreferences prefs;
     	SharedPreferences.Editor prefsEditor;
     	prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
     	prefsEditor = prefs.edit();
        
        switch (requestCode) {
            // 99 is the request code that checkLocationPermission passes to
            // PermissionHelper.requestPermissions; other codes fall through with nothing done.
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    
                	// Checks the granted state again before turning the satellite display on; only
                	// then is boolshowsat set and the view refreshed.
                	int hasPermission = PermissionCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
                	if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                		prefsEditor.putBoolean("boolshowsat", true).commit();
                		updateUi();
                	}

                } else {
                    
                	// A denial or an empty result array turns the satellite display off, so the
                	// next updateUi hides it instead of asking again.
                	prefsEditor.putBoolean("boolshowsat", false).commit();
                    updateUi();
                    
                }
                return;
            }
        }
    }
    
    @Override
	public final void onResume() {
		super.onResume();
				
        // The orientation sensor supplies the heading in degrees as values[0], which
        // onSensorChanged reads. SENSOR_DELAY_GAME gives frequent updates for smooth turning.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
		
        // Redrawn on each resume so that rotation or preference changes made on other screens take
        // effect.
        updateUi();
		
	}
    
	public final void updateUi() {
		// orientation
		SharedPreferences prefs;
     	prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
        // Each of the four rotations has its own image set. prefglobe 0 picks the plain dial and
        // the _n globe; any other value picks the _s images.
        final int orientation = display.getRotation();
        // initialize the compass images in the correct orientation
        switch (orientation) {
            case Surface.ROTATION_0: {
            	
            	if (prefs.getInt("prefglobe", 0) == 0) {
            		compassImage.setImageResource(R.drawable.ic_compass_0_v32);
            		globeImage.setImageResource(R.drawable.ic_globe_n_v24);
            		satImage.setImageResource(R.drawable.ic_compass_sat_0_v32);
            	} else {
            		compassImage.setImageResource(R.drawable.ic_compass_0_s_v32);
            		globeImage.setImageResource(R.drawable.ic_globe_s_v24);
            		satImage.setImageResource(R.drawable.ic_compass_sat_0_v32);
            	}
                break;
            }
            case Surface.ROTATION_90: {
                if (prefs.getInt("prefglobe", 0) == 0) {
                	compassImage.setImageResource(R.drawable.ic_compass_90_v32);
                	globeImage.setImageResource(R.drawable.ic_globe_n_v24);
                	satImage.setImageResource(R.drawable.ic_compass_sat_90_v32);
                } else {
                	compassImage.setImageResource(R.drawable.ic_compass_90_s_v32);
                	globeImage.setImageResource(R.drawable.ic_globe_s_v24);
            		satImage.setImageResource(R.drawable.ic_compass_sat_90_v32);
                }
                break;
            }
            case Surface.ROTATION_180: {
            	if (prefs.getInt("prefglobe", 0) == 0) {
            		compassImage.setImageResource(R.drawable.ic_compass_180_v32);
            		globeImage.setImageResource(R.drawable.ic_globe_n_v24);
            		satImage.setImageResource(R.drawable.ic_compass_sat_180_v32);
            	} else {
            		compassImage.setImageResource(R.drawable.ic_compass_180_s_v32);
            		globeImage.setImageResource(R.drawable.ic_globe_s_v24);
            		satImage.setImageResource(R.drawable.ic_compass_sat_180_v32);
            	}
                break;
            }
            case Surface.ROTATION_270: {
            	if (prefs.getInt("prefglobe", 0) == 0) {
            		compassImage.setImageResource(R.drawable.ic_compass_270_v32);
            		globeImage.setImageResource(R.drawable.ic_globe_n_v24);
            		satImage.setImageResource(R.drawable.ic_compass_sat_270_v32);
            		
            	} else {
            		compassImage.setImageResource(R.drawable.ic_compass_270_s_v32);
            		globeImage.setImageResource(R.drawable.ic_globe_s_v24);
            		satImage.setImageResource(R.drawable.ic_compass_sat_270_v32);
            	}
                break;
            }
        }
        
        // enablesat
    	if (prefs.getBoolean("boolshowsat", false)) {
    		
	    	// check location permissions
	    	if (checkLocationPermission()) {
				
				// location permission granted and option has been selected
	    		satText.setVisibility(View.VISIBLE);
	    		satText.setClickable(true);
	    		enableSatImage.setImageResource(R.drawable.ic_satoff_v32);
	    		enableSatImage.setClickable(true);
	    		satImage.setVisibility(ImageView.VISIBLE);
	    		// Longitude comes from getLongitude and is 0 when no location is known; the
	    		// latitude below repeats the same provider scan.
	    		String locationText = "Long: " + getLongitude() + " | Lat: ";
	    		
	    		// latitude of the most accurate last known location
	    		double latitude = 0.0;
	    		// Picks the last known location with the smallest accuracy radius among enabled
	    		// providers, skipping providers that have none. With no location at all, the
	    		// latitude stays 0.0.
	    		if (PermissionCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
	    			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	    			Location location = null;
	    			for (String provider : locationManager.getProviders(true)) {
	    				Location thisLocation = locationManager.getLastKnownLocation(provider);
	    				if (thisLocation == null) {
	    					continue;
	    				}
	    				// A smaller getAccuracy value is a tighter estimate, so the first non-null
	    				// location is kept until some provider reports a smaller radius.
	    				if (location == null || thisLocation.getAccuracy() < location.getAccuracy()) {
	    					location = thisLocation;
	    				}
	    			}
	    			if (location != null) {
	    				latitude = location.getLatitude();
	    			}
	    		}
	    		infoText.setText(locationText + (float) latitude);
	    		
	    		//Retrieve shared preference
	    		int intNumber = prefs.getInt("sat", 1);
	    		// The satellite index defaults to 1, and each per-satellite preference falls back
	    		// to the sat1 resources, so an unset index shows the first satellite. The degree
	    		// resource goes through Float.parseFloat, which throws NumberFormatException if
	    		// the text is not a number.
	    		float fltSatDegree = prefs.getFloat(StringUtils.concatNumber("fltsat", intNumber), Float.parseFloat(getString(R.string.sat1_degree)));
	    		// The key is txtsat plus the index plus ew; for example, index 2 reads txtsat2ew.
	    		// The value is compared with E below.
	    		String strEW = prefs.getString("txtsat" + intNumber + "ew", getString(R.string.sat1ew));
	    		// The label is the name followed by the degree and side, for example "(19.2° E)"
	    		// for a stored 19.2 and E.
	    		String strSatName = prefs.getString(StringUtils.concatNumber("strsat", intNumber), getString(R.string.sat1)) + " (" + fltSatDegree + "\u00b0 " + strEW + ")";
	    		
	    		satText.setText(strSatName);
	    		
	    		//Determine sat offset
	    		if (strEW.equals("E")) {satBearingOffset = fltSatDegree - getLongitude();}
	    		else {satBearingOffset = (fltSatDegree * -1) - getLongitude();}
	    		
	    		// For example, a satellite at 19.2 E seen from longitude 10 gives 19.2 - 10 = 9.2,
	    		// and prefglobe 0 makes the offset 189.2. A satellite at 30 W seen from longitude
	    		// -5 gives -30 - (-5) = -25, and prefglobe 1 negates it to 25. Any side text other
	    		// than E counts as west.
	    		if (prefs.getInt("prefglobe", 0) == 0) {
	    			satBearingOffset = satBearingOffset + 180;}
	    		else {satBearingOffset = satBearingOffset * -1;}
	    		

	    	} else {
				
				// no location permission, hide the satellite
	    		enableSatImage.setImageResource(R.drawable.ic_sat_v32);
	    		enableSatImage.setClickable(true);
	    		// Clears the fill-after rotation on the satellite image before hiding it, so a
	    		// later show does not begin at a stale angle.
	    		satImage.clearAnimation();
    			satImage.setVisibility(ImageView.INVISIBLE);
    			satText.setClickable(false);
    			satText.setVisibility(View.INVISIBLE);
		    	infoText.setText("");
			}			
		} else {
			
			// satellite display disabled
    		enableSatImage.setImageResource(R.drawable.ic_sat_v32);
    		enableSatImage.setClickable(true);
    		// Same reset as the no-permission branch, used when the user has switched the
    		// satellite display off.
    		satImage.clearAnimation();
			satImage.setVisibility(ImageView.INVISIBLE);
			satText.setClickable(false);
			satText.setVisibility(View.INVISIBLE);
	    	infoText.setText("");
		}
	}
	
	/**
	 * Each event animates the dial from the previous rotation to the new one over 210 ms. For
	 * example, a heading of 87.6 rounds to 88, so the dial turns from currentAzimuth to -88.
	 */
	@Override
	public final void onSensorChanged(SensorEvent event) {
		// get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);

        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                currentAzimuth, 
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f, 
                Animation.RELATIVE_TO_SELF,
                0.5f);	

        // how long the animation will take place
        ra.setDuration(210);
        
        // Preferences are read on every event, so turning the satellite display on or off takes
        // effect at the next reading. The satellite image uses the dial's start and end angles
        // shifted by satBearingOffset: with an offset of 189.2 it turns from currentAzimuth -
        // 189.2 to -88 - 189.2.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (prefs.getBoolean("boolshowsat", false)) {	
	        // create a rotation animation for sat
	        RotateAnimation ras = new RotateAnimation(
	                currentAzimuth - satBearingOffset, 
	                -degree - satBearingOffset,
	                Animation.RELATIVE_TO_SELF, 0.5f, 
	                Animation.RELATIVE_TO_SELF,
	                0.5f);
	        // how long the animation will take place
	        ras.setDuration(210);
	        // keep the final rotation after the animation ends
	        ras.setFillAfter(true);
	        // Start the animation
	        satImage.startAnimation(ras);
        }
     // keep the final rotation after the animation ends
        ra.setFillAfter(true);
        // Start the animation
        compassImage.startAnimation(ra);
        // Must come after both animations are built, because both start from the old value.
        currentAzimuth = -degree;
	}
	
	/**
	 * Required by SensorEventListener; accuracy changes are ignored.
	 */
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
		//not in use
	} 
	
	/**
	 * Toggles the satellite display, turning it on only when permission is already held. If
	 * permission is missing, checkLocationPermission starts a request or shows a rationale and
	 * returns false. A granted request later turns the display on from onRequestPermissionsResult.
	 */
	public void clickenablesat(View v) {
		//check permissions and enable sat button, then init turn on button
		
		SharedPreferences.Editor prefsEditor;
    	prefsEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
		
		
		// Reads the current stored state; the editor above writes to the same preference file.
		if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("boolshowsat", false))
		{
			
			prefsEditor.putBoolean("boolshowsat", false).commit();
			
		} else {
			
			// check location permissions
	    	if (checkLocationPermission()) {
				
				// location permission granted and option has been selected
	    		prefsEditor.putBoolean("boolshowsat", true).commit();;
	    		
	    	} else {
				
				// no location permission
	    		prefsEditor.putBoolean("boolshowsat", false).commit();;
	    		
			}
		}
		// refresh the display
		updateUi();
	}
	
	/**
	 * Returns true only when fine location is already granted. Otherwise it starts a permission
	 * request or shows a rationale dialog and returns false, so callers treat false as "not yet".
	 * updateUi calls this while boolshowsat is set, so a revoked permission is asked for again on
	 * each refresh.
	 */
	public final boolean checkLocationPermission() {

        int hasPermission = PermissionCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        
        int helperState = PermissionHelper.state;
        // request the permission directly unless a rationale should be shown first
        if (!SdkVersion.supportsNotificationPermission() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", Manifest.permission.ACCESS_FINE_LOCATION) || Build.VERSION.SDK_INT < 23 || !RationaleHelper.shouldShowRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
        	// Uses request code 99, which onRequestPermissionsResult matches.
        	PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_location_permission)
                    .setMessage(R.string.text_location_permission)
                    .setPositiveButton(R.string.ok, new CompassDialogListener(this, 2))
                    .create()
                    .show();
        }
        
        return false;
    }
	
	/**
	 * Flips prefglobe between 0 and 1, and any stored value other than 0 becomes 0. updateUi then
	 * swaps the images and, while the satellite is shown, recomputes the offset with the other
	 * sign rule.
	 */
	public void clickglobe(View v) {
		
		SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit(); 
		
		if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("prefglobe", 0) == 0) {
	    	prefsEditor.putInt("prefglobe", 1);
		} else {
	    	prefsEditor.putInt("prefglobe", 0);
		}
		prefsEditor.commit();	
		updateUi();
	}
    
    public void clickimgBack(View v) {
		finish();
	}
    
    public void clicksat(View v) {
		// Opens satv32; coming back runs onResume, which refreshes the display and so picks up any
		// change made there.
		startActivity(new Intent(this, satv32.class));
	}
    
    /**
     * Confirms before leaving for the website, with CompassDialogListener getting 1 for yes and 0
     * for no. The resource is looked up by name, so an unknown name makes getString throw
     * Resources.NotFoundException.
     */
    public void clickelandsmall(View view) {
    	
    	String strWebsite = getResources().getString(getResources().getIdentifier("elandapps_website", "string", "com.obdevik.camperlevelerfreeedition"));
		
		new AlertDialog.Builder(this)
	    .setTitle(R.string.pol_continue1)
	    .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.concat(strWebsite, "")))
	    .setPositiveButton(android.R.string.yes, new CompassDialogListener(this, 1))
	    .setNegativeButton(android.R.string.no, new CompassDialogListener(this, 0))
	    .setIcon(android.R.drawable.ic_dialog_alert)
	     .show();	
	}
    
    /**
     * Returns the longitude of the most accurate last known location among enabled providers. It
     * returns 0 when permission is missing, no provider is enabled, or none has a stored location.
     */
    public final float getLongitude() {		
		
		// do we have location permission?
        if (PermissionCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        	
	        Context context = this;
	        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	        Location location = null;
	        
	        // getProviders(true) lists only enabled providers.
	        List<String> providers = locationManager.getProviders(true);
	        for (String provider : providers) {
	        	
	            Location thisLocation = locationManager.getLastKnownLocation(provider);

	            if (thisLocation == null) {
	            	
	            continue;
	            
	            }
	            if (location == null || thisLocation.getAccuracy() < location.getAccuracy()) {
	            	
	                // keep the most accurate last known location
	                location = thisLocation;
	            }
	        }
	
	        if (location != null){
	    		// Narrowed from double to float for display and for the offset arithmetic.
	    		return (float) location.getLongitude();
	        } else {
	            return 0;
	        }
           
        } else {
    		return 0;
        }
        
	}
    
}
