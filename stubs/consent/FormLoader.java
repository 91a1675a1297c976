package consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the User Messaging Platform SDK's form loader: the preloaded form (none here) and
 * the provider of its presenter.
 */
public class FormLoader {
    public final AtomicReference<ConsentForm> formRef = new AtomicReference<>();
    public final ComponentHolder presenterProvider = new ComponentHolder(new presenter.FormPresenter());
}
