// Stand-in for com.kingja.loadsir.core.LoadService (LoadSir): a FrameLayout put in the target's
// place that shows either the target (success) or one state page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final LoadSir loadSir;
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.successView = target;
        this.onReloadListener = onReloadListener;
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) {
            showCallback(loadSir.defaultCallback);
        }
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        show(successView);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        show(page(callbackClass));
    }

    public LoadService setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        transport.order(loadLayout.getContext(), page(callbackClass));
        return this;
    }

    /**
     * This stub switches pages on the calling thread, while the library's layout posts a switch
     * made off the main thread to the main looper.
     */
    private void show(View view) {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }

    private View page(Class<? extends Callback> callbackClass) {
        View view = pages.get(callbackClass);
        if (view != null) {
            return view;
        }
        Callback callback = null;
        for (Callback c : loadSir.callbacks) {
            if (c.getClass() == callbackClass) {
                callback = c;
            }
        }
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + callbackClass.getName() + ") is not registered");
        }
        Context context = loadLayout.getContext();
        View page = LayoutInflater.from(context).inflate(callback.layoutId(), loadLayout, false);
        final Callback pageCallback = callback;
        page.setOnClickListener(v -> {
            if (!pageCallback.reloadEvent(context, v) && onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        page.setVisibility(View.GONE);
        loadLayout.addView(page);
        pages.put(callbackClass, page);
        return page;
    }
}
