/*
 * Lets the user pick a province, city and district from three linked lists built from the bundled
 * city.json asset. initView parses the rows into a province-to-cities map and a city-to-districts
 * map, then wires the lists so a tap on one level refills the levels below it. Before showing the
 * lists, it preselects entries whose names start with the province, city and district passed as
 * intent extras. It depends on initData having already bound the RecyclerViews and read those
 * extras. A district tap stores "province city district" under weather_city, posts an
 * UpdateWeatherCityEvent with the three parts and closes the screen.
 */
package com.rennotix.yuanmeng.journey.module.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityCityChooseBinding;
import com.rennotix.yuanmeng.journey.entity.CityBean;
import com.rennotix.yuanmeng.journey.event.UpdateWeatherCityEvent;
import com.rennotix.yuanmeng.journey.module.login.vm.LoginViewModel;
import com.rennotix.yuanmeng.journey.module.weather.adapter.CityAdapter;
import com.rennotix.yuanmeng.journey.utils.AssetReader;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CityChooseActivity extends BaseActivity<LoginViewModel, ActivityCityChooseBinding> implements View.OnClickListener {
    private RecyclerView provinceRecycler;
    private RecyclerView cityRecycler;
    private RecyclerView districtRecycler;


    private String selectedProvince;
    private String selectedCity;
    private String selectedDistrict;

    private CityAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private CityAdapter districtAdapter;

    /**
     * Maps each province to its distinct cities, kept in the order they first appear in the rows.
     */
    private HashMap<String, List<String>> provinceCityMap = new HashMap<>();
    /**
     * Maps each city name to its distinct districts. A district whose name equals its city's name
     * is left out.
     */
    private HashMap<String, List<String>> cityDistrictMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_city_choose;
    }

    @Override
    public void initData() {
        setBarVisible(true);
        setTitle("选择城市");
        provinceRecycler = binding.rvProvince;
        cityRecycler = binding.rvCity;
        districtRecycler = binding.rvDistrict;

        // These extras may be null. initView uses them as name prefixes for preselection, and the
        // province and city values are later replaced with the matched full names.
        selectedProvince = getIntent().getStringExtra("province");
        selectedCity = getIntent().getStringExtra("city");
        selectedDistrict = getIntent().getStringExtra("district");
        provinceRecycler.setLayoutManager(new LinearLayoutManager(this));
        cityRecycler.setLayoutManager(new LinearLayoutManager(this));
        districtRecycler.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initView() {
        String json = new AssetReader().readAsset(this, "city.json");
        CityBean results = new Gson().fromJson(json, CityBean.class);
        // Collects distinct provinces in row order. For example, rows (A,x,p), (A,y,q), (B,z,r)
        // give prList [A, B].
        ArrayList<String> prList = new ArrayList<>();
        for (int i = 0; i < results.getResult().size(); i++) {
            if (!prList.contains(results.getResult().get(i).getProvince())) {
                prList.add(results.getResult().get(i).getProvince());
            }
        }


        // For each province, scans every row and keeps its distinct cities. With the rows above,
        // this gives A→[x, y] and B→[z].
        for (int i = 0; i < prList.size(); i++) {
            List<String> cityList = new ArrayList<>();
            for (int j = 0; j < results.getResult().size(); j++) {
                if (prList.get(i).equals(results.getResult().get(j).getProvince())) {
                    if (!cityList.contains(results.getResult().get(j).getCity())) {
                        cityList.add(results.getResult().get(j).getCity());
                    }

                }
            }
            provinceCityMap.put(prList.get(i), cityList);
        }

        // HashMap iteration order does not matter here, because each city's district list is built
        // independently.
        for (Map.Entry<String, List<String>> entry : provinceCityMap.entrySet()) {
            List<String> values = entry.getValue();
            for (int i = 0; i < values.size(); i++) {
                List<String> disList = new ArrayList<>();
                for (int j = 0; j < results.getResult().size(); j++) {
                    if (values.get(i).equals(results.getResult().get(j).getCity())) {
                        // Skips a district named like its city. A city whose only rows are (x,
                        // district x) therefore maps to an empty list.
                        if (!values.get(i).equals(results.getResult().get(j).getDistrict())
                                && !disList.contains(results.getResult().get(j).getDistrict())) {
                            disList.add(results.getResult().get(j).getDistrict());
                        }
                    }
                }
                cityDistrictMap.put(values.get(i), disList);
            }
        }

        provinceAdapter = new CityAdapter(prList);
        provinceRecycler.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A province tap highlights it, refills the city list with that province's cities
                // and selects the first one. It also refills the district list for that first city
                // with nothing selected (-1).
                provinceAdapter.setSelectedPosition(position);
                provinceAdapter.notifyDataSetChanged();

                cityAdapter.setSelectedPosition(0);
                cityAdapter.setNewInstance(provinceCityMap.get(prList.get(position)));
                // This local variable shadows the field. It assumes the province has at least one
                // city, because get(0) throws on an empty list.
                String selectedCity = provinceCityMap.get(prList.get(position)).get(0);

                districtAdapter.setSelectedPosition(-1);
                districtAdapter.setNewInstance(cityDistrictMap.get(selectedCity));
            }
        });

        // Needs at least one row in city.json, otherwise get(0) throws.
        String firstProvince = prList.get(0);
        cityAdapter = new CityAdapter(provinceCityMap.get(firstProvince));
        cityRecycler.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                cityAdapter.setSelectedPosition(position);
                cityAdapter.notifyDataSetChanged();

                districtAdapter.setSelectedPosition(-1);
                // Districts are looked up by the tapped city's name, which is the key used in
                // cityDistrictMap.
                districtAdapter.setNewInstance(cityDistrictMap.get(cityAdapter.getData().get(position)));
            }
        });

        districtAdapter = new CityAdapter(cityDistrictMap.get(firstProvince));
        districtRecycler.setAdapter(districtAdapter);
        districtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                districtAdapter.setSelectedPosition(position);
                // Builds the label from the current selected positions of all three adapters, so
                // province and city must already hold a valid selection. For example, this gives
                // "A x p".
                String info = provinceAdapter.getData().get(provinceAdapter.getSelectedPosition()) + " "
                        + cityAdapter.getData().get(cityAdapter.getSelectedPosition()) + " "
                        + districtAdapter.getData().get(districtAdapter.getSelectedPosition());
                // Stores the selection as one space-joined string, while the event carries the
                // three parts separately.
                SpUtils.getInstance().put("weather_city", info);
                EventBus.getDefault().post(new UpdateWeatherCityEvent(provinceAdapter.getData().get(provinceAdapter.getSelectedPosition()),
                        cityAdapter.getData().get(cityAdapter.getSelectedPosition()),
                        districtAdapter.getData().get(districtAdapter.getSelectedPosition())));
                finish();
            }
        });


        // Picks the first province whose name starts with the passed value and stops there. It
        // replaces selectedProvince with the full name so the map lookup below finds it.
        for (int i = 0; i < provinceAdapter.getData().size(); i++) {
            if (provinceAdapter.getData().get(i).startsWith(selectedProvince)) {
                provinceAdapter.setSelectedPosition(i);
                provinceAdapter.notifyItemChanged(i);
                provinceRecycler.scrollToPosition(i);
                selectedProvince = provinceAdapter.getData().get(i);
                break;
            }
        }

        cityAdapter.setNewInstance(provinceCityMap.get(selectedProvince));
        String matchedCity = selectedCity;
        // There is no break here, so the last city that matches the prefix wins. If nothing
        // matches, matchedCity stays the raw extra.
        for (int i = 0; i < cityAdapter.getData().size(); i++) {
            if (cityAdapter.getData().get(i).startsWith(selectedCity)) {
                cityAdapter.setSelectedPosition(i);
                cityAdapter.notifyItemChanged(i);
                matchedCity = cityAdapter.getData().get(i);
            }
        }

        districtAdapter.setNewInstance(cityDistrictMap.get(matchedCity));
        // A district is preselected only when one was passed. As with cities, the last prefix
        // match wins.
        if (!TextUtils.isEmpty(selectedDistrict)) {
            for (int i = 0; i < districtAdapter.getData().size(); i++) {
                if (districtAdapter.getData().get(i).startsWith(selectedDistrict)) {
                    districtAdapter.setSelectedPosition(i);
                    districtAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
