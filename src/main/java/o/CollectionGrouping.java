/*
 * Works through a private copy of the input as a queue. Each pass takes the head element and hands
 * it, the rest of the list, the key function and an adder into a fresh per-pass bucket to
 * Components.connect. The kept elements from each pass are appended to one result bucket, which is
 * returned once the list is empty. Connect decides when the list empties, so the loop ends only
 * when it does.
 */
package o;

import kotlin.Unit;
import java.util.Collection;
import java.util.LinkedList;

public final class CollectionGrouping {
    // Splits the input into connected groups; a group of one is kept as is, otherwise its
    // representative is kept together with the members it is not more specific than.
    public static final <H> Collection<H> groupBy(Collection<? extends H> input, Function<? super H, ? extends Key> function) {
        Preconditions.checkNotNull(input, "");
        Preconditions.checkNotNull(function, "");
        // Inputs of zero or one element skip grouping and come back as the same instance, cast
        // rather than copied.
        if (input.size() <= 1) {
            return (Collection<H>) input;
        }
        // Copying lets removeFirst consume elements without changing the caller's collection.
        LinkedList<H> linked = new LinkedList<>((Collection) input);
        Bucket.Companion companion = Bucket.Companion;
        Collection bucket = new Bucket<H>((byte) 0);
        // Adapter handed to connect: each item it receives is checked non-null and added to the
        // target bucket, and it returns Unit.
        final class AddToBucket extends Lambda implements Function {
            private final Bucket<H> target;

            AddToBucket(Bucket<H> target) {
                super(1);
                this.target = target;
            }

            @Override
            public final Object invoke(Object item) {
                Collection collection = this.target;
                Preconditions.checkNotNullValue(item, "");
                collection.add(item);
                return Unit.INSTANCE;
            }
        }
        while (true) {
            if (!linked.isEmpty()) {
                H h = (H) ListOps.removeFirst(linked);
                Bucket.Companion companion2 = Bucket.Companion;
                // A new bucket per pass, so items reported for one group never leak into another.
                Bucket<H> bucket2 = new Bucket<>((byte) 0);
                Collection collectionConnect = Components.connect(h, linked, function, (Function) new AddToBucket(bucket2));
                Preconditions.checkNotNullValue(collectionConnect, "");
                // A lone element with no extra items sent to the adder is kept directly, with no
                // representative lookup.
                if (collectionConnect.size() == 1 && bucket2.isEmpty()) {
                    Object objOnlyElement = ListOps.onlyElement((Iterable<? extends Object>) collectionConnect);
                    Preconditions.checkNotNullValue(objOnlyElement, "");
                    bucket.add(objOnlyElement);
                } else {
                    Object objRepresentative = Components.representative(collectionConnect, function);
                    Preconditions.checkNotNullValue(objRepresentative, "");
                    // The representative's key is computed once and then compared against every
                    // member's key.
                    Key keyInvoke = function.invoke((H) objRepresentative);
                    for (Object obj : collectionConnect) {
                        Preconditions.checkNotNullValue(obj, "");
                        if (!Components.isMoreSpecific(keyInvoke, function.invoke((H) obj))) {
                            ((Collection) bucket2).add(obj);
                        }
                    }
                    // Collected members go into the result before the representative, so with
                    // members a and b and representative r the result gains a, b, r in that order.
                    if (!bucket2.isEmpty()) {
                        bucket.addAll(bucket2);
                    }
                    bucket.add(objRepresentative);
                }
            } else {
                return bucket;
            }
        }
    }
}
