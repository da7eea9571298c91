package unnamed;

/**
 * Supplies the maps an engine fills with signals (see DefaultSignalProvider).
 */
public interface SignalProvider {
}
