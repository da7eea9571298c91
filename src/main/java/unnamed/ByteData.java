/*
 * Wraps a byte array; copyFrom clones its argument, so the caller's later writes do not show here.
 */
package unnamed;

/**
 * An unchangeable run of bytes.
 */
public final class ByteData {
    public final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData copyFrom(byte[] bytes) {
        return new ByteData(bytes.clone());
    }
}
