/*
 * Declares a startable service and a factory that picks its implementation from the kind of target
 * path. The factory first builds one base path from the capabilities, constraints, resolver
 * factory and HTTP client. It then hands that base path to the chosen implementation, together
 * with the session, a fresh id generator, a query built from the path, a time source and the
 * default serializer. The factory never calls start, so callers must start the returned service
 * themselves.
 */
package o

import okhttp3.OkHttpClient

interface HttpService {

    fun start()

    companion object {

        /**
         * Builds the service implementation matching the kind of [path].
         */
        fun create(
            session: ServiceSession,
            path: ServiceConfig.Options.Target.Path,
            capabilities: ServiceConfig.Options.Target.Capabilities,
            constraints: ServiceConfig.Options.Constraints,
            resolverFactory: ResolverFactory,
            httpClient: OkHttpClient
        ): HttpService {
            // Built once per call, before the kind check, so both branches receive an identically
            // constructed base path.
            val basepath: ServiceBasePath = ServiceBasePath.create(
                capabilities,
                constraints,
                resolverFactory,
                httpClient
            )
            // With no else branch, this when expression compiles only because these two subtypes
            // cover every kind of Path. Keyed paths query by server and chapter id, and referenced
            // paths query by reference.
            return when(path){
                is ServiceConfig.Options.Target.Path.Keyed -> {
                    // Keyed uses ExpirySecondsSupplier and referenced uses EpochSecondsSupplier,
                    // although both currently return the same epoch-seconds value.
                    KeyedHttpService(
                        session,
                        IdGenerator.create(),
                        basepath,
                        KeyedQuery.of(
                            path.server,
                            path.chapterId
                        ),
                        ExpirySecondsSupplier,
                        DefaultObjectSerializer
                    )
                }

                is ServiceConfig.Options.Target.Path.Referenced ->
                    ReferencedHttpService(
                        session,
                        IdGenerator.create(),
                        basepath,
                        ReferenceWhereClause(
                            path.reference
                        ),
                        EpochSecondsSupplier,
                        DefaultObjectSerializer
                    )
            }
        }

    }

}
