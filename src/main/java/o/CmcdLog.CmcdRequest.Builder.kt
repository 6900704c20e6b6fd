/*
 * Declares a single callback that receives a CmcdLog.CmcdRequest and returns nothing.
 */
package o

interface Builder {
    fun build(cmcdRequest: CmcdLog.CmcdRequest)
}
