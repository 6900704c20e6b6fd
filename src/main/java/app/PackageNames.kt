package app

/** Where requests take their package name from (DefaultPackageName). */
object PackageNames {
    interface Requests {
        fun getPackageName(): String
    }
}
