/*
 * Declares no members, so it supplies only what Callback itself defines.
 */
package app.wizard;

import callbacks.Callback;

public final class EmptyCallback implements Callback {
}
