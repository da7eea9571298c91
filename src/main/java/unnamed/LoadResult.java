package unnamed;

/**
 * The outcome of one load, handed to a ResultListener.
 */
public class LoadResult {
}
