// Stand-in for one event of the event logging service (see EventLogger): a payload with its
// event code and sub code, handed to the logger by log().
package unnamed;

public class LogEvent {
    public final EventLogger logger;
    public final byte[] payload;
    public int eventCode;
    public int subCode;

    public LogEvent(EventLogger logger, byte[] payload) {
        this.logger = logger;
        this.payload = payload;
    }

    public void log() {
        logger.log(this);
    }
}
