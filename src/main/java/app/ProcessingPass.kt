/*
 * Declares three passes whose declaration order gives ordinals 0, 1 and 2.
 */
package app

enum class ProcessingPass {
    Initial,
    Main,
    Final
}
