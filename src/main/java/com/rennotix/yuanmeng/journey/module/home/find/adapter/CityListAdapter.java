package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CityEntity;

import java.util.List;

/**
 * Rows of the city picker. Row 0 of the full list is the "热门" heading; every other city row
 * shows its pinyin initial as a section heading when it starts a new letter. Search results are
 * shown plainly, without headings. Tapping a city reports its name.
 */
public class CityListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<CityEntity> data;
    private boolean searching;
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context, List<CityEntity> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /** Shows list: the full list (searching false) or search results (searching true). */
    public void updateData(List<CityEntity> list, boolean searching) {
        this.data = list;
        this.searching = searching;
        notifyDataSetChanged();
    }

    public boolean isSearching() {
        return searching;
    }

    /** The index letter of a pinyin: its first letter upper-cased, or "#" when it starts with none. */
    public String getSortLetter(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        String first = pinyin.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CityEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_all_city, parent, false);
        }
        TextView letterView = convertView.findViewById(R.id.tv_letter);
        TextView nameView = convertView.findViewById(R.id.tv_city_name);
        CityEntity city = data.get(position);
        boolean heading = !searching && position == 0;
        if (heading) {
            letterView.setText(city.getName());
            letterView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.GONE);
            convertView.setOnClickListener(null);
            return convertView;
        }
        String letter = getSortLetter(city.getPinyin());
        boolean newSection = !searching && (position == 1 || !letter.equals(getSortLetter(data.get(position - 1).getPinyin())));
        letterView.setText(letter);
        letterView.setVisibility(newSection ? View.VISIBLE : View.GONE);
        nameView.setVisibility(View.VISIBLE);
        nameView.setText(city.getName());
        convertView.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(city.getName());
            }
        });
        return convertView;
    }

    public interface OnCityClickListener {
        void onCityClick(String cityName);
    }
}
