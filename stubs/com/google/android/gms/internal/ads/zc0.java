package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Mobile Ads SDK tagging value, reached only by library case 6 of app.wizard.TaskRunnable (compile-level).
 */
public class zc0 {
}
