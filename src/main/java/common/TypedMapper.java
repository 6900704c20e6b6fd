/*
 * Narrows Mapper to a named subtype with the same parameter and result types and no added members.
 */
package common;

public interface TypedMapper<P, R> extends Mapper<P, R> {
}
