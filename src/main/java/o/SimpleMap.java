/*
 * Single-method interface whose implementers take one SimpleFreeMarkerFormat argument.
 */
package o;

public interface SimpleMap {
    void ServiceStartNotAllowedException(SimpleFreeMarkerFormat simpleFreeMarkerFormat);
}
