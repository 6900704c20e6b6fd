/*
 * Exposes FileOrder.compare as a Comparator for sorting File objects.
 */
package o

import java.io.File
import java.util.Comparator

class FileComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int = FileOrder.compare(o1, o2)
}
