/*
 * FrozenMap-free FilterComponent exposing model entries, an enabled flag, configuration and a
 * collection of video-only items.
 */
package o;

import java.util.Collection;

public interface VideoOnlyFilter extends FilterComponent {

	ModelEntries getModelEntries();

	boolean isEnabled();

	FilterConfig getConfig();

	Collection<VideoOnlyItem> getVideoOnlyItems();
}
