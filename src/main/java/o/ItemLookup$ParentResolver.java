/*
 * A singleton function that findSpecific uses for Folder and Archive items; it unwraps the
 * argument and returns Namer.isKnown for the result.
 */
package o;

final class ItemLookup$ParentResolver extends AbstractFunction implements Function {
    public static final ItemLookup$ParentResolver INSTANCE = new ItemLookup$ParentResolver();

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        Preconditions.checkParameterNotNull(item, "");
        return Namer.isKnown(Unwrapper.unwrap(item));
    }

    ItemLookup$ParentResolver() {
        super(1);
    }
}
