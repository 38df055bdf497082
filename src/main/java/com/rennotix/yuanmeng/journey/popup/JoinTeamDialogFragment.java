/*
 * Dialog for joining a team in two steps. The search button checks the typed team number and
 * queries the server, and only a successful search stores the result that the confirm button
 * needs. Confirm then sends the found team's id to the join endpoint. On response code 0 the
 * optional listener is notified and the dialog closes. Both network calls run on the io scheduler
 * and deliver results on the main thread, where the views are updated.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.SearchTeamEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class JoinTeamDialogFragment extends DialogFragment {

    private Context context;
    private JoinSuccessListener listener;
    private EditText accountInput;
    private TextView confirmButton;
    private TextView teamNameView;
    private TextView searchButton;
    /**
     * Set only by a search whose response code is 0. It stays null until then, and the confirm
     * click uses that null to refuse joining. A later failed search leaves the earlier result in
     * place.
     */
    private SearchTeamEntity searchResult;
    private TextView messageView;

    public interface JoinSuccessListener {
        void onJoinSuccess();
    }

    public JoinTeamDialogFragment() {
    }

    /**
     * The listener can only be supplied here. The no-arg constructor leaves it null, and so does a
     * system recreation of the fragment, which is why joinTeam checks it before calling.
     */
    public JoinTeamDialogFragment(JoinSuccessListener onDialogClickListener) {
        this.listener = onDialogClickListener;
    }

    private void reset() {
    }

    /**
     * Requires searchResult to be non-null, which the confirm click ensures. The server message is
     * shown for every response, success or not. Only code 0 notifies the listener and dismisses,
     * so a refused join keeps the dialog open for another try.
     */
    private void joinTeam() {
        RetrofitClient.getInstance().create(ApiService.class)
                .joinTeam(searchResult.getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        ToastUtils.show(baseEntity.getMsg());
                        if (baseEntity.getCode() == 0) {
                            if (listener != null) {
                                listener.onJoinSuccess();
                            }
                            dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Trims before checking, so a whitespace-only entry is rejected like an empty one. searchTeam
     * trims the same text before sending it.
     */
    private boolean validateInput() {
        String input = accountInput.getEditableText().toString().trim();
        if (input.length() == 0) {
            ToastUtils.show("请输入战队编号");
            return false;
        }
        return true;
    }

    /**
     * On code 0 the result is kept, the team title is shown and the confirm button gets the
     * highlighted background. Any other code only shows the server message and changes no state.
     */
    private void searchTeam() {
        RetrofitClient.getInstance().create(ApiService.class)
                .searchTeam(accountInput.getEditableText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchTeamEntity>() {
                    @Override
                    public void accept(SearchTeamEntity loginResp) throws Exception {
                        if (loginResp.getCode() == 0) {
                            searchResult = loginResp;
                            teamNameView.setVisibility(View.VISIBLE);
                            teamNameView.setText("战队名称:" + loginResp.getData().getTitle());
                            confirmButton.setBackgroundResource(R.drawable.shape_corner4_f34431);
                        } else {
                            ToastUtils.show(loginResp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 使用getActivity().getLayoutInflater()获取LayoutInflater对象
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // LayoutInflater对象调用inflate()方法加载自定义布局为View对象
        View view = inflater.inflate(R.layout.popup_join_team, null);
        // 获取布局中的控件
        messageView = view.findViewById(R.id.popup_message);
        accountInput = view.findViewById(R.id.et_account);
        confirmButton = view.findViewById(R.id.popup_confirm);
        teamNameView = view.findViewById(R.id.tv_team_name);
        searchButton = view.findViewById(R.id.popup_search);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchResult == null) {
                    ToastUtils.show("请先搜索您要入的战队");
                } else {
                    joinTeam();
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateInput()) {
                    searchTeam();
                }
            }
        });
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        //获取屏幕宽、高用  
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Done in onStart because the dialog window exists by then. The width is forced to the
        // full screen width from the display metrics, while the height keeps the value the window
        // already has.
        getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);

        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
