/*
 * Binding whose whole layout is one RoundedImageView, so getRoot returns that image view itself.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRedPacketParticipateBinding implements ViewBinding {

    @NonNull
    private RoundedImageView rootView;

    @NonNull
    @Override
    public RoundedImageView getRoot() {
        return rootView;
    }
}
