/*
 * Marker interface with no members, used as the return type of ResultParser.parse.
 */
package o;

public interface ParsedResult {
}
