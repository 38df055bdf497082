/*
 * Switches which tab's fragment is shown in a TabContainer. Fragments, tags and callbacks come
 * from tabItems by position, and the container's click handler is a TabClickHandler built around
 * this manager. selectTab reuses a fragment that is already attached under its tag or adds it,
 * hides every other fragment, and commits the change. It then updates the container's selection
 * and clears the tab's marked flag.
 */
package com.rennotix.yuanmeng.journey.widget.home_tab.tab_container;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tabspec.TabItemCallback;
import tabclick.TabClickHandler;
import tabitem.TabItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 和TabContainer、TabItem结合使用，管理fragment的切换显示和隐藏
 */
public class TabFragmentManager {
    public FragmentActivity activity;
    public TabContainer tabContainer;
    public List<TabItem> tabItems;
    public TabContainer.ItemClickListener itemClickListener;

    public TabFragmentManager(FragmentActivity activity, TabContainer tabContainer) {
        this.activity = activity;
        this.tabContainer = tabContainer;
        this.tabContainer.setItemClickListener(new TabClickHandler( this ));
        this.tabItems = new ArrayList<>();
    }

    public void selectTab( int position,Bundle args) {
        // With no tabs in the container, nothing is selected.
        if( tabContainer.getSize() ==0 ){
            return;
        }

        int selectPos = position;
        // Out-of-range positions fall back to the first tab; for example, position 5 with 3 tabs
        // selects 0. The range is checked against the container's child count, while lookups use
        // tabItems.
        if( selectPos < 0 || selectPos >= tabContainer.getSize() ){
            selectPos = 0;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        boolean isAdded = true;
        // A fragment found by its tag is already attached and only needs to be shown; otherwise it
        // comes from tabItems, and a missing item ends the call.
        Fragment fragment = fm.findFragmentByTag(getItemTag(selectPos));
        if (fragment == null) {
            isAdded = false;
            fragment = getFragment(selectPos);
            if (fragment == null){
                return;
            }
        }
        FragmentTransaction ft =fm.beginTransaction();
        List<Fragment> fragmentList = fm.getFragments();
        if(fragmentList != null && fragmentList.size()>0){
            // Hides every fragment except the target, so only one tab's content is visible.
            for(Fragment f:fragmentList){
                if(f!=null && f!=fragment)
                ft.hide(f);
            }
        }
        if( args!=null ){
            int index =-1;
            try{
                // Reads the private mIndex field by reflection; if it cannot be read, the
                // exception is printed and index stays -1, so the arguments are still applied.
                Field f =Fragment.class.getDeclaredField("mIndex");
                if(f != null ){
                    f.setAccessible( true );
                    Object o =f.get( fragment );
                    index =o ==null?-1 :(Integer)o;
                }
            }
            catch( Exception e ){
                e.printStackTrace();
            }
            if( index < 0 ){
                if( fragment.getArguments() !=null ){
                    // Existing arguments are copied and the new ones laid over them, so keys in
                    // args replace earlier values with the same name.
                    Bundle combineArgs= new Bundle(fragment.getArguments());
                    combineArgs.putAll( args );
                    fragment.setArguments( combineArgs );
                }
                else{
                    fragment.setArguments( args );
                }
            }
        }
        if( isAdded ){
            ft = ft.show( fragment );
        } else {
            // A fragment taken from tabItems may already be attached without a matching tag, so it
            // is shown rather than added a second time.
            if (fragment.isAdded()) {
                ft = ft.show( fragment );
            } else {
                ft = ft.add( tabContainer.getFragmentContainerId(), fragment, getItemTag(selectPos));
            }
        }
        // Commits even if the activity's state is already saved, without throwing; the change can
        // then be lost on restore.
        ft.commitAllowingStateLoss();
        tabContainer.setSelectedItem(selectPos);

        if (getItemCallback(selectPos) != null){
            getItemCallback(selectPos).setMarked(false);
        }
    }

    /**
     * Returns null for a position outside tabItems, which makes selectTab stop without changing
     * anything.
     */
    public Fragment getFragment(int tabPosition) {
        if (tabPosition >= 0 && tabPosition < tabItems.size()) {
            return tabItems.get(tabPosition).fragment;
        } else {
            return null;
        }
    }

    public TabItemCallback getItemCallback(int tabPosition)
    {
        if (tabPosition >= 0 && tabPosition < tabItems.size()) {
            return tabItems.get(tabPosition).callback;
        } else {
            return null;
        }
    }

    public String getItemTag(int tabPosition) {
        if (tabPosition >= 0 && tabPosition < tabItems.size()) {
            return tabItems.get(tabPosition).tag;
        } else {
            // An out-of-range position yields an empty tag for the fragment lookup.
            return "";
        }
    }
}
