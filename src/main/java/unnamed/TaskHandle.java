package unnamed;

/**
 * A task that can be interrupted while it runs.
 */
public interface TaskHandle {
    void interrupt();
}
