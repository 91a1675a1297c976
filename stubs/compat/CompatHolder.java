package compat;

/**
 * Stand-in for an AndroidX compat class whose static field is read only to have the class
 * initialised.
 */
public final class CompatHolder {
    public static final Object value = new Object();

    private CompatHolder() {
    }
}
