/*
 * Shows a two-column grid of one scenery entry's content images and opens a gallery at the tapped
 * image. initData reads the entry id from the intent and asks the view model for the detail.
 * showAlbum then receives the observed detail, fills the grid and builds a URL list in the same
 * order. The gallery gets that URL list plus the tapped position, so the grid and the list must
 * keep matching order.
 */
package com.rennotix.yuanmeng.journey.module.home.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivitySceneryAlbumBinding;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.module.home.find.adapter.PhotoAdapter;
import com.rennotix.yuanmeng.journey.module.home.find.vm.FindViewModel;
import com.rennotix.yuanmeng.journey.module.home.index.DisplayImageGalleryActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SceneryAlbumActivity extends BaseActivity<FindViewModel, ActivitySceneryAlbumBinding> implements View.OnClickListener {

    private String sceneryId;
    private PhotoAdapter photoAdapter;
    /**
     * Avatar URLs in grid order, passed whole to the gallery; assigned in showAlbum right after
     * the grid is filled.
     */
    private ArrayList<String> imageUrls;
    private View emptyView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scenery_album;
    }

    @Override
    public void initData() {
        // BaseActivity calls initData before initView, so the id is read from the intent here.
        sceneryId = getIntent().getStringExtra("id");
        // The id comes from the "id" intent extra, the same key that FindFragment's
        // openSceneryDetail sets.
        viewModel.loadFindDetail("3", sceneryId);
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.filterImage.getLayoutParams();
        // Pushes the top image below the status bar by the status bar height plus 10dp.
        int topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        params.topMargin = topMargin;
        binding.filterImage.setLayoutParams(params);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        photoAdapter = new PhotoAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(SceneryAlbumActivity.this, DisplayImageGalleryActivity.class);
                // The tapped position indexes imageUrls directly, which works because both the
                // grid and the URLs come from the same image list in the same order.
                intent.putStringArrayListExtra("urls", imageUrls);
                intent.putExtra("pos", position);
                intent.putExtra("justSeePhoto", true);
                startActivity(intent);
            }
        });
        if (getIntent() != null) {
            sceneryId = getIntent().getStringExtra("id");
        }
        viewModel.getFindDetail().observe(this, data -> showAlbum(data));
    }

    private View getEmptyView() {
        if (emptyView == null) {
            // Inflated once and reused for each empty result.
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_custom_empty, null);
        }
        return emptyView;
    }

    private void showAlbum(FindDetailEntity.Find data) {
        // A null result, or one missing its type data or image list, leaves both the grid and
        // imageUrls as they were.
        if (data == null) {
            return;
        }
        if (data.getData_type() == null || data.getData_type().getContent_imgs() == null) {
            return;
        }
        List<FindDetailEntity.Imgs> imgsList = data.getData_type().getContent_imgs();
        // An empty image list clears the grid and shows the empty view.
        if (imgsList.size() == 0) {
            photoAdapter.setList(new ArrayList<>());
            photoAdapter.setEmptyView(getEmptyView());
        } else {
            photoAdapter.setList(imgsList);
        }
        // Rebuilt on every result so that it stays aligned with the grid just set.
        imageUrls = new ArrayList<>();
        for (FindDetailEntity.Imgs imgs : imgsList) {
            imageUrls.add(imgs.getAvatar());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
