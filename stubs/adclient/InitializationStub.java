package adclient;

import com.google.android.gms.internal.ads.km;

/**
 * Stand-in for the Mobile Ads SDK's client initialisation stub, reached only by library case 12 of app.wizard.TaskRunnable2 (compile-level).
 */
public class InitializationStub {
    public km statusListener;
}
