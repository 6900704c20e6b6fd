/*
 * Item that also supplies a single string through value().
 */
package app;

public interface NamedItem extends Item {
    String value();
}
