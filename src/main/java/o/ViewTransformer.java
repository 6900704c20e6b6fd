package o;

import android.view.View;

public interface ViewTransformer {
    /**
     * The array layout is not fixed here; implementations decide how to read it.
     */
    void transform(View view, float[] values);
}
