package client;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's request parcel builder, reached only by library case 7 of app.wizard.TaskRunnable (compile-level).
 */
public final class RequestParcels {
    private RequestParcels() {
    }

    public static Object build(Context context, AdRequestData data) {
        return null;
    }
}
