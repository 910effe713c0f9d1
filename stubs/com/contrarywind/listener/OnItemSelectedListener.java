// Stand-in for WheelView of Android-PickerView 4.x (not served by any registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
