/*
 * Base class for the app's fragments, built around a shared shell layout with an action bar and a
 * content container that receives each subclass's own layout. Setup runs in a fixed order in
 * onActivityCreated: resolve the view model, call initView, set ready, call initData, then
 * onPageShown. onPageShown runs again whenever the fragment is unhidden. The disposables holder is
 * made in onViewCreated and released in onDestroy. The loading dialog is built lazily by
 * showLoading and dropped by dismissLoading.
 */
package app.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.col._3l.t2_2;
import com.rennotix.yuanmeng.journey.R;

import app.common.ViewUtils;
import config.AdTypeConfig;
import dialog.LoadingDialog;

/**
 * VM is bound at runtime by AdTypeConfig rather than from the type argument, so the two must agree
 * or the unchecked cast fails later.
 */
public abstract class BaseFragment<VM extends AndroidViewModel> extends Fragment {
    public LoadingDialog loadingDialog;
    public t2_2 disposables;
    /**
     * False until initView has finished; it flips to true before initData runs.
     */
    public boolean ready = false;

    public VM viewModel;

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public void onPageShown() {
        Log.i("BaseFragment", getClass().getSimpleName() + " onPageInTop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run without onViewCreated ever having run, so the field may still be null.
        if (disposables != null) {
            disposables.d();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onPageShown();
        }
    }

    public void setLoadingVisible(boolean visible) {
        View view = findView(R.id.loading_view);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created again on every view creation, after the base class's own onViewCreated.
        disposables = new t2_2(3);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When AdTypeConfig returns null for this fragment, viewModel stays null for the
        // subclass's whole life.
        Class vmClass = AdTypeConfig.getViewModelClass(this);
        if (vmClass != null) {
            // ViewModelProvider scoped to this fragment returns the same instance for the same
            // class across configuration changes.
            viewModel = (VM) new ViewModelProvider(this).get(vmClass);
        }
        // initView comes first so views exist before initData wires data to them; onPageShown runs
        // last, once the page is fully set up.
        initView(savedInstanceState);
        ready = true;
        initData();
        onPageShown();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the fragment already holds a view, the shell is reused as is and only the subclass
        // layout is inflated again.
        View rootView = getView();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base, container, false);
            FrameLayout actionBarContainer = rootView.findViewById(R.id.action_bar_container);
            actionBarContainer.setVisibility(View.VISIBLE);
            View actionBarView = inflater.inflate(R.layout.layout_fragment_action_bar, actionBarContainer, false);
            actionBarContainer.addView(actionBarView);
            // The status-bar inset is applied to the action bar view only, not to the whole shell.
            ViewUtils.applyStatusBarInset(actionBarView);
        }

        // Passing the container as root attaches the subclass layout directly to the shell's
        // content area.
        View.inflate(getActivity(), getLayoutId(), (ViewGroup) rootView.findViewById(R.id.content_container));
        return rootView;
    }

    public <T extends View> T findView(@IdRes int viewId) {
        // Returns null before the view exists or after it is destroyed. The generic return lets
        // callers assign without casting, but a wrong target type throws ClassCastException at the
        // call site.
        return getView() == null ? null : getView().findViewById(viewId);
    }

    public <T extends View> T setText(@IdRes int viewId, CharSequence text) {
        View view = findView(viewId);
        // Views that are not TextViews, and missing views, are left untouched; null text is shown
        // as an empty string.
        if (view instanceof TextView) {
            ((TextView) view).setText(text == null ? "" : text);
        }
        // Returned whether or not the text was set, so the result may be null or a view of another
        // type.
        return (T) view;
    }

    public void showLoading(String msg) {
        try {
            // The message is applied only when the dialog is created, so repeated calls reuse the
            // first message until dismissLoading clears the field.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.cancelable = false;
                loadingDialog.setMessage(msg);
            }
            // Any failure here, including a null activity, is caught and printed, so showing the
            // dialog never throws to the caller.
            loadingDialog.show(getActivity().getFragmentManager(), "iosLoadingDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Cleared so the next showLoading builds a fresh dialog with its own message.
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
