/*
 * Each call to get() fetches a SourceComponent from the provider and returns a new
 * WrappedComponent around it, so no wrapper is shared between calls.
 */
package unnamed;

public final class WrappedComponentFactory implements InstanceFactory {
    public final InstanceProvider<SourceComponent> sourceProvider;

    public WrappedComponentFactory(InstanceProvider<SourceComponent> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        SourceComponent source = this.sourceProvider.get();
        return new WrappedComponent(source);
    }
}
