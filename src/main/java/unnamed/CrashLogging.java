/*
 * Keeps one CrashLogger, made when the class loads, which getLogger returns on every call.
 */
package unnamed;

/**
 * Holds the shared CrashLogger.
 */
public final class CrashLogging {
    public static final CrashLogger logger = new CrashLogger();

    public static CrashLogger getLogger() {
        return logger;
    }
}
