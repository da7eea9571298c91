/*
 * Fixed integer codes for three ad types, with TYPES listing all three.
 */
package unnamed;

public final class AdTypeConstants {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public static final int[] TYPES = {TYPE_ONE, TYPE_TWO, TYPE_THREE};

}
