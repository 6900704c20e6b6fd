/*
 * Contract for anything that can jump to a position given by an index.
 */
package o

interface IndexSeeker {

    fun seekToIndex(index: Int)


}
