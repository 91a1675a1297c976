/*
 * Shows the list of leveling blocks so the user can pick one, mark it as a favorite or open it for
 * editing, and it also hosts a banner ad. onCreate binds one name label, one favorite icon and one
 * edit icon for each block id. onResume then calls refreshBlocks, which repaints all of them from
 * the default SharedPreferences: the stored name or a string-resource default, the favorite state,
 * and a red edit icon while isBlockLocked finds an unset measurement. The click handlers read the
 * block id from the tapped view's tag and commit preference changes. Then they either refresh the
 * list, finish the activity or start settingblockActivityv28. Returning from that activity runs
 * onResume again, which triggers a fresh repaint.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.wizard.DialogLinkClickListener;
import app.wizard.EmptyCallback;
import app.wizard.Helpers;

import ads.BannerRequest;
import ads.BannerRequestBuilder;
import ads.BannerSize;
import ads.BannerAdView;

import java.util.Random;

import util.StringUtils;

/**
 * Each block is a triple of views keyed by one id string, e.g. spec2curve_101: a name TextView, a
 * favorite ImageView and an edit ImageView. The same id is the suffix of the R.id names and of the
 * preference keys. Adding a block therefore means adding its views, fields, findViewById lookups
 * and refreshBlocks branches together, with matching spelling everywhere.
 */
public class selectblockActivityv28 extends BaseActivity {

	/**
	 * Name labels for the spec1 group. refreshBlocks sets their text and color, and click_block
	 * reads the text back as the name to store.
	 */
	public TextView spec1_01Name, spec1_02Name, spec1_03Name, spec1_04Name,
			spec1_101Name, spec1_102Name;

	/**
	 * Favorite icons for the spec1 group. refreshBlocks picks the yes or no image from the
	 * strBlockfavorite_ flag of the matching id.
	 */
	public ImageView spec1_01Favorite, spec1_02Favorite, spec1_03Favorite,
			spec1_04Favorite, spec1_101Favorite, spec1_102Favorite;

	/**
	 * Edit icons for the spec1 group. They turn red while the block is locked, and click_editblock
	 * disables one until the next refreshBlocks enables it again.
	 */
	public ImageView spec1_01Edit, spec1_02Edit, spec1_03Edit, spec1_04Edit,
			spec1_101Edit, spec1_102Edit;

	/**
	 * Labels for the spec2 and spec2curve groups, which use the same key scheme as spec1.
	 */
	public TextView spec2_01Name, spec2_02Name, spec2_101Name, spec2_102Name,
			spec2curve_101Name, spec2curve_102Name;

	public ImageView spec2_01Favorite, spec2_02Favorite, spec2_101Favorite,
			spec2_102Favorite, spec2curve_101Favorite, spec2curve_102Favorite;

	public ImageView spec2_01Edit, spec2_02Edit, spec2_101Edit,
			spec2_102Edit, spec2curve_101Edit, spec2curve_102Edit;

	/**
	 * Labels for the spec3 and spec3curve groups, nine across both. These are the largest groups
	 * on the screen.
	 */
	public TextView spec3_01Name, spec3_101Name, spec3_102Name,
			spec3curve_01Name, spec3curve_02Name, spec3curve_03Name,
			spec3curve_04Name, spec3curve_101Name, spec3curve_102Name;

	public ImageView spec3_01Favorite, spec3_101Favorite, spec3_102Favorite,
			spec3curve_01Favorite, spec3curve_02Favorite,
			spec3curve_03Favorite, spec3curve_04Favorite,
			spec3curve_101Favorite, spec3curve_102Favorite;

	public ImageView spec3_01Edit, spec3_101Edit, spec3_102Edit,
			spec3curve_01Edit, spec3curve_02Edit, spec3curve_03Edit,
			spec3curve_04Edit, spec3curve_101Edit, spec3curve_102Edit;

	/**
	 * Labels for the spec4 and spec4curve groups, five across both.
	 */
	public TextView spec4_101Name, spec4_102Name, spec4curve_01Name,
			spec4curve_101Name, spec4curve_102Name;

	public ImageView spec4_101Favorite, spec4_102Favorite,
			spec4curve_01Favorite, spec4curve_101Favorite,
			spec4curve_102Favorite;

	public ImageView spec4_101Edit, spec4_102Edit, spec4curve_01Edit,
			spec4curve_101Edit, spec4curve_102Edit;

	/**
	 * Holds the text color the layout gives spec1_01Name, captured once in onCreate. refreshBlocks
	 * reuses it for favorite rows, while non-favorites get the fixed #505050 color. It is a boxed
	 * Integer, so it stays null until onCreate sets it, and refreshBlocks unboxes it.
	 */
	public Integer defaultTextColor;

	/**
	 * Labels for the spec1lego group. Like spec1_01, its first id counts as a favorite when no
	 * flag is stored.
	 */
	public TextView spec1lego_01Name, spec1lego_02Name, spec1lego_03Name,
			spec1lego_04Name, spec1lego_101Name, spec1lego_102Name;

	public ImageView spec1lego_01Favorite, spec1lego_02Favorite,
			spec1lego_03Favorite, spec1lego_04Favorite, spec1lego_101Favorite,
			spec1lego_102Favorite;

	public ImageView spec1lego_01Edit, spec1lego_02Edit, spec1lego_03Edit,
			spec1lego_04Edit, spec1lego_101Edit, spec1lego_102Edit;

	/**
	 * Points to whichever of the two ad containers onCreate picked to hold the banner; the other
	 * container is hidden.
	 */
	public LinearLayout adContainer;
	/**
	 * The banner created in onCreate and added as a child of adContainer.
	 */
	public BannerAdView adView;

	@Override
	public final void onResume() {
		super.onResume();
		refreshBlocks();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Binds the layout, starts the ad SDK and loads a banner, then looks up every block view.
		// It does not paint the list itself. onResume follows and calls refreshBlocks, which needs
		// all of these fields to be non-null.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selectblockv28);
		// The SDK is initialized before the banner is created and loaded further down in this
		// method.
		MobileAds.initialize(this, new EmptyCallback());

		Random rand = new Random();
		// random number 0 to 1
		int n = rand.nextInt(2);
		// A coin flip between the two containers. When n is 0, adContainerView2 is hidden and the
		// banner goes into adContainerView; when n is 1, it is the reverse. The field first points
		// at the container to hide and is then reassigned to the one that keeps the banner.
		if (n == 0) {
			adContainer = (LinearLayout) findViewById(R.id.adContainerView2);
			adContainer.setVisibility(View.GONE);
			adContainer = (LinearLayout) findViewById(R.id.adContainerView);

		} else {
			adContainer = (LinearLayout) findViewById(R.id.adContainerView);
			adContainer.setVisibility(View.GONE);
			adContainer = (LinearLayout) findViewById(R.id.adContainerView2);

		}
		// The ad view is created and placed in the chosen container before its size and request
		// are set.
		adView = new BannerAdView(this);
		// The ad unit id comes from the adaptive_banner_ad_unit_id string resource.
		adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
		adContainer.addView(adView);
		// Step 1 - Determine the screen width (less decorations) to use for the ad width.
		BannerRequestBuilder adRequestBuilder = new BannerRequestBuilder();
		// The request is built from a fresh builder with nothing added to it.
		BannerRequest adRequest = new BannerRequest(adRequestBuilder);
		// Metrics come from the default display, so the width is the full display width in pixels.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The adaptive size takes a width in density-independent units, so the pixel width is
		// divided by the density. Example: 1080 px at density 2.75 gives 392.72..., and the int
		// cast truncates it to 392.
		int adWidth = (int) (widthPixels / density);

		// Step 2 - Determine the adaptive ad size for that width.
		BannerSize adSize = BannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
		// Step 3 - Set the adaptive ad size on the ad view.
		adView.setAdSize(adSize);
		// Step 4 - Lastly, load an ad.
		adView.loadAd(adRequest);

		// Each lookup casts the result to its view type. An id missing from selectblockv28 would
		// leave its field null, and refreshBlocks would then throw a NullPointerException on that
		// field.
		spec1_01Name = (TextView) this.findViewById(R.id.txt_spec1_01);
		spec1_02Name = (TextView) this.findViewById(R.id.txt_spec1_02);
		spec1_03Name = (TextView) this.findViewById(R.id.txt_spec1_03);
		spec1_04Name = (TextView) this.findViewById(R.id.txt_spec1_04);
		spec1_101Name = (TextView) this.findViewById(R.id.txt_spec1_101);
		spec1_102Name = (TextView) this.findViewById(R.id.txt_spec1_102);

		// The spec2 group ids are 01, 02, 101 and 102, plus the spec2curve ids 101 and 102.
		spec2_01Name = (TextView) this.findViewById(R.id.txt_spec2_01);
		spec2_02Name = (TextView) this.findViewById(R.id.txt_spec2_02);
		spec2_101Name = (TextView) this.findViewById(R.id.txt_spec2_101);
		spec2_102Name = (TextView) this.findViewById(R.id.txt_spec2_102);
		spec2curve_101Name = (TextView) this
				.findViewById(R.id.txt_spec2curve_101);
		spec2curve_102Name = (TextView) this
				.findViewById(R.id.txt_spec2curve_102);

		// The spec3 group has only 01, 101 and 102, while spec3curve adds 01 to 04 as well.
		spec3_01Name = (TextView) this.findViewById(R.id.txt_spec3_01);
		spec3_101Name = (TextView) this.findViewById(R.id.txt_spec3_101);
		spec3_102Name = (TextView) this.findViewById(R.id.txt_spec3_102);
		spec3curve_01Name = (TextView) this
				.findViewById(R.id.txt_spec3curve_01);
		spec3curve_02Name = (TextView) this
				.findViewById(R.id.txt_spec3curve_02);
		spec3curve_03Name = (TextView) this
				.findViewById(R.id.txt_spec3curve_03);
		spec3curve_04Name = (TextView) this
				.findViewById(R.id.txt_spec3curve_04);
		spec3curve_101Name = (TextView) this
				.findViewById(R.id.txt_spec3curve_101);
		spec3curve_102Name = (TextView) this
				.findViewById(R.id.txt_spec3curve_102);

		// The spec4 group has 101 and 102, and spec4curve has 01, 101 and 102.
		spec4_101Name = (TextView) this.findViewById(R.id.txt_spec4_101);
		spec4_102Name = (TextView) this.findViewById(R.id.txt_spec4_102);
		spec4curve_01Name = (TextView) this
				.findViewById(R.id.txt_spec4curve_01);
		spec4curve_101Name = (TextView) this
				.findViewById(R.id.txt_spec4curve_101);
		spec4curve_102Name = (TextView) this
				.findViewById(R.id.txt_spec4curve_102);

		// Favorite icons use the imgfavorite_ prefix with the same id suffixes as the labels
		// above.
		spec1_01Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1_01);
		spec1_02Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1_02);
		spec1_03Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1_03);
		spec1_04Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1_04);
		spec1_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1_101);
		spec1_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1_102);

		spec2_01Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec2_01);
		spec2_02Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec2_02);
		spec2_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec2_101);
		spec2_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec2_102);
		spec2curve_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec2curve_101);
		spec2curve_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec2curve_102);

		spec3_01Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3_01);
		spec3_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3_101);
		spec3_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3_102);
		spec3curve_01Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3curve_01);
		spec3curve_02Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3curve_02);
		spec3curve_03Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3curve_03);
		spec3curve_04Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3curve_04);
		spec3curve_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3curve_101);
		spec3curve_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec3curve_102);

		spec4_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec4_101);
		spec4_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec4_102);
		spec4curve_01Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec4curve_01);
		spec4curve_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec4curve_101);
		spec4curve_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec4curve_102);

		// Edit icons use the img_edit_ prefix. click_editblock disables the tapped one, so all of
		// them must be bound here for refreshBlocks to enable them again.
		spec1_01Edit = (ImageView) this.findViewById(R.id.img_edit_spec1_01);
		spec1_02Edit = (ImageView) this.findViewById(R.id.img_edit_spec1_02);
		spec1_03Edit = (ImageView) this.findViewById(R.id.img_edit_spec1_03);
		spec1_04Edit = (ImageView) this.findViewById(R.id.img_edit_spec1_04);
		spec1_101Edit = (ImageView) this.findViewById(R.id.img_edit_spec1_101);
		spec1_102Edit = (ImageView) this.findViewById(R.id.img_edit_spec1_102);

		spec2_01Edit = (ImageView) this.findViewById(R.id.img_edit_spec2_01);
		spec2_02Edit = (ImageView) this.findViewById(R.id.img_edit_spec2_02);
		spec2_101Edit = (ImageView) this.findViewById(R.id.img_edit_spec2_101);
		spec2_102Edit = (ImageView) this.findViewById(R.id.img_edit_spec2_102);
		spec2curve_101Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec2curve_101);
		spec2curve_102Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec2curve_102);

		spec3_01Edit = (ImageView) this.findViewById(R.id.img_edit_spec3_01);
		spec3_101Edit = (ImageView) this.findViewById(R.id.img_edit_spec3_101);
		spec3_102Edit = (ImageView) this.findViewById(R.id.img_edit_spec3_102);
		spec3curve_01Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec3curve_01);
		spec3curve_02Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec3curve_02);
		spec3curve_03Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec3curve_03);
		spec3curve_04Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec3curve_04);
		spec3curve_101Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec3curve_101);
		spec3curve_102Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec3curve_102);

		spec4_101Edit = (ImageView) this.findViewById(R.id.img_edit_spec4_101);
		spec4_102Edit = (ImageView) this.findViewById(R.id.img_edit_spec4_102);
		spec4curve_01Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec4curve_01);
		spec4curve_101Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec4curve_101);
		spec4curve_102Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec4curve_102);

		// Read before refreshBlocks ever runs, so this is the layout's own color, not the
		// non-favorite color. If the capture ran after a repaint with spec1_01 toggled off, it
		// would pick up #505050, and favorites would then look the same as non-favorites.
		this.defaultTextColor = spec1_01Name.getCurrentTextColor();

		// The spec1lego views are bound after the color capture. That order is harmless because
		// nothing repaints until onResume.
		spec1lego_01Name = (TextView) this.findViewById(R.id.txt_spec1lego_01);
		spec1lego_02Name = (TextView) this.findViewById(R.id.txt_spec1lego_02);
		spec1lego_03Name = (TextView) this.findViewById(R.id.txt_spec1lego_03);
		spec1lego_04Name = (TextView) this.findViewById(R.id.txt_spec1lego_04);
		spec1lego_101Name = (TextView) this
				.findViewById(R.id.txt_spec1lego_101);
		spec1lego_102Name = (TextView) this
				.findViewById(R.id.txt_spec1lego_102);

		spec1lego_01Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1lego_01);
		spec1lego_02Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1lego_02);
		spec1lego_03Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1lego_03);
		spec1lego_04Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1lego_04);
		spec1lego_101Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1lego_101);
		spec1lego_102Favorite = (ImageView) this
				.findViewById(R.id.imgfavorite_spec1lego_102);

		// These are the last views bound. Every field that refreshBlocks touches is set by this
		// point.
		spec1lego_01Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec1lego_01);
		spec1lego_02Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec1lego_02);
		spec1lego_03Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec1lego_03);
		spec1lego_04Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec1lego_04);
		spec1lego_101Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec1lego_101);
		spec1lego_102Edit = (ImageView) this
				.findViewById(R.id.img_edit_spec1lego_102);

	}

	/**
	 * Layout click handler for a favorite icon; the view's tag must be the block id, e.g.
	 * spec3_101. A view without a tag makes getTag() return null, and the toString call then
	 * throws before any preference is touched.
	 */
	public void click_favorite(View view) {

		String selectedblockid = view.getTag().toString();
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// One editor is used for the single boolean write below.
		SharedPreferences.Editor editor = sharedPref.edit();

		if (selectedblockid != null) {

			// Toggles the stored flag. A missing key reads as the list's default: true for the
			// first ramp and the first plates, false for the others.
			if (!sharedPref.getBoolean(
					"strBlockfavorite_" + selectedblockid, "spec1_01".equals(selectedblockid) || "spec1lego_01".equals(selectedblockid))) {

				// Example: spec1_01 with no stored key reads as true, so the first tap stores
				// false. spec2_01 with no key reads as false, so the first tap stores true.
				editor.putBoolean("strBlockfavorite_" + selectedblockid, true)
						.commit();
			} else {
				editor.putBoolean("strBlockfavorite_" + selectedblockid, false)
						.commit();
			}
			// The flag is committed before the repaint, so refreshBlocks reads the new value. All
			// rows are repainted, not only the tapped one.
			refreshBlocks();
		}

	}

	/**
	 * Handler on a name label. The tapped view must be a TextView whose tag is the block id. It
	 * records the id as strSelectedblockid, saves the label's current text under strBlockname_
	 * plus the id, marks the block as a favorite, and closes the list.
	 */
	public void click_block(View view) {

		String selectedblockid = view.getTag().toString();
		// The text is whatever refreshBlocks last set, either a stored name or the string-resource
		// default. Selecting a block that has no stored name therefore writes the default name
		// into preferences.
		String selectedblockname = ((TextView) view).getText().toString();
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = sharedPref.edit();

		if (selectedblockid != null) {

			// commit writes synchronously, so all three values are stored before finish() closes
			// the screen.
			editor.putString("strSelectedblockid", selectedblockid).commit();
			editor.putString("strBlockname_" + selectedblockid,
					selectedblockname).commit();
			// Selecting a block always makes it a favorite, even if the user had toggled it off
			// before.
			editor.putBoolean("strBlockfavorite_" + selectedblockid, true)
					.commit();
			finish();
		}
	}

	/**
	 * Handler on an edit icon. It disables the tapped icon at once, so a quick second tap cannot
	 * start a second settings screen. refreshBlocks enables the icon again when onResume runs on
	 * return.
	 */
	public void click_editblock(View view) {

		String selectedblockid = view.getTag().toString();
		view.setEnabled(false);

		if (selectedblockid != null) {

			SharedPreferences sharedPref = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = sharedPref.edit();
			// The intent below carries no extras, so the id to edit travels only through this
			// strSelectedblockid preference.
			editor.putString("strSelectedblockid", selectedblockid).commit();
			// Opening a block for editing also marks it as a favorite, just as selecting it does.
			editor.putBoolean("strBlockfavorite_" + selectedblockid, true)
					.commit();
			// No result is awaited. Changes made on the next screen show up through onResume and
			// refreshBlocks.
			Intent intent = new Intent(this, settingblockActivityv28.class);
			startActivity(intent);
		}
	}

	/**
	 * Repaints every row from the default SharedPreferences in four passes: names; favorite icons
	 * and text colors; edit icons by lock state; and re-enabling every edit icon. onResume calls
	 * it, and so does each favorite toggle. It assumes onCreate has bound every field and set
	 * defaultTextColor.
	 */
	public final void refreshBlocks() {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		// Name pass: a stored strBlockname_ value for the id wins; otherwise the string resource
		// for that id is shown. Example: with nothing stored, spec1_01 shows
		// R.string.spec1_01_name.
		String selectedblockname = sharedPref.getString(
				"strBlockname_spec1_01",
				getString(R.string.spec1_01_name));
		spec1_01Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1_02",
				getString(R.string.spec1_02_name));
		spec1_02Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1_03",
				getString(R.string.spec1_03_name));
		spec1_03Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1_04",
				getString(R.string.spec1_04_name));
		spec1_04Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1_101",
				getString(R.string.spec1_101_name));
		spec1_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1_102",
				getString(R.string.spec1_102_name));
		spec1_102Name.setText(selectedblockname);

		// The spec2 and spec2curve names follow the same stored-or-resource rule.
		selectedblockname = sharedPref.getString("strBlockname_spec2_01",
				getString(R.string.spec2_01_name));
		spec2_01Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec2_02",
				getString(R.string.spec2_02_name));
		spec2_02Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec2_101",
				getString(R.string.spec2_101_name));
		spec2_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec2_102",
				getString(R.string.spec2_102_name));
		spec2_102Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec2curve_101",
				getString(R.string.spec2curve_101_name));
		spec2curve_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec2curve_102",
				getString(R.string.spec2curve_102_name));
		spec2curve_102Name.setText(selectedblockname);

		// The spec3 and spec3curve names follow the same rule.
		selectedblockname = sharedPref.getString("strBlockname_spec3_01",
				getString(R.string.spec3_01_name));
		spec3_01Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3_101",
				getString(R.string.spec3_101_name));
		spec3_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3_102",
				getString(R.string.spec3_102_name));
		spec3_102Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3curve_01",
				getString(R.string.spec3curve_01_name));
		spec3curve_01Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3curve_02",
				getString(R.string.spec3curve_02_name));
		spec3curve_02Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3curve_03",
				getString(R.string.spec3curve_03_name));
		spec3curve_03Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3curve_04",
				getString(R.string.spec3curve_04_name));
		spec3curve_04Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3curve_101",
				getString(R.string.spec3curve_101_name));
		spec3curve_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec3curve_102",
				getString(R.string.spec3curve_102_name));
		spec3curve_102Name.setText(selectedblockname);

		// The spec4 and spec4curve names follow the same rule.
		selectedblockname = sharedPref.getString("strBlockname_spec4_101",
				getString(R.string.spec4_101_name));
		spec4_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec4_102",
				getString(R.string.spec4_102_name));
		spec4_102Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec4curve_01",
				getString(R.string.spec4curve_01_name));
		spec4curve_01Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec4curve_101",
				getString(R.string.spec4curve_101_name));
		spec4curve_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec4curve_102",
				getString(R.string.spec4curve_102_name));
		spec4curve_102Name.setText(selectedblockname);

		// The spec1lego names follow the same rule, completing the name pass.
		selectedblockname = sharedPref.getString(
				"strBlockname_spec1lego_01",
				getString(R.string.spec1lego_01_name));
		spec1lego_01Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1lego_02",
				getString(R.string.spec1lego_02_name));
		spec1lego_02Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1lego_03",
				getString(R.string.spec1lego_03_name));
		spec1lego_03Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1lego_04",
				getString(R.string.spec1lego_04_name));
		spec1lego_04Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1lego_101",
				getString(R.string.spec1lego_101_name));
		spec1lego_101Name.setText(selectedblockname);
		selectedblockname = sharedPref.getString("strBlockname_spec1lego_102",
				getString(R.string.spec1lego_102_name));
		spec1lego_102Name.setText(selectedblockname);

		// Favorite pass. spec1_01 and spec1lego_01 default to true when no key exists, and every
		// other id defaults to false. click_favorite uses the same defaults, so a toggle always
		// flips the state that was shown.
		if (sharedPref.getBoolean("strBlockfavorite_spec1_01", true)) {
			spec1_01Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			// A favorite gets the yes icon and the captured layout color; a non-favorite gets the
			// no icon and the fixed #505050 color.
			spec1_01Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1_01Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1_01Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1_02", false)) {
			spec1_02Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1_02Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1_02Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1_02Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1_03", false)) {
			spec1_03Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1_03Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1_03Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1_03Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1_04", false)) {
			spec1_04Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1_04Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1_04Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1_04Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1_101", false)) {
			spec1_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1_101Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1_102", false)) {
			spec1_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1_102Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1_102Name.setTextColor(Color.parseColor("#505050"));
		}

		// The spec2 group favorites default to false, like every id except the two first ones.
		if (sharedPref.getBoolean("strBlockfavorite_spec2_01", false)) {
			spec2_01Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec2_01Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec2_01Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec2_01Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec2_02", false)) {
			spec2_02Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec2_02Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec2_02Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec2_02Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec2_101", false)) {
			spec2_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec2_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec2_101Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec2_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec2_102", false)) {
			spec2_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec2_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec2_102Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec2_102Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec2curve_101", false)) {
			spec2curve_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec2curve_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec2curve_101Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec2curve_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec2curve_102", false)) {
			spec2curve_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec2curve_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec2curve_102Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec2curve_102Name.setTextColor(Color.parseColor("#505050"));
		}

		// The spec3 and spec3curve favorites default to false.
		if (sharedPref.getBoolean("strBlockfavorite_spec3_01", false)) {
			spec3_01Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3_01Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3_01Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3_01Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec3_101", false)) {
			spec3_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3_101Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec3_102", false)) {
			spec3_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3_102Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3_102Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec3curve_01", false)) {
			spec3curve_01Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3curve_01Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3curve_01Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3curve_01Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec3curve_02", false)) {
			spec3curve_02Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3curve_02Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3curve_02Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3curve_02Name.setTextColor(Color.parseColor("#505050"));
		}
		if (sharedPref.getBoolean("strBlockfavorite_spec3curve_03", false)) {
			spec3curve_03Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3curve_03Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3curve_03Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3curve_03Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec3curve_04", false)) {
			spec3curve_04Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3curve_04Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3curve_04Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3curve_04Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec3curve_101", false)) {
			spec3curve_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3curve_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3curve_101Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3curve_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec3curve_102", false)) {
			spec3curve_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec3curve_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec3curve_102Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec3curve_102Name.setTextColor(Color.parseColor("#505050"));
		}

		// The spec4 and spec4curve favorites default to false.
		if (sharedPref.getBoolean("strBlockfavorite_spec4_101", false)) {
			spec4_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec4_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec4_101Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec4_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec4_102", false)) {
			spec4_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec4_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec4_102Favorite.setImageResource(R.drawable.ic_favorite_no_v28);
			spec4_102Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec4curve_01", false)) {
			spec4curve_01Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec4curve_01Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec4curve_01Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec4curve_01Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec4curve_101", false)) {
			spec4curve_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec4curve_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec4curve_101Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec4curve_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec4curve_102", false)) {
			spec4curve_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec4curve_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec4curve_102Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec4curve_102Name.setTextColor(Color.parseColor("#505050"));
		}

		// This true default matches the spec1lego_01 case in click_favorite.
		if (sharedPref.getBoolean("strBlockfavorite_spec1lego_01", true)) {
			spec1lego_01Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1lego_01Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1lego_01Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1lego_01Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1lego_02", false)) {
			spec1lego_02Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1lego_02Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1lego_02Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1lego_02Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1lego_03", false)) {
			spec1lego_03Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1lego_03Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1lego_03Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1lego_03Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1lego_04", false)) {
			spec1lego_04Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1lego_04Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1lego_04Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1lego_04Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1lego_101", false)) {
			spec1lego_101Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1lego_101Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1lego_101Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1lego_101Name.setTextColor(Color.parseColor("#505050"));
		}

		if (sharedPref.getBoolean("strBlockfavorite_spec1lego_102", false)) {
			spec1lego_102Favorite
					.setImageResource(R.drawable.ic_favorite_yes_v28);
			spec1lego_102Name.setTextColor(defaultTextColor.intValue());
		} else {
			spec1lego_102Favorite
					.setImageResource(R.drawable.ic_favorite_no_v28);
			spec1lego_102Name.setTextColor(Color.parseColor("#505050"));
		}

		// Lock pass: each id is checked by isBlockLocked, which reads that block's measurement
		// values from preferences. A locked block gets the red edit icon and an unlocked one gets
		// the plain icon.
		if (isBlockLocked("spec1_01"))
			spec1_01Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1_01Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1_02"))
			spec1_02Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1_02Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1_03"))
			spec1_03Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1_03Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1_04"))
			spec1_04Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1_04Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1_101"))
			spec1_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1_102"))
			spec1_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1_102Edit.setImageResource(R.drawable.ic_edit_v24);

		// The spec2 and spec2curve blocks need four nonzero values each to be unlocked.
		if (isBlockLocked("spec2_01"))
			spec2_01Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec2_01Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec2_02"))
			spec2_02Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec2_02Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec2_101"))
			spec2_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec2_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec2_102"))
			spec2_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec2_102Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec2curve_101"))
			spec2curve_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec2curve_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec2curve_102"))
			spec2curve_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec2curve_102Edit.setImageResource(R.drawable.ic_edit_v24);

		// The spec3 and spec3curve blocks need six nonzero values each.
		if (isBlockLocked("spec3_01"))
			spec3_01Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3_01Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3_101"))
			spec3_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3_102"))
			spec3_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3_102Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3curve_01"))
			spec3curve_01Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3curve_01Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3curve_02"))
			spec3curve_02Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3curve_02Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3curve_03"))
			spec3curve_03Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3curve_03Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3curve_04"))
			spec3curve_04Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3curve_04Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3curve_101"))
			spec3curve_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3curve_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec3curve_102"))
			spec3curve_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec3curve_102Edit.setImageResource(R.drawable.ic_edit_v24);

		// The spec4 and spec4curve blocks need eight nonzero values each.
		if (isBlockLocked("spec4_101"))
			spec4_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec4_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec4_102"))
			spec4_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec4_102Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec4curve_01"))
			spec4curve_01Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec4curve_01Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec4curve_101"))
			spec4curve_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec4curve_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec4curve_102"))
			spec4curve_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec4curve_102Edit.setImageResource(R.drawable.ic_edit_v24);

		// The spec1lego blocks need only their h1 value.
		if (isBlockLocked("spec1lego_01"))
			spec1lego_01Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1lego_01Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1lego_02"))
			spec1lego_02Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1lego_02Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1lego_03"))
			spec1lego_03Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1lego_03Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1lego_04"))
			spec1lego_04Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1lego_04Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1lego_101"))
			spec1lego_101Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1lego_101Edit.setImageResource(R.drawable.ic_edit_v24);

		if (isBlockLocked("spec1lego_102"))
			spec1lego_102Edit.setImageResource(R.drawable.ic_edit_red_v28);
		else
			spec1lego_102Edit.setImageResource(R.drawable.ic_edit_v24);

		// Re-enables every edit icon, undoing the setEnabled(false) from click_editblock. This
		// runs on every refresh, including the one after a favorite toggle.
		spec1_01Edit.setEnabled(true);
		spec1_02Edit.setEnabled(true);
		spec1_03Edit.setEnabled(true);
		spec1_04Edit.setEnabled(true);
		spec1_101Edit.setEnabled(true);
		spec1_102Edit.setEnabled(true);

		spec2_01Edit.setEnabled(true);
		spec2_02Edit.setEnabled(true);
		spec2_101Edit.setEnabled(true);
		spec2_102Edit.setEnabled(true);
		spec2curve_101Edit.setEnabled(true);
		spec2curve_102Edit.setEnabled(true);

		spec3_01Edit.setEnabled(true);
		spec3_101Edit.setEnabled(true);
		spec3_102Edit.setEnabled(true);
		spec3curve_01Edit.setEnabled(true);
		spec3curve_02Edit.setEnabled(true);
		spec3curve_03Edit.setEnabled(true);
		spec3curve_04Edit.setEnabled(true);
		spec3curve_101Edit.setEnabled(true);
		spec3curve_102Edit.setEnabled(true);

		spec4_101Edit.setEnabled(true);
		spec4_102Edit.setEnabled(true);
		spec4curve_01Edit.setEnabled(true);
		spec4curve_101Edit.setEnabled(true);
		spec4curve_102Edit.setEnabled(true);

		spec1lego_01Edit.setEnabled(true);
		spec1lego_02Edit.setEnabled(true);
		spec1lego_03Edit.setEnabled(true);
		spec1lego_04Edit.setEnabled(true);
		spec1lego_101Edit.setEnabled(true);
		spec1lego_102Edit.setEnabled(true);

	}

	// True when any of the block's required measurements is still unset (0).
	public final boolean isBlockLocked(String blockid) {

		// Uses the same default preferences as the rest of this screen.
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		// The group is the text before the first underscore. Example: in spec3curve_04 the first _
		// is at index 10, which gives spec3curve. An id without an underscore makes indexOf return
		// -1, and substring then throws StringIndexOutOfBoundsException, so every id passed here
		// needs one.
		String specid = blockid.substring(0, blockid.indexOf("_"));

		// spec1 needs a1, b1 and c1. Groups are matched with exact equals, so spec1lego never
		// enters this branch.
		if (specid.equals("spec1")) {
			// Each value is read by key prefix and block id with a default of 0f, so a missing key
			// counts the same as an unset value.
			Float a1 = Helpers.getFloatPrefKeyed("flt_a1_", blockid, sharedPref, 0f);
			Float b1 = Helpers.getFloatPrefKeyed("flt_b1_", blockid, sharedPref, 0f);
			Float c1 = Helpers.getFloatPrefKeyed("flt_c1_", blockid, sharedPref, 0f);

			// Comparing a Float with the int 0 unboxes it, so a stored 0.0 and a missing key both
			// lock the block. Example: a1 = 12.5, b1 = 0 and c1 = 4 returns true.
			if ((a1 == 0) || (b1 == 0) || (c1 == 0)) {

				return true;
			}
		}
		// spec2 needs h1, h2, c1 and c2 all nonzero.
		if (specid.equals("spec2")) {
			Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", blockid, sharedPref, 0f);
			Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", blockid, sharedPref, 0f);
			Float c1 = Helpers.getFloatPrefKeyed("flt_c1_", blockid, sharedPref, 0f);
			Float c2 = Helpers.getFloatPrefKeyed("flt_c2_", blockid, sharedPref, 0f);

			if ((h1 == 0) || (h2 == 0) || (c1 == 0) || (c2 == 0)) {

				return true;
			}
		}
		// spec2curve checks the same four keys as spec2.
		if (specid.equals("spec2curve")) {
			Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", blockid, sharedPref, 0f);
			Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", blockid, sharedPref, 0f);
			Float c1 = Helpers.getFloatPrefKeyed("flt_c1_", blockid, sharedPref, 0f);
			Float c2 = Helpers.getFloatPrefKeyed("flt_c2_", blockid, sharedPref, 0f);

			if ((h1 == 0) || (h2 == 0) || (c1 == 0) || (c2 == 0)) {

				return true;
			}
		}

		// spec3 needs h1 to h3 and c1 to c3 all nonzero.
		if (specid.equals("spec3")) {
			Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", blockid, sharedPref, 0f);
			Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", blockid, sharedPref, 0f);
			Float h3 = Helpers.getFloatPrefKeyed("flt_h3_", blockid, sharedPref, 0f);
			Float c1 = Helpers.getFloatPrefKeyed("flt_c1_", blockid, sharedPref, 0f);
			Float c2 = Helpers.getFloatPrefKeyed("flt_c2_", blockid, sharedPref, 0f);
			Float c3 = Helpers.getFloatPrefKeyed("flt_c3_", blockid, sharedPref, 0f);

			if ((h1 == 0) || (h2 == 0) || (h3 == 0) || (c1 == 0) || (c2 == 0)
					|| (c3 == 0)) {

				return true;
			}
		}

		// spec3curve checks the same six keys as spec3.
		if (specid.equals("spec3curve")) {
			Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", blockid, sharedPref, 0f);
			Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", blockid, sharedPref, 0f);
			Float h3 = Helpers.getFloatPrefKeyed("flt_h3_", blockid, sharedPref, 0f);
			Float c1 = Helpers.getFloatPrefKeyed("flt_c1_", blockid, sharedPref, 0f);
			Float c2 = Helpers.getFloatPrefKeyed("flt_c2_", blockid, sharedPref, 0f);
			Float c3 = Helpers.getFloatPrefKeyed("flt_c3_", blockid, sharedPref, 0f);

			if ((h1 == 0) || (h2 == 0) || (h3 == 0) || (c1 == 0) || (c2 == 0)
					|| (c3 == 0)) {

				return true;
			}
		}

		// spec4 needs h1 to h4 and c1 to c4 all nonzero. Example: with all eight set to nonzero
		// values, this branch falls through to return false.
		if (specid.equals("spec4")) {
			Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", blockid, sharedPref, 0f);
			Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", blockid, sharedPref, 0f);
			Float h3 = Helpers.getFloatPrefKeyed("flt_h3_", blockid, sharedPref, 0f);
			Float h4 = Helpers.getFloatPrefKeyed("flt_h4_", blockid, sharedPref, 0f);
			Float c1 = Helpers.getFloatPrefKeyed("flt_c1_", blockid, sharedPref, 0f);
			Float c2 = Helpers.getFloatPrefKeyed("flt_c2_", blockid, sharedPref, 0f);
			Float c3 = Helpers.getFloatPrefKeyed("flt_c3_", blockid, sharedPref, 0f);
			Float c4 = Helpers.getFloatPrefKeyed("flt_c4_", blockid, sharedPref, 0f);

			if ((h1 == 0) || (h2 == 0) || (h3 == 0) || (h4 == 0) || (c1 == 0)
					|| (c2 == 0) || (c3 == 0) || (c4 == 0)) {

				return true;
			}
		}
		// spec4curve checks the same eight keys as spec4.
		if (specid.equals("spec4curve")) {
			Float h1 = Helpers.getFloatPrefKeyed("flt_h1_", blockid, sharedPref, 0f);
			Float h2 = Helpers.getFloatPrefKeyed("flt_h2_", blockid, sharedPref, 0f);
			Float h3 = Helpers.getFloatPrefKeyed("flt_h3_", blockid, sharedPref, 0f);
			Float h4 = Helpers.getFloatPrefKeyed("flt_h4_", blockid, sharedPref, 0f);
			Float c1 = Helpers.getFloatPrefKeyed("flt_c1_", blockid, sharedPref, 0f);
			Float c2 = Helpers.getFloatPrefKeyed("flt_c2_", blockid, sharedPref, 0f);
			Float c3 = Helpers.getFloatPrefKeyed("flt_c3_", blockid, sharedPref, 0f);
			Float c4 = Helpers.getFloatPrefKeyed("flt_c4_", blockid, sharedPref, 0f);

			if ((h1 == 0) || (h2 == 0) || (h3 == 0) || (h4 == 0) || (c1 == 0)
					|| (c2 == 0) || (c3 == 0) || (c4 == 0)) {

				return true;
			}
		}
		// spec1lego reads flt_h1_ plus the id directly with getFloat and a default of 0f, and it
		// needs only that one value.
		if (specid.equals("spec1lego")) {
			Float h1 = sharedPref.getFloat("flt_h1_" + blockid, 0f);
			if (h1 == 0) {

				return true;
			}
		}

		// Reached when every required value is nonzero, or when the group matches none of the
		// names above. An unknown group is therefore never shown as locked.
		return false;
	}

	/**
	 * Asks before leaving the app for a website. The website string is looked up by resource name
	 * at run time and formatted into pol_continue2. It is then shown in a yes/no dialog whose
	 * buttons each get a DialogLinkClickListener, with 1 for yes and 0 for no.
	 */
	public void clickelandsmall(View view) {

		// getIdentifier returns 0 when no string of that name exists in the package, and
		// getString(0) then throws Resources.NotFoundException.
		String ObdeVikWEB = getString(getResources().getIdentifier(
				"elandapps_website", "string",
				"com.obdevik.camperlevelerfreeedition"));

		// show() builds and displays the dialog in one call. Nothing is written to preferences
		// here.
		new AlertDialog.Builder(this)
				.setTitle(R.string.pol_continue1)
				.setMessage(
						String.format(
								getString(R.string.pol_continue2),
								StringUtils.valueOrDefault(ObdeVikWEB,
										"")))
				.setPositiveButton(android.R.string.yes,
						new DialogLinkClickListener(this, 1))
				.setNegativeButton(android.R.string.no,
						new DialogLinkClickListener(this, 0))
				.setIcon(android.R.drawable.ic_dialog_alert).show();

	}

	/**
	 * Closes without writing anything. Favorite toggles were already committed at tap time, so
	 * they are kept.
	 */
	public void clickimgBack(View view) {
		finish();
	}

	/**
	 * Does the same as the back icon: it only finishes, because every choice on this screen is
	 * saved as it is made.
	 */
	public void clickimgok(View view) {
		finish();
	}

	/**
	 * Because it takes a View, this is a separate overload meant as a layout click handler, not an
	 * override of the activity's no-argument onBackPressed; the system back key does not call it.
	 */
	public void onBackPressed(View view) {
		finish();
	}
}
