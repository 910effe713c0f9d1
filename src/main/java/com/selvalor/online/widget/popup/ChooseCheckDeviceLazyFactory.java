/*
 * Builds one of two objects for the device-choice popup on demand: type 0 gives an adapter, and
 * any other type gives a view binding over the popup's implementation view.
 */
package com.selvalor.online.widget.popup;

import com.selvalor.online.databinding.PopupCheckDevicesListLayoutBinding;
import com.selvalor.online.widget.adapter.TypeAuthChooseAdapter;

import kotlin.jvm.functions.Function0;

public final class ChooseCheckDeviceLazyFactory implements Function0 {
    public final ChooseCheckDevicePopup popup;
    public final int type;

    public ChooseCheckDeviceLazyFactory(ChooseCheckDevicePopup chooseCheckDevicePopup, int i) {
        this.type = i;
        this.popup = chooseCheckDevicePopup;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ChooseCheckDevicePopup popup = this.popup;
                // whatsAppEnabled is read when invoke runs, not when this factory is constructed.
                return new TypeAuthChooseAdapter(popup.whatsAppEnabled);
            default:
                ChooseCheckDevicePopup popup2 = this.popup;
                int i = ChooseCheckDevicePopup.DEFAULT_VALUE;
                return PopupCheckDevicesListLayoutBinding.bind(popup2.getPopupImplView());
        }
    }
}
