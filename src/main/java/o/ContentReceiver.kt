package o

/** The receiver of the content lambdas that ActionRegistryHandler renders and AdRegistry holds; no file uses its members. */
interface ContentReceiver
