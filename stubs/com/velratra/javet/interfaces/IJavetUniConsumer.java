// Stand-in for the script engine's IJavetUniConsumer (a renamed Javet, not served): takes one
// value, such as an array item.
package com.velratra.javet.interfaces;

public interface IJavetUniConsumer<T, E extends Throwable> {
    void accept(T value) throws E;
}
