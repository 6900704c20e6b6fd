package o

import java.util.UUID

/** The install manager's settings that the networking module hands in: it supplies a new install id. */
class ProcessorDelegate : InstallManager.Supplier {
    override fun get(): Any = UUID.randomUUID().toString()
}
