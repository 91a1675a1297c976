package app.wizard;

import base.NavigationHost;

/** Holds a reference to the navigation host. */
public final class HostHolder {
    /**
     * Assigned once in the constructor and never replaced afterwards.
     */
    public final NavigationHost host;
    public HostHolder(NavigationHost host) { this.host = host; }
}
