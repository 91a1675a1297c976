package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX RecyclerView (its exception label), reached only by a library helper of app.wizard.Helpers (compile-level).
 */
public class RecyclerView {
    public String y() {
        return "";
    }
}
