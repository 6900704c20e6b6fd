/*
 * Builds a snapshot of asset pack states from a Bundle, keyed by each name listed under
 * "pack_names" and paired with the bundle's "total_bytes_to_download" value.
 */
package o;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AppLifecycleObserverImpl {
	public static AppLifecycleObserverImpl create(Bundle bundle, AssetIdentifier assetIdentifier, DownloadContext downloadContext) {
		List pendingNames = new ArrayList();
		ExtractionMode mode = ExtractionMode.STANDARD;
		// The bundle must hold a "pack_names" list; each entry becomes a map key, so a repeated
		// name keeps only the state built for its last occurrence.
		List stringArrayList = bundle.getStringArrayList("pack_names");
		HashMap hashMap = new HashMap();
		int size = stringArrayList.size();
		for (int i = 0; i < size; i++) {
			String str = (String) stringArrayList.get(i);
			hashMap.put(str, AssetPackState.ServiceStartNotAllowedException(bundle, str, assetIdentifier, downloadContext, mode));
		}
		for (String name : (List<String>) pendingNames) {
			hashMap.put(name, new PendingPackState(name, 4, 0, 0L, 0L, (int) Math.rint(0.0d), 1, "", ""));
		}
		// Bundle.getLong yields 0 when "total_bytes_to_download" is absent, so a missing total
		// reads as zero bytes.
		return new AssetPackStatesImpl(bundle.getLong("total_bytes_to_download"), hashMap);
	}

	public abstract Map<String, AssetPackState> getPacks();

	public abstract long getTotalBytes();
}
