/*
 * Keeps the given SourceComponent in a final field set at construction.
 */
package unnamed;

/**
 * Wraps one SourceComponent.
 */
public class WrappedComponent {
    public final SourceComponent source;

    public WrappedComponent(SourceComponent source) {
        this.source = source;
    }
}
