/*
 * Binds a layout whose only view is its root, a BottomTabContainerView. mapBindings is asked for
 * one slot, and slot 0 becomes tabContainer. The binding accepts one variable id, reports no field
 * changes and tracks a single dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class TabContainerBindingImpl extends TabContainerBinding {
	
	public long mDirtyFlags = -1L;
	
	public TabContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot and no include or id tables, because the root is the only view bound. The cast
		// fails with ClassCastException if the root is some other view class.
		super(bindingComponent, root, 0, (com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.BottomTabContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
		// Clears the root's plain view tag. The binding itself is stored under the separate
		// R.id.dataBinding key on the next line.
		this.tabContainer.setTag( null ) ;
		root.setTag( R.id.dataBinding, this ) ;
		invalidateAll() ;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId )
	{
		return false;
	}
	
	@Override
	public boolean setVariable( int variableId, @Nullable Object value)
	{
		boolean variableSet = true ;
		// Only id 1 is accepted, as a View.OnClickListener. Other ids return false.
		if( 1 == variableId ){
			View.OnClickListener onClick = (View.OnClickListener) value ;
		}else{
			variableSet = false ;
		}
		return variableSet ;
	}
	
	@Override
	public void executeBindings()
	{
		synchronized (this) {
			// Clearing under the lock pairs with the locked read in hasPendingBindings.
			mDirtyFlags = 0L ;
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}
	
	/**
	 * Bit 2 is the only flag set, and it stays until executeBindings() clears it.
	 */
	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			mDirtyFlags = 2L ;
		}
		requestRebind();
	}
	
}
