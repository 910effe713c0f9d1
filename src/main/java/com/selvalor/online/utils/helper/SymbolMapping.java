/*
 * Translates a short market code into a trading symbol name through a fixed lookup table.
 */
package com.selvalor.online.utils.helper;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class SymbolMapping {
    /**
     * Several codes share a target: XAU and GOLDS both give XAUUSD, and NQ and NDX both give NQ.
     * Some targets carry a .hb suffix, e.g. BNBUSD gives BNBUSD.hb.
     */
    public static final Map symbolMap = MapsKt.mapOf(TuplesKt.to("EUR", "EURUSD"), TuplesKt.to("XAU", "XAUUSD"), TuplesKt.to("BTC", "BTCUSD"), TuplesKt.to("BTCUSD", "BTCUSD"), TuplesKt.to("ETHUSD", "ETHUSD"), TuplesKt.to("AUD", "AUDUSD"), TuplesKt.to("JPY", "USDJPY"), TuplesKt.to("NZD", "NZDUSD"), TuplesKt.to("GBP", "GBPUSD"), TuplesKt.to("GBPJPY", "GBPJPY"), TuplesKt.to("CAD", "USDCAD"), TuplesKt.to("LTCUSD", "LTCUSD"), TuplesKt.to("BNBUSD", "BNBUSD.hb"), TuplesKt.to("TRXUSD", "TRXUSD.hb"), TuplesKt.to("XRPUSD", "XRPUSD"), TuplesKt.to("ADAUSD", "ADAUSD.hb"), TuplesKt.to("DOGEUSD", "DOGEUSD.hb"), TuplesKt.to("LINKUSD", "LINKUSD.hb"), TuplesKt.to("WRXUSD", "WRXUSD.hb"), TuplesKt.to("CHF", "USDCHF"), TuplesKt.to("EURAUD", "EURAUD"), TuplesKt.to("EURCAD", "EURCAD"), TuplesKt.to("AUDNZD", "AUDNZD"), TuplesKt.to("GBPCAD", "GBPCAD"), TuplesKt.to("NQ", "NQ"), TuplesKt.to("CL1", "CL"), TuplesKt.to("HSI", "HSI"), TuplesKt.to("SILV", "XAGUSD"), TuplesKt.to("GOLDS", "XAUUSD"), TuplesKt.to("NDX", "NQ"));

    public static String toTradeSymbol(String str) {
        // An unknown code, or null, returns null, so callers must handle a missing mapping.
        return (String) symbolMap.get(str);
    }
}
