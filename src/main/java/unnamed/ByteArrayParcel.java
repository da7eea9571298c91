package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An int and a byte array, parcelled in the header-framed format that ByteArrayParcelCreator
 * reads (see CommonUtils): field 1 the value, field 2 the bytes.
 */
public final class ByteArrayParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ByteArrayParcelCreator();

    public final int value;
    public final byte[] bytes;

    public ByteArrayParcel(int value, byte[] bytes) {
        this.value = value;
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectStart = beginField(parcel, CommonUtils.OBJECT_HEADER);
        int fieldStart = beginField(parcel, 1);
        parcel.writeInt(value);
        endField(parcel, fieldStart);
        fieldStart = beginField(parcel, 2);
        parcel.writeByteArray(bytes);
        endField(parcel, fieldStart);
        endField(parcel, objectStart);
    }

    /**
     * Writes the header with a size to fill in by endField, and returns where the content starts.
     */
    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
