// Stand-in for Android-PickerView's IPickerViewData, written for this project from its callers.
package com.contrarywind.interfaces;

/** An option item that gives its own wheel text. */
public interface IPickerViewData {
    String getPickerViewText();
}
