/*
 * Binds a list-item layout of 20 views to ListItemBinding, with no variables and no observed
 * fields. The static table tells mapBindings which view resource ids to collect into which array
 * slots. The private constructor then casts those slots and passes them to the base class by
 * position. The public constructor must run mapBindings before the private one reads the array,
 * and the closing invalidateAll call schedules the first rebind. The remaining methods only keep
 * the dirty mask that says whether a rebind is still pending.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickLineLayout;
import com.rennotix.common.widget.NoMultiClickTextView;

/** dataBinding 实现类 */
public class HomeBindingImpl extends ListItemBinding {
	
	/**
	 * Maps each view resource id to its slot in the bindings array. Slot 0 is left for the root,
	 * so the 19 entries fill slots 1 to 19 and match the size 20 passed to mapBindings.
	 */
	@Nullable public static final android.util.SparseIntArray sViewsWithIds ;
	
	static {
		sViewsWithIds = new android.util.SparseIntArray() ;
		sViewsWithIds.put( 2131231957 , 1 ) ;
        sViewsWithIds.put(2131232135, 2);
        sViewsWithIds.put(2131231805, 3);
        sViewsWithIds.put(2131232243, 4);
        sViewsWithIds.put(2131232224, 5);
        sViewsWithIds.put(2131231762, 6);
        sViewsWithIds.put(2131231118, 7);
        sViewsWithIds.put(2131232274, 8);
        sViewsWithIds.put(2131231764, 9);
        sViewsWithIds.put(2131232136, 10);
        sViewsWithIds.put(2131232137, 11);
        sViewsWithIds.put(2131232256, 12);
        sViewsWithIds.put(2131231107, 13);
        sViewsWithIds.put(2131231076, 14);
        sViewsWithIds.put(2131231075, 15);
        sViewsWithIds.put(2131231122, 16);
        sViewsWithIds.put(2131232165, 17);
        sViewsWithIds.put(2131230860, 18);
        sViewsWithIds.put(2131231924, 19);
	}
	
	/**
	 * Starts as all ones, so hasPendingBindings would already report true before the constructor's
	 * invalidateAll narrows it to 1.
	 */
	public long mDirtyFlags = -1L ;
	
	public HomeBindingImpl( @Nullable DataBindingComponent iCompon , @NonNull View iView )
	{
		// Length 20 covers the root plus the 19 mapped ids. There are no included layouts, so that
		// argument is null.
		this( iCompon , iView , mapBindings(iCompon, iView, 20, null, sViewsWithIds) ) ;
	}
	
	private HomeBindingImpl( @Nullable DataBindingComponent iCompon , @NonNull View iView , Object[] bindings )
	{
		// The 0 is the count of observed fields, so onFieldChange never has anything to handle.
		// Each cast must match the real view class in that slot, or construction throws
		// ClassCastException; for example, slot 19 must hold a RecyclerView.
		super( iCompon , iView , 0
			, (NoMultiClickTextView) bindings[18]
			, (ImageView) bindings[15]
			, (ImageView) bindings[14]
			, (ImageView) bindings[13]
			, (NoMultiClickGifImageView) bindings[7]
			, (ImageView) bindings[16]
			, (NoMultiClickLineLayout) bindings[6]
			, (LinearLayout) bindings[9]
			, (ImageView) bindings[3]
			, (RecyclerView) bindings[19]
			, (ConstraintLayout) bindings[1]
			, (ShapeableImageView) bindings[2]
			, (TextView) bindings[10]
			, (TextView) bindings[11]
			, (TextView) bindings[17]
			, (NoMultiClickTextView) bindings[5]
			, (TextView) bindings[4]
			, (TextView) bindings[12]
			, (NoMultiClickTextView) bindings[8]
			) ;
		
		((RelativeLayout) bindings[0]).setTag((Object) null);
		// Tags the root view with this binding so the data-binding library can look the binding up
		// again from the view.
		iView.setTag( R.id.dataBinding, this ) ;
		invalidateAll();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object iObj, int fieldId )
	{
		return false ;
	}
	
	@Override
	public boolean setVariable( int variableId, @Nullable Object value )
	{
		boolean variableSet = true ;
		return variableSet ;
	}
	
	@Override
	public void executeBindings() {
		// The clear is done under the same lock that hasPendingBindings and invalidateAll use, so
		// a reader on another thread sees either the old mask or zero.
		synchronized( this ){
			this.mDirtyFlags = 0L ;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized( this ){
			return this.mDirtyFlags != 0L ;
		}
	}
	
	/**
	 * Bit 1 is the only flag this class sets. It stays pending until executeBindings() clears it.
	 */
	@Override
	public void invalidateAll() {
		synchronized( this ){
			this.mDirtyFlags = 0x1L ;
		}
		requestRebind();
	}
	
}
