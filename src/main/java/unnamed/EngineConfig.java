package unnamed;

/**
 * The settings a ReflectiveAdEngine is built with.
 */
public class EngineConfig {
}
