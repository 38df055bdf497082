/*
 * Declares the base type for the list-item binding. Its constructor takes the component, the root,
 * the observed-field count and nineteen widgets in a fixed positional order, and hands the first
 * three values to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickLineLayout;
import com.rennotix.common.widget.NoMultiClickTextView;

/** dataBinding 基类 */
public abstract class ListItemBinding extends ViewDataBinding {
	
	/**
	 * Widgets are passed by position, so this parameter order must stay in step with the argument
	 * order in HomeBindingImpl; two adjacent ImageView parameters swapped would compile but
	 * receive each other's views.
	 */
	public ListItemBinding(Object component, View root, int id, NoMultiClickTextView c, ImageView m, ImageView d, ImageView p, NoMultiClickGifImageView pl, ImageView pm,
		NoMultiClickLineLayout pd, LinearLayout pt, ImageView llt, RecyclerView list, ConstraintLayout il, ShapeableImageView iv, TextView ni, TextView cf, TextView cw, NoMultiClickTextView cp, TextView pb, TextView pf, NoMultiClickTextView pp )
	{
		super(component, root, id);
	}
	
}
