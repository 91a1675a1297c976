/*
 * Runs one of many unrelated deferred actions, chosen by type, on target, which each branch casts
 * to the class its action needs. Types 0 to 9 restart a stored animation on a button of the wizard
 * fragment held by an AnimationEndListener. Types 10 to 13 notify ad or initialization listeners
 * of failure or completion, and 14 to 16 start or execute task objects. Type 17 expires a stored
 * app set ID, 18 fails a pending consent form load, 19 loads the consent form, 20 drives bottom
 * sheet settling, and any other value clicks a view of a TextInputLayout.
 */
package app.wizard;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.obdevik.camperlevelerfreeedition.CamperLevelerActivityv24;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.vu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

import adclient.AdLoadListener;
import adclient.AdLoaderRequest;
import adclient.AdLoaderStub;
import adclient.InitializationStub;
import adtasks.ScheduledTask;
import adutil.AdViewTask;
import adutil.BackgroundTask;
import appset.AppSetIdStore;
import consent.ConsentError;
import consent.FormLoadCallback;
import consent.FormLoadTask;
import dragging.DragHelper;
import sheet.SettlingTracker;

public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch in run; it must match the class of target, or the cast in that branch
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    /**
     * No check is made here, so a wrong pairing of type and target fails only when run is called.
     */
    public TaskRunnable2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AnimationEndListener animationEndListener = (AnimationEndListener) obj;
                // Reset rewinds the animation and clearAnimation stops any animation still running
                // on the button, so startAnimation plays it again from the start. Cases 1 to 9
                // repeat this with other fragment classes and button fields.
                animationEndListener.animation.reset();
                ((IntroWizardFragment) animationEndListener.fragment).nextButton.clearAnimation();
                ((IntroWizardFragment) animationEndListener.fragment).nextButton.startAnimation(animationEndListener.animation);
                return;
            case 1:
                AnimationEndListener animationEndListener2 = (AnimationEndListener) obj;
                animationEndListener2.animation.reset();
                ((WizardLevelResultFragment) animationEndListener2.fragment).nextButton.clearAnimation();
                ((WizardLevelResultFragment) animationEndListener2.fragment).nextButton.startAnimation(animationEndListener2.animation);
                return;
            case 2:
                AnimationEndListener animationEndListener3 = (AnimationEndListener) obj;
                animationEndListener3.animation.reset();
                ((MoveForwardWizardFragment) animationEndListener3.fragment).prevButton.clearAnimation();
                ((MoveForwardWizardFragment) animationEndListener3.fragment).prevButton.startAnimation(animationEndListener3.animation);
                return;
            case 3:
                AnimationEndListener animationEndListener4 = (AnimationEndListener) obj;
                animationEndListener4.animation.reset();
                ((PutOnSurfaceFragment) animationEndListener4.fragment).nextButton.clearAnimation();
                ((PutOnSurfaceFragment) animationEndListener4.fragment).nextButton.startAnimation(animationEndListener4.animation);
                return;
            case 4:
                AnimationEndListener animationEndListener5 = (AnimationEndListener) obj;
                animationEndListener5.animation.reset();
                ((PutOnTableFragment) animationEndListener5.fragment).nextButton.clearAnimation();
                ((PutOnTableFragment) animationEndListener5.fragment).nextButton.startAnimation(animationEndListener5.animation);
                return;
            case 5:
                AnimationEndListener animationEndListener6 = (AnimationEndListener) obj;
                animationEndListener6.animation.reset();
                ((BlockSelectFragment) animationEndListener6.fragment).nextButton.clearAnimation();
                ((BlockSelectFragment) animationEndListener6.fragment).nextButton.startAnimation(animationEndListener6.animation);
                return;
            case 6:
                AnimationEndListener animationEndListener7 = (AnimationEndListener) obj;
                animationEndListener7.animation.reset();
                ((BlockTypeFragment) animationEndListener7.fragment).btnNext.clearAnimation();
                ((BlockTypeFragment) animationEndListener7.fragment).btnNext.startAnimation(animationEndListener7.animation);
                return;
            case 7:
                AnimationEndListener animationEndListener8 = (AnimationEndListener) obj;
                animationEndListener8.animation.reset();
                ((SelectSurfaceFragment) animationEndListener8.fragment).nextButton.clearAnimation();
                ((SelectSurfaceFragment) animationEndListener8.fragment).nextButton.startAnimation(animationEndListener8.animation);
                return;
            case 8:
                AnimationEndListener animationEndListener9 = (AnimationEndListener) obj;
                animationEndListener9.animation.reset();
                ((WizardSetLengthFragment) animationEndListener9.fragment).nextButton.clearAnimation();
                ((WizardSetLengthFragment) animationEndListener9.fragment).nextButton.startAnimation(animationEndListener9.animation);
                return;
            case 9:
                AnimationEndListener animationEndListener10 = (AnimationEndListener) obj;
                animationEndListener10.animation.reset();
                ((WizardSetWidthFragment) animationEndListener10.fragment).nextButton.clearAnimation();
                ((WizardSetWidthFragment) animationEndListener10.fragment).nextButton.startAnimation(animationEndListener10.animation);
                return;
            case 10:
                // The listener is reached through the request's loader; when no listener is
                // registered, nothing is reported.
                AdLoadListener listener = ((AdLoaderRequest) obj).loader.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        // A RemoteException is logged rather than rethrown, so a failed
                        // notification cannot escape run; cases 11 to 13 handle it the same way.
                        vu.h("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                AdLoadListener listener2 = ((AdLoaderStub) obj).listener;
                if (listener2 != null) {
                    try {
                        listener2.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e2) {
                        vu.h("Could not notify onAdFailedToLoad event.", e2);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                km statusListener = ((InitializationStub) obj).statusListener;
                if (statusListener != null) {
                    try {
                        // The status listener is told that initialization finished, with an empty
                        // list of statuses.
                        statusListener.d3(Collections.emptyList());
                        return;
                    } catch (RemoteException e3) {
                        vu.h("Could not notify onComplete event.", e3);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                us adCallback = (us) obj;
                // Here the target itself is the callback, so a null target is skipped rather than
                // called.
                if (adCallback != null) {
                    try {
                        adCallback.I(1);
                        return;
                    } catch (RemoteException e4) {
                        vu.i("#007 Could not call remote method.", e4);
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                ((ScheduledTask) obj).start();
                return;
            case 15:
                // The task runs synchronously on whichever thread executes this runnable.
                BackgroundTask task = (BackgroundTask) obj;
                Thread.currentThread();
                task.runTask();
                return;
            case 16:
                ((AdViewTask) obj).execute();
                return;
            case 17:
                AppSetIdStore store = (AppSetIdStore) obj;
                // -1 marks a missing value: when no last-used time is stored, expiry stays -1 and
                // nothing is cleared.
                long expiry = -1;
                long lastUsed = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1);
                if (lastUsed != -1) {
                    // 33696000000 ms is 390 days, so an ID last used at time T is cleared by the
                    // first run after T plus 390 days.
                    expiry = lastUsed + 33696000000L;
                }
                // The comparison uses wall-clock time, so changing the device clock moves the
                // point at which the ID expires.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = store.context;
                    // The ID and its timestamp are removed in two separate commits. A failed
                    // commit is only logged with the package name, and the second removal still
                    // runs.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 18:
                // The timeout error is built with code 4 for the form load.
                ConsentError error = new ConsentError("Web view timed out.", 4);
                // getAndSet(null) takes the callback and clears it in one atomic step, so at most
                // one caller can report through it. If the callback was already taken, this
                // timeout does nothing.
                FormLoadCallback callback = ((FormLoadTask) obj).callbackRef.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(error.toFormError());
                    return;
                }
                return;
            case 19:
                CamperLevelerActivityv24 activity = ((ActivityCallback) obj).activity;
                // The consent form is loaded only while the form store holds a current form.
                if (activity.consentInfo.formStore.currentForm.get() != null) {
                    activity.loadConsentForm();
                    return;
                }
                return;
            case 20:
                SettlingTracker tracker = (SettlingTracker) obj;
                // posted is reset at the start of every run, before settling is checked.
                tracker.posted = false;
                DragHelper dragHelper = ((BottomSheetBehavior) tracker.behavior).M;
                // While the drag helper reports continueSettling true, settling is posted again
                // with the same target state. Otherwise C is called with targetState only when L
                // is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.C(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.postSettling(tracker.targetState);
                return;
            default:
                // In the default branch the view is clicked programmatically, then
                // jumpDrawablesToCurrentState makes its drawables show the new state at once
                // instead of animating.
                View view = ((TextInputLayout) obj).k.o;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
        }
    }

    /**
     * Shortcut for the app set ID expiry check that fixes type to 17.
     */
    public TaskRunnable2(AppSetIdStore store) {
        this.type = 17;
        this.target = store;
    }
}
