/*
 * Parses JSON text into a list of products taken from its "products" array, and keeps both the raw
 * text and the parsed root object. Each Product reads its id, type and optional offer token from
 * one array element. It compares, hashes and prints itself by those three values.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductList {
    private final String json;
    private final JSONObject root;
    private final List products;


    /**
     * Throws JSONException when str is not a JSON object. A missing or non-array "products" value
     * leaves the list empty. Elements that are not objects are skipped, so list positions may not
     * match the JSON array's.
     */
    ProductList(String str) throws JSONException {
        json = str;
        root = new JSONObject(str);
        JSONArray productArray = root.optJSONArray("products");
        List list = new ArrayList();
        if (productArray != null) {
            for (int i = 0; i < productArray.length(); i++) {
                JSONObject productObject = productArray.optJSONObject(i);
                if (productObject != null) {
                    list.add(new Product(productObject));
                }
            }
        }
        products = list;
    }


    public static final class Product {
        private final String productId;
        private final String productType;
        private final String offerToken;

        Product(JSONObject object) {
            productId = object.optString("productId");
            productType = object.optString("productType");
            String token = object.optString("offerToken");
            // optString yields an empty string for a missing key, so an absent or empty token is
            // stored as null. A missing id or type stays an empty string instead.
            offerToken = true == token.isEmpty() ? null : token;
        }


        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Product)) {
                return false;
            }
            Product product = (Product) obj;
            if (!productId.equals(product.productId) || !productType.equals(product.productType)) {
                return false;
            }
            String token = offerToken;
            String otherToken = product.offerToken;
            // Tokens match when both are null or both hold equal strings.
            if (token == otherToken || (token != null && token.equals(otherToken))) {
                return true;
            }
            return false;
        }


        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, so equal products hash alike;
            // Arrays.hashCode accepts the null token.
            return Arrays.hashCode(new Object[]{productId, productType, offerToken});
        }


        @Override
        public final String toString() {
            return String.format("{id: %s, type: %s, offer token: %s}", new Object[]{productId, productType, offerToken});
        }
    }
}
