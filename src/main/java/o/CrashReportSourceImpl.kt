/*
 * Adapts a CrashReportStorage to CrashReportSource: run only delegates to execute, while handle
 * wraps load so that a failed load comes back as a Failure carrying an ErrorInfo, and a successful
 * result is returned unchanged.
 */
package o

class CrashReportSourceImpl(private val api: CrashReportStorage) : CrashReportSource {

    override suspend fun run() {
        api.execute()
    }

    override suspend fun handle(): Outcome<ErrorInfo, Boolean> =
            when (val result = runCatchingOutcome { api.load() }) {
                is Outcome.Failure -> {
                    val exception = result.throwable
                    // A load failure is reported as a NOTICE-level disk I/O error from the crash
                    // manager, keeping the original exception and its message.
                    val exceptionInfo = ErrorInfo(
                            ErrorInfo.Severity.NOTICE,
                            ErrorInfo.Source.CRASH_MANAGER,
                            ErrorInfo.Type.IO_FROM_DISK,
                            message = exception.message,
                            exception = exception)
                    Outcome.Failure(exceptionInfo)
                }
                is Outcome.Success -> result
            }
}
