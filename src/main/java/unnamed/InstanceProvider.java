package unnamed;

/**
 * Supplies an instance of T.
 */
public interface InstanceProvider<T> {
    T get();
}
