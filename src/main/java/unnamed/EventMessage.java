/*
 * Carries one event report as plain fields that the static setters fill in and that toBytes
 * serialises through a DataOutputStream. newBuilder wraps this instance in a Builder over
 * ProtoMessage.Builder, and defaultInstance is one shared empty message.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One reported event: the app's package, the time, and an optional detail and exception.
 */
public final class EventMessage extends ProtoMessage {
    public static final EventMessage defaultInstance = new EventMessage();

    public String packageName;
    public long timestamp;
    public String detail;
    public String stackTrace;
    public String exceptionName;

    @Override
    public ProtoMessage.Builder newBuilder() {
        return new Builder(this);
    }

    public static void setPackageName(EventMessage message, String packageName) {
        message.packageName = packageName;
    }

    public static void setTimestamp(EventMessage message, long timestamp) {
        message.timestamp = timestamp;
    }

    public static void setDetail(EventMessage message, String detail) {
        message.detail = detail;
    }

    public static void setStackTrace(EventMessage message, String stackTrace) {
        message.stackTrace = stackTrace;
    }

    public static void setExceptionName(EventMessage message, String exceptionName) {
        message.exceptionName = exceptionName;
    }

    /**
     * The timestamp, then each string field as a presence flag followed by its UTF-8 text.
     */
    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeLong(timestamp);
            // The field order is fixed and a reader must follow it. For example, with only
            // packageName "a" set, the output is 8 timestamp bytes, then true, a two-byte length
            // of 1 and the byte 'a', then three false flags: 15 bytes in all.
            for (String field : new String[]{packageName, detail, stackTrace, exceptionName}) {
                out.writeBoolean(field != null);
                if (field != null) {
                    // writeUTF writes modified UTF-8 with a two-byte length, so a string over
                    // 65535 encoded bytes throws UTFDataFormatException, which the catch turns
                    // into an AssertionError.
                    out.writeUTF(field);
                }
            }
        } catch (IOException e) {
            // A ByteArrayOutputStream does not throw.
            throw new AssertionError(e);
        }
        return bytes.toByteArray();
    }

    public static final class Builder extends ProtoMessage.Builder {
        public Builder(EventMessage instance) {
            super(instance);
        }
    }
}
