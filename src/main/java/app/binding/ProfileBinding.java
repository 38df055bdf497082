/*
 * Keeps six of the nine views passed to the constructor as final fields: a RecyclerView, three
 * TextViews, an avatar image and an ImageView. All six are assigned once and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.widget.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView bioText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final ImageView statusImage;
    /**
     * The argument order is fixed by the casts in ProfileBindingImpl. actionImage and statusImage
     * share a type, so swapping them would still compile.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView itemsList, TextView bioText, ImageView actionImage, ImageView statusImage, CircleImageView userAvatar
            , RelativeLayout title, TextView nicknameText, TextView nickInfo, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.bioText = bioText;
        this.statusImage = statusImage;
        this.userAvatar = userAvatar;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }
}
