/*
 * Registers the /article/tag/search route for a screen bound to ActivityArticleTagSearchBinding
 * with no view model. initView shows the bar and makes this activity the binding's click listener,
 * and tagId is filled from the "tagId" extra by its injector.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityArticleTagSearchBinding;

@Route(path = "/article/tag/search")
public class ArticleTagSearchActivity
        extends BaseActivity<NoViewModel, ActivityArticleTagSearchBinding>
        implements View.OnClickListener {
    /**
     * Stays null unless the launching Intent carries a "tagId" extra.
     */
    @Autowired
    public String tagId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_tag_search;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setBarVisible(true);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
