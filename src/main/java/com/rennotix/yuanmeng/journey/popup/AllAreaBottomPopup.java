/*
 * Bottom sheet that lists the user's bases from the walk home data: lit provinces grouped into
 * rows, unlit provinces in a four-column grid, and counts of lit and unlit places. The constructor
 * only stores the data and the listener. onCreate finds the views and then calls refreshAreaData,
 * which builds both adapters and the per-province progress map. The location listener goes to the
 * lit-list adapter together with a close callback that dismisses the sheet.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.util.XPopupUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CityLightUpWarp;
import com.rennotix.yuanmeng.journey.entity.LightCityWarp;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.entity.WalkPlaceEntity;
import com.rennotix.yuanmeng.journey.entity.WalkProcessWarp;
import com.rennotix.yuanmeng.journey.popup.adapter.LightCityAdapter;
import com.rennotix.yuanmeng.journey.popup.adapter.UnLightCityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllAreaBottomPopup extends BaseBottomPopupView {

    private TextView unLightCountView;

    private TextView lightCountView;

    private ImageView closeView;

    private TextView endTipsView;

    /**
     * Counts every province and every sub-place under it, lit or not.
     */
    private int totalCount = 0;

    /**
     * Counts lit provinces plus lit sub-places; the unlit total shown is totalCount minus this
     * value.
     */
    private int lightCount = 0;

    /**
     * Province of the last lit place in list order; it stays null when nothing is lit.
     */
    private String lastProvince;

    /**
     * Lit provinces in groups, with one CityLightUpWarp for each group of up to four.
     */
    private List<CityLightUpWarp> lightCities = new ArrayList<>();

    private List<LightCityWarp> unLightCities = new ArrayList<>();

    private RecyclerView lightListView;

    private RecyclerView unLightListView;

    private List<WalkPlaceEntity.WalkPlaceData> places;

    private Context context;

    /**
     * Keyed by province name; each value holds the province's own progress entry followed by one
     * entry per sub-place.
     */
    private Map<String, List<WalkProcessWarp>> provinceProcesses = new HashMap<>();

    private OnCityLocationListener locationListener;

    public AllAreaBottomPopup(@NonNull Context context, WalkHomeDataEntity.WalkHomeData data,
                              OnCityLocationListener locationListener) {
        super(context);
        this.context = context;
        this.places = data.getPlace();
        this.locationListener = locationListener;
    }

    /**
     * Walks places once. It counts lit and total places, splits provinces into lit and unlit
     * lists, and builds each province's progress list. It then hands the results to the two
     * adapters and the count labels. The view fields from onCreate must be set before this runs.
     */
    private void refreshAreaData() {

        lightCities.clear();
        provinceProcesses.clear();

        List<LightCityWarp> lightCityList = new ArrayList<>();
        int cityIndex = 0;
        for (int i = 0; i < places.size(); i++) {
            // cityIndex counts every province, lit or not, so a group closes after each fourth
            // province in the list.
            cityIndex += 1;

            List<WalkProcessWarp> processList = new ArrayList<>();
            totalCount++;
            if (places.get(i).getIs_lightup() == 1) {
                lightCount++;
                lastProvince = places.get(i).getProvince();
                lightCityList.add(new LightCityWarp(places.get(i).getProvince(), places.get(i).getId()));
            } else {
                unLightCities.add(new LightCityWarp(places.get(i).getProvince(), places.get(i).getId()));
            }


            processList.add(new WalkProcessWarp(places.get(i).getTitle(),
                    places.get(i).getH_box(), places.get(i).getIs_lightup(),places.get(i).getAll_walk_num(),places.get(i).getNext_walk_num(),
                    places.get(i).getLatitude(),places.get(i).getLongitude()));

            List<WalkPlaceEntity.SubWalkPlaceData> province_place = places.get(i).getProvince_place();

            for (int j = 0; j < province_place.size(); j++) {
                totalCount++;
                if (province_place.get(j).getIs_lightup() == 1) {
                    lightCount++;
                }
                processList.add(new WalkProcessWarp(province_place.get(j).getTitle(),
                        province_place.get(j).getH_box(), province_place.get(j).getIs_lightup(),province_place.get(j).getAll_walk_num(),
                        province_place.get(j).getNext_walk_num(),province_place.get(j).getLatitude(),province_place.get(j).getLongitude()));
            }

            // Groups are cut by list position, not by lit count. Example: with lit flags
            // 1,0,1,1,1, the fourth province closes the group [p0,p2,p3], and p4 waits for the
            // flush after the loop. A span of four with nothing lit adds no group.
            if (cityIndex % 4 == 0) {
                if (lightCityList.size() > 0) {
                    lightCities.add(new CityLightUpWarp(lightCityList));
                    lightCityList = new ArrayList<>();
                }
            }

            // A repeated province name replaces the earlier progress list.
            provinceProcesses.put(places.get(i).getProvince(), processList);

        }
        // Flushes the last partial group, such as p4 in the example above.
        if (lightCityList.size() > 0) {
            lightCities.add(new CityLightUpWarp(lightCityList));
        }

        UnLightCityAdapter unLightCityAdapter = new UnLightCityAdapter(unLightCities);
        unLightListView.setAdapter(unLightCityAdapter);

        LightCityAdapter lightCityAdapter = new LightCityAdapter(lightCities, provinceProcesses, lastProvince,
                (lightCount - 1) / 4, locationListener, new LightCityAdapter.CloseListener() {
            @Override
            public void close() {
                AllAreaBottomPopup.this.dismiss();
            }
        });
        lightListView.setAdapter(lightCityAdapter);
        lightCountView.setText("我的已点亮基地：" + lightCount + "个");

        // This figure includes unlit sub-places, while the grid holds only unlit provinces.
        unLightCountView.setText("我的待点亮基地：" + (totalCount - lightCount) + "个");

        // The end tip shows when nothing is left to light, which includes an empty places list
        // where both counts are 0.
        if (totalCount - lightCount == 0) {
            endTipsView.setVisibility(View.VISIBLE);
        } else {
            endTipsView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        lightListView = findViewById(R.id.rv_light_base);
        unLightCountView = findViewById(R.id.tv_un_light_base_count);
        lightCountView = findViewById(R.id.tv_light_base_count);
        unLightListView = findViewById(R.id.rv_un_light_base);
        closeView = findViewById(R.id.iv_close);
        endTipsView = findViewById(R.id.tv_end_tips);

        // Lit groups stack vertically, while unlit provinces fill a four-column grid.
        lightListView.setLayoutManager(new LinearLayoutManager(context));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        unLightListView.setLayoutManager(gridLayoutManager);

        // Both lists have nested scrolling turned off, so they do not dispatch nested scroll
        // events to the sheet.
        lightListView.setNestedScrollingEnabled(false);
        unLightListView.setNestedScrollingEnabled(false);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllAreaBottomPopup.this.dismiss();
            }
        });

        refreshAreaData();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of the value XPopupUtils.A gives for this context.
        return (int) (XPopupUtils.A(getContext()) * 0.85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_all_area_bottom;
    }

    public interface OnCityLocationListener {
        /**
         * Latitude comes first, as LightCityAdapter passes it.
         */
        void onLocationChosen(double latitude, double longitude, String cityName);
    }

    /** A location listener written as onAreaClick: told the tapped base's position and name. */
    public interface OnAreaClickListener extends OnCityLocationListener {
        void onAreaClick(double latitude, double longitude, String title);

        @Override
        default void onLocationChosen(double latitude, double longitude, String cityName) {
            // Implementers need only write onAreaClick; the chosen name arrives as its title.
            onAreaClick(latitude, longitude, cityName);
        }
    }
}
