/*
 * Keeps one nullable, reassignable Factory as a plain Java field for FactorySource.
 */
package app

class FactoryHolder(@JvmField var destination: Factory<out ProducedItem>? = null) : FactorySource
