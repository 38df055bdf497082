/*
 * Top tab bar laid out like the bottom one, but its tabs take their content width. After each
 * addTab, every tab gets a minimum width and horizontal padding: the screen width is divided among
 * up to four tabs. Clicks go to the ItemClickListener by current index, and the selection moves
 * only when the listener returns true.
 */
package com.rennotix.yuanmeng.journey.widget.home_tab.tab_container;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * 用于主页的顶部可滚动tab，和Fragment结合使用
 */
public class TopScrollTabContainerView extends LinearLayout implements TabContainer {
    public FrameLayout container;
    public LinearLayout tabLayout;

    public TopScrollTabContainerView(Context context) {
        this(context, null);
    }

    public TopScrollTabContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopScrollTabContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(R.layout.layout_top_scroll_tab_container);
    }

    /**
     * Attaches the inflated layout to this view, then looks up the container and tab row used by
     * every other method.
     */
    public void setContentView(@LayoutRes int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        container = findViewById(R.id.container);
        tabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    public int getSize() {
        return tabLayout.getChildCount();
    }

    @Override
    public int getFragmentContainerId() {
        return container.getId();
    }

    public ItemClickListener itemClickListener;

    @Override
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setSelectedItem(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View view = tabLayout.getChildAt(i);
            if (view != null){
                // The selected tab is disabled so it cannot be clicked again; the other tabs stay
                // clickable.
                view.setEnabled(position == i ? false : true);
                view.setSelected(position == i);
            }
        }
    }

    @Override
    public void clearTabs(){
        tabLayout.removeAllViews();
    }

    @Override
    public void addTab( View view ) {
        // Each tab takes its content width instead of a weighted share; the minimum width below
        // keeps narrow tabs from shrinking.
        LinearLayout.LayoutParams params=new LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabLayout.addView( view,params);
        view.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if (itemClickListener != null && itemClickListener.onItemClick(tabLayout.indexOfChild(v), v)) {
                    setSelectedItem(tabLayout.indexOfChild(v));
                }
            }
        } );

        //设置最小宽度：屏幕宽度平分给最多4个tab
        int padding =(int)(20 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels ;
        // Runs again over every tab on each add, because the share changes with the tab count.
        for (int i = 0; i < getSize();i++){
            // Example on a 1080-pixel-wide screen: 2 tabs get at least 540 each, 4 tabs 270 each,
            // and 6 tabs still 270 each because the divisor is capped at 4.
            tabLayout.getChildAt(i).setMinimumWidth( screenWidth/Math.min( 4, getSize() ) );
            tabLayout.getChildAt(i).setPadding(padding,0 ,padding, 0);
        }

    }
}
