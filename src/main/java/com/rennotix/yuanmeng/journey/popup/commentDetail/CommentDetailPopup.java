/*
 * Popup panel listing the comments on one post. It has a header count, a close button, a
 * tap-outside area and a button that opens CommentBottomPopup for writing. The constructor
 * inflates the layout, registers the panel on EventBus and wires the views, then builds a pager
 * holding a single CommentFragment and an indicator with one blank title. When a comment is
 * posted, CommentSuccessEvent arrives on the main thread; the handler reloads that fragment from
 * page 1 and raises the shown count by one. The subscription lasts until onDismiss unregisters it.
 */
package com.rennotix.yuanmeng.journey.popup.commentDetail;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.MagicIndicatorBinder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BasePagerAdapterNew;
import com.rennotix.yuanmeng.journey.event.CommentSuccessEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import w1.i_2;

public class CommentDetailPopup  extends BasePopupWindow  {
    private ViewPager2 viewPager;
    private MagicIndicator indicator;
    private String postId;
    private ArrayList<BaseFragmentNew> fragments;
    private String commentCount;
    private TextView countText;

    public CommentDetailPopup(@NonNull Context context, String postId, String commentCount) {
        super(context);

        setContentView(R.layout.popup_comment_detail);

        // Registered here and unregistered in onDismiss, so the panel receives comment events from
        // construction until it is dismissed.
        EventBus.getDefault().register(this);

        // The count is kept as a string: it is shown as given and parsed only when an event
        // increments it.
        this.commentCount = commentCount;
        this.postId = postId;
        countText = findViewById(R.id.tv_count);

        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.view_empty).setOnClickListener(view -> dismiss());

        findViewById(R.id.tv_comment).setOnClickListener(view -> showCommentPopup());

        indicator = ((MagicIndicator)findViewById(R.id.magic_indicator));
        viewPager = ((ViewPager2)findViewById(R.id.vp2));
        // The indicator and pager are bound before initPager and initIndicator give them an
        // adapter and a navigator.
        MagicIndicatorBinder.bind(indicator, viewPager);

        // Only the exact string "0" uses the wording without a number. Any other value, including
        // non-numeric text, is put into the count template as it is.
        if("0".equals(commentCount)){
            countText.setText(getContext().getString(R.string.comment_count1));
        }else{
            countText.setText(getContext().getString(R.string.comment_count, commentCount));
        }

        // initPager runs first, so the pager already has its adapter when the title views that
        // call setCurrentItem on it are built.
        initPager();
        initIndicator();

    }

    private void initIndicator() {
        // A single empty title gives one title view with no text, matching the pager's single
        // page.
        List<String> titles = Arrays.asList("");
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                //设置 item 样式
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View customView = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null);

                TextView titleText = customView.findViewById(R.id.pager_title_view);
                titleText.setText(titles.get(position));

                titleView.setContentView(customView);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured from getTitleView, so each title switches to its
                        // own page. With one title, that page is always 0.
                        viewPager.setCurrentItem(position);
                    }
                });
                //设置选中和非选中时 item 的文字样式
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Selected and deselected titles use the same font size and differ only in
                        // colour; the selected one is darker grey.
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_16));
                        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
    }

    private void initPager() {

        fragments = new ArrayList<>();

        // postId was set in the constructor before initPager runs, so the fragment gets the real
        // id. Type 0 becomes the fragment's type argument.
        fragments.add(CommentFragment.newInstance(postId, 0));

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With saving disabled, the pager neither saves nor restores its own view state, so it is
        // always built fresh.
        viewPager.setSaveEnabled(false);
        // The popup's context is cast to FragmentActivity, so the panel can only be built with
        // one. Any other context throws ClassCastException here.
        BasePagerAdapterNew bpan = new BasePagerAdapterNew((FragmentActivity) getContext(), fragments);

        viewPager.setAdapter(bpan);

        // Keeps up to two pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(2);

    }

    private void showCommentPopup() {

        // A new sheet is built for each tap, so text typed in an earlier sheet is not carried
        // over.
        CommentBottomPopup commentPopup = new CommentBottomPopup(getContext(), postId);

        new XPopup.Builder(getContext())
                .I(Boolean.TRUE)
                .H(true)
                .t0(new i_2() {
                    @Override
                    public void c(BasePopupView popupView) {

                    }

                    @Override
                    public void h(BasePopupView popupView) {

                    }
                })
                .asCustom(commentPopup)
                .K();
    }

    /**
     * Each panel is built anew for one showing, so it stops taking comment events once dismissed.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(CommentSuccessEvent event) {
        // The cast holds because initPager adds only a CommentFragment at index 0.
        if(fragments != null && fragments.size() > 0) {
            ((CommentFragment)fragments.get(0)).refreshComments();
        }

        // The parsed count is incremented and stored back, so repeated posts keep adding. For
        // example, "0" becomes "1" and switches to the numbered wording, then "2". If parsing
        // fails, for example for "abc", the exception is ignored and the header stays unchanged.
        try{
            int count = Integer.parseInt(commentCount);
            count ++;
            commentCount = String.valueOf(count);

            countText.setText(getContext().getString(R.string.comment_count, commentCount));
        }catch (Exception e){

        }
    }
}
