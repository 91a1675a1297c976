/*
 * Main home screen. onCreate starts a consent-information update on the consent runner's executor
 * and initializes the ads SDK. It puts an adaptive collapsible banner in a container chosen at
 * random, top or bottom, and opens the changelog when the stored version differs. onResume resets
 * a sound preference and starts the star animations. Click handlers open other screens or show
 * confirmation dialogs whose buttons go to ActivityDialogListener with a distinct code per button.
 * clickmenu creates the dialog that clicksound and clickback later use.
 */
package com.obdevik.camperlevelerfreeedition;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import consentsteps.ConsentStepCallback;

import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;
import base.NavigationHost;

import app.wizard.ActivityDialogListener;
import app.wizard.ActivityCallback;
import app.wizard.EmptyCallback;

import ads.BannerRequestBuilder;
import ads.BannerRequest;
import ads.BannerAdView;
import ads.BannerSize;

import presenter.FormPresenter;

import navigation.WizardNavClickListener;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;

import consent.ComponentHolder;
import consent.ConsentForm;
import consent.ConsentInformation;
import consent.ConsentManager;
import consent.FormError;
import consent.FormLoader;
import consent.FormRequester;
import consent.ThreadUtil;

import tasks.TaskRunner;

import consentoptions.ConsentRequestOptions;

import util.StringUtils;

public class CamperLevelerActivityv24 extends BaseActivity {

    /**
     * Compared with the "version" preference in onCreate; any mismatch opens the changelog, and
     * this class only reads that preference.
     */
    public final String appVersion = "v51";

    /**
     * Assigned in onResume, so btnnerdv5 depends on onResume having run.
     */
    public ProgressBar progress;
    public ImageView img5, img4, img3, img2;
    /**
     * Set only by clickmenu; clicksound and clickback dereference it, so the menu must have been
     * opened first or it is null.
     */
    public Dialog dialog;

    /**
     * Obtained from ConsentManager in onCreate and used to start the consent update.
     */
    public ConsentInformation consentInfo;

    public BannerAdView adView;

    /** The layout where the adView will be added. */
    public LinearLayout adContainer;

    public static final int defaultCode = 0;

    /**
     * Either "top" or "bottom", sent with the ad request as the "collapsible" extra.
     */
    public String collapsibleSide;

    /**
     * The indicator is shown before the new screen starts; onResume hides it again on return.
     */
    public void btnnerdv5(View view) {
        progress.setVisibility(View.VISIBLE);
        Intent intent = new Intent(CamperLevelerActivityv24.this, levelerallpageActivityv24.class);
        startActivity(intent);
    }

    public void btncompass(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, compassv32.class);
        startActivity(intent);
    }

    public void btnchecklistv31(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, checklistv31.class);
        startActivity(intent);
    }

    public void btntraffic(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, trafficv30.class);
        startActivity(intent);
    }

    /**
     * Back asks for confirmation instead of leaving at once; yes maps to listener code 5, no to
     * code 4.
     */
    @Override
    public final void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.close)
                .setMessage(R.string.close2)
                .setPositiveButton(android.R.string.yes, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 5))
                .setNegativeButton(android.R.string.no, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 4))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void clickborder(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, settings2pageActivityv24.class);
        startActivity(intent);
    }

    public void clicksizing(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, settingspageActivityv24.class);
        startActivity(intent);
    }

    public void clickhelp(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, helppageActivityv24.class);
        startActivity(intent);
    }

    public void clickwizard(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, wizardmainActivity.class);
        startActivity(intent);
    }

    public void clickbtntoptip(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, toptipv33.class);
        startActivity(intent);
    }

    public void clickinfo(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, aboutpageActivityv24.class);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.introv48);

        // Debug mode off, no test device and no form set, so the update request carries no
        // overrides.
        ConsentRequestOptions parameters = new ConsentRequestOptions();
        parameters.debugMode = false;
        parameters.testDeviceId = null;
        parameters.consentForm = null;

        // Grab an instance of ConsentInformation
        consentInfo = (ConsentInformation) ((ComponentHolder) ConsentManager.getInstance(this).provider).get();
        // Both callbacks are handed to the update runnable below, which reports the outcome
        // through them.
        ActivityCallback listener = new ActivityCallback(this);
        ConsentStepCallback consentStepCallback = new ConsentStepCallback(13, this);

        ConsentInformation consentInformation = consentInfo;

        // The flag is written under the shared lock so code on other threads reading it under the
        // same lock sees the change.
        synchronized (consentInformation.lock) {
            consentInformation.initialized = true;
        }
        TaskRunner taskRunner = consentInformation.runner;
        Executor executor = taskRunner.executor;
        // The update runs on the runner's executor, not inline in onCreate.
        Runnable runnable = new WizardNavClickListener(taskRunner, this, parameters, listener, consentStepCallback, 3);
        executor.execute(runnable);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new EmptyCallback());

        // Randomly choose if the collapsible banner ad should appear on the top or at the bottom of the screen.
        if (new Random().nextInt(2) == 0) {
            // The unused container is hidden before adContainer is pointed at the chosen one. For
            // example, nextInt returns 0, so adContainerView2 is hidden, the banner goes in
            // adContainerView and the side is "top".
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView2);
            adContainer.setVisibility(View.GONE);
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView);
            collapsibleSide = "top";
        } else {
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView);
            adContainer.setVisibility(View.GONE);
            adContainer = this.<LinearLayout>findViewById(R.id.adContainerView2);
            collapsibleSide = "bottom";
        }

        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);

        // A new random request id is made on every onCreate, paired with the chosen side.
        Bundle extras = new Bundle();
        extras.putString("collapsible", collapsibleSide);
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());

        BannerRequestBuilder adRequestBuilder = new BannerRequestBuilder();
        adRequestBuilder = adRequestBuilder.withExtras(extras);
        BannerRequest adRequest = new BannerRequest(adRequestBuilder);

        // The screen width is converted to dp for the adaptive size. For example, 1080 px at
        // density 2.625 gives 411.43, truncated to 411.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        BannerSize adSize = BannerSize.adSizeFor(this, adWidth);
        adView.setAdSize(adSize);

        // The ad loads only after the unit id, container and size are all set.
        adView.loadAd(adRequest);

        // Check if the version is the new version
        String version = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("version", "v0");

        // "v0" is the default, meaning no version has been stored; the rlicon layout is then
        // hidden.
        if (version.equals("v0")) {
            RelativeLayout rlicon;
            rlicon = (RelativeLayout)findViewById(R.id.rlicon);
            rlicon.setVisibility(View.GONE);
        }

        // Any stored value other than "v51", including "v0" on a first run, opens the changelog;
        // an equal value skips it.
        if (!version.equals(appVersion)) {
            Intent intent = new Intent(CamperLevelerActivityv24.this, changelogv24.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

        // soundscore is reset to 999 on every resume, and commit writes it synchronously before
        // the method continues.
        editor.putInt("soundscore", 999);
        editor.commit();

        // Views are looked up again on each resume, and the progress indicator shown by btnnerdv5
        // is hidden after returning.
        progress = (ProgressBar) findViewById(R.id.prg_camper);
        progress.setVisibility(View.INVISIBLE);
        img5 = (ImageView) findViewById(R.id.img_anim_star5);
        img4 = (ImageView) findViewById(R.id.img_anim_star4);
        img3 = (ImageView) findViewById(R.id.img_anim_star3);
        img2 = (ImageView) findViewById(R.id.img_anim_star2);

        ProgressBar progress2;
        progress2 = (ProgressBar) findViewById(R.id.prg_camper_wizard);
        progress2.setVisibility(View.INVISIBLE);

        // Each star's drawable must be an AnimationDrawable for the cast; setting the resource
        // again makes every resume start its animation afresh.
        img5.setImageResource(R.drawable.anim_star5);
        AnimationDrawable frameAnimation5 = (AnimationDrawable) img5.getDrawable();
        frameAnimation5.start();

        img4.setImageResource(R.drawable.anim_star4);
        AnimationDrawable frameAnimation4 = (AnimationDrawable) img4.getDrawable();
        frameAnimation4.start();

        img3.setImageResource(R.drawable.anim_star3);
        AnimationDrawable frameAnimation3 = (AnimationDrawable) img3.getDrawable();
        frameAnimation3.start();

        img2.setImageResource(R.drawable.anim_star2);
        AnimationDrawable frameAnimation2 = (AnimationDrawable) img2.getDrawable();
        frameAnimation2.start();

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Toggles the enablesound preference (default false) and shows the new state. A stored true
     * saves false and shows the off icon and disabled text; false does the reverse. The clicked
     * view must be an ImageView.
     */
    public void clicksound(View view) {
        int imageResource = 0;

        ImageView imbutton = (ImageView)view;
        TextView textsound2;

        textsound2 = (TextView) dialog.findViewById(R.id.txtsound2);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

        boolean enablesound = prefs.getBoolean("enablesound", false);

        if (enablesound == true) {
            // The drawable is found by name at runtime; getIdentifier returns 0 if no such
            // resource exists.
            imageResource = getResources().getIdentifier("ic_soundoff_v24", "drawable", "com.obdevik.camperlevelerfreeedition");
            imbutton.setImageResource(imageResource);
            textsound2.setText(R.string.strsounddisabled);
            editor.putBoolean("enablesound", false);
            editor.commit();

        } else {
            imageResource = getResources().getIdentifier("ic_soundon_v24", "drawable", "com.obdevik.camperlevelerfreeedition");
            imbutton.setImageResource(imageResource);
            textsound2.setText(R.string.strsoundenabled);
            editor.putBoolean("enablesound", true);
            editor.commit();
        }
    }

    /**
     * Builds a new menu dialog on each call, replacing the previous reference. It shows the icon
     * and text for the current sound state without changing it, which is the reverse of the
     * mapping in clicksound.
     */
    public void clickmenu(View view) {
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.intromenu);
        dialog.show();

        ImageView imbutton = (ImageView)dialog.findViewById(R.id.imgsound);

        int imageResource = 0;

        TextView textsound2;
        textsound2 = (TextView) dialog.findViewById(R.id.txtsound2);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        boolean enablesound = prefs.getBoolean("enablesound", false);

        if (enablesound == true) {
            imageResource = getResources().getIdentifier("ic_soundon_v24", "drawable", "com.obdevik.camperlevelerfreeedition");
            imbutton.setImageResource(imageResource);
            textsound2.setText(R.string.strsoundenabled);

        } else {
            imageResource = getResources().getIdentifier("ic_soundoff_v24", "drawable", "com.obdevik.camperlevelerfreeedition");
            imbutton.setImageResource(imageResource);
            textsound2.setText(R.string.strsounddisabled);
        }
    }

    /**
     * Dismisses only the dialog from the most recent clickmenu call.
     */
    public void clickback(View view) {
        dialog.dismiss();
    }

    public void clickreleasenotes(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, changelogv24.class);
        startActivity(intent);
    }

    public void clickelandsmall(View view) {
        // The website string is found by name at runtime and shown in the confirmation message;
        // yes maps to code 7, no to code 6.
        int resID = getResources().getIdentifier("elandapps_website" , "string", "com.obdevik.camperlevelerfreeedition");

        String URLselect = getString(resID);

        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.valueOrDefault(URLselect, "")))
                .setPositiveButton(android.R.string.yes, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 7))
                .setNegativeButton(android.R.string.no, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 6))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void clickspreadshirt(View view) {
        // Same confirmation as clickelandsmall for the shop string, with yes as code 3 and no as
        // code 2.
        int resID = getResources().getIdentifier("elandapps_tshirt_shop" , "string", "com.obdevik.camperlevelerfreeedition");
        String string = getString(resID);

        new AlertDialog.Builder(this)
                .setTitle(R.string.pol_continue1)
                .setMessage(String.format(getString(R.string.pol_continue2), StringUtils.valueOrDefault(string, "")))
                .setPositiveButton(android.R.string.yes, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 3))
                .setNegativeButton(android.R.string.no, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 2))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Sends the app name as subject and the store link as text through a system chooser titled
     * "Share via".
     */
    public void clickShare(View view) {
        String shareText = getString(R.string.app_name);
        String shareLink = getString(R.string.strplaystore);
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareText);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareLink);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Same prompt as onBackPressed but with codes 1 and 0, so the two paths can act differently.
     */
    public void clickimgBack(View view) {

        new AlertDialog.Builder(this)
                .setTitle(R.string.close)
                .setMessage(R.string.close2)
                .setPositiveButton(android.R.string.yes, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 1))
                .setNegativeButton(android.R.string.no, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void clickimgNotes(View view) {
        Intent intent = new Intent(CamperLevelerActivityv24.this, notesActivityv24.class);
        startActivity(intent);
    }

    public void clickmemory(View view) {
        startActivity(new Intent(CamperLevelerActivityv24.this, memory.class));
    }

    /**
     * Asks about going pro; yes maps to code 9, no to code 8.
     */
    public void clickimgGopro(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.gopro)
                .setMessage(R.string.gopro2)
                .setPositiveButton(android.R.string.yes, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 9))
                .setNegativeButton(android.R.string.no, new ActivityDialogListener(
                        CamperLevelerActivityv24.this, 8))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Shows a preloaded consent form. It must be called on the main thread or it throws
     * IllegalStateException. With no preloaded form it only logs a FormError with code 3.
     * Otherwise the form is handed to a presenter, and the presenter's requester is asked to show
     * it with the load-success and dismissed listeners.
     */
    public final void loadConsentForm() {
        NavigationHost onConsentFormLoadSuccessListener = new NavigationHost(9, this);
        ActivityCallback onConsentFormDismissedListener = new ActivityCallback(this);
        ComponentHolder formLoaderProvider = (ComponentHolder) ConsentManager.getInstance(this).formLoaderProvider;
        FormLoader formLoader = (FormLoader) formLoaderProvider.get();
        Handler instantiatedHandler = ThreadUtil.mainHandler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }

        ConsentForm preloadedConsentForm = formLoader.formRef.get();
        if (preloadedConsentForm == null) {
            new FormError("No available form can be built.", 3).log();
        } else {
            FormPresenter formPresenter = (FormPresenter) formLoader.presenterProvider.get();
            // The form is set on the presenter before the request so the requester works with this
            // form.
            formPresenter.form = preloadedConsentForm;
            ((FormRequester) ((ComponentHolder) formPresenter.getComponents().requesterProvider).get())
                    .request(onConsentFormLoadSuccessListener, onConsentFormDismissedListener);
        }
    }
}
