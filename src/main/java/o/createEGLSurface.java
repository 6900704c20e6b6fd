/*
 * Collects key/value pairs as EGLSurfaceTexture entries in insertion order and lets callers
 * iterate them straight off the backing list.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class createEGLSurface implements access$9500<EGLSurfaceTexture> {

    public final List<EGLSurfaceTexture> internalList = new ArrayList<>();

    @Override
    public final Iterator<EGLSurfaceTexture> iterator() {
        return this.internalList.iterator();
    }

    /**
     * Each call appends a new entry, so a repeated key is kept as a separate pair.
     */
    public final void add(String key, Object value) {
        this.internalList.add(new EGLSurfaceTexture(key, value));
    }
}
