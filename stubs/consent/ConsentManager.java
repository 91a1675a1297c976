package consent;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform SDK's entry point, which holds the consent information
 * and the form loader. There is no consent service here: no form is ever available.
 */
public class ConsentManager {
    private static ConsentManager instance;

    /** Gives the ConsentInformation. */
    public final Object provider = new ComponentHolder(new ConsentInformation());
    /** Gives the FormLoader. */
    public final Object formLoaderProvider = new ComponentHolder(new FormLoader());

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
