/*
 * Handles clicks for the update dialog's two action buttons and for the team-name popup's confirm
 * button. The kind set by the constructor picks the branch: 0 downloads the new package inside the
 * app, 1 opens the update link in another app, and any other value submits the typed team name.
 * Both update branches leave the dialog open for a compulsory update and dismiss it otherwise,
 * using the dialog stored on the main activity.
 */
package home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.entity.UpdateVersionEntity;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.popup.SetTeamNamePopup;

import api.ApiService;
import app.common.AppPreferences;
import app.download.ApkDownloader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;
import toast.ToastUtils;
import viewmodel.FriendResultConsumer;
import viewmodel.FriendResultErrorConsumer;
import viewmodel.InviteViewModel;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * The update constructor sets 0 or 1 here, and the popup constructor sets 2.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {


        switch (this.kind) {
            case 0:
                MainActivity activity1 = (MainActivity) this.target;
                UpdateVersionEntity.UpdateVersion updateVersion1 = (UpdateVersionEntity.UpdateVersion) this.payload;
                Objects.requireNonNull(activity1);
                String url1 = updateVersion1.getUrl();
                ApkDownloader.DownloadBuilder downloadTask = new ApkDownloader.DownloadBuilder(activity1);
                // The downloaded package is saved under the app's display name plus .apk.
                String apkName = activity1.getString(R.string.app_name) + ".apk";
                AppPreferences.checkNotNull(apkName, "apkName");
                downloadTask.apkName = apkName;
                AppPreferences.checkNotNull(url1, "apkUrl");
                downloadTask.apkUrl = url1;
                downloadTask.smallIcon = R.mipmap.ic_launcher;
                downloadTask.onDownloadListeners.add(new UpdateProgressListener(activity1));
                downloadTask.build().download();
                // A nonzero compulsory flag keeps the dialog on screen while the download runs.
                if (updateVersion1.getCompulsoryFlag() != 0) {
                    return;
                }
                activity1.updateDialog.dismiss();
                return;

            case 1:
                MainActivity activity2 = (MainActivity) this.target;
                UpdateVersionEntity.UpdateVersion updateVersion2 = (UpdateVersionEntity.UpdateVersion) this.payload;
                Objects.requireNonNull(activity2);
                String url2 = updateVersion2.getUrl();
                Intent intent = new Intent();
                // ACTION_VIEW with the update URL lets the system choose an app to open the link.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url2));
                try {
                    activity2.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("无法打开更新链接");
                    return;
                }
                if (updateVersion2.getCompulsoryFlag() != 0) {
                    return;
                }
                activity2.updateDialog.dismiss();
                return;

            default:
                SetTeamNamePopup popup = (SetTeamNamePopup) this.target;
                SetTeamNamePopup.OnTeamNameListener listener = (SetTeamNamePopup.OnTeamNameListener) this.payload;

                // A blank or whitespace-only name shows a toast and keeps the popup open so the
                // user can type again.
                if (popup.nameInput.getEditableText().toString().trim().length() == 0) {
                    ToastUtils.show("请输入战队名称");
                    return;
                }

                // With no listener the name is dropped, but the popup still closes below.
                if (listener != null) {
                    String teamName = popup.nameInput.getEditableText().toString().trim();
                    // The listener must be the team screen's callback, whose mode and owning
                    // activity decide how the name is saved. That activity's view model must be an
                    // InviteViewModel.
                    MyTeamActivity.TeamNameCallback callback = (MyTeamActivity.TeamNameCallback) listener;
                    int mode = callback.mode;
                    BaseActivity activity = callback.owner;
                    // mode 1 goes through the view model, any other mode submits the name to the server directly
                    if (mode == 1) {
                        ((InviteViewModel) activity.viewModel).saveTeamName(teamName, null);
                    } else {
                        InviteViewModel viewModel = (InviteViewModel) activity.viewModel;
                        Objects.requireNonNull(viewModel);
                        // The request runs on the IO scheduler and delivers its result on the main
                        // thread. The subscription is registered with the view model through
                        // addDisposable.
                        viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.10:9085/").create(ApiService.class).submitTeamName(teamName)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new FriendResultConsumer(viewModel), new FriendResultErrorConsumer(viewModel)));
                    }
                }
                popup.dismiss();
                return;

        }
    }

    /**
     * kind must be 0 or 1 here to reach an update branch.
     */
    public DialogClickListener(MainActivity activity, UpdateVersionEntity.UpdateVersion updateVersion, int kind) {
        this.kind = kind;
        this.target = activity;
        this.payload = updateVersion;
    }

    public DialogClickListener(SetTeamNamePopup popup, SetTeamNamePopup.OnTeamNameListener listener) {
        this.kind = 2;
        this.target = popup;
        this.payload = listener;
    }
}
