package unnamed;

/**
 * A message whose builder copies it before the first change, so a shared instance (such as a
 * default instance or one already built) is never written to.
 */
public abstract class ProtoMessage implements Cloneable {

    public abstract Builder newBuilder();

    public static class Builder {
        public ProtoMessage instance;
        public boolean needsCopy = true;

        public Builder(ProtoMessage instance) {
            this.instance = instance;
        }

        public void ensureMutable() {
            try {
                instance = (ProtoMessage) instance.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public ProtoMessage build() {
            needsCopy = true;
            return instance;
        }
    }
}
