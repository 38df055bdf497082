/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the intent, starting at a given
 * index. A ViewPager listener keeps the position field and the "n/total" title in step with the
 * page on screen. Tapping the content layout asks for storage write permission and, once granted,
 * saves the image at that position. The justSeePhoto flag goes to the adapter and also decides in
 * saveImage whether the first image comes from the application's in-memory previewBitmap.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.Manifest;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.ViewPaddingUtils;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.common.utils.PermissionUtils;
import com.rennotix.common.utils.permission.PermissionCallback;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityShowImgListBinding;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.GoodsDetailImageListAdapter;

import java.util.ArrayList;

public class DisplayImageGalleryActivity extends BaseActivity<NoViewModel, ActivityShowImgListBinding> {

    private ArrayList<String> imageUrls;// 大图的URL地址列表
    private int position;// 当前显示的第几张图片
    private boolean justSeePhoto;// 是否仅仅是看看图片，true-是 false-否

    @Override
    public void initView() {
        // The action bar is hidden, and the divider is sized to the status bar height so the
        // content starts below it.
        setBarVisible(false);
        //RelativeLayout params
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.divider.getLayoutParams();
        params.height = ViewPaddingUtils.statusBarHeight;
        binding.divider.setLayoutParams(params);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing 0, 0 turns off the exit animation so the viewer closes instantly.
                finish();
                overridePendingTransition(0, 0);
            }
        });
        // The "urls" extra must be present: imageUrls.size() is read for the title, and
        // imageUrls.get() is used when saving.
        imageUrls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("pos", 0);
        justSeePhoto = getIntent().getBooleanExtra("justSeePhoto",false);
        binding.imageViewPager.setAdapter(new GoodsDetailImageListAdapter(imageUrls, this,justSeePhoto, new GoodsDetailImageListAdapter.OnImageClickListener() {
            @Override
            public void click() {
                finish();
                overridePendingTransition(0,0);
            }
        }));
        // The pager already starts on item 0, so it only jumps when another start index was
        // passed.
        if (position != 0) {
            binding.imageViewPager.setCurrentItem(position);
        }

            // Registered after the initial jump, so the start title is written directly below
            // instead of by onPageSelected.
            binding.imageViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveImage runs only if the permission is granted; a denial does nothing.
                PermissionUtils.requestPermission(DisplayImageGalleryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        saveImage();
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }
        });
        // Integer addition runs before concatenation: position 2 with 5 URLs gives 2 + 1 = 3, then
        // "3/5".
        binding.titleText.setText(position + 1 + "/" + imageUrls.size());
    }

    /**
     * Uses the position field, which onPageSelected updates, so the saved image is the page
     * currently shown.
     */
    private void saveImage()
    {
        // For the first image, when not just viewing, the application's previewBitmap is saved if
        // present. Otherwise the image at the current URL is saved.
        if (position==0&&!justSeePhoto){
            if (BaseApplication.instance.previewBitmap!= null){
                FileUtils.saveImage(DisplayImageGalleryActivity.this,BaseApplication.instance.previewBitmap);
            }else {
                FileUtils.saveImageUrl(DisplayImageGalleryActivity.this, imageUrls.get(position));
            }
        }else {
            FileUtils.saveImageUrl(DisplayImageGalleryActivity.this, imageUrls.get(position));
        }
        ToastUtils.show("保存成功");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_img_list;
    }

    /**
     * Nothing to load here; all setup happens in initView from the intent extras.
     */
    @Override
    public void initData() {

    }

    /**
     * 监听大图切换时的事件
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // The parameter shadows the field, hence the qualified name; updating the field is
            // what lets saveImage pick the visible page.
            DisplayImageGalleryActivity.this.position = position;
            binding.titleText.setText(String.valueOf(position + 1) + "/"
                    + imageUrls.size());
        }
    }

}
