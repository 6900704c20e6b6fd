package support

/** Values by key (a URI's parameters, and those maps by URI); a class of its own because Java files name it. */
open class ParamMap : HashMap<String, Any?>()
