/*
 * Lists the user's wrong answers and is opened from the quiz screen when a round is not fully
 * correct. initView connects the view model: an observer of baseResult shows an invite popup for
 * result code 2, and a network fetch whose consumers feed viewModel.wrongAnswer, which
 * DispatchObserver handles. initData sets up the toolbar and attaches a WrongAnswerAdapter built
 * over wrongList to the recycler view. The clear button sends a second request, and its consumers
 * also report through the view model.
 */
package com.rennotix.yuanmeng.journey.module.home.question;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ScrollListBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity;
import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;

import app.journey.home.DispatchObserver;

import app.question.ClearWrongAnswerConsumer;
import practice.ClearWrongAnswerErrorConsumer;
import app.question.PracticeViewModel;
import app.question.WrongAnswerConsumer;
import practice.WrongAnswerErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import action.InviteFriendClickListener;

import network.RetrofitClient;

import com.rennotix.yuanmeng.journey.module.home.question.adapter.WrongAnswerAdapter;

import api.ApiService;

public class AnswerErrorRecordActivity extends BaseActivity<PracticeViewModel, ScrollListBinding> implements View.OnClickListener {
     public static final int index = 0;
     public WrongAnswerAdapter adapter;

     /**
      * Starts empty so the adapter can be created before any data arrives.
      */
     public List<WrongAnswerEntity.WrongList> wrongList = new ArrayList<>();

     @Override
     public int getLayoutResId() {
          return R.layout.activity_answer_question_error_record;
     }

     @Override
     public void initView() {
          viewModel.baseResult.observe(this, result -> {
               // Only code 2 opens the popup; a null result and every other code are ignored here.
               if (null != result && result.getCode() == 2) {
                    String msg = result.getMsg();
                    SystemMessagePopup popup = new SystemMessagePopup(AnswerErrorRecordActivity.this);
                    popup.titleView.setText(msg);
                    popup.contentView.setText("前往邀请好友");
                    // The content line acts as the popup's action button, and the popup is passed
                    // in so the listener can reach it.
                    popup.contentView.setOnClickListener(new InviteFriendClickListener(AnswerErrorRecordActivity.this, popup));
                    popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
               }
          });
          // The request runs on the io scheduler and delivers on the main thread; the Disposable
          // is registered with the view model instead of being held by this activity.
          viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).getWrongAnswerList()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new WrongAnswerConsumer(viewModel), new WrongAnswerErrorConsumer(viewModel)));
          // The list reaches the screen through this LiveData, not directly from the subscriber
          // above.
          viewModel.wrongAnswer.observe(this, new DispatchObserver(this));
     }

     @Override
     public void initData() {
          setTitle("");
          binding.setClickHandler(this);
          setBarBackground(R.color.white);
          setTitleColor(ContextCompat.getColor(this, R.color.color_333333));
          setNavIcon(R.mipmap.ic_black_back);
          adapter = new WrongAnswerAdapter(wrongList);
          binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
          // Nested scrolling is turned off so the list scrolls together with its enclosing layout.
          binding.recyclerView.setNestedScrollingEnabled(false);
          binding.recyclerView.setAdapter(adapter);
          FrameLayout container = binding.container;
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
     }

     @Override
     public void onClick(View v) {
          switch (v.getId()) {
               case R.id.clear_wrong_answer:
                    // Same scheduling pattern as the fetch; success and failure are routed to the
                    // view model by their consumers, and this method does not touch wrongList.
                    viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).clearWrongAnswer()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ClearWrongAnswerConsumer(viewModel), new ClearWrongAnswerErrorConsumer(viewModel)));
                    break;
          }
     }
}
