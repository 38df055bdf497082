/*
 * Binds each wrong-answer row: the question title, numbered from 1 by its list position, and the
 * answer text after a fixed label.
 */
package com.rennotix.yuanmeng.journey.module.home.question.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennotix.yuanmeng.journey.R
import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity

class WrongAnswerAdapter(list: MutableList<WrongAnswerEntity.WrongList>?) :
    BaseQuickAdapter<WrongAnswerEntity.WrongList, BaseViewHolder>(
        R.layout.item_wrong_answer_list,
        list
    ){
    override fun convert(helper: BaseViewHolder, item: WrongAnswerEntity.WrongList) {
        // The binding position at index 0 gives "1." before the title, so numbers follow the
        // current order, not a stored id.
        helper.setText(R.id.tv_question, (helper.bindingAdapterPosition+1).toString()+"."+item.title)
        // The label is built in code, not read from a string resource.
        helper.setText(R.id.tv_answer, "答案："+item.answer)
    }
}
