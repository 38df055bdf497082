package tabregistry;

import java.util.ArrayList;
import java.util.List;

import tabspec.TabPageItem;

/**
 * The tabs of the main screen, in bar order.
 */
public class TabRegistry {
    public final List<TabPageItem> tabs = new ArrayList<>();
}
