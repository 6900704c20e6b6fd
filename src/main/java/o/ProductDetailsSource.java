package o;

import java.util.Collection;
import java.util.List;

/**
 * One overload queries the given products, the other takes none. Both report through the callback.
 */
public interface ProductDetailsSource {
    Object queryProductDetails(Collection<ProductSpec> products,
            ResultCallback<? super ResultPair<QueryStatus, ProductQueryResult>> callback);

    Object queryProductDetails(ResultCallback<? super ResultPair<QueryStatus, ? extends List<ProductSpec>>> callback);
}
