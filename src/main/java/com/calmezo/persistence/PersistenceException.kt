package com.calmezo.persistence

/** A setting or preset that could not be stored or read back. */
class PersistenceException(message: String) : Exception(message)
