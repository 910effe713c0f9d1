/*
 * Mirrors the drawer's open state into the shared static flag SymbolCache.isRefreshing: it is true
 * while the drawer is open and false once it closes. Slide and state-change events are ignored.
 */
package com.selvalor.online.ui.home.child.chart;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.meltelor.library_base.helper.SymbolCache;

/**
 * DrawerLayout 状态监听桥接
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    @Override
    public final void onDrawerClosed(View view) {
        SymbolCache.isRefreshing = false;
    }

    @Override
    public final void onDrawerOpened(View view) {
        SymbolCache.isRefreshing = true;
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
    }

    @Override
    public final void onDrawerStateChanged(int i) {
    }
}
