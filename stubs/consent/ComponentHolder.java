package consent;

/**
 * Stand-in for the User Messaging Platform SDK's component provider: gives the one object it holds.
 */
public class ComponentHolder {
    private final Object value;

    public ComponentHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
