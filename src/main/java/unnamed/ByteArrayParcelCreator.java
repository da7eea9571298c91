/*
 * Rebuilds a ByteArrayParcel from a parcel of tagged fields, where each field begins with an int
 * header whose id selects an int value (1) or a byte array (2), and fields with other ids are
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CommonUtils.validateObjectHeader(parcel);
        byte[] bytes = null;
        // Fields missing from the parcel stay 0 and null, and if an id appears twice, the last
        // value read wins.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 1:
                    value = CommonUtils.readInt(parcel, header);
                    break;
                // Example: a header of 0x00050002 masks to 2, so this branch reads the byte array.
                case 2:
                    bytes = CommonUtils.createByteArray(parcel, header);
                    break;
                default:
                    CommonUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        CommonUtils.ensureAtEnd(parcel, end);
        return new ByteArrayParcel(value, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayParcel[size];
    }
}
