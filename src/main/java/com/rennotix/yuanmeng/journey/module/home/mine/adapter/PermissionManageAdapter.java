/*
 * Shows each permission entry's name and description, plus a status label that depends only on
 * isHasPermission. One fixed text appears when the permission is held, another otherwise.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.PermissionManageBean;

import java.util.List;

public class PermissionManageAdapter extends BaseQuickAdapter<PermissionManageBean, BaseViewHolder> {
    public PermissionManageAdapter(@Nullable List<PermissionManageBean> data) {
        super(R.layout.item_permission_manage, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PermissionManageBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_content, item.getDesc());
        // Both branches set tv_status, so a recycled row never keeps the previous entry's label.
        if (item.isHasPermission()) {
            holder.setText(R.id.tv_status, "已允许");
        } else {
            holder.setText(R.id.tv_status, "权限设置");
        }
    }
}
