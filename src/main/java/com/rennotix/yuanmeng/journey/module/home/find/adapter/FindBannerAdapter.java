/*
 * Binds landmark details into the pages of a banner carousel. onCreateHolder inflates
 * item_find_head_banner, and MyHolder looks up its views once per page. onBindView then fills the
 * cover, name and intro, the check-in row and a year/month badge for each item. MyHolder hands out
 * its views through static getters that take the holder. The context given to the constructor is
 * kept only for ImageLoader calls.
 */
package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FindBannerAdapter extends BannerAdapter<FindEntity.Detail, FindBannerAdapter.MyHolder> implements LoadMoreModule {
    private Context context;

    public FindBannerAdapter(Context context, List<FindEntity.Detail> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(MyHolder holder, FindEntity.Detail data, int position, int size) {
        // The cover comes from landmark_avatar. Name and intro are set as given, with no
        // empty-string check.
        ImageLoader.load(context, data.getLandmark_avatar(), MyHolder.getCoverImage(holder));
        MyHolder.getTitle(holder).setText(data.getLandmark_name());
        MyHolder.getDesc(holder).setText(data.getLandmark_intro());
        // The check-in row reads avatars at index 0 and 1, so it needs at least two of them. With
        // a null list, an empty list or a single avatar the row is set to GONE. Both branches set
        // visibility because pages are reused and could otherwise keep the previous item's state.
        if (data.getAvatar_list() != null && data.getAvatar_list().size() > 1) {
            MyHolder.getSignLayout(holder).setVisibility(View.VISIBLE);
            MyHolder.getPerson(holder).setText(data.getSign() + " 人已打卡");
            ImageLoader.load(context, data.getAvatar_list().get(0).getAvatar(), MyHolder.getHead1(holder));
            ImageLoader.load(context, data.getAvatar_list().get(1).getAvatar(), MyHolder.getHead2(holder));
        } else {
            MyHolder.getSignLayout(holder).setVisibility(View.GONE);
        }
        // The badge is built only when add_time is non-empty and contains a space. Only the part
        // before the first space is parsed.
        if (!TextUtils.isEmpty(data.getAdd_time()) && data.getAdd_time().contains(" ")) {
            // Year is shown split over two lines, month and day as "M.d"
            String date = data.getAdd_time().split(" ")[0];
            // The year is the text before the first '-', and the month is everything after it, for
            // example "03-04".
            String year = date.substring(0, date.indexOf("-"));
            String month = date.substring(date.indexOf("-") + 1);
            String[] split = month.split("-");
            // When the month part holds a second '-', parseInt drops leading zeros, so "03-04"
            // becomes "3.4". Otherwise the month text is shown unchanged.
            if (split.length > 1) {
                month = Integer.parseInt(split[0]) + "." + Integer.parseInt(split[1]);
            }
            // The first two characters of the year go on one line and the rest on the next.
            MyHolder.getYear(holder).setText(year.substring(0, 2) + "\n" + year.substring(2));
            MyHolder.getMonth(holder).setText(month);
        } else {
            // Both badge fields are cleared so a reused page does not show the previous item's
            // date.
            MyHolder.getYear(holder).setText("");
            MyHolder.getMonth(holder).setText("");
        }
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with attachToRoot false because the banner's RecyclerView attaches
        // it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_find_head_banner, viewGroup, false);
        return new MyHolder(inflate);
    }

    /**
     * Holds the nine views of one banner page, found by id when the holder is created.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private ShapeableImageView coverImage;
        private TextView title;
        private TextView desc;
        private TextView yearText;
        private TextView monthText;
        private TextView personText;
        private ShapeableImageView head1;
        private ShapeableImageView head2;
        private ConstraintLayout signLayout;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            yearText = itemView.findViewById(R.id.tv_year);
            monthText = itemView.findViewById(R.id.tv_month);
            personText = itemView.findViewById(R.id.tv_person);
            head1 = itemView.findViewById(R.id.iv_head1);
            head2 = itemView.findViewById(R.id.iv_head2);
            signLayout = itemView.findViewById(R.id.cl_sign);
        }

        /**
         * The static accessors return the cached views of the given holder, which onBindView uses
         * to reach them.
         */
        public static ShapeableImageView getCoverImage(MyHolder holder) {
            return holder.coverImage;
        }

        public static TextView getTitle(MyHolder holder) {
            return holder.title;
        }

        public static TextView getDesc(MyHolder holder) {
            return holder.desc;
        }

        public static ConstraintLayout getSignLayout(MyHolder holder) {
            return holder.signLayout;
        }

        public static TextView getPerson(MyHolder holder) {
            return holder.personText;
        }

        public static ShapeableImageView getHead1(MyHolder holder) {
            return holder.head1;
        }

        public static ShapeableImageView getHead2(MyHolder holder) {
            return holder.head2;
        }

        public static TextView getYear(MyHolder holder) {
            return holder.yearText;
        }

        public static TextView getMonth(MyHolder holder) {
            return holder.monthText;
        }


    }
}
