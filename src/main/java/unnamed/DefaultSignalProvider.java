package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each signal collection a fresh map, and the time stamp it records.
 */
public class DefaultSignalProvider implements SignalProvider {
    public TimestampSource timestampSource = new TimestampSource() {
        @Override
        public long getTimestamp() {
            return System.currentTimeMillis();
        }
    };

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
