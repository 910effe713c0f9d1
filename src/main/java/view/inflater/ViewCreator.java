/*
 * Creates Android views by class name with the two-argument Context and AttributeSet constructor,
 * caching each constructor it finds. createViewFromTag fills the shared argument array, calls
 * createView, and clears the array afterward. Bare names are tried under each framework package
 * prefix, and dotted names are loaded as written.
 */
package view.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.collection.ArrayMap;

import java.lang.reflect.Constructor;

/**
 * xml布局时的节点解析工具
 */
public abstract class ViewCreator {
    /**
     * This array is shared by every call and filled only for the length of createViewFromTag, so
     * creations must not overlap.
     */
    public static final Object [] constructorArgs = new Object[2];

    /**
     * Constructors are cached under the bare name, not the prefixed one, so Button found as
     * android.widget.Button is reused under the key Button.
     */
    public static final ArrayMap sConstructorMap = new ArrayMap();

    public static final Class[] sConstructorSignature = new Class[]
            {android.content.Context.class, android.util.AttributeSet.class};

    public static final String[] sClassPrefixList = {
                    "android.widget.",
                    "android.view.",
                    "android.webkit.",
                    "android.app."};

    /**
     * Any failure, including a missing class, a non-View class, or no matching constructor,
     * returns null. Misses are not cached, so the lookup is tried again on the next call.
     */
    public static View createView(Context context, String name, String prefix) {
        Constructor<? extends View> constructor = (Constructor<? extends View>) sConstructorMap.get(name);

        try {
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                Class<? extends View> clazz = context.getClassLoader().loadClass(prefix != null ? (prefix + name) : name).asSubclass(View.class);
                constructor = clazz.getConstructor(sConstructorSignature);
                sConstructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // do nothing.
            return null;
        }
    }

    public static View createViewFromTag(Context context, String name, AttributeSet attrs) {
        // A view tag takes its class name from the class attribute.
        if (name.equals("view")) {
            name = attrs.getAttributeValue(null, "class");
        }

        try {
            constructorArgs[0] = context;
            constructorArgs[1] = attrs;

            // A name without a dot tries each prefix in order, and the first prefix that yields a
            // view wins. For example, WebView fails under android.widget. and android.view., then
            // succeeds under android.webkit.
            if (-1 == name.indexOf('.')) {
                // 内置控件
                for (String prefix : sClassPrefixList) {
                    View view = createView(context, name, prefix);
                    if (view != null) {
                        return view;
                    }
                }
                return null;
            } else { // 自定义的view
                return createView(context, name, null);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Clearing the array drops the references to the context and attributes once creation
            // ends.
            constructorArgs[0] = null;
            constructorArgs[1] = null;
        }
    }

}
