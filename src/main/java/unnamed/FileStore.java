package unnamed;

/**
 * Where crash files are kept (see DefaultFileStore).
 */
public interface FileStore {
}
