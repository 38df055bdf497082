/*
 * Bottom tab bar that inflates a layout holding a fragment container and a row of tab views. Tabs
 * are added as equal-width children; a click passes the tab's current index to the
 * ItemClickListener, and the selection moves only when the listener returns true. setSelectedItem
 * recolours every tab's text and disables the selected tab.
 */
package com.rennotix.yuanmeng.journey.widget.home_tab.tab_container;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import viewfinder.ViewFinder;

/**
 * 用于主页的底部tab，和Fragment结合使用
 */
public class BottomTabContainerView extends LinearLayout implements TabContainer {
    public FrameLayout container;
    public LinearLayout tabLayout;

    public BottomTabContainerView(Context context) {
        this(context, null);
    }

    public BottomTabContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to happen here so that container and tabLayout are set before any other
        // method uses them.
        setContentView(R.layout.layout_bottom_tab_container);
    }

    public void setContentView(@LayoutRes int layoutId) {
        // Attaches the inflated layout to this view, then looks up the container and tab row
        // inside it.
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
        // The id that TabFragmentManager uses as the parent when adding fragments.
        return container.getId();
    }

    public ItemClickListener itemClickListener;

    @Override
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setSelectedItem(int position) {
        // Every tab is visited, so exactly one tab, or none if position is out of range, ends up
        // selected and disabled; disabling the selected tab keeps it from being clicked again.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View view = tabLayout.getChildAt(i);
            // Looks up the text view inside each tab by id so its colour can follow the selection.
            TextView tabText = (TextView) ViewFinder.of(view).find(2131232074);
            int res = position == i ? R.color.tab_text_select : R.color.tab_text_normal;
            tabText.setTextColor(getContext().getResources().getColor(res));
            if (view != null){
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
        // Width 0 with weight 1 gives every tab an equal share of the row; for example, 4 tabs
        // each get a quarter.
        LinearLayout.LayoutParams params=new LayoutParams( 0,ViewGroup.LayoutParams.MATCH_PARENT,1.0f );
        tabLayout.addView( view,params);
        view.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The index is looked up at click time, so it stays correct after tabs are cleared
                // or re-added.
                if (itemClickListener != null && itemClickListener.onItemClick(tabLayout.indexOfChild(v), v)) {
                    setSelectedItem(tabLayout.indexOfChild(v));
                }
            }
        } );
    }
}
