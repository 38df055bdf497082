/*
 * Shows the analysis of a finished challenge as a vertical list of topics in a TopicDetailAdapter.
 * The competition flag chooses one of two view-model paths. When it is true, initData calls
 * loadTopicDetail and initView observes getTopicDetail, keeping only answered topics. When it is
 * false, loadTopicList pairs with getTopicList and every topic is shown. Both paths read the same
 * topicId, so topicId and competition have to hold their values before initData and initView run.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityChallengeDetailBinding;
import com.rennotix.yuanmeng.journey.entity.TopicDetailEntity;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter.TopicDetailAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.vm.ChallengeQuesModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/answer/challenge/record/detail")
public class ChallengeDetailActivity extends BaseActivity<ChallengeQuesModel, ActivityChallengeDetailBinding>
        implements View.OnClickListener {
    private static final String TAG = "ChallengeDetailActivity";
    /**
     * Created empty in initView and refilled only through setList, by whichever observer is
     * active.
     */
    private TopicDetailAdapter topicAdapter;

    /**
     * Filled from the topic_id extra by the ARouter injector. It stays null if that extra is
     * missing and nothing else sets it.
     */
    @Autowired(desc = "答题的id", name = "topic_id")
    public String topicId;

    /**
     * Filled from the isCompetition extra, not from a key named competition. It defaults to false.
     */
    @Autowired
    public boolean competition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_challenge_detail;
    }

    @Override
    public void initData() {
        // Uses the same flag as initView, so the request made here matches the LiveData observed
        // there.
        if (competition) {
            viewModel.loadTopicDetail(topicId);
        } else {
            viewModel.loadTopicList(topicId);
        }

    }

    @Override
    public void initView() {
        setBarVisible(true);
        setTitle("答题解析");
        setNavIcon(R.mipmap.ic_new_black_back);
        setTitleColor(ContextCompat.getColor(this, R.color.color_333333));
        setBarBackground(R.color.white);
        binding.setClickListener(this);

        binding.challengeList.setLayoutManager(new LinearLayoutManager(this));
        topicAdapter = new TopicDetailAdapter(new ArrayList<>());
        binding.challengeList.setAdapter(topicAdapter);

        if (competition) {
            // The observer is bound to this activity's lifecycle, so LiveData stops delivering to
            // it once the activity is destroyed.
            viewModel.getTopicDetail().observe(this, this::setAnsweredTopics);
        } else {
            viewModel.getTopicList().observe(this, this::setAllTopics);
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Keeps only topics whose answer is non-null. A null list is ignored. An empty list also
     * leaves the adapter's previous rows in place. A non-empty list in which every topic lacks an
     * answer still reaches setList, as an empty list.
     */
    private void setAnsweredTopics(List<TopicDetailEntity.Topic> topics) {
        if (topics == null) {
            return;
        }
        if (topics.size() > 0){
            List<TopicDetailEntity.Topic> answeredTopics = new ArrayList<>();
            for (TopicDetailEntity.Topic topic : topics) {
                if (topic.getAnswer() != null){
                    answeredTopics.add(topic);
                }
            }
            topicAdapter.setList(answeredTopics);
        }
    }

    /**
     * Unlike setAnsweredTopics, every topic is shown, and an empty list is passed on to setList.
     */
    private void setAllTopics(List<TopicDetailEntity.Topic> topics) {
        if (topics == null) {
            return;
        }
        topicAdapter.setList(topics);
    }
}
