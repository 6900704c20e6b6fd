package o

/** javax.inject.Inject, under the other name that the quick-menu models import. */
typealias InjectableConstructor = javax.inject.Inject
