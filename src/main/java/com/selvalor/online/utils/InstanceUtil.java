package com.selvalor.online.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the i-th generic type argument of an object's superclass (its presenter or model) with
 * the no-argument constructor.
 */
public class InstanceUtil {

    /**
     * Null when the superclass is not parameterized, the argument is not a class, or it cannot be
     * instantiated.
     */
    public static Object getInstance(Object o, int i) {
        Type superType = o.getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
        if (i < 0 || i >= args.length) {
            return null;
        }
        Type arg = args[i];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            return ((Class<?>) arg).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }
}
