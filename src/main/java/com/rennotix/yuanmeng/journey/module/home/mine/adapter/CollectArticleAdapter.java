/*
 * Binds saved articles to rows: cover image, title, like and view counts, and the issue number. It
 * implements LoadMoreModule for paged loading, and it routes taps on the like count to the
 * adapter's child-click listener.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CollectArticleListEntity;

import java.util.List;

public class CollectArticleAdapter extends BaseQuickAdapter<CollectArticleListEntity.Info, BaseViewHolder>
        implements LoadMoreModule {

    public CollectArticleAdapter(@Nullable List<CollectArticleListEntity.Info> data) {
        super(R.layout.item_collect_article, data);
        // Registering the like view sends its taps to the child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.tv_like);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectArticleListEntity.Info info) {
        ImageLoader.loadImage(getContext(), info.getCover(), helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, info.getTitle());
        helper.setText(R.id.tv_like, info.getLikes());
        helper.setText(R.id.tv_view, info.getViews());
        // Wraps the issue number in the issue label, so an issue value of 12 appears between the
        // two label characters.
        helper.setText(R.id.tv_time, "第" + info.getIssue() + "期");
    }
}
