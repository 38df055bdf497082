/*
 * Base for dialogs that all use the common_dialog style. A subclass supplies a layout id and a
 * view setup step, and onCreate inflates the layout before it calls that setup.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.rennotix.yuanmeng.journey.R;

/**
 * 对话框的基类
 */
public abstract class AbstractBaseDialog extends Dialog {
    public AbstractBaseDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    /**
     * 设置dismiss相关选项
     *
     * @param cancelable 返回键是否可消失
     * @param touchOut   点击除对话框之外的视图，是否可消失
     */
    public void setDismissOptions(boolean cancelable, boolean touchOut) {
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(touchOut);
    }

    /**
     * 获取当前对话框实例的布局资源Id
     *
     * @return 返回布局资源Id
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件及点击事件
     */
    public abstract void initViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs, because subclasses look up their views
        // there.
        setContentView(getLayoutId());
        initViews();
    }
}
