package unnamed;

/**
 * A value together with the sender it came from.
 */
public class ResultEvent {
    public final Object sender;
    public final Object value;

    public ResultEvent(Object sender, Object value) {
        this.sender = sender;
        this.value = value;
    }
}
