/*
 * Feeds a multi-type list of landmark entries. Type 0 uses the big layout and is fully bound. Type
 * 1 uses the small layout but convert sets nothing on it. playingAudio holds the key of the item
 * shown as playing; callers set it, and convert compares each row's key to it to choose the pause
 * or listen state of tv_listen. Clicks on listen, share and like go through the adapter's
 * child-click mechanism.
 */
package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindEntity;
import com.rennotix.yuanmeng.journey.entity.FindMutiEntity;

import java.util.List;

public class HomeMutiAdapter extends BaseMultiItemQuickAdapter<FindMutiEntity, BaseViewHolder> implements LoadMoreModule {
    private String playingAudio;
    private OnPlayListener onPlayListener;

    /**
     * The item types 0 and 1 returned by FindMutiEntity.getItemType select which layout is
     * inflated.
     */
    public HomeMutiAdapter(@Nullable List<FindMutiEntity> data) {
        super(data);
        addItemType(0, R.layout.item_find_scenery_big);
        addItemType(1, R.layout.item_find_scenery_small);
        addChildClickViewIds(R.id.tv_listen, R.id.iv_share, R.id.tv_like);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FindMutiEntity mutiEntity) {
        // Entries that are null or carry no detail are left unbound.
        if (mutiEntity != null && mutiEntity.getData() != null) {
            FindEntity.Detail detail = mutiEntity.getData();
            if (mutiEntity.getItemType() == 0) {
                if (detail != null) {
                    ImageLoader.load(getContext(), detail.getLandmark_avatar(), (ImageView) holder.getView(R.id.iv_cover));
                    holder.setText(R.id.tv_name, detail.getLandmark_name());
                    holder.setText(R.id.tv_desc, detail.getLandmark_intro());
                    holder.setText(R.id.tv_locate, detail.getAddress_name());
                    holder.setText(R.id.tv_like, detail.getLikes());
                    ((TextView) holder.getView(R.id.tv_like)).setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(detail.getIs_like() == 1 ? R.mipmap.ic_find_favor : R.mipmap.ic_find_unfavor), null, null, null);
                    // As in the banner, the check-in row reads two avatars, so it is hidden unless
                    // the list has more than one.
                    if (detail.getAvatar_list() != null && detail.getAvatar_list().size() > 1) {
                        holder.setGone(R.id.cl_sign, false);
                        holder.setText(R.id.tv_person, detail.getSign() + " 人已打卡");
                        ImageLoader.load(getContext(), detail.getAvatar_list().get(0).getAvatar(), (ImageView) holder.getView(R.id.iv_head1));
                        ImageLoader.load(getContext(), detail.getAvatar_list().get(1).getAvatar(), (ImageView) holder.getView(R.id.iv_head2));
                    } else {
                        holder.setGone(R.id.cl_sign, true);
                    }
                    String audioUrl = detail.getLandmark_content_audio();
                    // Each row's key is "article" followed by the detail id, so id 42 gives
                    // "article42". This key is compared with playingAudio.
                    String key = "article" + detail.getId();
                    // Rows without an audio URL hide the listen button entirely.
                    if (!TextUtils.isEmpty(audioUrl)){
                        holder.setVisible(R.id.tv_listen, true);
                        TextView viewById = ((TextView) holder.getView(R.id.tv_listen));
                        Drawable drawable;
                        // The item whose key matches the playing audio shows the pause state
                        if (!TextUtils.isEmpty(playingAudio) && playingAudio.equals(key)) {
                            viewById.setText("暂停");
                            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_find_listen_pause);
                        } else {
                            viewById.setText("收听");
                            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_find_listen_play);
                        }
                        viewById.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        holder.setGone(R.id.tv_listen, true);
                    }
                }
            } else if (mutiEntity.getItemType() == 1) {

            }
        }
    }

    public String getPlayingAudio() {
        return playingAudio;
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /**
     * Only stores the key and does not refresh anything. Rows change state only when the caller
     * notifies the adapter to rebind them.
     */
    public void setPlayingAudio(String playingAudio) {
        this.playingAudio = playingAudio;
    }

    /**
     * Callback type for a play click, carrying the row position and its audio URL. The adapter
     * stores it through setOnPlayListener.
     */
    public interface OnPlayListener {
        void onPlayClick(int position, String audioUrl);
    }
}
