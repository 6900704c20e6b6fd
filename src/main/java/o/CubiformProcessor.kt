/*
 * Combines genIdentityCube and ChromaKeyUtilsKt$$ExternalSyntheticLambda0 into one interface with
 * no members of its own.
 */
package o

interface CubiformProcessor : genIdentityCube, `ChromaKeyUtilsKt$$ExternalSyntheticLambda0`
