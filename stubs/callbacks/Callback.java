package callbacks;

/**
 * Stand-in for the Mobile Ads SDK's initialisation listener. The stand-in SDK never calls it.
 */
public interface Callback {
}
