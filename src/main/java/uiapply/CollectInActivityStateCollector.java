/*
 * One class serves the ui-mode manager's attribute handlers, chosen by kind. accepts gives the
 * resource types each kind takes. applyTo resolves an attr first, then handles alpha, the text
 * colours and theme, which need no drawable, and loads a drawable for the rest. It answers false
 * when the view is of the wrong class or the resource yields nothing.
 */
package uiapply;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.obribex.uimode.intef.UiApply;

import uimode.ResourceEntry;

/**
 * The ui-mode manager's per-attribute handlers. kind: 0 alpha, 1 background, 2 button, 3 divider,
 * 4 invalidate, 5 navigationIcon, 6 progressDrawable, 7 src, 8 textColor, 9 textColorHint,
 * 10 theme, 11 thumb.
 */
public final class CollectInActivityStateCollector implements UiApply {

    /**
     * Set once at construction. Values outside 0 to 11 accept drawables but apply nothing.
     */
    public final int kind;

    public CollectInActivityStateCollector(final int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(String name) {
        // Attr entries pass for every kind because their real type is only known once applyTo
        // resolves them against the theme.
        if ("attr".equals(name)) {
            return true;
        }
        switch (kind) {
            case 0:
                return "dimen".equals(name) || "fraction".equals(name) || "integer".equals(name);
            case 4:
                return true;
            case 8:
            case 9:
                return "color".equals(name);
            case 10:
                return "style".equals(name);
            case 1:
                return "color".equals(name) || "drawable".equals(name) || "mipmap".equals(name);
            default:
                return "drawable".equals(name) || "mipmap".equals(name) || "color".equals(name);
        }
    }

    @Override
    public boolean applyTo(View view, ResourceEntry value) {
        if (view == null) {
            return false;
        }
        // Invalidate needs no resource, so it runs before the null check on value and succeeds
        // without one.
        if (kind == 4) {
            view.invalidate();
            return true;
        }
        if (value == null) {
            return false;
        }
        final Context context = view.getContext();
        int resId = value.resourceId;
        // An attribute the view's theme does not define gives false.
        if ("attr".equals(value.resourceTypeName)) {
            if (!context.getTheme().resolveAttribute(resId, typedValue, true)) {
                return false;
            }
            resId = typedValue.resourceId;
        }
        switch (kind) {
            case 0: {
                final TypedValue alpha = new TypedValue();
                context.getResources().getValue(resId, alpha, true);
                // A fraction is taken of base 1, so 50% becomes 0.5. An integer's raw data is used
                // as is, so 1 becomes 1.0. Anything else is read as a float.
                view.setAlpha(alpha.type == TypedValue.TYPE_FRACTION ? alpha.getFraction(1f, 1f)
                        : alpha.type >= TypedValue.TYPE_FIRST_INT && alpha.type <= TypedValue.TYPE_LAST_INT
                        ? (float) alpha.data : alpha.getFloat());
                return true;
            }
            case 8:
            case 9: {
                // A ColorStateList keeps the per-state colours, such as pressed or disabled, that
                // a single colour int would lose.
                final ColorStateList colors = ContextCompat.getColorStateList(context, resId);
                if (!(view instanceof TextView) || colors == null) {
                    return false;
                }
                if (kind == 8) {
                    ((TextView) view).setTextColor(colors);
                } else {
                    ((TextView) view).setHintTextColor(colors);
                }
                return true;
            }
            case 10:
                // Forcing the style overwrites existing values in the theme of the view's context,
                // which other views from that context share as well; then this view redraws.
                context.getTheme().applyStyle(resId, true);
                view.invalidate();
                return true;
            default:
                break;
        }
        // Kinds 1, 2, 3, 5, 6, 7 and 11 reach this point. A color resource loads as a
        // ColorDrawable here.
        final Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return false;
        }
        switch (kind) {
            case 1:
                view.setBackground(drawable);
                return true;
            case 2:
                if (view instanceof CompoundButton) {
                    ((CompoundButton) view).setButtonDrawable(drawable);
                    return true;
                }
                return false;
            case 3:
                if (view instanceof ListView) {
                    ((ListView) view).setDivider(drawable);
                    return true;
                }
                if (view instanceof LinearLayout) {
                    ((LinearLayout) view).setDividerDrawable(drawable);
                    return true;
                }
                return false;
            // Both the AndroidX and the platform Toolbar are handled, since neither extends the
            // other.
            case 5:
                if (view instanceof Toolbar) {
                    ((Toolbar) view).setNavigationIcon(drawable);
                    return true;
                }
                if (view instanceof android.widget.Toolbar) {
                    ((android.widget.Toolbar) view).setNavigationIcon(drawable);
                    return true;
                }
                return false;
            case 6:
                if (view instanceof ProgressBar) {
                    ((ProgressBar) view).setProgressDrawable(drawable);
                    return true;
                }
                return false;
            case 7:
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(drawable);
                    return true;
                }
                return false;
            // Seek bars take the drawable as their thumb, a SwitchCompat as its switch thumb, and
            // any other view gets false.
            case 11:
                if (view instanceof AbsSeekBar) {
                    ((AbsSeekBar) view).setThumb(drawable);
                    return true;
                }
                if (view instanceof SwitchCompat) {
                    ((SwitchCompat) view).setThumbDrawable(drawable);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
