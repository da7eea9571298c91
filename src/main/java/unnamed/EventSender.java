package unnamed;

/**
 * What sends ResultEvents.
 */
public interface EventSender {
}
