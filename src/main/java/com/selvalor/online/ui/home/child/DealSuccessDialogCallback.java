/*
 * Handles the two buttons of the deal-success dialog for BusinessFragment. Closing posts the
 * close-popup event. Checking the order logs the deal for the fragment's dealType and posts an
 * open-success event carrying businessType, chosen by whether socketType is REAL or DEMO. The
 * selector only decides whether the socket type is switched first.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.dialog.DealSuccessDialog;
import com.lib.socket.data.SocketData;

import app.events.EventPoster;
import app.analytics.NamedValue;

/**
 * Listener for the transaction successful popup.
 */
public final class DealSuccessDialogCallback implements DealSuccessDialog.CallBack {
    public final BusinessFragment fragment;
    public final int selector;

    public DealSuccessDialogCallback(BusinessFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void confirm() {
        // Both selector values post the same event, so confirm behaves the same for every
        // selector.
        switch (this.selector) {
            case 0:
                com.google.common.base.SharedHelpers.postEvent("event_close_deal_popup");
                break;
            default:
                com.google.common.base.SharedHelpers.postEvent("event_close_deal_popup");
                break;
        }
    }

    @Override
    public final void checkOrder() {
        BusinessFragment fragment = this.fragment;
        switch (this.selector) {
            case 0:
                switch (fragment.socketType) {
                    case REAL:
                        AnalyticsEvents.logRealDeal(fragment.dealType);
                        // The event carries businessType, boxed as an Integer in a NamedValue,
                        // under a REAL-specific or DEMO-specific name.
                        EventPoster.post(new NamedValue("event_socket_open_success_real", Integer.valueOf(fragment.businessType)));
                        break;
                    case DEMO:
                        AnalyticsEvents.logDemoDeal(fragment.dealType);
                        EventPoster.post(new NamedValue("event_socket_open_success_demo", Integer.valueOf(fragment.businessType)));
                        break;
                    default:
                        break;
                }
                break;
            default:
                // For any selector other than 0, SocketData is switched to the fragment's
                // socketType before logging and posting; selector 0 skips the switch.
                SocketData.switchSocketType(fragment.socketType);
                switch (fragment.socketType) {
                    case REAL:
                        AnalyticsEvents.logRealDeal(fragment.dealType);
                        EventPoster.post(new NamedValue("event_socket_open_success_real", Integer.valueOf(fragment.businessType)));
                        break;
                    case DEMO:
                        AnalyticsEvents.logDemoDeal(fragment.dealType);
                        EventPoster.post(new NamedValue("event_socket_open_success_demo", Integer.valueOf(fragment.businessType)));
                        break;
                    // Socket types other than REAL and DEMO log and post nothing.
                    default:
                        break;
                }
                break;
        }
    }
}
