package l;

import java.util.Iterator;

/**
 * Stand-in for AndroidX's SafeIterableMap iterator, reached only by library case 7 of androidx.activity.DispatchRunnable (compile-level).
 */
public abstract class e_2 implements Iterator<Object> {
}
