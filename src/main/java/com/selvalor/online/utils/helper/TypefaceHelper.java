/*
 * Loads three DIN typefaces from the app's assets once, when the class is first used, and applies
 * the regular one to a TextView on request.
 */
package com.selvalor.online.utils.helper;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import com.selvalor.online.utils.ResourceUtils;
public abstract class TypefaceHelper {

    public static final Typeface boldTypeface;
    public static final Typeface mediumTypeface;
    public static final Typeface regularTypeface;

    static {
        // A missing font file makes createFromAsset throw during class initialisation.
        AssetManager assets = ResourceUtils.getAssets();
        boldTypeface = Typeface.createFromAsset(assets, "fonts/DIN-Bold.ttf");
        mediumTypeface = Typeface.createFromAsset(assets, "fonts/DIN-Medium.ttf");
        regularTypeface = Typeface.createFromAsset(assets, "fonts/DIN-Regular.ttf");
    }

    public static void applyRegularFont(TextView textView) {
        textView.setTypeface(regularTypeface);
    }

}
