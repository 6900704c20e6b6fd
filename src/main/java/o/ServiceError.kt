package o

/** The error side of DataService's outcomes (Outcome<ServiceError, ...>): named only as a type argument, so it has no members. */
interface ServiceError
