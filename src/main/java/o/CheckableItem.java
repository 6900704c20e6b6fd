/*
 * Describes a Checkable item with an integer ID that reports check-state changes to a listener,
 * passing itself as T through the self-referential bound.
 */
package o;

import android.widget.Checkable;

/**
 * 可选中项的接口。
 */
public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {

    /**
     * 该项目的ID。
     */
    int getId();

    /**
     * 内部方法。用于处理CheckableItem的选中状态更改事件
     */
    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> listener);

    /**
     * 内部方法。处理CheckableItem选中状态更改事件的侦听器
     */
    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C item, boolean isChecked);
    }
}
