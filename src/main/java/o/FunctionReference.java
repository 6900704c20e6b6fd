/*
 * Describes a function reference by arity, tag, owner class, name, signature and flag bits, with
 * value equality over all of them and text rendering handed to ReferenceRenderer.
 */
package o;

import java.io.Serializable;

public class FunctionReference implements ArityAware, Serializable {
    private final int arity;
    public final Object tag;
    private final String name;
    private final Class ownerClass;
    private final int flags;
    private final String signature;
    private final boolean vararg;

    public FunctionReference(int arity, Object tag, Class ownerClass, String name, String signature, int flags) {
        this.tag = tag;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        // Bit 0 of flags marks a vararg reference and the rest are kept shifted down; for example
        // flags 5 gives vararg true and stored flags 2.
        this.vararg = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionReference)) {
            return false;
        }
        FunctionReference functionReference = (FunctionReference) obj;
        // All seven fields must match; name and signature are called directly, so a null name or
        // signature on this side would throw here.
        if (!(this.vararg == functionReference.vararg && this.arity == functionReference.arity && this.flags == functionReference.flags && ObjectChecks.areEqual(this.tag, functionReference.tag) && ObjectChecks.areEqual(this.ownerClass, functionReference.ownerClass) && this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        Object obj = this.tag;
        int i2 = 0;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        Class cls = this.ownerClass;
        if (cls != null) {
            i2 = cls.hashCode();
        }
        // Mixes the fields in the same order as equals with multiplier 31, using 1231 or 1237 for
        // the vararg flag as Boolean.hashCode does; a null tag or owner adds 0.
        return ((((((((((i * 31) + i2) * 31) + this.name.hashCode()) * 31) + this.signature.hashCode()) * 31) + (this.vararg ? 1231 : 1237)) * 31) + this.arity) * 31 + this.flags;
    }

    @Override
    public String toString() {
        return ReferenceRenderer.render(this);
    }
}
