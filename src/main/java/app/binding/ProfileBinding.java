package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.widget.CircleImageView;

/**
 * Binding for a profile screen.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView bio;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView tc;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final ImageView iconImage;
    /**
     * actionImage, title and nickInfo are accepted but not kept. Order must match the casts in
     * ProfileBindingImpl.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView itemsList, TextView bio, ImageView actionImage, ImageView iconImage, CircleImageView userAvatar
            , RelativeLayout title, TextView nickname, TextView nickInfo, TextView tc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.bio = bio;
        this.iconImage = iconImage;
        this.userAvatar = userAvatar;
        this.nickname = nickname;
        this.tc = tc;
    }
}
