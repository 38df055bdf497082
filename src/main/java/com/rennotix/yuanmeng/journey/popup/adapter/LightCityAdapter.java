/*
 * Binds city groups, each with a four-column grid of cities. Tapping a city records its name and
 * its group's position, then rebinds everything. The group at that position then shows the
 * walk-route list for that city, taken from cityWalkProcessMap. Tapping a route point reports its
 * latitude, longitude and name to the location listener, then asks the owner to close.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CityLightUpWarp;
import com.rennotix.yuanmeng.journey.entity.WalkProcessWarp;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.AllAreaWalkProcessAdapter;
import com.rennotix.yuanmeng.journey.popup.AllAreaBottomPopup;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;
import java.util.Map;

public class LightCityAdapter extends BaseQuickAdapter<CityLightUpWarp, BaseViewHolder> implements LoadMoreModule {

    /**
     * Name of the tapped city, used as the key into cityWalkProcessMap. When null, no group shows
     * routes.
     */
    private String selectedCityName;
    /**
     * Adapter position of the group that owns the selected city.
     */
    private int selectedPosition;
    private Map<String, List<WalkProcessWarp>> cityWalkProcessMap;
    private CloseListener closeListener;
    private AllAreaBottomPopup.OnCityLocationListener pointSelectListener;


    public LightCityAdapter(@Nullable List<CityLightUpWarp> data, Map<String, List<WalkProcessWarp>> cityWalkProcessMap, String selectedCityName, int selectedPosition, AllAreaBottomPopup.OnCityLocationListener pointSelectListener, CloseListener closeListener) {
        super(R.layout.item_light_city, data);

        this.cityWalkProcessMap = cityWalkProcessMap;
        this.selectedCityName = selectedCityName;
        this.selectedPosition = selectedPosition;
        this.pointSelectListener = pointSelectListener;
        this.closeListener = closeListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityLightUpWarp item) {
        // Adapters and layout managers are rebuilt on every bind. Nested scrolling is off so the
        // inner lists move with the outer list.
        RecyclerView rv_city = helper.getView(R.id.rv_city);
        rv_city.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_city.setNestedScrollingEnabled(false);
        RecyclerView rv_line = helper.getView(R.id.rv_line);
        rv_line.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_line.setNestedScrollingEnabled(false);
        SubLightCityAdapter subCityAdapter = new SubLightCityAdapter(item.getLightCityWarps(), selectedCityName);
        rv_city.setAdapter(subCityAdapter);
        // Only the group at the selected position, and only when a city is selected, shows the
        // route list for that city.
        if (selectedCityName != null && selectedPosition == helper.getAdapterPosition()) {
            AllAreaWalkProcessAdapter adapter = new AllAreaWalkProcessAdapter(cityWalkProcessMap.get(selectedCityName));
            rv_line.setAdapter(adapter);
            helper.setVisible(R.id.ll_line, true);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                    // The close call is made only when a location listener is present. Without
                    // one, tapping a point does nothing.
                    if (pointSelectListener != null) {
                        pointSelectListener.onLocationChosen(adapter.getData().get(position).getLatitude(), adapter.getData().get(position).getLongitude(), adapter.getData().get(position).getName());
                        if (closeListener != null)
                            closeListener.close();
                    }
                }
            });
        } else {
            // Other groups hide the route area entirely, so it takes no space.
            helper.setGone(R.id.ll_line, true);
        }
        subCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection is stored as two values, a city name and a group position. A full
                // rebind then moves the route list to the tapped group.
                selectedCityName = subCityAdapter.getData().get(position).getCityName();
                selectedPosition = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Called after a route point has been reported, so the owner can close its popup.
     */
    public interface CloseListener {
        void close();
    }
}
