/*
 * Base for echoString operators that keeps the IV8Value source they subscribe to in the final
 * upstream field.
 */
package o;

abstract class UpstreamOperator<T, U> extends echoString<U> {
    protected final IV8Value<T> upstream;

    UpstreamOperator(IV8Value<T> upstream) {
        this.upstream = upstream;
    }
}
