/*
 * Holds the bottom tab container view for the main screen's binding, assigned once in the
 * constructor after ViewDataBinding has been set up with the component, root and observed-field
 * count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.BottomTabContainerView;

/** 主界面 TabView DataBinding */
public abstract class TabContainerBinding extends ViewDataBinding {
	
	/**
	 * Final and set only in the constructor. The implementation passes its root view here.
	 */
	@NonNull public final BottomTabContainerView tabContainer ;
	
	public TabContainerBinding( Object iObj , View iView , int index , BottomTabContainerView lContainer )
	{
		super( iObj , iView , index ) ;
		tabContainer = lContainer ;
	}
	
}
