/*
 * Defines a file-system mode type with a private system implementation printing as
 * FileSystem.SYSTEM.
 */
package common

interface FileSystemMode {
    companion object Factory {
        init {
            SystemMode()
        }

        private class SystemMode : FileSystemMode {

            override fun toString() = "FileSystem.SYSTEM"
        }
    }
}
