package results;

/**
 * Compile-level stand-in for play-services-base's connection result, reached only by the library file services.ConnectionCallbacks; nothing in the app runs it.
 */
public class ConnectionStatus {
    public static final ConnectionStatus SUCCESS = new ConnectionStatus();
}
