package listeners;

/**
 * Compile-level stand-in for a Mobile Ads SDK listener holder, held only by the library file com.google.android.gms.internal.ads.oo0; nothing in the app runs it.
 */
public interface Listener {
}
