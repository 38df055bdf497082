/*
 * Contract for a tab bar that hosts fragments, used by TabFragmentManager to add tabs, get the
 * container id and mark the selected tab.
 */
package com.rennotix.yuanmeng.journey.widget.home_tab.tab_container;

import android.view.View;

public interface TabContainer {
    void setItemClickListener(ItemClickListener listener);

    /**
     * Returning true from onItemClick tells the container to move its visual selection to the
     * clicked tab.
     */
    interface ItemClickListener{
        /**
         * 点击后是否切换选中项
         */
        boolean onItemClick( int position , View view);
    }

    int getSize();

    int getFragmentContainerId();

    void setSelectedItem(int position);

    void clearTabs();

    void addTab( View view );
}
