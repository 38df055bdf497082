/*
 * Shows the result page for a round whose submit reported allRight equal to 1. The avatar, right
 * count, score and time arrive as intent extras, and initData reads them and renders them into the
 * bound views. Tapping the save button checks storage permission and then either requests it
 * through a callback object or calls saveScreenshot directly. saveScreenshot draws the scroll
 * view's content into a bitmap the first time, keeps it in the screenshot field, and passes it to
 * the file helper, so later taps reuse the same image.
 */
package com.rennotix.yuanmeng.journey.module.home.question;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.binding.ProfileHeaderBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.common.base.BaseActivity;

import com.rennotix.common.utils.FileUtils;
import app.common.PermissionUtil;

import com.rennotix.common.utils.ImageLoader;

import app.question.PracticeViewModel;

import time.TimeUtils;

import action.StoragePermissionCallback;

import toast.ToastUtils;

public class AnswerCompleteActivity extends BaseActivity<PracticeViewModel, ProfileHeaderBinding> implements View.OnClickListener {

     public String rightNum;
     public String score;
     /**
      * Elapsed answering time from the "time" extra; it is 0 when the extra is absent and is
      * formatted by TimeUtils.formatTime for display.
      */
     public int time;
     public String avatarUrl;

     /**
      * Built on the first save and reused after that, so later layout changes do not appear in
      * saved images.
      */
     public Bitmap screenshot;

     @Override
     public int getLayoutResId() {
          return R.layout.activity_answer_question_complete;
     }

     @Override
     public void initView() {

     }

     @Override
     public void initData() {
          setTitle("金榜提名");
          binding.setClickListener(this);
          // These extra keys must match the ones written in AnswerQuestionActivity.launchResult; a
          // missing string extra gives null, which StringBuilder.append shows as the text "null".
          avatarUrl = getIntent().getStringExtra("avatar");
          rightNum = getIntent().getStringExtra("right_num");
          score = getIntent().getStringExtra("score");
          time = getIntent().getIntExtra("time", 0);
          setBarBackground(R.color.white);
          setTitleColor(ContextCompat.getColor(this, R.color.color_333333));
          setNavIcon(R.mipmap.ic_black_back);

          ImageLoader.loadImage(this, avatarUrl, binding.avatarImage);
          binding.birthdayText.setText(new StringBuilder().append("今日答对").append(rightNum).append("题").toString());
          binding.usernameText.setText(new StringBuilder().append("本次答题用时：").append(TimeUtils.formatTime(time)).toString());
          binding.emailText.setText(new StringBuilder().append("获得积分：").append(score).toString());
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
     }

     @Override
     public void onClick(View v) {
          switch (v.getId()) {
               case R.id.save_image:
                    // The permission request is made only when both storage permissions are
                    // missing; if either one is held, the screenshot is saved directly.
                    if (PermissionUtil.lacksPermission(AnswerCompleteActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            PermissionUtil.lacksPermission(AnswerCompleteActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                         // The callback object is handed this activity, and the request names both
                         // read and write permissions.
                         PermissionUtil.requestPermission(AnswerCompleteActivity.this, new StoragePermissionCallback(this), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                         saveScreenshot();
                    }
                    break;
          }
     }

     public final void saveScreenshot(){
          if (screenshot == null) {
               NestedScrollView scrollView = binding.scrollView;  // 取得 ScrollView

               DisplayMetrics dm = new DisplayMetrics();
               Display display = AnswerCompleteActivity.this.getWindowManager().getDefaultDisplay();
               display.getMetrics(dm);
               // The screen width in pixels is the upper bound for the bitmap width.
               int w = dm.widthPixels;

               int width = scrollView.getWidth();  // 取得 ScrollView 的宽度
               // A width of 0 means the view has not been laid out yet; e.g. with a 1080 screen, a
               // scroll view of 1040 gives w = 1040, while 0 or 1200 keeps 1080.
               if (0 != width && width <= w) {
                    w = width;  // 如果 ScrollView 的宽度取得正常，且小于屏幕宽度，获取 ScrollView 的宽度
               }

               int h = 0;
               // 根据子 View 的个数，累加取得 ScrollView 的高度
               for (int i = 0; i < scrollView.getChildCount(); i++) {
                    // Summing the child heights gives the full content height rather than the
                    // visible viewport, so the whole scrolled page is captured.
                    h += scrollView.getChildAt(i).getHeight();
               }
               // 创建对应大小的 bitmap
               screenshot = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
               // 将 ScrollView 绘制到 bitmap 上
               Canvas canvas = new Canvas(screenshot);
               // Drawing the scroll view onto this canvas renders its content at the measured
               // size; RGB_565 stores no alpha, so transparent areas do not keep their
               // transparency.
               scrollView.draw(canvas);
          }
          // The same path is used for a new bitmap and a cached one; the toast follows the save
          // call with no check of its outcome.
          FileUtils.saveImage(this, screenshot);
          ToastUtils.showToast("保存成功");
     }
}
