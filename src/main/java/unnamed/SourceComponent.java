package unnamed;

/**
 * A component that a WrappedComponent wraps.
 */
public class SourceComponent {
}
