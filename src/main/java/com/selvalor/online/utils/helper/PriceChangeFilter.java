/*
 * Tracks the last bid seen for each symbol name and reports whether a new bid rose. All three
 * checks read and update lastPrices, so they share one history per name, and isPriceRising also
 * remembers its last answer in risingFlags. The constructor seeds the three maps from
 * WebSocketLib's tick list, each through a different PopupClickHandler mapping function.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.ui.mine.child.PopupClickHandler;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;

import app.data.filter.CollectionUtils;
import app.util.view.ViewExtensions;
import io.reactivex.internal.observers.ValueFormatUtils;

import java.util.Collection;
import java.util.HashMap;

public final class PriceChangeFilter {

    public final HashMap lastPrices;
    public final HashMap lastBids;
    public final HashMap risingFlags;

    public PriceChangeFilter() {
        boolean loaded = SymbolCache.isDataReady;
        lastPrices = CollectionUtils.
                associateToMap((Collection) WebSocketLib.getTickList(), (kotlin.jvm.functions.Function1) new PopupClickHandler(12));
        lastBids = CollectionUtils.
                associateToMap((Collection) WebSocketLib.getTickList(), (kotlin.jvm.functions.Function1) new PopupClickHandler(13));
        risingFlags = CollectionUtils.
                associateToMap((Collection) WebSocketLib.getTickList(), (kotlin.jvm.functions.Function1) new PopupClickHandler(14));
    }

    /**
     * A null symbol or name counts as rising. The bid is parsed with 0.0 as a fallback and
     * compared with the stored one, an equal bid counts as rising, and the new bid is stored in
     * every case; e.g. stored 1.20 and new 1.19 give false and store 1.19.
     */
    public final boolean isSymbolRising(VarietiesBean.SymbolListBean symbol) {
        boolean rising = true;
        if (symbol == null) {
            return rising;
        } else {
            String symbolName = symbol.getSymbolName();
            if (symbolName == null) {
                return rising;
            } else {
                double newBid = ValueFormatUtils.parseDoubleOrDefault(symbol.getB(), (double) 0.0F);
                if (newBid >= ValueFormatUtils.toDouble((Double) this.lastPrices.get(symbolName))) {
                    this.lastPrices.put(symbolName, newBid);
                } else {
                    rising = false;
                    this.lastPrices.put(symbolName, newBid);
                }

                return rising;
            }
        }
    }

    /**
     * Uses the same rule as isSymbolRising, but reads the tick's Double bid directly and stores
     * that boxed value unchanged.
     */
    public final boolean isTickRising(TickBean tick) {
        boolean rising = true;
        if (tick == null) {
            return rising;
        } else {
            String name = tick.getName();
            if (name == null) {
                return rising;
            } else {
                Double newBid = tick.getBid();
                double newBidD = ValueFormatUtils.toDouble(newBid);
                if (newBidD >= ValueFormatUtils.toDouble((Double) this.lastPrices.get(name))) {
                    this.lastPrices.put(name, newBid);
                } else {
                    rising = false;
                    this.lastPrices.put(name, newBid);
                }

                return rising;
            }
        }
    }

    /**
     * Unlike the other two checks, an unchanged bid returns the previous answer from risingFlags
     * instead of true, so a flat price keeps its last direction.
     */
    public final boolean isPriceRising(String symbol, String newBid) {
        boolean rising = true;
        if (symbol == null) {
            return rising;
        } else {
            double newBidD = ValueFormatUtils.parseDoubleOrDefault(newBid, (double) 0.0F);
            Double lastBidN = (Double) this.lastPrices.get(symbol);
            double lastBid = ValueFormatUtils.toDouble(lastBidN);
            Boolean lastResult = (Boolean) this.risingFlags.get(symbol);
            // E.g. with 1.20 stored, 1.25 stores 1.25 and returns true, a second 1.25 returns that
            // saved true, and 1.22 then returns and saves false.
            if (newBidD == lastBid) {
                return ViewExtensions.isTrue(lastResult);
            } else {
                lastPrices.put(symbol, newBidD);
                risingFlags.put(symbol, newBidD > lastBid);

                return newBidD > lastBid;
            }
        }
    }

}
