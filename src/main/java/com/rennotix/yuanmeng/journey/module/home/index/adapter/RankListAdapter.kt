/*
 * Binds each rank list row with a name, a rank number and the item's total_milage, and shows a
 * loaded avatar only when the adapter's type is "2". LoadMoreModule lets the list page in more
 * rows.
 */
package com.rennotix.yuanmeng.journey.module.home.index.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennotix.common.utils.ImageLoader
import com.rennotix.common.widget.CircleImageView
import com.rennotix.yuanmeng.journey.R
import com.rennotix.yuanmeng.journey.entity.RankListEntity

/**
 * mType is fixed at construction, so one adapter instance uses the same avatar mode for every row.
 */
class RankListAdapter(list: MutableList<RankListEntity.RankList>?, private val mType: String) :
    BaseQuickAdapter<RankListEntity.RankList, BaseViewHolder>(R.layout.item_rank_list, list),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: RankListEntity.RankList) {
        val avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
        // Avatars are only shown for rank list type "2"
        if ("2" == mType)
        {
            avatar.visibility = View.VISIBLE
            ImageLoader.loadImage(context, item.avatar, avatar)
        }else{
            // Visibility is set in both branches because a recycled holder may still carry an
            // earlier row's state, and GONE also frees the avatar's layout space.
            avatar.visibility = View.GONE
        }
        helper.setText(R.id.tv_name, item.name)
        // The first three places are shown outside this list
        helper.setText(R.id.tv_rank, (helper.bindingAdapterPosition+3).toString())
        // The tv_date view receives the item's total_milage text.
        helper.setText(R.id.tv_date, item.total_milage)
    }
}
