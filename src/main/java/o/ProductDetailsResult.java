/*
 * Value class pairing a billing outcome with an optional list of product details, with equals,
 * hashCode and toString built from both fields.
 */
package o;

import java.util.List;

public final class ProductDetailsResult {
    public final BillingOutcome billingResult;
    public final List productDetailsList;

    /**
     * billingResult must be non-null, but the list is stored as given and may be null.
     */
    public ProductDetailsResult(BillingOutcome billingResult, List<ProductDetailsItem> productDetailsList) {
        RuntimeChecks.checkNotNullParameter(billingResult, "");
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) other;
        if (!RuntimeChecks.areEqual(this.billingResult, productDetailsResult.billingResult)) {
            return false;
        }
        // RuntimeChecks.areEqual is used here so that a null list on either side compares without
        // a NullPointerException.
        return RuntimeChecks.areEqual(this.productDetailsList, productDetailsResult.productDetailsList);
    }

    @Override
    public final int hashCode() {
        // This call cannot throw because the constructor rejects a null billingResult.
        int hashCode = this.billingResult.hashCode();
        List list = this.productDetailsList;
        // A null list contributes 0, so two results with equal outcomes and null lists hash the
        // same, matching equals.
        return (hashCode * 31) + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        BillingOutcome result = this.billingResult;
        List list = this.productDetailsList;
        return "ProductDetailsResult(billingResult=" + result + ", productDetailsList=" + list + ")";
    }
}
