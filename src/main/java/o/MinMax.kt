/*
 * Two constants: Min with ordinal 0 and Max with ordinal 1.
 */
package o

enum class MinMax {
    Min, Max;
}
