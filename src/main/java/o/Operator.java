/*
 * Turns an echoString of Upstream into an IV8Value of Downstream.
 */
package o;

public interface Operator<Upstream, Downstream> {
    IV8Value<Downstream> apply(echoString<Upstream> upstream);

}
