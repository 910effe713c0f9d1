/*
 * Plain View with the context and attribute-set constructors, so it can be built in code or
 * inflated from a layout.
 */
package com.selvalor.online.widget.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
