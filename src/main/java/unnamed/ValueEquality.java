/*
 * Redeclares equals and hashCode as interface members; Object's versions still satisfy them.
 */
package unnamed;

public interface ValueEquality {
    @Override
    int hashCode();

    @Override
    boolean equals(Object other);
}
