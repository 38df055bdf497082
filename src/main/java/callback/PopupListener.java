package callback;

import com.lxj.xpopup.core.BasePopupView;

import w1.i_2;

/** XPopup's popup callback under the names StoryDetailActivity uses: onCreated when the popup comes up, onDismiss when it goes. */
public interface PopupListener extends i_2 {
    void onCreated(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    @Override
    default void c(BasePopupView popupView) {
        onCreated(popupView);
    }

    @Override
    default void h(BasePopupView popupView) {
        onDismiss(popupView);
    }
}
