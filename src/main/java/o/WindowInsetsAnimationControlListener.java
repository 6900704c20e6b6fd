/*
 * Abstract base with two abstract methods and defaults for the rest: void methods with bodies do
 * nothing, boolean queries return false, the Context and onActivityResult getters return null, and
 * getArrayClass throws. A nested MarginLayoutParams subclass adds one int read from styled
 * attributes, next to an empty marker interface and a deprecated abstract class of four getters.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class WindowInsetsAnimationControlListener {
    /**
     * A subclass that supports this must override it without calling super, or the exception
     * propagates to the caller.
     */
    public void getArrayClass() {
        throw new UnsupportedOperationException("Hide on content scroll is not supported in this action bar configuration.");
    }

    public abstract int ForegroundServiceStartNotAllowedException();

    public void ForegroundServiceStartNotAllowedException(boolean flag) {
    }

    public abstract void ServiceStartNotAllowedException();

    public void ServiceStartNotAllowedException(boolean flag) {
    }

    /**
     * Base returns null regardless of input, so callers must handle null unless a subclass
     * overrides it.
     */
    public onActivityResult SuppressLint(onActivityResult.SuppressLint input) {
        return null;
    }

    public boolean SuppressLint() {
        return false;
    }

    public boolean TargetApi() {
        return false;
    }

    public boolean TypeReference() {
        return false;
    }

    void containsTypeVariable() {
    }

    public boolean getComponentType() {
        return false;
    }

    public Context value() {
        return null;
    }

    public void value(Configuration configuration) {
    }

    public void value(CharSequence charSequence) {
    }

    public void value(boolean flag) {
    }

    /**
     * Base reports every key call as unhandled.
     */
    public boolean value(int i, KeyEvent keyEvent) {
        return false;
    }

    public boolean value(KeyEvent keyEvent) {
        return false;
    }

    public static class value extends ViewGroup.MarginLayoutParams {
        public int ServiceStartNotAllowedException;

        public value(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.ServiceStartNotAllowedException = 0;
            // Reads one int using the styleable array and index held in
            // createFullyDrawnExecutor.ForegroundServiceStartNotAllowedException; the result is 0
            // when the attribute is absent.
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, createFullyDrawnExecutor.ForegroundServiceStartNotAllowedException.value);
            this.ServiceStartNotAllowedException = typedArrayObtainStyledAttributes.getInt(createFullyDrawnExecutor.ForegroundServiceStartNotAllowedException.TargetApi, 0);
            // Recycled once the value is copied out; the TypedArray must not be read after this.
            typedArrayObtainStyledAttributes.recycle();
        }

        public value(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            // Plain LayoutParams carry no such int, so it stays 0.
            this.ServiceStartNotAllowedException = 0;
        }

        public value(value source) {
            super((ViewGroup.MarginLayoutParams) source);
            this.ServiceStartNotAllowedException = 0;
            // The 0 above is immediately replaced by the source's value, so a copy keeps it.
            this.ServiceStartNotAllowedException = source.ServiceStartNotAllowedException;
        }

        /**
         * The size is taken from the two arguments and the field is always 8388627.
         */
        public value(int i, int j) {
            super(i, j);
            this.ServiceStartNotAllowedException = 8388627;
        }
    }

    public interface ForegroundServiceStartNotAllowedException {
    }

    @Deprecated
    public abstract static class SuppressLint {
        public abstract Drawable ServiceStartNotAllowedException();

        public abstract CharSequence SuppressLint();

        public abstract CharSequence TargetApi();

        public abstract View value();
    }
}
