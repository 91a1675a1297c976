package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Stand-in for the Mobile Ads SDK's click-signal source, reached only by library case 5 of app.wizard.TaskRunnable (compile-level).
 */
public class dt0 {
    public Uri a(Uri uri, Context context, View view, Object activity) throws hb {
        return uri;
    }
}
