/*
 * Reads one complete JSON value from a source through a wrapped adapter: it drops a leading UTF-8
 * byte order mark, hands parsing to the delegate, rejects trailing content, and closes the source
 * whether parsing succeeds or fails.
 */
package o;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

final class ArcSingleCommandOuterClass<T> implements getManualExposureSupported {
	private static final setIsoLocked bom = setIsoLocked.ForegroundServiceStartNotAllowedException("EFBBBF");
	private final setPoolShutdownTimeoutSeconds<T> delegate;

	@Override
	public final Object ForegroundServiceStartNotAllowedException(Object obj) throws IOException {
		return readJson((setCameraReloadTriggerBytes) obj);
	}

	ArcSingleCommandOuterClass(setPoolShutdownTimeoutSeconds<T> typeAdapter) {
		this.delegate = typeAdapter;
	}

	private T readJson(setCameraReloadTriggerBytes jsonSource) throws IOException {
		setIso source = jsonSource.ForegroundServiceStartNotAllowedException();
		T fromJson;
		try {
			// Skip a leading UTF-8 byte order mark
			if (source.SuppressLint(0L, bom)) {
				source.TypeReference(bom.SuppressLint());
			}
			JavetEnginePool reader = JavetEnginePool.ServiceStartNotAllowedException(source);
			fromJson = this.delegate.ForegroundServiceStartNotAllowedException(reader);
			// Anything left after the first value, such as the second object in "{} {}", fails
			// here instead of being silently ignored.
			if (reader.TypeReference$SpecializedTypeReference() != JavetEnginePool.TargetApi.END_DOCUMENT) {
				throw new JsonDataException("JSON document was not fully consumed.");
			}
			return fromJson;
		} finally {
			// Runs on success and on failure alike, so the caller never has to close the source
			// itself.
			jsonSource.close();
		}
	}
}
