// Stand-in for XPopup's shrunk XPopupCallback: c is told when the popup is shown, h when it is
// dismissed.
package w1;

import com.lxj.xpopup.core.BasePopupView;

public interface i_2 {
    void c(BasePopupView popupView);

    void h(BasePopupView popupView);
}
