/*
 * Declares two no-argument hooks, one called at load start and one at finish.
 */
package com.selvalor.online.utils.glide;

public interface GlideUtils$onRequestListener {
        void onLoadStart();
        void onLoadFinish();
    }
