/*
 * Adapts a VarietiesBean to the socket layer's VarietyParentInterface. It exposes the symbols both
 * as a copied list and as a map keyed by symbol name that is built lazily.
 */
package com.selvalor.online.bean;

import androidx.annotation.NonNull;

import com.lib.socket.bean.other.VarietyInterface;
import com.lib.socket.bean.other.VarietyParentInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于将品种数据转化为socket接口需要的数据
 */
public class VarietiesSocketBean implements VarietyParentInterface {

    private VarietiesBean bean;
    private Map<String, VarietyInterface> varietyMap = null;

    public VarietiesSocketBean(VarietiesBean bean) {
        this.bean = bean;
    }


    @NonNull
    @Override
    public List<VarietyInterface> getList() {
        // The copy turns a List of SymbolListBean into a List of VarietyInterface and keeps
        // callers from changing the bean's own list.
        return bean.getSymbolList() == null ? new ArrayList<>() : new ArrayList<>(bean.getSymbolList());
    }

    @NonNull
    @Override
    public Map<String, VarietyInterface> getMap() {
        //数据缺失则进行数据初始化
        if ((varietyMap == null || varietyMap.isEmpty()) && bean.getSymbolList() != null) {
            // The map is rebuilt whenever the cache is missing or empty, so an empty symbol list
            // rebuilds it on every call. A repeated symbol name keeps the last entry, and a null
            // name is stored under "". Callers share the returned cached map.
            varietyMap = new HashMap<>();
            for (VarietiesBean.SymbolListBean symbolListBean : bean.getSymbolList()) {
                varietyMap.put(symbolListBean.getSymbolName(), symbolListBean);
            }
        }
        return varietyMap == null ? new HashMap<>() : varietyMap;
    }
}
