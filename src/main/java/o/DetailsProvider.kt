/*
 * Contract exposing primary details, a list of integer codes and a detail value.
 */
package o

interface DetailsProvider : DetailsSource {

    fun primary(): PrimaryDetails

    fun codes(): List<Int>

    fun details(): DetailValue

}
