/*
 * Wraps a billing-library SkuDetails as a value object whose equality, hash and string form all
 * come from the wrapped details alone.
 */
package o;

public final class ProductDetailsHolder {
    public final com.android.billingclient.api.SkuDetails skuDetails;

    public ProductDetailsHolder(com.android.billingclient.api.SkuDetails skuDetails) {
        RuntimeChecks.checkNotNull(skuDetails, "");
        this.skuDetails = skuDetails;
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise only another ProductDetailsHolder with equal
        // skuDetails counts as equal, and null or other types give false.
        if (this != obj) {
            if (obj instanceof ProductDetailsHolder) {
                if (RuntimeChecks.areEqual(this.skuDetails, ((ProductDetailsHolder) obj).skuDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses only the wrapped details' hash, which keeps it consistent with equals.
        return this.skuDetails.hashCode();
    }

    public final String toString() {
        com.android.billingclient.api.SkuDetails skuDetails = this.skuDetails;
        // This produces, for example, "ProductDetails(skuDetails=" followed by the details' own
        // string and ")".
        StringBuilder sb = new StringBuilder("ProductDetails(skuDetails=");
        sb.append(skuDetails);
        sb.append(")");
        return sb.toString();
    }
}
