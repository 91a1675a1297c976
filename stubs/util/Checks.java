package util;

/**
 * Stand-in for play-services-basement's Preconditions, reached only by library cases of app.wizard.TaskRunnable (compile-level).
 */
public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
