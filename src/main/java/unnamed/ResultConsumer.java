/*
 * Forwards a ResultEvent's sender and value to the ResultHandler passed to accept.
 */
package unnamed;

public final class ResultConsumer implements ValueConsumer {
    public final ResultEvent source;

    public ResultConsumer(ResultEvent source) {
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        ((ResultHandler) obj).handle((EventSender) this.source.sender, this.source.value);
    }
}
