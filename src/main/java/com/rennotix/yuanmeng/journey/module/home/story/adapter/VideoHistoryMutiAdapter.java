/*
 * Binds StoryMutiEntity rows in two layouts: item type 0 shows one story in a big card, and type 1
 * shows up to two stories side by side in small cards. Each row's stories come from getData(),
 * cast to StoryReviewEntity.StoryList. On every bind, convert fills the views and attaches fresh
 * click listeners that forward taps to the single OnItemClickListener as (0, id) for a card and
 * (1, id) for a like.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryMutiEntity;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.utils.DurationFormatter;
import com.rennotix.yuanmeng.journey.utils.TimeUtils;

import java.util.List;

public class VideoHistoryMutiAdapter extends BaseMultiItemQuickAdapter<StoryMutiEntity, BaseViewHolder> implements LoadMoreModule {
    // 多项点击监听接口
    public interface OnItemClickListener {
        /**
         * @param type (0：点击卡片，1：点击喜欢)
         */
        void onItemClick(int type, String id);
    }

    /**
     * The listener is read when a tap happens, not at bind time, so a listener set after rows are
     * bound still receives their clicks; while it is null, every tap is ignored.
     */
    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public VideoHistoryMutiAdapter(@Nullable List<StoryMutiEntity> data) {
        super(data);
        // convert touches the second-card views (cl_data2, tv_like2 and the rest) only for type 1,
        // so only item_video_history_small needs them.
        addItemType(0, R.layout.item_video_history_big);
        addItemType(1, R.layout.item_video_history_small);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, StoryMutiEntity item) {
        // A null entry or an empty data list leaves the row as it was: no views are filled and no
        // listeners are attached.
        if (item == null || item.getData() == null || item.getData().size() == 0) {
            return;
        }

        // The first element feeds the main card for both types; any element that is not a
        // StoryList makes this cast throw ClassCastException, while a null element yields a null
        // item1.
        StoryReviewEntity.StoryList item1 = (StoryReviewEntity.StoryList) item.getData().get(0);
        if (item.getItemType() == 0) {
            if (item1 != null) {
                ImageLoader.load(getContext(), item1.getCover(), helper.getView(R.id.iv_cover));
                if (!TextUtils.isEmpty(item1.getVideo_length())) {
                    String s = DurationFormatter.format(Integer.parseInt(item1.getVideo_length()));
                    helper.setText(R.id.tv_duration, s);
                }
                helper.setText(R.id.tv_name, item1.getTitle());
                helper.setText(R.id.tv_like, item1.getLikes());
                helper.setText(R.id.tv_view, item1.getViews());
                if (!TextUtils.isEmpty(item1.getAdd_time())) {
                    helper.setText(R.id.tv_time, TimeUtils.formatTime(Long.parseLong(item1.getAdd_time())));
                }
            }
        } else if (item.getItemType() == 1) {
            if (item1 != null) {
                ImageLoader.load(getContext(), item1.getCover(), helper.getView(R.id.iv_cover));
                if (!TextUtils.isEmpty(item1.getVideo_length())) {
                    String s = DurationFormatter.format(Integer.parseInt(item1.getVideo_length()));
                    helper.setText(R.id.tv_duration, s);
                }
                helper.setText(R.id.tv_name, item1.getTitle());
                helper.setText(R.id.tv_like, item1.getLikes());
                helper.setText(R.id.tv_view, item1.getViews());
                if (!TextUtils.isEmpty(item1.getAdd_time())) {
                    helper.setText(R.id.tv_time, TimeUtils.formatTime(Long.parseLong(item1.getAdd_time())));
                }
            }
            // The second card is shown only when a second element exists and is not null; for
            // example, data of size 1 or [story, null] hides cl_data2, so a recycled row never
            // shows a stale second card.
            if (item.getData().size() > 1) {
                StoryReviewEntity.StoryList item2 = (StoryReviewEntity.StoryList) item.getData().get(1);
                if (item2 != null) {
                    helper.setVisible(R.id.cl_data2, true);
                    ImageLoader.load(getContext(), item2.getCover(), helper.getView(R.id.iv_cover2));
                    if (!TextUtils.isEmpty(item2.getVideo_length())) {
                        String s = DurationFormatter.format(Integer.parseInt(item2.getVideo_length()));
                        helper.setText(R.id.tv_duration2, s);
                    }
                    helper.setText(R.id.tv_name2, item2.getTitle());
                    helper.setText(R.id.tv_like2, item2.getLikes());
                    helper.setText(R.id.tv_view2, item2.getViews());
                    if (!TextUtils.isEmpty(item2.getAdd_time())) {
                        helper.setText(R.id.tv_time2, TimeUtils.formatTime(Long.parseLong(item2.getAdd_time())));
                    }
                    // 设置子项点击监听
                    helper.getView(R.id.cl_data2).setOnClickListener(v -> onSecondCardClick(item2, v));
                    // Both second-card listeners are attached only inside this non-null branch,
                    // which is why onSecondCardClick and onSecondLikeClick skip the null check on
                    // the item.
                    helper.getView(R.id.tv_like2).setOnClickListener(v -> onSecondLikeClick(item2, v));
                } else {
                    helper.setVisible(R.id.cl_data2, false);
                }
            } else {
                helper.setVisible(R.id.cl_data2, false);
            }
        }
        // 设置子项点击监听
        helper.getView(R.id.cl_data1).setOnClickListener(v -> onFirstCardClick(item1, v));
        // These first-card listeners are set after either branch, so they are also attached for an
        // item type other than 0 or 1 and for a null first story; the handlers' null checks turn
        // such taps into no-ops.
        helper.getView(R.id.tv_like).setOnClickListener(v -> onFirstLikeClick(item1, v));
    }

    /**
     * 第一项卡片点击处理
     */
    private void onFirstCardClick(StoryReviewEntity.StoryList item, View view) {
        if (clickListener != null) {
            // A null first story sends no callback, since there is no id to report.
            if (item != null) {
                clickListener.onItemClick(0, item.getId());
            }
        }
    }

    /**
     * 第一项喜欢点击处理
     */
    private void onFirstLikeClick(StoryReviewEntity.StoryList item, View view) {
        if (clickListener != null) {
            if (item != null) {
                clickListener.onItemClick(1, item.getId());
            }
        }
    }

    /**
     * 第二项卡片点击处理
     */
    private void onSecondCardClick(StoryReviewEntity.StoryList item, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(0, item.getId());
        }

    }

    /**
     * 第二项喜欢点击处理
     */
    private void onSecondLikeClick(StoryReviewEntity.StoryList item, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(1, item.getId());
        }

    }
}
