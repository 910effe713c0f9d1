// Stand-in for Android-PickerView 4.x (not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called with the picker's inflated custom layout. */
    void customLayout(View v);
}
