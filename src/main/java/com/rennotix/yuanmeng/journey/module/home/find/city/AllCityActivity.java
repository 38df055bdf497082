/*
 * Lets the user pick a city from a letter-indexed list, a text search or the device's current
 * location, and reports the choice by posting a FindCityEvent on the default EventBus before
 * finishing. initView wires the views, then runs setupList, loadCities and initOverlay in that
 * order: loading notifies the adapter and builds the letter index through it, and scrolling needs
 * the overlay. The city list, the letter-to-position map and a floating overlay TextView added
 * straight to the window are shared by the scroll, letter-bar and search callbacks. Location
 * starts only after the fine-location permission is granted, and its result fills the
 * tap-to-confirm text.
 */
package com.rennotix.yuanmeng.journey.module.home.find.city;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.PermissionUtils;
import com.rennotix.common.utils.permission.PermissionCallback;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityAllCityBinding;
import com.rennotix.yuanmeng.journey.entity.CityEntity;
import com.rennotix.yuanmeng.journey.event.FindCityEvent;
import com.rennotix.yuanmeng.journey.module.home.find.adapter.CityListAdapter;
import com.rennotix.yuanmeng.journey.utils.AssetReader;
import com.rennotix.yuanmeng.journey.widget.LetterListView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class AllCityActivity extends BaseActivity<NoViewModel, ActivityAllCityBinding> implements LetterListView.OnTouchingLetterChangedListener, AbsListView.OnScrollListener, TencentLocationListener {
    private CityListAdapter adapter;
    /**
     * Full list, with the header entry at index 0; loadCities fills it once and it is never
     * replaced, so search results are held only by the adapter.
     */
    private List<CityEntity> cities = new ArrayList<>();
    private TextView overlayView;
    /**
     * Maps each sort letter to the first list position of its run; filled once by
     * buildLetterIndex.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();
    /**
     * Set true in initOverlay; before that, onScroll shows nothing.
     */
    private boolean overlayEnabled;
    private WindowManager windowManager;
    private Handler handler;
    private HideOverlayTask hideOverlayTask;
    /**
     * True only while the user drags or flings the list.
     */
    private boolean userScrolling;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private String currentCity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_all_city;
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.backImage.setOnClickListener(this::onBackClick);
        // The "city" extra is optional; when it is missing or empty, the title keeps its layout
        // text.
        currentCity = getIntent().getStringExtra("city");
        if (!TextUtils.isEmpty(currentCity)) {
            binding.titleText.setText("当前城市-" + currentCity);
        }
        ViewGroup.MarginLayoutParams imageLayoutParams = (ViewGroup.MarginLayoutParams) binding.backImage.getLayoutParams();
        // Offsets the back button by the status-bar height plus a 10dp gap.
        imageLayoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));

        binding.backImage.setLayoutParams(imageLayoutParams);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        handler = new Handler();
        // Enter starts a search only on ACTION_UP, so one key press runs it once; returning false
        // leaves the event to the edit text's default handling.
        binding.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    runSearch(AllCityActivity.this);
                }
                return false;
            }
        });

        // Order matters: loadCities notifies the adapter and asks it for sort letters, so
        // setupList must create the adapter first, and onScroll needs the overlay from
        // initOverlay.
        setupList();
        loadCities();
        initOverlay();
        requestLocationPermission();
        binding.locateText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onStatusUpdate(String provider, int status, String reason) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending overlay hide, removes the overlay (views added through WindowManager
        // are not removed with the activity) and stops location delivery to this listener.
        handler.removeCallbacksAndMessages(null);
        if (overlayView != null) {
            windowManager.removeViewImmediate(overlayView);
            overlayView = null;
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
            locationRequest = null;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Any error code other than ERROR_OK leaves the locate text unchanged.
        if (error == TencentLocation.ERROR_OK) {
            binding.locateText.setText(tencentLocation.getCity());
        }
    }

    /**
     * 启动定位的方法
     */
    private void requestLocation() {
        // Asks for one GCJ-02 fix with GPS allowed; the callback runs on the main looper, so
        // onLocationChanged can update views directly.
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        locationRequest.setRequestLevel(3);
        locationRequest.setAllowGPS(true);
        locationRequest.setInterval(0);
        locationManager.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper());
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reacts only to scrolls the user drives; jumps from the letter bar clear the flag first.
        if (!userScrolling) {
            return;
        }
        if (overlayEnabled) {
            // Row 0 is the header entry, shown by its own name; later rows show the first
            // character of their pinyin upper-cased, e.g. pinyin "beijing" gives "B".
            String letter = cities.get(firstVisibleItem).getName();
            if (firstVisibleItem >= 1) {
                String pinyin = cities.get(firstVisibleItem).getPinyin();
                letter = pinyin.substring(0, 1).toUpperCase();
            }

            binding.letterContainer.setChoose(letter);
            // During a search, no overlay is shown.
            if (adapter.isSearching()) {
                return;
            }

            // One or more Latin letters get font_16 and other text font_12, but any text longer
            // than one character is then forced to font_8, so the two-character header name ends
            // at font_8.
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(letter).matches()) {
                overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_16));
            } else {
                overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_12));
            }
            if (letter.length() > 1) {
                overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_8));
            }
            overlayView.setText(letter);
            overlayView.setVisibility(View.VISIBLE);
            // Removing the pending hide first restarts the one-second timer on each update instead
            // of stacking hides.
            handler.removeCallbacks(hideOverlayTask);
            handler.postDelayed(hideOverlayTask, 1000);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch and fling both count as user scrolling; only IDLE clears it, so a fling stays
        // user-driven until it stops.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
            userScrolling = true;
        } else if (scrollState == SCROLL_STATE_IDLE) {
            userScrolling = false;
        }
    }

    @Override
    public void onLetterChanged(String letter) {
        // Clearing the flag keeps the onScroll caused by setSelection from overwriting the chosen
        // letter in the overlay.
        userScrolling = false;
        // A letter with no recorded position is ignored: no scroll and no overlay.
        if (letterPositions.get(letter) != null) {
            int position = letterPositions.get(letter);
            binding.cityListView.setSelection(position);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(letter).matches()) {
                overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_16));
            } else {
                overlayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_12));
            }
            overlayView.setText(letter);
            overlayView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideOverlayTask);
            handler.postDelayed(hideOverlayTask, 1000);
        }

    }

    /**
     * Posted with a one-second delay after each overlay update.
     */
    public class HideOverlayTask implements Runnable {
        private HideOverlayTask() {
        }

        @Override
        public void run() {
            // The overlay is null once onDestroy has removed it.
            if (overlayView != null) {
                overlayView.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // Location starts 500ms after the grant; a denial leaves the locate text as it was.
        PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
            @Override
            public void onSuccess() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLocation(AllCityActivity.this);
                    }
                }, 500);
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void hideKeyboard() {
        // Does nothing when no view has focus; any failure is printed and ignored, so the search
        // still runs.
        try {
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCities() {
        // Parses the asset JSON into CityEntity objects and sorts them by pinyin initial;
        // Collections.sort is stable, so cities sharing an initial keep their JSON order.
        AssetReader reader = new AssetReader();
        String json = reader.readAssetText(this, "city/ly_city.json");
        Type type = new TypeToken<List<CityEntity>>() {
        }.getType();
        List<CityEntity> cityEntities = new Gson().fromJson(json, type);
        Collections.sort(cityEntities, pinyinComparator);
        // The header entry is added at index 0 after sorting, so it stays first whatever its
        // pinyin.
        CityEntity cityEntity = new CityEntity("热门", "0");
        cities.add(cityEntity);
        cities.addAll(cityEntities);
        adapter.notifyDataSetChanged();
        // Must come after filling the list, since the index is read from cities.
        buildLetterIndex();
    }

    private void initOverlay() {
        // The overlay window is 65dp square, starts invisible, and is neither focusable nor
        // touchable, so touches pass through to the list below.
        hideOverlayTask = new HideOverlayTask();
        overlayEnabled = true;
        overlayView = (TextView) LayoutInflater.from(this).inflate(R.layout.v_letter_overlay, null);
        overlayView.setVisibility(View.INVISIBLE);
        int width = (int) (getResources().getDimension(R.dimen.len_65dp));
        int height = (int) (getResources().getDimension(R.dimen.len_65dp));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        windowManager.addView(overlayView, layoutParams);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        // Ignores taps while the text is empty or still equals the literal checked below, so only
        // a located city name is returned.
        String currentCityText = binding.locateText.getText().toString().trim();
        if (!TextUtils.isEmpty(currentCityText)) {
            if (!"定位中".equals(currentCityText)) {
                finishWithCity(currentCityText);
            }
        }
    }

    private void finishWithCity(String cityName) {
        // Both confirm paths, the list click and the location text, end here.
        EventBus.getDefault().post(new FindCityEvent(cityName));
        finish();
    }

    private void filterCities() {
        // An empty or blank query restores the full list and the letter bar.
        String trim = binding.searchEditText.getEditableText().toString().trim();
        if (trim.length() == 0) {
            adapter.updateData(cities, false);
           binding. letterContainer.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.INVISIBLE);
            return;
        }
        hideKeyboard();
        // Matches by case-sensitive substring on name or pinyin over the full list, header
        // included; e.g. "bei" keeps every city whose pinyin contains "bei".
        String searchText = binding.searchEditText.getEditableText().toString().trim();
        List<CityEntity> resultList = new ArrayList<>();
        for (CityEntity cityEntity : cities) {
            if (cityEntity.getName().contains(searchText) || cityEntity.getPinyin().contains(searchText)) {
                resultList.add(cityEntity);
            }
        }
        adapter.updateData(resultList, true);
        binding.letterContainer.setVisibility(View.INVISIBLE);
        // The empty-result text shows only when nothing matched.
        binding.emptyText.setVisibility(resultList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    // Records the first list position of each index letter.
    private void buildLetterIndex() {
        // Compares each entry's sort letter with the previous one's, using a blank for index 0,
        // and records i where they differ; with sort letters X, A, A, B at 0..3 the map gets X->0,
        // A->1, B->3. This relies on loadCities having sorted by initial, so each letter forms one
        // run.
        for (int i = 0; i < cities.size(); i++) {
            String cityPinyin = adapter.getSortLetter(cities.get(i).getPinyin());
            if (i - 1 >= 0) {
                cityPinyin = adapter.getSortLetter(cities.get(i - 1).getPinyin());
            } else {
                cityPinyin = " ";
            }
            if (!cityPinyin.equals(adapter.getSortLetter(cities.get(i).getPinyin()))) {
                String key = adapter.getSortLetter(cities.get(i).getPinyin());
                letterPositions.put(key, i);
            }
        }
    }

    private void setupList() {
        binding.cityListView.setOnScrollListener(this);
        binding.letterContainer.setOnTouchingLetterChangedListener(this);
        // Tapping a city in the list finishes with that name.
        adapter = new CityListAdapter(this, cities);
        binding.cityListView.setAdapter(adapter);
        adapter.setOnCityClickListener(cityName -> finishWithCity(cityName));
    }

    /**
     * Static entry used by the Enter-key listener.
     */
    public static void runSearch(AllCityActivity activity) {
        activity.filterCities();
    }

    /**
     * Orders only by the first pinyin character, so entries with the same initial compare equal;
     * pinyin must be non-empty, or substring throws.
     */
    private static int compareByPinyin(CityEntity first, CityEntity second) {
        String firstInitial = first.getPinyin().substring(0, 1);
        String secondInitial = second.getPinyin().substring(0, 1);
        int comparison = firstInitial.compareTo(secondInitial);
        if (comparison == 0) {
            return firstInitial.compareTo(secondInitial);
        }
        return comparison;
    }

    /**
     * Initialised with the instance, before initView calls loadCities.
     */
    private Comparator pinyinComparator = (Comparator<CityEntity>) (first, second) -> {
        return compareByPinyin(first, second);
    };

    public static TextView getOverlayView(AllCityActivity activity) {
        return activity.overlayView;
    }

    /**
     * Static entry used by the delayed permission callback.
     */
    public static void startLocation(AllCityActivity activity) {
        activity.requestLocation();
    }
}
