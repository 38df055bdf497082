/*
 * Binds the login screen: a root holding two included layouts and one content FrameLayout, and
 * keeps the included bindings in step with it. Static tables tell mapBindings where the includes
 * and the id-mapped view go in a four-slot array. The constructor hands these to
 * FrameTitleBinding, registers both includes as contained bindings, then invalidates everything.
 * Dirty state is a bit mask: onFieldChange adds bits 1 and 2 for changes in the includes, and
 * invalidateAll sets bit 4. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also reach both includes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

/** 登录页面 dataBinding 实现类 */
public class LoginBindingImpl extends FrameTitleBinding {
	
	/**
	 * Sized for 4 slots in total. The setIncludes call below states that the root, slot 0,
	 * contains the two include tags, which go into slots 1 and 2 with the given layout resources.
	 */
	@Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    
	@Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
	static {
        sIncludes.setIncludes( 0, new String[]{ "layout_login_title" , "layout_login_bottom" } , new int[]{ 1, 2 } , new int[]{ com.rennotix.yuanmeng.journey.R.layout.layout_login_title , com.rennotix.yuanmeng.journey.R.layout.layout_login_bottom } ) ;
		
		sViewsWithIds = new android.util.SparseIntArray();
        // The content view takes slot 3, after the two include slots, giving the order root,
        // title, bottom, content.
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.login_content, 3);
	}
	
	/**
	 * All ones until the constructor's invalidateAll sets the mask to exactly 4.
	 */
	public long mDirtyFlags = -1L;
	
	public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	private LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Two observed fields: field 0 is the title binding and field 1 is the content bar,
		// matching the cases in onFieldChange.
		super(bindingComponent, root, 2
			, (FrameLayout) bindings[3]
			, (CheckableItemBinding) bindings[2]
			, (DividerBinding) bindings[1]);
		
		// Makes this binding the parent of each include. The null check skips an include whose
		// slot mapBindings left empty.
		ViewDataBinding contentBar = this.contentBar ;
		if( contentBar != null )
			setContainedBinding(contentBar);
		
		ViewDataBinding titleBind = this.titleInclude ;
		if( titleBind != null )
			setContainedBinding(titleBind);
		
		((LinearLayout) bindings[0]).setTag((Object) null);
		root.setTag( R.id.dataBinding, this ) ;
		invalidateAll();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object iObj , int index )
	{
		// localFieldId 0 is the title include and 1 the content bar, in the order given to the
		// superclass. Only property id 0, the whole-object change, marks the mask dirty. For
		// example, index 0 on field 1 ORs in 2, so a mask of 4 becomes 6, and any other index
		// returns false without touching the mask.
		switch (localFieldId){
			case 0: {
				DividerBinding loginTitleILBinding = (DividerBinding) iObj ;
				if( index == 0 ) {
					synchronized(this) { this.mDirtyFlags |= 1L ; }
				}
				else return false ;
				
				return true ;
			}
			case 1 :
				CheckableItemBinding cBarBinding = (CheckableItemBinding) iObj ;
				if( index == 0 ) {
					synchronized(this) { this.mDirtyFlags |= 2L ; }
				}
				else
					return false ;
				return true ;
			default: return false ;
		}
	}
	
	@Override
	public boolean setVariable( int variableId, @Nullable Object value){
		return true ;
	}
	
	@Override
	public void setLifecycleOwner( @Nullable LifecycleOwner lifecycleOwner )
	{
		super.setLifecycleOwner( lifecycleOwner ) ;
		// Passes the same owner down so both includes observe with the same lifecycle as this
		// binding.
		titleInclude.setLifecycleOwner( lifecycleOwner ) ;
		contentBar.setLifecycleOwner( lifecycleOwner ) ;
	}
	
	@Override
	public void executeBindings() {
		// This binding's own mask is cleared first. Each include then runs its own pass through
		// executeBindingsOn, in the order title, then content bar.
		synchronized (this) {
			this.mDirtyFlags = 0L ;
		}
		executeBindingsOn(titleInclude);
		executeBindingsOn(contentBar);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending if this mask is non-zero or either include still has work. The lock is
			// released before the includes are asked, so it is never held while calling into them.
			if( this.mDirtyFlags != 0L ) return true;
		}
		if( titleInclude.hasPendingBindings() ) return true ;
		if( contentBar.hasPendingBindings() ) return true ;
		return false ;
	}
	
	/**
	 * Bit 4 marks this binding itself. Bits 1 and 2 come only from onFieldChange. Both includes are
	 * invalidated before requestRebind() is called.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L ;
		}
		// Because the includes are invalidated too, hasPendingBindings stays true until all three
		// bindings have run.
		titleInclude.invalidateAll();
		contentBar.invalidateAll();
		requestRebind();
	}
	
}
