package com.google.android.gms.ads;

import android.content.Context;

import callbacks.Callback;

/**
 * Stand-in for the Mobile Ads SDK entry point. There is no ad service here, so initialising does
 * nothing.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, Callback callback) {
    }
}
