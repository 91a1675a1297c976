package androidx.fragment.app;

/**
 * Stand-in for an AndroidX fragment transaction on a FragmentManager. A page shown with
 * replace(Class, Bundle) takes the place of the one before in the activity's view with the id
 * named "fragment_container"; commit goes through the framework's FragmentManager.
 */
public class FragmentTransaction {
    public static final String CONTAINER = "fragment_container";

    public final FragmentManager manager;
    private boolean reorderingAllowed;
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.activity.getFragmentManager().beginTransaction();
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        this.reorderingAllowed = reorderingAllowed;
        return this;
    }

    /** Shows a new page of the class with the arguments in the wizard's container. */
    public FragmentTransaction replace(Class<? extends Fragment> pageClass, android.os.Bundle arguments) {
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

    public int commit() {
        transaction.setReorderingAllowed(reorderingAllowed);
        return transaction.commit();
    }
}
