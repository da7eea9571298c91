package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each signal collection a fresh map, and the time stamp it records.
 */
public class DefaultSignalProvider implements SignalProvider {
    public TimestampSource timestampSource = System::currentTimeMillis;

    public Map<String, Object> newSignalMap() {
        return new HashMap<>();
    }

    public Map<String, Object> newQuerySignalMap() {
        return new HashMap<>();
    }

    public interface TimestampSource {
        long getTimestamp();
    }
}
