/*
 * Declares the typed views of a screen with an avatar image, a RecyclerView and two TextViews,
 * each filled once in the constructor from views the subclass has already found. The click-handler
 * setter is left abstract for the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.widget.CircleImageView;

public abstract class AvatarListBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView infoText;
    /**
     * Argument order must match the casts in AvatarListBindingImpl, since each field simply takes
     * whatever view sits in its position.
     */
    public AvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage, LinearLayout opLayout, ConstraintLayout recordLayout, RecyclerView listView
            , TextView nameText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.listView = listView;
        this.nameText = nameText;
        this.infoText = infoText;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);
}
