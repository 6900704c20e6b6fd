/*
 * Declares one operation that maps an object against a TransformTarget.
 */
package o;

import app.BaseDelivery;

public interface OutputTransformer extends BaseDelivery {
    Object transform(TransformTarget url, Object obj);
}
