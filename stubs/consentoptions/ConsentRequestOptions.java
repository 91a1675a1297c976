package consentoptions;

/**
 * Stand-in for the User Messaging Platform SDK's consent request parameters.
 */
public class ConsentRequestOptions {
    public boolean debugMode;
    public String testDeviceId;
    public Object consentForm;
}
