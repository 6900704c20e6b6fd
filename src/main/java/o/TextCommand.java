/*
 * One edit step that changes a skipBit buffer in place through apply.
 */
package o;

public interface TextCommand {
    void apply(skipBit buffer);
}
