package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Mobile Ads SDK flag, reached only by library case 5 of app.wizard.TaskRunnable (compile-level).
 */
public class ah {
}
