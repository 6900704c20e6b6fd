/*
 * Each SuppressLint call builds a new outputModeIsOffload and puts, under "is_free", the value
 * read through ConsentManager.freeStatusSource for the held ConsentManager.
 */
package o

internal class FreeStatusProvider(
    private val statistic: ConsentManager
) : setPropertyByteArray {
    override suspend fun SuppressLint(): outputModeIsOffload {
        val properties = outputModeIsOffload()
        val free = ConsentManager.freeStatusSource(statistic).ServiceStartNotAllowedException()
        clearConnections.SuppressLint("is_free", "")
        properties.SuppressLint.put("is_free", free)
        return properties
    }
}
