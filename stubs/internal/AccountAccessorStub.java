package internal;

/**
 * Stand-in for play-services-base's IAccountAccessor stub, reached only by library case 10 of app.wizard.TaskRunnable (compile-level).
 */
public final class AccountAccessorStub {
    public static int code;

    private AccountAccessorStub() {
    }
}
