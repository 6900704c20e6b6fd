package app

/** What the factory held by FactoryHolder produces; it uses none of its members. */
interface ProducedItem
