package unnamed;

/**
 * Why an aggregate future lets go of what it holds.
 */
public enum FutureState {
    OUTPUT_FUTURE_DONE,
    ALL_INPUT_FUTURES_PROCESSED,
}
