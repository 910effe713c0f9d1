// Stand-in for the K-line chart library the app names com.github.jalvitra.klinechart (a renamed fork with no
// public artifact; only its R classes are in the tree). Written from the app's callers.
// IAdapter: the bars a chart shows, oldest first.
package com.github.jalvitra.klinechart.base;

import android.database.DataSetObserver;

import java.util.Date;

public interface IAdapter {
    int getCount();

    Object getItem(int position);

    Date getDate(int position);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    void notifyDataSetChanged();
}
