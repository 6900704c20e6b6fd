/*
 * Maps an UnknownNull element and a float size to adjusted floats.
 */
package o;

public interface WrapContentElement {
   float adjustWidth(UnknownNull element, float size);

   float adjustHeight(UnknownNull element, float size);

   float baseline(UnknownNull element);
}
