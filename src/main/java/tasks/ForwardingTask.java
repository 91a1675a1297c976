/*
 * Runnable that later passes a code and a payload to a callback's deliver method. Type 0 reaches
 * the callback through a CallbackDispatcher's callback field; any other type casts the key
 * straight to ResultCallback.
 */
package tasks;

import java.io.Serializable;

public final class ForwardingTask implements Runnable {
    public final int type;
    public final int code;
    public final Object key;
    public final Object payload;

    /**
     * The payload must be Serializable when constructed, but it is stored and delivered as a plain
     * Object.
     */
    public ForwardingTask(Object key, int code, Serializable payload, int type) {
        this.type = type;
        this.key = key;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                ((ResultCallback) this.key).deliver(this.code, this.payload);
                return;
            case 0:
                ((CallbackDispatcher) this.key).callback.deliver(this.code, this.payload);
                return;
        }
    }
}
