/*
 * Finds a team by its code and joins it in two steps. submitButton sends the trimmed code to
 * searchTeam, and SearchTeamConsumer stores a found team in searchResult. searchButton then sends
 * joinTeam with that team's id, and on success JoinTeamConsumer refreshes the team list and
 * dismisses the dialog. Both requests run on the io scheduler and deliver their results on the
 * main thread, where the consumers update the views bound in onCreateDialog.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.rennotix.yuanmeng.journey.entity.SearchTeamEntity;

import api.ApiService;
import toast.ToastUtils;
import network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamSearchDialog extends DialogFragment {
    /**
     * May be null; JoinTeamConsumer uses it only when it is set, and then requires it to be a
     * TeamPopupCallback.
     */
    public ResultListener listener;
    public EditText teamCodeInput;
    public TextView searchButton;
    public TextView teamNameView;
    public TextView submitButton;
    /**
     * Set only by a successful search and never cleared here, so after a later failed search,
     * searchButton still joins the last team found.
     */
    public SearchTeamEntity searchResult;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; a dialog
     * built this way has no listener.
     */
    public TeamSearchDialog() {
    }

    public TeamSearchDialog(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_find_team, null);
        TextView titleView = (TextView) view.findViewById(R.id.title_view);
        teamCodeInput = (EditText) view.findViewById(R.id.team_code_input);
        searchButton = (TextView) view.findViewById(R.id.confirm_action);
        teamNameView = (TextView) view.findViewById(R.id.team_name_view);
        submitButton = (TextView) view.findViewById(R.id.submit_button2);

        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Joining needs a prior successful search; without one, only a prompt toast is
                // shown and no request is sent.
                if (searchResult == null) {
                    ToastUtils.show("请先搜索您要入的战队");
                } else {
                    RetrofitClient.getInstance()
                            .forBaseUrl("http://203.0.113.10:9085/")
                            .create(ApiService.class)
                            .joinTeam(searchResult.getData().getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new JoinTeamConsumer(TeamSearchDialog.this), new JoinErrorConsumer(TeamSearchDialog.this));
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean valid = true;
                // Blank input is rejected after trimming: "  " becomes "" of length 0, so only a
                // prompt toast is shown.
                if (teamCodeInput.getEditableText().toString().trim().length() == 0) {
                    valid = false;
                    ToastUtils.show("请输入战队编号");
                }
                if (valid) {
                    RetrofitClient.getInstance()
                            .forBaseUrl("http://203.0.113.10:9085/")
                            .create(ApiService.class)
                            .searchTeam(teamCodeInput.getEditableText().toString().trim())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SearchTeamConsumer(TeamSearchDialog.this), new SearchErrorConsumer(TeamSearchDialog.this));
                }
            }
        });

        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置dialog与屏幕等宽
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width becomes the display's full pixel width, for example 1080 on a 1080-pixel-wide
        // screen, while the height keeps the window's current layout value.
        getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
        // Color 0 is fully transparent, so no default window background shows around the dialog's
        // own layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Declares no methods; JoinTeamConsumer casts the given implementation to TeamPopupCallback.
     */
    public interface ResultListener {
    }
}
