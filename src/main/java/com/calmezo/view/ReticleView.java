package com.calmezo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A focus or exposure reticle that the user drags over the preview. */
public class ReticleView extends View {

    public ReticleView(Context context) {
        super(context);
    }

    public ReticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
