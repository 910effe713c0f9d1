// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// BaseKLineChartAdapter: tells the charts showing it when its bars change (callers also notify through
// its observable directly).
package com.github.jalvitra.klinechart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.github.jalvitra.klinechart.base.IAdapter;

public abstract class BaseKLineChartAdapter implements IAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    @Override
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
