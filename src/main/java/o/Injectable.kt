package o

/** javax.inject.Inject, under the name that the models import. */
typealias Injectable = javax.inject.Inject
