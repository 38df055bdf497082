package tabspec;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A tab as the tab container works with it: its page, its tag, its view in the tab bar, its type
 * (1: needs login) and its mark.
 */
public interface TabItemCallback {
    Fragment createFragment();

    String getTag();

    View getTabView();

    int getType();

    void setMarked(boolean marked);
}
