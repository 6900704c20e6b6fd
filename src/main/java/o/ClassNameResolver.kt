/*
 * Resolves class queries by building a binary name from the query's package and relative name and
 * loading it through the given loader. Packages always map to a named package model, and known
 * class names are never listed.
 */
package o

class ClassNameResolver(private val loader: ClassLoader): ClassLookup {
    override fun findClass(query: ClassLookup.Query): ClassModel? {
        val key = query.key
        val packageName = key.packageName
        if (packageName == null) {
            ClassKey.failNull(5)
        }
        val relativeName = key.relativeName
        if (relativeName == null) {
            ClassKey.failNull(6)
        }
        val relative = relativeName!!.asString()
        // Nested classes are looked up by their binary name.
        val nested = relative.replace('.', '$')
        // Example: package a.b with relative name Outer.Inner becomes a.b.Outer$Inner; in the root
        // package the prefix is dropped.
        val binaryName = if (!packageName!!.isRoot() )
            StringBuilder().append(packageName.asString()).append('.').append(nested).toString()
        else nested

        val loaded: Class<*>? = ClassLoading.tryLoad(loader, binaryName)
        loaded?.let {
            return LoadedClassModel(it)
        }
        return null
    }

    override fun knownClassNames(packageName: QualifiedName): Set<String>? = null

    override fun findPackage(packageName: QualifiedName): PackageModel = NamedPackageModel(packageName)
}
