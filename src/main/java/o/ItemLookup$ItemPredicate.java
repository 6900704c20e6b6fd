/*
 * A singleton one-argument function that ItemLookup.find passes to Unwrapper.firstMatching; it
 * accepts an item when Checker flags it and Matcher.lookup returns non-null.
 */
package o;

final class ItemLookup$ItemPredicate extends AbstractFunction implements Function {
    public static final ItemLookup$ItemPredicate INSTANCE = new ItemLookup$ItemPredicate();

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        Preconditions.checkParameterNotNull(item, "");
        return Checker.isFlagged((Entity) item) && Matcher.lookup(item) != null;
    }

    ItemLookup$ItemPredicate() {
        super(1);
    }
}
