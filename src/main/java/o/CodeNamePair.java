/*
 * Pairs an integer code with a name in final package-private fields.
 */
package o;

class CodeNamePair {
    final int code;
    final String name;

    CodeNamePair(int code, String name) {
        super();
        this.code = code;
        this.name = name;
    }
}
