package callback;

import com.lxj.xpopup.core.BasePopupView;

import w1.i_2;

/** XPopup's popup callback under the names PosterDetailActivity uses: told when the popup is shown and dismissed. */
public interface PopupCallback extends i_2 {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    @Override
    default void c(BasePopupView popupView) {
        onShow(popupView);
    }

    @Override
    default void h(BasePopupView popupView) {
        onDismiss(popupView);
    }
}
