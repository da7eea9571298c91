package unnamed;

/**
 * Writes its values into the object it is given.
 */
public interface ObjectWriter {
    void write(Object obj);
}
