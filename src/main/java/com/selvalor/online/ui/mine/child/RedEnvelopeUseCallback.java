/*
 * Bundles the red envelope fragment with a chosen envelope list entry and an order, so the three
 * travel together as one callback for the red envelope use popup; all are fixed at construction.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.selvalor.online.widget.popup.RedEnvelopeUsePopup;

public final class RedEnvelopeUseCallback implements RedEnvelopeUsePopup.CallBack {

    public final RedEnvelopeFragment fragment;
    public final RedEnvelopeListBean.ListBean listBean;
    public final RedEnvelopeOrderBean orderBean;

    public RedEnvelopeUseCallback(RedEnvelopeFragment redEnvelopeFragment, RedEnvelopeListBean.ListBean listBean, RedEnvelopeOrderBean orderBean) {
        this.fragment = redEnvelopeFragment;
        this.listBean = listBean;
        this.orderBean = orderBean;
    }

}
