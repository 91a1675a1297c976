package consent;

/**
 * Stand-in for the User Messaging Platform SDK's consent form. None is ever built here.
 */
public class ConsentForm {
}
