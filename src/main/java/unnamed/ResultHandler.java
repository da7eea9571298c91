package unnamed;

/**
 * Handles a value sent by an EventSender.
 */
public interface ResultHandler {
    void handle(EventSender sender, Object value);
}
