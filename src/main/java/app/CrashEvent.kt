package app

/** One uncaught exception and the thread it ended (CrashInterceptor emits these). */
class CrashEvent(val thread: Thread, val error: Throwable)
