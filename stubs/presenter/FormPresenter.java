package presenter;

import consent.ComponentHolder;
import consent.ConsentForm;
import consent.FormRequester;

/**
 * Stand-in for the User Messaging Platform SDK's form presenter: the form it shows and the
 * provider of its form requester.
 */
public class FormPresenter {
    public ConsentForm form;
    private final Components components = new Components();

    public Components getComponents() {
        return components;
    }

    /** The presenter's components. */
    public static class Components {
        public final Object requesterProvider = new ComponentHolder(new FormRequester());
    }
}
