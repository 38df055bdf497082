package tabclick;

import android.view.View;

import com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.TabContainer;
import com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.TabFragmentManager;

/**
 * Hands a tab click on to the listener the manager's owner set; with none set, the click selects
 * the tab.
 */
public class TabClickHandler implements TabContainer.ItemClickListener {
    public final TabFragmentManager manager;

    public TabClickHandler(TabFragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onItemClick(int position, View view) {
        if (manager.itemClickListener != null) {
            return manager.itemClickListener.onItemClick(position, view);
        }
        manager.selectTab(position, null);
        return true;
    }
}
