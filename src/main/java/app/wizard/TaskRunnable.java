/*
 * Runs one of many deferred jobs chosen by an integer action code, so a single Runnable type can
 * be posted for unrelated work. The jobs include restarting a Next button animation on three
 * wizard fragments, adding or loading ad views, and handling API connection and sign-in results.
 * They also include creating or reusing a stored app set ID, running a WebView script, completing
 * chained result tasks and notifying task listeners. The default action drains a dispatcher's task
 * queue. Each action casts target and argument to fixed types, so a mismatched pair fails with
 * ClassCastException when run.
 */
package app.wizard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.ot0;
import com.google.android.gms.internal.ads.t41;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zc0;

import ads.BannerRequest;
import adview.AdLoaderHandle;
import ads.BannerAdView;
import api.ApiCallback;
import api.ApiConnection;
import api.ApiKey;
import api.GoogleApiManager;
import api.SignInCoordinator;
import apiclient.ApiClient;
import appset.AppSetIdException;
import appset.AppSetIdStore;
import appsetinfo.AppSetIdInfo;
import auth.ClientBuilder;
import client.AdFrame;
import client.AdRequestData;
import client.ClientSettings;
import client.RequestParcels;
import connection.ConnectionResult;
import coroutinecontext.EmptyContext;
import coroutines.ExceptionHandling;
import dispatch.TaskQueueDispatcher;
import internal.AccountAccessor;
import internal.AccountAccessorStub;
import internal.BinderProxy;
import internal.ListenerQueue;
import internal.ResolveAccountResponse;
import overlay.AdOverlay;
import overlay.ConnectionCallbacks;
import overlay.OverlayHandler;
import runtime.LambdaRunnable;
import runtime.ListenerExecutor;
import services.Logger;
import signin.SignInResponse;
import tagging.TaggingBridge;
import tagging.TaggingJsInterface;
import tasks.CompleteListener;
import tasks.ContinuationTask;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.ResultTask;
import tasks.SuccessListener;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import tasks.TaskSource;
import util.Checks;
import web.DirectExecutor;
import web.FutureHolder;
import web.ListenableResult;
import web.ScriptSupport;
import web.ScriptWebView;
import wrapper.WrappedObject;
import wrapper.Wrappers;

import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {

    /**
     * Fixed at construction; run() switches on it, and any value outside 0 to 20 takes the
     * queue-draining default path.
     */
    public final int action;
    /**
     * On the default path this holds the task about to run and is overwritten with each task taken
     * from the dispatcher.
     */
    public Object target;
    public final Object argument;

    public TaskRunnable(Object object, Object object2, int i) {
        this.action = i;
        this.target = object;
        this.argument = object2;
    }

    /**
     * The position of the int tells the two constructors apart: here argument comes first and
     * target last, so swapping the objects changes which one each case casts.
     */
    public TaskRunnable(Object object, int i, Object object2) {
        this.action = i;
        this.argument = object;
        this.target = object2;
    }


    // Uses evaluateJavascript when the WebView supports it, otherwise falls back to a javascript: URL.
    private final void runScript() {
        WebView webView = (ScriptWebView) this.target;
        String str = (String) this.argument;
        boolean aBoolean;
        // Both the check and the probe run under the class lock, and the result is kept in a
        // static field, so only the first call on any WebView runs the probe and concurrent first
        // calls cannot both run it; an IllegalStateException from the probe records false.
        synchronized (ScriptSupport.class) {
            if (ScriptSupport.evaluateSupported == null) {
                try {
                    webView.evaluateJavascript("(function(){})()", null);
                    ScriptSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException unused) {
                    ScriptSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            aBoolean = ScriptSupport.evaluateSupported;
        }
        if (aBoolean) {
            webView.evaluateJavascript(str, null);
        } else {
            webView.loadUrl("javascript:".concat(str));
        }
    }

    private final void deliverResult() {
        // The listener is read and onComplete is called while the entry's lock is held, so the
        // callback runs under that lock; a null listener means nothing is delivered.
        synchronized (((ListenerEntry) this.argument).lock) {
            Object obj;
            obj = ((ListenerEntry) this.argument).listener;
            if ((CompleteListener) obj != null) {
                ((CompleteListener) obj).onComplete((ResultTask) this.target);
            }
        }
    }

    private final void deliverFailure() {
        synchronized (((ListenerEntry) this.argument).lock) {
            Object obj;
            obj = ((ListenerEntry) this.argument).listener;
            // The task is expected to have failed by now; its exception goes through
            // Checks.checkNotNull before onFailure receives it, all under the entry's lock.
            if ((FailureListener) obj != null) {
                FailureListener listener = (FailureListener) obj;
                Exception exception = ((ResultTask) this.target).getException();
                Checks.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    // The action code selects which deferred task this runnable performs.
    @Override
    public final void run() {
        // Counts tasks run by the default path during this call; no other case uses it.
        int num = 0;
        AccountAccessor accessor = null;
        switch (this.action) {
            // Cases 0 to 2 differ only in the fragment class: the shared animation is reset and
            // the button's current animation is cleared before starting, so a button that is still
            // animating restarts from the beginning.
            case 0: {
                ((Animation) target).reset();
                SelectSurfaceFragment fragment2Box = (SelectSurfaceFragment) argument;
                fragment2Box.nextButton.clearAnimation();
                fragment2Box.nextButton.startAnimation((Animation) target);
                return;
            }
            case 1: {
                ((Animation) target).reset();
                WizardSetLengthFragment fragment4Box = (WizardSetLengthFragment) argument;
                fragment4Box.nextButton.clearAnimation();
                fragment4Box.nextButton.startAnimation((Animation) target);
                return;
            }
            case 2: {
                ((Animation) target).reset();
                WizardSetWidthFragment fragment8Box = (WizardSetWidthFragment) argument;
                fragment8Box.nextButton.clearAnimation();
                fragment8Box.nextButton.startAnimation((Animation) target);
                return;
            }
            case 3: {
                AdFrame frame = (AdFrame) this.target;
                WrappedObject wrapped = (WrappedObject) this.argument;
                // getClass() on frame makes a null frame throw NullPointerException here, before
                // the wrapped view is unwrapped and added to the container.
                frame.getClass();
                View view = (View) Wrappers.unwrap(wrapped);
                frame.container.addView(view);
                return;
            }
            // Sets the window background of the overlay host's activity to the drawable carried in
            // argument.
            case 4:
                ((AdOverlay) ((OverlayHandler) this.target).host).activity.getWindow().setBackgroundDrawable((Drawable) this.argument);
                return;
            case 5: {
                TaggingJsInterface jsInterface = (TaggingJsInterface) this.target;
                String str = (String) this.argument;
                jsInterface.getClass();
                Uri parse = Uri.parse(str);
                try {
                    ah ahVar = fh.ua;
                    dt0 preferred = jsInterface.preferredSignalSource;
                    // The preferred signal source is used only when the settings flag is on and
                    // one is set; otherwise the default signal source handles the URI.
                    parse = ((Boolean) ClientSettings.instance.flags.a(ahVar)).booleanValue() && preferred != null ? preferred.a(parse, jsInterface.context, jsInterface.webView, null) : jsInterface.signalSource.a(parse, jsInterface.context, jsInterface.webView, null);
                } catch (hb e) {
                    // If appending the signal throws, parse keeps the plain parsed URI, so the
                    // click below is still forwarded without the added signal; the error is logged
                    // and reported under the recordClick name.
                    vu.c("Failed to append the click signal to URL: ", e);
                    Logger logger = Logger.instance;
                    logger.reporter.h("TaggingLibraryJsInterface.recordClick", e);
                }
                jsInterface.clickHandler.a(parse.toString(), null);
                return;
            }
            case 6: {
                TaggingBridge bridge = (TaggingBridge) this.target;
                zc0[] zc0VarArr = (zc0[]) this.argument;
                bridge.getClass();
                // Only the first array element is used; when it is null the case ends without
                // handing anything to the future sink.
                zc0 zc0Var = zc0VarArr[0];
                if (zc0Var != null) {
                    t41 future = ot0.K1(zc0Var);
                    bridge.futureSink.b(future);
                    return;
                }
                return;
            }
            case 7: {
                AdLoaderHandle handle = (AdLoaderHandle) this.target;
                AdRequestData requestData = (AdRequestData) this.argument;
                handle.getClass();
                try {
                    // A RemoteException from the loader is logged and swallowed, so the request is
                    // not retried and no caller is told.
                    handle.loader.loadAd(RequestParcels.build(handle.context, requestData));
                    return;
                } catch (RemoteException e2) {
                    vu.e("Failed to load ad.", e2);
                    return;
                }
            }
            case 8: {
                BannerAdView adView = (BannerAdView) this.target;
                BannerRequest loadRequest = (BannerRequest) this.argument;
                try {
                    // An IllegalStateException from the controller is reported with the view's
                    // context and swallowed; other exceptions propagate out of run().
                    adView.adController.load(loadRequest.data);
                    return;
                } catch (IllegalStateException e3) {
                    yq.a(adView.getContext()).l("BaseAdView.loadAd", e3);
                    return;
                }
            }
            case 9: {
                ConnectionCallbacks callbacks = (ConnectionCallbacks) this.argument;
                // If no connection is registered for this API key the result is dropped; an
                // errorCode of 0 marks success.
                ApiConnection connection = (ApiConnection) ((GoogleApiManager) callbacks.manager).connections.get((ApiKey) callbacks.apiKey);
                if (connection != null) {
                    Object obj2 = this.target;
                    if (((ConnectionResult) obj2).errorCode == 0) {
                        // Setting connected before asking for the service lets case 10 see it.
                        // Whichever of this case and the sign-in result runs second finds both the
                        // connected flag and the stored account accessor, and makes the
                        // getRemoteService call.
                        callbacks.connected = true;
                        if (((ApiClient) callbacks.client).requiresSignIn()) {
                            if (callbacks.connected) {
                                AccountAccessor accountAccessor = (AccountAccessor) callbacks.accountAccessor;
                                if (accountAccessor != null) {
                                    ((ApiClient) callbacks.client).getRemoteService(accountAccessor, (Set) callbacks.scopes);
                                }
                            }
                        } else {
                            // Clients that need no sign-in ask for the service right away with
                            // their own scopes; a SecurityException disconnects the client and
                            // reports a failed connection with code 10 instead of propagating.
                            try {
                                ((ApiClient) callbacks.client).getRemoteService(null, ((ApiClient) callbacks.client).getScopes());
                            } catch (SecurityException e4) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e4);
                                ((ApiClient) callbacks.client).disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // A non-zero error code is forwarded to the connection unchanged.
                        connection.onConnectionFailed((ConnectionResult) obj2, null);
                    }
                }
                return;
            }
            case 10: {
                SignInCoordinator coordinator = (SignInCoordinator) this.argument;
                SignInResponse response = (SignInResponse) this.target;
                ClientBuilder builder = SignInCoordinator.clientBuilder;
                ConnectionResult connectionResult = response.result;
                // There are three outcomes: a failed sign-in, a sign-in whose account resolution
                // failed, and full success. Every one ends by disconnecting the sign-in client,
                // the second through its own early return.
                if (connectionResult.errorCode == 0) {
                    ResolveAccountResponse resolveResponse = response.resolveResponse;
                    Checks.checkNotNull(resolveResponse);
                    ConnectionResult connectionResult2 = resolveResponse.result;
                    if (connectionResult2.errorCode != 0) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        coordinator.callbacks.onSignInFailed(connectionResult2);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ConnectionCallbacks callbacks = coordinator.callbacks;
                    IBinder iBinder = resolveResponse.binder;
                    if (iBinder != null) {
                        int code = AccountAccessorStub.code;
                        // A binder from the same process returns its local object, which is used
                        // directly; any other binder is wrapped in a BinderProxy for the account
                        // accessor interface.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) queryLocalInterface;
                        } else {
                            accessor = new BinderProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    Set set = coordinator.scopes;
                    callbacks.getClass();
                    // Both the accessor and the scopes are needed, and if either is missing the
                    // sign-in is reported failed with code 4. When both are present they are
                    // stored on the callbacks, so case 9 can use them if the connection is not up
                    // yet.
                    if (accessor != null && set != null) {
                        callbacks.accountAccessor = accessor;
                        callbacks.scopes = set;
                        if (callbacks.connected) {
                            ((ApiClient) callbacks.client).getRemoteService(accessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.onSignInFailed(new ConnectionResult(4));
                    }
                } else {
                    coordinator.callbacks.onSignInFailed(connectionResult);
                }
                coordinator.signInClient.disconnect();
                return;
            }
            case 11:
                ((ApiCallback) this.argument).getClass();
                return;
            case 12: {
                AppSetIdStore store = (AppSetIdStore) this.target;
                TaskSource source = (TaskSource) this.argument;
                Context context = store.context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                String string = sharedPreferences.getString("app_set_id", null);
                long lastUsed = context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // The stored ID expires 390 days after it was last used.
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // With no last-used time, the -1 sentinel gives an expiry of -1, so any current
                // time is later and a new ID is made even if one is stored. A last-used time of
                // 1000000000000 keeps the ID until 1033696000000.
                if (string == null || System.currentTimeMillis() > expiry) {
                    string = UUID.randomUUID().toString();
                    // The new ID is written with commit() so the outcome is known at once;
                    // markUsed and the creation time follow only after that write succeeds, and a
                    // failed write at either step ends the task with an AppSetIdException instead
                    // of a result.
                    try {
                        SharedPreferences.Editor putString = context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string);
                        if (putString.commit()) {
                            AppSetIdStore.markUsed(context);
                            SharedPreferences sharedPreferences2 = context.getSharedPreferences("app_set_id_storage", 0);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences2.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                                String valueOf2 = String.valueOf(context.getPackageName());
                                Log.e("AppSet", valueOf2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(valueOf2) : new String("Failed to store app set ID creation time for App "));
                                throw new AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        } else {
                            String valueOf3 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf3.length() != 0 ? "Failed to store app set ID generated for App ".concat(valueOf3) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                    } catch (AppSetIdException e5) {
                        source.task.setException(e5);
                        return;
                    }
                } else {
                    // An ID still inside its window is reused; markUsed is called on it before the
                    // result is set, and an AppSetIdException from it fails the task.
                    try {
                        AppSetIdStore.markUsed(context);
                    } catch (AppSetIdException e5) {
                        source.task.setException(e5);
                        return;
                    }
                }
                // Reached only when the ID was stored or reused without an exception; every
                // failure path above returns after setting the task's exception.
                AppSetIdInfo info = new AppSetIdInfo(string, 1);
                source.task.setResult(info);
                return;
            }
            case 13: {
                FutureHolder holder = (FutureHolder) this.target;
                ListenableResult result = (ListenableResult) this.argument;
                AtomicReference reference = holder.reference;
                // requireNonNull makes a missing reference fail here, before anything is
                // registered on the result.
                Objects.requireNonNull(reference);
                // A LambdaRunnable with action 15 and the holder's reference is registered on the
                // result with the direct executor.
                result.addListener(new LambdaRunnable(15, reference), DirectExecutor.INSTANCE);
                return;
            }
            case 14:
                runScript();
                return;
            case 15:
                // A canceled antecedent cancels the continuation's result task instead of running
                // the continuation.
                if (((ResultTask) this.target).canceled) {
                    ((ContinuationTask) this.argument).resultTask.cancel();
                } else {
                    Object then;
                    // A TaskExecutionException is unwrapped, so the result task gets the
                    // underlying Exception when there is one and the wrapper otherwise; any other
                    // Exception is stored as is, while Errors are not caught and propagate out of
                    // run().
                    try {
                        then = ((ContinuationTask) this.argument).continuation.then((ResultTask) this.target);
                    } catch (TaskExecutionException executionException) {
                        if (executionException.getCause() instanceof Exception) {
                            ((ContinuationTask) this.argument).resultTask.setException((Exception) executionException.getCause());
                            return;
                        }
                        ((ContinuationTask) this.argument).resultTask.setException(executionException);
                        return;
                    } catch (Exception e8) {
                        ((ContinuationTask) this.argument).resultTask.setException(e8);
                        return;
                    }
                    ((ContinuationTask) this.argument).resultTask.setResult(then);
                }
                return;
            case 16: {
                ResultTask then;
                // Same error handling as case 15, but the continuation returns another task, so
                // its outcome is only known once that task finishes.
                try {
                    then = (ResultTask) ((ContinuationTask) this.argument).continuation.then((ResultTask) this.target);
                } catch (TaskExecutionException e9) {
                    if (e9.getCause() instanceof Exception) {
                        ((ContinuationTask) this.argument).resultTask.setException((Exception) e9.getCause());
                        return;
                    }
                    ((ContinuationTask) this.argument).resultTask.setException(e9);
                    return;
                } catch (Exception e10) {
                    ((ContinuationTask) this.argument).resultTask.setException(e10);
                    return;
                }
                // A null task from the continuation fails the continuation with a
                // NullPointerException rather than throwing here.
                if (then == null) {
                    ((ContinuationTask) this.argument).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ListenerExecutor executor = TaskExecutors.defaultExecutor;
                    ContinuationTask continuationTask = (ContinuationTask) this.argument;
                    // The continuation task is added to the returned task's listener queue three
                    // times through three ListenerEntry constructors on the default executor, with
                    // flushListeners called after each add; queue and then.listeners are the same
                    // queue.
                    ListenerEntry successEntry = new ListenerEntry(executor, continuationTask, 0);
                    ListenerQueue queue = then.listeners;
                    queue.add(successEntry);
                    then.flushListeners();
                    ListenerEntry failureEntry = new ListenerEntry((Executor) executor, (FailureListener) continuationTask);
                    then.listeners.add(failureEntry);
                    then.flushListeners();
                    queue.add(new ListenerEntry(executor, continuationTask));
                    then.flushListeners();
                }
                return;
            }
            case 17:
                deliverResult();
                return;
            case 18:
                deliverFailure();
                return;
            case 19:
                // Forwards the antecedent task's result to the continuation's result task, under
                // the entry lock and only while a listener is set.
                synchronized (((ListenerEntry) this.argument).lock) {
                    Object obj3;
                    obj3 = ((ListenerEntry) this.argument).listener;
                    if ((SuccessListener) obj3 != null) {
                        SuccessListener listener = (SuccessListener) obj3;
                        Object result = ((ResultTask) this.target).getResult();
                        ((ContinuationTask) listener).resultTask.setResult(result);
                    }
                }
                return;
            case 20:
                try {
                    // Every path completes the target task: a returned value becomes its result,
                    // an Exception is stored as is, and any other Throwable is wrapped in a
                    // RuntimeException first.
                    Object call = ((Callable) this.argument).call();
                    ((ResultTask) this.target).setResult(call);
                } catch (Exception e6) {
                    ((ResultTask) this.target).setException(e6);
                } catch (Throwable t) {
                    ((ResultTask) this.target).setException(new RuntimeException(t));
                }
                return;
            default:
                // Runs queued tasks in turn; after 16 of them it hands itself back to the dispatcher if one is needed.
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        // Each task's Throwable goes to ExceptionHandling with the empty context,
                        // so one failing task does not stop the queue from draining.
                        ExceptionHandling.handleException(EmptyContext.INSTANCE, th);
                    }
                    TaskQueueDispatcher dispatcher = (TaskQueueDispatcher) this.argument;
                    AtomicIntegerFieldUpdater updater = TaskQueueDispatcher.runningUpdater;
                    Runnable runnable = dispatcher.nextTask();
                    // An empty queue ends the loop, and this runnable is not posted again.
                    if (runnable == null) {
                        return;
                    }
                    this.target = runnable;
                    num = num + 1;
                    // Tracing num: after the 16th task runs and the 17th is fetched, num is 16. If
                    // the delegate still needs a dispatch, this runnable is posted again with the
                    // 17th task as target and returns, giving the thread back; otherwise the loop
                    // keeps running tasks.
                    if (num >= 16 && dispatcher.delegate.isDispatchNeeded()) {
                        dispatcher.delegate.dispatch(dispatcher, this);
                        return;
                    }
                }
        }

    }
}
