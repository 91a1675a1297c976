package g1;

/**
 * Stand-in for AndroidX Room's observer wrapper, reached only by library case 7 of androidx.activity.j_2 (compile-level).
 */
public class f_2 {
}
