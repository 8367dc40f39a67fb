package com.galtevel.okrmanagement.customview.pickerview.adapter;

/**
 * Items of a WheelView.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    /**
     * @return the index of the item, or -1
     */
    int indexOf(T item);
}
