// Stand-in for the script engine's IJavetBiConsumer (a renamed Javet, not served): takes two
// values, such as an object's key and value.
package com.velratra.javet.interfaces;

public interface IJavetBiConsumer<T1, T2, E extends Throwable> {
    void accept(T1 value1, T2 value2) throws E;
}
