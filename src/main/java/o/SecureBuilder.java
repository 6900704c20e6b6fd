/*
 * Gives self-typed builders shallow cloning, plus equality and hashing based only on the
 * transition field, which starts as Transitions.defaultFactory().
 */
package o;

public abstract class SecureBuilder<CHILD extends SecureBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public TransitionFactory<? super TranscodeType> transition = Transitions.defaultFactory();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyBuilder();
    }

    public final CHILD copyBuilder() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same transition
            // instance; because this class is Cloneable, the checked exception is only rethrown
            // unchecked.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SecureBuilder)) {
            return false;
        }
        SecureBuilder<?, ?> secureBuilder = (SecureBuilder) obj;
        return Util.objectsEqual(this.transition, secureBuilder.transition);
    }

    @Override
    public int hashCode() {
        TransitionFactory<? super TranscodeType> media = this.transition;
        // A null transition hashes to 0.
        if (media != null) {
            return media.hashCode();
        }
        return 0;
    }
}
