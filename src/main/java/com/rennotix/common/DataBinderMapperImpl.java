/*
 * Maps layout resource ids and view tags to the binding classes for four layouts, so the data
 * binding framework can build a binding for an inflated view. getDataBinder turns a layout id into
 * a small index through layoutIdIndexes, then checks the root view's tag against the one string
 * expected for that layout before it builds the binding. LayoutIdMap gives the reverse lookup from
 * tag to layout id, and BrIdNames gives names for binding variable ids. collectDependencies lists
 * two library mappers to be used alongside this one.
 */
package com.rennotix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityActionBarRootBinding;
import binding.ActivityBaseContentViewBinding;
import binding.ActivityWebviewBinding;
import binding.FragmentWebviewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to an index from 1 to 4. SparseIntArray.get returns 0 for an
     * absent key, so 0 below means the layout is not one of these four.
     */
    public static final SparseIntArray layoutIdIndexes = new SparseIntArray(4);

    static {
        layoutIdIndexes.put(R.layout.activity_action_bar_root, 1);
        layoutIdIndexes.put(R.layout.activity_base_content_view, 2);
        layoutIdIndexes.put(R.layout.activity_webview, 3);
        layoutIdIndexes.put(R.layout.fragment_webview, 4);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    /**
     * Maps a tag string to its layout resource id, the inverse that getLayoutId uses. Each tag
     * ends in "_0".
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(4);

        static {
            layoutIdsByTag.put("layout/activity_action_bar_root_0", R.layout.activity_action_bar_root);
            layoutIdsByTag.put("layout/activity_base_content_view_0", R.layout.activity_base_content_view);
            layoutIdsByTag.put("layout/activity_webview_0", R.layout.activity_webview);
            layoutIdsByTag.put("layout/fragment_webview_0", R.layout.fragment_webview);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_webview yields 3, so the tag must equal
        // "layout/activity_webview_0" and an ActivityWebviewBinding is built. Any other layout
        // yields 0 and falls through to return null.
        int localizedLayoutId = layoutIdIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For one of the known layouts, an untagged root throws rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_action_bar_root_0".equals(tag)) {
                        return new ActivityActionBarRootBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_action_bar_root is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_base_content_view_0".equals(tag)) {
                        return new ActivityBaseContentViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_content_view is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup. For a known layout only the first
        // view's tag is checked, and the method returns null in every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, the same "no layout" value that layoutIdIndexes
        // uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name ("_all"). SparseArray.get returns null for any other id.
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }
}
