/*
 * Animates from the callback's current drawable to the new one by installing a two-layer
 * TransitionDrawable with the constructor's duration and cross-fade flag, and always reports
 * success.
 */
package o;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public final class PreparationFailedTransition implements DrawableTransition {
  private final int duration;
  
  private final boolean crossFade;
  
  @Override
  public final boolean apply(Object view, DrawableTransition.Callback adapter) {
    Drawable next = (Drawable)view;
    Drawable previous = adapter.getCurrent();
    // ColorDrawable(0) is fully transparent, so when there is no current drawable the new one
    // fades in from nothing.
    Drawable drawable = (previous == null) ? (Drawable)new ColorDrawable(0) : previous;
    Drawable[] drawableArray = new Drawable[2];
    drawableArray[0] = (Drawable)drawable;
    drawableArray[1] = (Drawable)next;
    TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArray);
    // With cross-fade disabled, TransitionDrawable keeps the first layer opaque and fades the
    // second in over it.
    transitionDrawable.setCrossFadeEnabled(crossFade);
    transitionDrawable.startTransition(duration);
    adapter.setDrawable((Drawable)transitionDrawable);
    return true;
  }
  
  public PreparationFailedTransition(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }
}
