/*
 * Paged comment list for one post, shown inside CommentDetailPopup's pager. Each request for the
 * current page goes to the comment API. Page 1 replaces the list and later pages are appended. The
 * shared page field is raised by load-more and reset to 1 by loadData, pull-to-refresh and
 * refreshComments. A page shorter than PAGE_SIZE ends paging, and an empty first page shows an
 * empty view with a no-comments message. Failed requests go through undoFailedPage, so the next
 * load-more asks for the same page again.
 */
package com.rennotix.yuanmeng.journey.popup.commentDetail;

import a2.d_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import network.RetrofitClient;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentCommentPopupBinding;
import com.rennotix.yuanmeng.journey.entity.CommentEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import error.ErrorMessage;

import api.ApiService;

import x1.j_2;

public class CommentFragment extends BaseFragmentNew<NoViewModel, FragmentCommentPopupBinding> implements View.OnClickListener{
    /**
     * Comments asked for per request. A response shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 20;

    private int type;
    private String postId;

    /**
     * Inflated on the first empty result, reused on later ones, and cleared in onDestroyView.
     */
    public View emptyView;

    private CommentAdapter adapter;
    private int page = 1;



    /**
     * Values go into the arguments Bundle so they survive the system recreating the fragment.
     */
    public static CommentFragment newInstance(String id, int type) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setShowLoading(false);

        binding.setClickHandler(this);

        // Without arguments, postId stays null and type stays 0.
        if(getArguments() != null) {
            postId = getArguments().getString("id");
            type = getArguments().getInt("type");
        }

        // Creates the adapter that every response handler uses, so it has to exist before the
        // first request finishes.
        setupList();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_popup;
    }

    @Override
    public void loadData() {

        // Each load starts over from page 1, which replaces whatever was shown.
        page = 1;
        requestComments();
    }

    private void showEmpty() {
        // The list is cleared before the empty view is attached, so no old rows remain alongside
        // it.
        adapter.setList(new ArrayList<>());

        if(null == emptyView) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
            TextView nameTv = emptyView.findViewById(R.id.iv_empty_txt);
            nameTv.setText(getString(R.string.home_no_comment));
        }

        adapter.setEmptyView(emptyView);
    }

    private void requestComments() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getCommentList(page, PAGE_SIZE, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentEntity>() {
                    @Override
                    public void accept(CommentEntity info) throws Exception {
                        binding.refreshLayout.p();
                        if(0 == info.getCode()) {
                            // A success code with no data is handled like a failure, so a later
                            // page is rolled back.
                            if(null == info.getData()) {
                                undoFailedPage();
                                return;
                            }

                            // An empty page after page 1 keeps the rows already shown and only
                            // ends paging through the size check below.
                            if(page == 1 && info.getData().getComment_list().size() == 0) {
                                showEmpty();
                            }else{
                                adapter.removeEmptyView();
                            }

                            // With PAGE_SIZE 20, a page of 20 allows another load-more, while 13
                            // or 0 marks the end so no further page is requested.
                            if(info.getData().getComment_list().size() < PAGE_SIZE) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }else{
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }

                            // Page 1 replaces the list, which also covers the reload after a new
                            // comment. Later pages are appended.
                            if(page == 1) {
                                adapter.setList(info.getData().getComment_list());
                            }else{
                                adapter.addData(info.getData().getComment_list());
                            }

                        }else{
                            ToastUtils.show(info.getMsg());
                            undoFailedPage();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.refreshLayout.p();
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                        undoFailedPage();
                    }
                });
    }

    /** A later page that failed is asked for again on retry; page 1 leaves the list as it was. */
    private void undoFailedPage() {
        if(page != 1) {
            page --;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void setupList() {
        // Item animations are off, so replacing the whole list does not animate its rows.
        binding.commentList.setItemAnimator(null);
        binding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CommentAdapter(new ArrayList<>());
        binding.commentList.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request. If the request fails, undoFailedPage
                // lowers it again.
                page ++;
                requestComments();
            }
        });

        binding.refreshLayout.J(false);
        binding.refreshLayout.w(new d_2() {
            @Override
            public void p(@NonNull j_2 refreshLayout) {
                // Pull-to-refresh starts over at page 1, the same as loadData.
                page = 1;
                requestComments();
            }
        });
    }


    /**
     * Called by CommentDetailPopup after a comment is posted. It reloads from page 1 and scrolls
     * to the top right away, before the new data arrives.
     */
    public void refreshComments() {
        page = 1;
        requestComments();
        binding.commentList.scrollToPosition(0);
    }

    @Override
    public void onClick(View view) {
        view.getId();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the reference lets the empty view built for the old view hierarchy be
        // collected. A new one is inflated if the list is empty again after the view is recreated.
        if(emptyView != null) {
            emptyView = null;
        }
    }
}
