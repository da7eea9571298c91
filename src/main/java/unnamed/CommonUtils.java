package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.util.Log;

/**
 * Shared helpers: logging, completed futures, and reading the header-framed parcel format.
 * <p>
 * Parcel format: an object header whose low 16 bits are OBJECT_HEADER, then its fields. Each
 * field starts with a header whose low 16 bits are the field id. The high 16 bits are the size in
 * bytes of what follows, or 0xffff when the size comes as the next int (the form ByteArrayParcel
 * writes); the object header's size covers all its fields.
 */
public final class CommonUtils {
    public static final int OBJECT_HEADER = 0x4f45;

    public static void logError(String message) {
        Log.e("CommonUtils", message);
    }

    public static FutureValue immediateFuture(Object value) {
        return new FutureValue(value);
    }

    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xffff0000) != 0xffff0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xffff) != OBJECT_HEADER || size < 0 || start + size > parcel.dataSize()) {
            throw new BadParcelableException("Bad object header 0x" + Integer.toHexString(header) + " at " + start);
        }
        return start + size;
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return bytes;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read past the object end " + end + ": at " + parcel.dataPosition());
        }
    }
}
