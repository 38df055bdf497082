package com.rennotix.common.utils;

import androidx.lifecycle.ViewModel;

import com.rennotix.common.viewmodel.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class a screen names as the first type argument of its generic base
 * class. Null when none is named, or when it is NoViewModel.
 */
public class ViewModelClassFinder {

    public static Class getViewModelClass(Object owner) {
        Class<?> cls = owner.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 0 && args[0] instanceof Class
                        && ViewModel.class.isAssignableFrom((Class<?>) args[0])) {
                    Class<?> vm = (Class<?>) args[0];
                    return vm == NoViewModel.class ? null : vm;
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
