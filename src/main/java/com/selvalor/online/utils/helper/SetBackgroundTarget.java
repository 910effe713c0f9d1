/*
 * Receives a loaded bitmap and sets it as the view's background, wrapped in a BitmapDrawable. The
 * type value picks a branch, but both branches do the same, and the transition is ignored.
 */
package com.selvalor.online.utils.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;

import target.BitmapTarget;

public final class SetBackgroundTarget extends BitmapTarget {
    public final int type;
    public final View view;

    public SetBackgroundTarget(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap;
        int type = this.type;
        View view = this.view;
        switch (type) {
            case 0:
                bitmap = obj;
                // A new drawable is made for each ready resource, so every load replaces whatever
                // background the view had before.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                view.setBackground(bitmapDrawable);
                return;
            default:
                bitmap = obj;
                BitmapDrawable bitmapDrawable2 = new BitmapDrawable(bitmap);
                view.setBackground(bitmapDrawable2);
                return;
        }
    }
}
