/*
 * Resolves keys to outputs by position. The constructor numbers the source's keys in iteration
 * order. apply asks a cache whose loader builds an Entry only for numbered keys, and falls back to
 * the configuration's parent mapper when the loader returns null. Each Entry gets a configuration
 * rebuilt from this one's storage and options with this mapping passed in, merged with the
 * environment's properties.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IndexedMapping implements Mapper
{
	final ProviderConfig config;
	final Environment environment;
	final int offset;
	final Map<Key, Integer> indices;
	private final Cache<Key, Entry> cache;
	
	public IndexedMapping(final ProviderConfig config, final Environment environment, final Source source, final int offset) {
		Clearer.checkNotNull(config, "");
		Clearer.checkNotNull(environment, "");
		Clearer.checkNotNull((Object)source, "");
		this.config = config;
		this.environment = environment;
		this.offset = offset;
		final Iterable<Key> keys = (Iterable) source.keys();
		Clearer.checkNotNull((Object)keys, "");
		// Insertion order is kept, but a repeated key is overwritten with its later position while
		// the counter still advances: keys a, b, a give a=2, b=1.
		final LinkedHashMap<Key, Integer> positions = new LinkedHashMap<Key, Integer>();
		int position = 0;
		for (final Object item : keys) {
			((Map)positions).put(item, position);
			position++;
		}
        indices = (Map)positions;
		// The cache calls createEntry to load each key it has not yet seen.
		this.cache = config.storage.cacheFactory.create((Transformer) this::createEntry);
	}
	
	// Builds the entry for a known key, scoping the configuration to this mapping.
	private Entry createEntry(final Object item) {
		final Key key = (Key) item;
		Clearer.checkNotNull(key, "");
		final Integer index = this.indices.get(key);
		Entry entry;
		if (index != null) {
			final int position = ((Number) index).intValue();
			final ProviderConfig base = this.config;
			final Mapper self = this;
			final ProviderConfig scoped = ToneMapModel.merge(new ProviderConfig(base.storage, self, base.options), this.environment.properties());
			// The absolute index is offset plus position: offset 10 and the third key (position 2)
			// give 12.
			entry = new Entry(scoped, key, this.offset + position, this.environment);
		} else {
			// A null entry for an unknown key makes apply delegate to the parent mapper.
			entry = null;
		}
		return entry;
	}
	
	@Override
	public final Output apply(final Key key) {
		Clearer.checkNotNull(key, "");
		final Entry entry = (Entry)this.cache.invoke(key);
		Output output = (Output) entry;
		if (output == null) {
			output = this.config.parent.apply(key);
		}
		return output;
	}
}
