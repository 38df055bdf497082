package tabitem;

import androidx.fragment.app.Fragment;

import tabspec.TabItemCallback;

/**
 * A tab the TabFragmentManager switches to: the tag its fragment is added under, the fragment,
 * and the tab it belongs to.
 */
public class TabItem {
    public final String tag;
    public final Fragment fragment;
    public final TabItemCallback callback;

    public TabItem(String tag, Fragment fragment, TabItemCallback callback) {
        this.tag = tag;
        this.fragment = fragment;
        this.callback = callback;
    }
}
