/*
 * Adapts a TabSpec to the tab container's TabItemCallback. createFragment looks up the
 * definition's route path through ARouter and builds the target Fragment with the route's extras.
 * getTag and getType read straight from the definition, and getTabView builds a title-and-dot view
 * once and caches it. The mark is stored in spec.marked, so setMarked records it even before the
 * view exists, and building the view later applies the stored mark.
 */
package tabspec;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A main-screen tab whose page is the Fragment its path is routed to. Its view is the title
 * (id 2131232074, which the tab container colours) with a dot that shows the mark.
 */
public class TabPageItem implements TabItemCallback {
    public final Context context;
    public final TabSpec spec;
    public View tabView;
    public View markView;

    public TabPageItem(Context context, TabSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    @Override
    public Fragment createFragment() {
        Postcard postcard = ARouter.getInstance().build(spec.definition.path);
        try {
            // completion looks the path up in the route table and fills in the destination class
            // and extras that the next two lines read.
            LogisticsCenter.completion(postcard);
            Fragment fragment = (Fragment) postcard.getDestination().getConstructor().newInstance();
            fragment.setArguments(postcard.getExtras());
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getTag() {
        return spec.definition.path;
    }

    @Override
    public View getTabView() {
        // Built only on the first call, and later calls return the same view, so each tab has one
        // view in the bar.
        if (tabView == null) {
            FrameLayout layout = new FrameLayout(context);
            TextView title = new TextView(context);
            title.setId(2131232074);
            title.setText(spec.definition.title);
            title.setTextSize(14);
            title.setGravity(Gravity.CENTER);
            layout.addView(title, new FrameLayout.LayoutParams(-1, -1));
            // An 8 dp dot converted to pixels: at density 2.0 this rounds to 16 px.
            int size = Math.round(8 * context.getResources().getDisplayMetrics().density);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFE53935);
            markView = new View(context);
            markView.setBackground(dot);
            layout.addView(markView, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            tabView = layout;
            // Shows or hides the new dot from the stored mark, for example a TabSpec whose
            // definition had mark 1.
            setMarked(spec.marked);
        }
        return tabView;
    }

    @Override
    public int getType() {
        return spec.definition.type;
    }

    @Override
    public void setMarked(boolean marked) {
        spec.marked = marked;
        if (markView != null) {
            markView.setVisibility(marked ? View.VISIBLE : View.GONE);
        }
    }
}
