package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad-data error, reached only by library cases of app.wizard.TaskRunnable and SpecWriterTask (compile-level).
 */
public class hb extends Exception {
}
