package unnamed;

/**
 * How a SignalMessage's payload was produced.
 */
public enum EncodingType {
    DG,
}
