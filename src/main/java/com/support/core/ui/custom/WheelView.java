package com.support.core.ui.custom;

/**
 * The wheel pickers' selection callback (the wheels themselves are the loop views of the pickers).
 */
public class WheelView {

    public interface OnWheelViewListener<T> {
        void onSelected(int selectedIndex, T item);
    }
}
