package base;

import com.obdevik.camperlevelerfreeedition.CamperLevelerActivityv24;

/**
 * Receives the main menu's consent form once it is loaded. No form is ever loaded here, so it is
 * only handed on to the form request.
 */
public final class NavigationHost {
    public final int code;
    public final CamperLevelerActivityv24 activity;

    public NavigationHost(int code, CamperLevelerActivityv24 activity) {
        this.code = code;
        this.activity = activity;
    }
}
