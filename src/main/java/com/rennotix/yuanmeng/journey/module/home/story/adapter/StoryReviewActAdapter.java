/*
 * Mixes past-story rows and native ad rows in one paged list. View type 0 binds an article row
 * from the entity's story list, and view type 1 binds the entity's native ad data into an ad
 * layout. Each entity's item type picks the convert branch, so each entity must carry the object
 * its type reads. Taps on the close and like views reach the host's child-click listener.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryReviewMultiEntity;

import java.util.ArrayList;
import java.util.List;

public class StoryReviewActAdapter extends BaseMultiItemQuickAdapter<StoryReviewMultiEntity, BaseViewHolder>
        implements LoadMoreModule {
    public StoryReviewActAdapter(@Nullable List<StoryReviewMultiEntity> data) {
        super(data);
        // Type 0 uses the article layout and type 1 the ad layout; no layout is registered here
        // for any other type.
        addItemType(0, R.layout.item_article_history);
        addItemType(1, R.layout.item_ad_gdt_express);
        addChildClickViewIds(R.id.iv_close);
        addChildClickViewIds(R.id.tv_like);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoryReviewMultiEntity entity) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_name, entity.getStoryList().getTitle());
                ImageLoader.loadCover(getContext(), entity.getStoryList().getCover(), holder.getView(R.id.iv_cover));
                holder.setText(R.id.tv_like, entity.getStoryList().getLikes());
                holder.setText(R.id.tv_view, entity.getStoryList().getViews());
                holder.setText(R.id.tv_periods, "第"+entity.getStoryList().getIssue()+"期");
                break;

            case 1:
                //广告
                NativeUnifiedADData mData = entity.getGdtNativeExpressADView();
                holder.setText(R.id.book_name_tv, mData.getDesc());
                holder.setText(R.id.chapter_name_tv, mData.getTitle());

                List<ImageView> imageViews = new ArrayList<>();
                List<View> clickableViews = new ArrayList<>();
                List<View> customClickableViews = new ArrayList<>();

                // Only the ad root is passed as clickable, so a tap anywhere on it goes to the ad
                // SDK's handling; the custom clickable list stays empty.
                clickableViews.add(holder.getView(R.id.cl_ad_root));
                // Pattern types 1, 3 and 4 hand the cover view to the SDK's image binding; for any
                // other pattern, the list stays empty.
                if (mData.getAdPatternType() == 1
                        || mData.getAdPatternType() == 4) {
                    imageViews.add(holder.getView(R.id.iv_book_cover));
                } else if (mData.getAdPatternType() == 3) {
                    imageViews.add(holder.getView(R.id.iv_book_cover));
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);
                mData.bindAdToView(getContext(),
                        (NativeAdContainer) holder.getView(R.id.native_ad_container),
                        lp,
                        clickableViews,
                        customClickableViews);

                // When no image view was handed to the SDK, the ad's icon URL is loaded into the
                // same cover view if the URL is non-empty; otherwise the cover is left untouched.
                if (!imageViews.isEmpty()) {
                    mData.bindImageViews(imageViews, 0);
                } else {
                    if (!TextUtils.isEmpty(mData.getIconUrl())) {
                        ImageLoader.loadCover(getContext(), mData.getIconUrl(), holder.getView(R.id.iv_book_cover));
                    }
                }
                break;
        }

    }

}
