package unnamed;

import java.nio.ByteBuffer;

/**
 * A signal payload with its encoding type. Its builder copies the message before changing one
 * it has already built.
 */
public final class SignalMessage {
    public EncodingType type;
    public ByteData payload;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setType(SignalMessage message, EncodingType type) {
        message.type = type;
    }

    /**
     * The type's ordinal, the payload length, then the payload bytes.
     */
    public byte[] toByteArray() {
        return ByteBuffer.allocate(8 + payload.bytes.length)
                .putInt(type.ordinal()).putInt(payload.bytes.length).put(payload.bytes).array();
    }

    public static final class Builder {
        public SignalMessage instance = new SignalMessage();
        public boolean isBuilt;

        public void copyOnWrite() {
            SignalMessage copy = new SignalMessage();
            copy.type = instance.type;
            copy.payload = instance.payload;
            instance = copy;
        }

        public Builder setPayload(ByteData payload) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.payload = payload;
            return this;
        }

        public SignalMessage build() {
            isBuilt = true;
            return instance;
        }
    }
}
