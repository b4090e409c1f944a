/*
 * Supplies the text a picker view shows for one item.
 */
package com.velnovan.smart.teacher.activity.inter;

public interface IPickerViewData {
    String getPickerViewText();
}
