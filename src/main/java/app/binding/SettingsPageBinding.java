/*
 * Base binding for a settings page that keeps ten plain View handles out of the many views its
 * constructor receives. Buttons, images, layouts, a progress bar and text views are accepted in a
 * fixed order, but only the parameters typed as View are stored, each into the field of the same
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClicRelativeLayout;
import com.rennotix.common.widget.NoMultiClickTextView;

public abstract class SettingsPageBinding extends ViewDataBinding {

    /**
     * dividerTop through overlayView come from the five View parameters placed after
     * backupContent; the other five follow labelTextView at the end of the list.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View shadowView;

    @NonNull
    public final View maskView;

    @NonNull
    public final View borderView;

    @NonNull
    public final View frameView;

    @NonNull
    public final View spacerView;

    /**
     * Callers must pass views in exactly this order, since assignment is by position. The ten View
     * parameters sit in two groups of five, and every other argument is only a parameter that is
     * not referenced once the constructor returns.
     */
    public SettingsPageBinding(Object data, android.view.View root, int localFieldCount,
                               NoMultiClickTextView hashTextView, Button thirdTextView, ConstraintLayout mainLinearLayout, ImageView headTextView, ImageView colorTextView, ImageView idStartTextView, ImageView idFrameTextView, ImageView buildInfoAction, ImageView buildNameAction, ImageView action, ImageView deviceConfigAction, ImageView buildNumberAction,
                               ImageView topicAction, ImageView deviceAction, ImageView codeAction, ImageView versionAction, ImageView iconView, LinearLayout deviceLinearLayout, TextView actionTwo, ShapeableImageView frameTopStartView, TextView frameBottomEndView, ProgressBar progressBar,
                               RelativeLayout id4StartView, RelativeLayout viewCorner, RelativeLayout frameViewRightTop, RelativeLayout phoneNumberContent, RelativeLayout deviceNameLinearLayout, RelativeLayout themeViewThree, RelativeLayout syncThree, RelativeLayout modelValueLabel, NoMultiClicRelativeLayout restLayout,
                               RelativeLayout backupContent, View dividerTop, View dividerBottom, View dividerLeft, View dividerRight, View overlayView, TextView groupThree, TextView frameTopEndLabel, TextView bottomEndView, TextView accountInfoValue, TextView frameTopStartValue, TextView bottomStartView, TextView frameTopEndView, TextView tabRecyclerView, TextView groupTwoLabel, TextView refreshMessage,
                               TextView recyclerViewFooter, TextView tileView, TextView distanceTextView, TextView timeTextView, TextView windowView, TextView pointView, TextView deviceId3TextView, TextView messageTextView, TextView labelTextView, View shadowView, View maskView, View borderView, View frameView, View spacerView) {
        // Only the data object, root and local field count reach ViewDataBinding.
        super(data, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.maskView = maskView;
        this.borderView = borderView;
        this.frameView = frameView;
        this.spacerView = spacerView;
    }

}
