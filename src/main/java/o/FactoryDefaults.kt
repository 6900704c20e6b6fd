/*
 * Wraps params, a severity (INFO by default), optional time and timezone strings and a timeout
 * into one getFirstSampleTimeUs and passes it to the collector's value method.
 */
package o

public object FactoryDefaults {

	@JvmStatic
	public fun ServiceStartNotAllowedException(
		collector: AsynchronousMediaCodecAdapter.Factory,
		params: List<String>,
		logLevel: common.DebugEvent.Severity = common.DebugEvent.Severity.INFO,
		time: String? = null,
		timezone: String? = null,
		timeout: outputModeIsOffload = outputModeIsOffload()
	) {

		collector.value(getFirstSampleTimeUs(
			params,
			logLevel,
			time,
			timezone,
			timeout
		))
	}
}
