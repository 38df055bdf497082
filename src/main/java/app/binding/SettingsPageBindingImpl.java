/*
 * Binds a settings page of 62 mapped views to SettingsPageBinding, with one accepted variable and
 * no observed fields. The static table gives each view resource id a slot from 1 to 61 in the
 * bindings array, and slot 0 holds the root. The private constructor casts those slots and passes
 * them by position to the base class. Dirty tracking is a single flag: invalidateAll sets 2 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClicRelativeLayout;
import com.rennotix.common.widget.NoMultiClickTextView;

/** dataBinding 实现类 */
public class SettingsPageBindingImpl extends SettingsPageBinding {
	
	/**
	 * Each put pairs a view resource id with its array slot. Slots run from 1 to 61 without gaps,
	 * so the 61 entries plus the root give the 62 passed to mapBindings. A new view needs the next
	 * free slot here, a higher count there, and a cast inserted at the matching constructor
	 * position.
	 */
	@Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
	static {
        sViewsWithIds.put(2131231957, 1);
        sViewsWithIds.put(2131231807, 2);
        sViewsWithIds.put(2131231808, 3);
        sViewsWithIds.put(2131231806, 4);
        sViewsWithIds.put(2131231070, 5);
        sViewsWithIds.put(2131232279, 6);
        sViewsWithIds.put(2131231097, 7);
        sViewsWithIds.put(2131231111, 8);
        sViewsWithIds.put(2131231124, 9);
        sViewsWithIds.put(2131232272, 10);
        sViewsWithIds.put(2131232233, 11);
        sViewsWithIds.put(2131231952, 12);
        sViewsWithIds.put(2131232206, 13);
        sViewsWithIds.put(2131232161, 14);
        sViewsWithIds.put(2131232231, 15);
        sViewsWithIds.put(2131231087, 16);
        sViewsWithIds.put(2131231092, 17);
        sViewsWithIds.put(2131232205, 18);
        sViewsWithIds.put(2131231750, 19);
        sViewsWithIds.put(2131231950, 20);
        sViewsWithIds.put(2131231110, 21);
        sViewsWithIds.put(2131230895, 22);
        sViewsWithIds.put(2131231904, 23);
        sViewsWithIds.put(2131232212, 24);
        sViewsWithIds.put(2131232217, 25);
        sViewsWithIds.put(2131232057, 26);
        sViewsWithIds.put(2131232213, 27);
        sViewsWithIds.put(2131232218, 28);
        sViewsWithIds.put(2131232058, 29);
        sViewsWithIds.put(2131232214, 30);
        sViewsWithIds.put(2131232219, 31);
        sViewsWithIds.put(2131232059, 32);
        sViewsWithIds.put(2131232215, 33);
        sViewsWithIds.put(2131232220, 34);
        sViewsWithIds.put(2131232060, 35);
        sViewsWithIds.put(2131232216, 36);
        sViewsWithIds.put(2131232221, 37);
        sViewsWithIds.put(2131232061, 38);
        sViewsWithIds.put(2131230858, 39);
        sViewsWithIds.put(2131231946, 40);
        sViewsWithIds.put(2131232183, 41);
        sViewsWithIds.put(2131230856, 42);
        sViewsWithIds.put(2131231965, 43);
        sViewsWithIds.put(2131231113, 44);
        sViewsWithIds.put(2131232305, 45);
        sViewsWithIds.put(2131231951, 46);
        sViewsWithIds.put(2131231090, 47);
        sViewsWithIds.put(2131232300, 48);
        sViewsWithIds.put(2131231954, 49);
        sViewsWithIds.put(2131231094, 50);
        sViewsWithIds.put(2131232301, 51);
        sViewsWithIds.put(2131231966, 52);
        sViewsWithIds.put(2131231116, 53);
        sViewsWithIds.put(2131232308, 54);
        sViewsWithIds.put(2131231961, 55);
        sViewsWithIds.put(2131231108, 56);
        sViewsWithIds.put(2131232304, 57);
        sViewsWithIds.put(2131231947, 58);
        sViewsWithIds.put(2131231082, 59);
        sViewsWithIds.put(2131232281, 60);
        sViewsWithIds.put(2131231121, 61);
	}
	
	/**
	 * All ones until the constructor's invalidateAll sets it to 2.
	 */
	public long mDirtyFlags = -1L;
	
	public SettingsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 62 must be at least one more than the highest slot in sViewsWithIds, or
		// mapBindings has no room for slot 61. The include table is null because this layout has
		// no includes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 62, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}
	
	private SettingsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The argument order follows the base constructor's parameter list, not the slot order:
		// slot 42 goes first, slot 39 second and slot 22 third. A change to SettingsPageBinding's
		// parameters means reordering these casts. The 0 is the observed-field count, which is why
		// onFieldChange always returns false.
		super(bindingComponent, root, 0, (NoMultiClickTextView) bindings[42], 
			(Button) bindings[39], 
			(ConstraintLayout) bindings[22], 
			(ImageView) bindings[5], 
			(ImageView) bindings[59], 
			(ImageView) bindings[16], 
			(ImageView) bindings[47], 
			(ImageView) bindings[17], 
			(ImageView) bindings[50], 
			(ImageView) bindings[7], 
			(ImageView) bindings[56], 
			(ImageView) bindings[21], 
			(ImageView) bindings[8], 
			(ImageView) bindings[44], 
			(ImageView) bindings[53], 
			(ImageView) bindings[61], 
			(ImageView) bindings[9], 
			(LinearLayout) bindings[19], 
			(TextView) bindings[4], 
			(ShapeableImageView) bindings[2], 
			(TextView) bindings[3], 
			(ProgressBar) bindings[23], 
			(RelativeLayout) bindings[40], 
			(RelativeLayout) bindings[58], 
			(RelativeLayout) bindings[20], 
			(RelativeLayout) bindings[46], 
			(RelativeLayout) bindings[12], 
			(RelativeLayout) bindings[49], 
			(RelativeLayout) bindings[1], 
			(RelativeLayout) bindings[55], 
			(NoMultiClicRelativeLayout) bindings[43], 
			(RelativeLayout) bindings[52], 
			(View) bindings[26], 
			(View) bindings[29], 
			(View) bindings[32], 
			(View) bindings[35], 
			(View) bindings[38], 
			(TextView) bindings[14], 
			(TextView) bindings[41], 
			(TextView) bindings[18], 
			(TextView) bindings[13], 
			(TextView) bindings[24], 
			(TextView) bindings[27], 
			(TextView) bindings[30], 
			(TextView) bindings[33], 
			(TextView) bindings[36], 
			(TextView) bindings[25], 
			(TextView) bindings[28], 
			(TextView) bindings[31], 
			(TextView) bindings[34], 
			(TextView) bindings[37], 
			(TextView) bindings[15], 
			(TextView) bindings[11], 
			(TextView) bindings[10], 
			(TextView) bindings[6], 
			(TextView) bindings[60], 
			(View) bindings[48], 
			(View) bindings[51], 
			(View) bindings[57], 
			(View) bindings[45], 
			(View) bindings[54]);
		
		((ConstraintLayout) bindings[0]).setTag((Object) null);
		// Tags the root with this binding so the library can find it from the view.
		root.setTag( R.id.dataBinding, this ) ;
		// Leaves the binding dirty so a rebind is requested right after construction.
		invalidateAll();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId )
	{
		return false ;
	}
	
	@Override
	public boolean setVariable( int variableId, @Nullable Object value)
	{
		boolean variableSet = true ;
		// Only variable id 1 is accepted, cast as a View.OnClickListener. Any other id returns
		// false so the caller knows this layout has no such variable. A non-null value of another
		// type fails the cast with ClassCastException.
		if (1 == variableId){
			View.OnClickListener onClick = (View.OnClickListener) value ;
		} else {
			variableSet = false ;
		}
		return variableSet ;
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing under the lock pairs with the locked read in hasPendingBindings.
			mDirtyFlags = 0L ;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 is the only flag this class sets, and it stays set until executeBindings
			// clears it.
			mDirtyFlags = 2L ;
		}
		requestRebind();
	}
	
}
