/*
 * A singleton function that findSpecific uses for Link items; it casts the argument to Link and
 * returns Describer.matches for it.
 */
package o;

final class ItemLookup$KeyExtractor extends AbstractFunction implements Function {
    public static final ItemLookup$KeyExtractor INSTANCE = new ItemLookup$KeyExtractor();

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        Preconditions.checkParameterNotNull(item, "");
        return Describer.matches((Link) item);
    }

    ItemLookup$KeyExtractor() {
        super(1);
    }
}
