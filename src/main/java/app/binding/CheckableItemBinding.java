/*
 * Holds the typed views of a block with three tab layouts, three icons, a checkbox and two text
 * links. Every field is final and is set only by the constructor, from views the subclass has
 * already located.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final LinearLayout codeTab;
    @NonNull
    public final LinearLayout wechatTab;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView policyLink;
    @NonNull
    public final LinearLayout passwordTab;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView agreementLink;
    /**
     * The nine views arrive in a fixed order that CheckableItemBindingImpl matches with its slot
     * casts. Swapping two arguments of the same type would still compile but would bind the wrong
     * views.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox agreementCheckBox, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout passwordTab
            , LinearLayout codeTab, LinearLayout wechatTab, TextView policyLink, TextView agreementLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.passwordTab = passwordTab;
        this.codeTab = codeTab;
        this.wechatTab = wechatTab;
        this.policyLink = policyLink;
        this.agreementLink = agreementLink;
    }
}
