/*
 * Supplies PackageNames.Requests with one constant package name string.
 */
package app

class DefaultPackageName internal constructor() : PackageNames.Requests {

    override fun getPackageName(): String = "com.example.videoapp"
}
