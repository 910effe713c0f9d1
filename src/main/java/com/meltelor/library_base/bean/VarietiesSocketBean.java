/*
 * Wraps a VarietiesBean as a VarietyParentInterface, exposing its symbol entries as a list and as
 * a map keyed by symbol name. Both getters return an empty collection rather than null when the
 * bean has no list.
 */
package com.meltelor.library_base.bean;

import androidx.annotation.NonNull;

import com.lib.socket.bean.other.VarietyInterface;
import com.lib.socket.bean.other.VarietyParentInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VarietiesSocketBean implements VarietyParentInterface {

    private VarietiesBean bean;

    public VarietiesSocketBean(VarietiesBean bean) {
        this.bean = bean;
    }

    @NonNull
    @Override
    public List<VarietyInterface> getList() {
        if (bean.getSymbolList() == null) {
            return new ArrayList<>();
        }
        // Each call returns a new ArrayList, so callers can reorder or trim it without touching
        // the bean's list.
        return new ArrayList<>(bean.getSymbolList());
    }

    private Map<String, VarietyInterface> varietyMap = null;

    @NonNull
    @Override
    public Map<String, VarietyInterface> getMap() {
        // The map is built on first use and reused after that. A cached map that is still empty
        // gets rebuilt, and when two entries share a symbol name the later one wins.
        if ((varietyMap == null || varietyMap.isEmpty()) && bean.getSymbolList() != null) {
            varietyMap = new HashMap<>();
            for (VarietiesBean.SymbolListBean varietiesBean : bean.getSymbolList()) {
                varietyMap.put(varietiesBean.getSymbolName(), varietiesBean);
            }
        }
        return varietyMap == null ? new HashMap<>() : varietyMap;
    }

}
