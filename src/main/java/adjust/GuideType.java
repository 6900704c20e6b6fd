/*
 * An abstract guide type has a label, a description, a parent type and a matching test, and its
 * string form delegates to its description.
 */
package adjust;

public abstract class GuideType {
    protected GuideType() {
    }

    public abstract String label();

    public abstract Description describe();

    public abstract GuideType parent();

    public abstract boolean matches(Visitor visitor, Path path, Element element, boolean flag);

    @Override
    public final String toString() {
        return describe().toString();
    }
}
