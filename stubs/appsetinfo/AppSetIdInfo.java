package appsetinfo;

/**
 * Stand-in for play-services-appset's AppSetIdInfo, reached only by library case 12 of app.wizard.TaskRunnable (compile-level).
 */
public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
