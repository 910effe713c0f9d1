/*
 * Accepts drawable, mipmap, color and attr entries. An attr is resolved through the view's theme
 * to the resource it names. The resource is loaded as a drawable and set as the view's foreground.
 * applyTo answers false whenever nothing was applied.
 */
package uiapply;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obribex.uimode.intef.UiApply;

import uimode.ResourceEntry;

/**
 * The ui-mode manager's "foreground" handler: puts the drawable or color of the entry in front of
 * the view.
 */
public final class ChineseSymbolTable implements UiApply {

    @Override
    public boolean accepts(String name) {
        return "drawable".equals(name) || "mipmap".equals(name) || "color".equals(name) || "attr".equals(name);
    }

    @Override
    public boolean applyTo(View view, ResourceEntry value) {
        if (view == null || value == null) {
            return false;
        }
        final Context context = view.getContext();
        int resId = value.resourceId;
        if ("attr".equals(value.resourceTypeName)) {
            if (!context.getTheme().resolveAttribute(resId, typedValue, true)) {
                return false;
            }
            resId = typedValue.resourceId;
        }
        // A color resource loads as a ColorDrawable, so color entries need no path of their own.
        final Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return false;
        }
        view.setForeground(drawable);
        return true;
    }
}
