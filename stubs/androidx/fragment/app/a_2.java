package androidx.fragment.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for an AndroidX fragment transaction on a k0_2. A page shown with i(Class, Bundle)
 * takes the place of the one before in the activity's view with the id named "fragment_container";
 * d commits through the framework's FragmentManager.
 */
public class a_2 {
    public static final String CONTAINER = "fragment_container";

    public final k0_2 manager;
    /** Reordering allowed. */
    public boolean q;
    private final FragmentTransaction transaction;

    public a_2(k0_2 manager) {
        this.manager = manager;
        this.transaction = manager.activity.getFragmentManager().beginTransaction();
    }

    /** Shows a new page of the class with the arguments in the wizard's container. */
    public a_2 i(Class<? extends Fragment> pageClass, android.os.Bundle arguments) {
        Fragment page;
        try {
            page = pageClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + pageClass.getName(), e);
        }
        page.setArguments(arguments);
        int container = manager.activity.getResources()
                .getIdentifier(CONTAINER, "id", manager.activity.getPackageName());
        transaction.replace(container, page);
        return this;
    }

    /** Commits; true allows the state to be lost. */
    public int d(boolean allowStateLoss) {
        transaction.setReorderingAllowed(q);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
