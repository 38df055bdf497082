/*
 * Bottom sheet that lists event places as tags in two flow layouts, lit and unlit, with a count
 * for each and an end tip once all are lit. The constructor stores the places, the listener and an
 * inflater. onCreate finds the views and then calls refreshEventData, which builds the tags. When
 * a listener is set, tapping any tag reports that place's id to it and dismisses the sheet.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.util.XPopupUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.LightCityWarp;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataV3Entity;
import com.rennotix.yuanmeng.journey.widget.autoFlowLayout.AutoFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AllEventBottomPopup extends BaseBottomPopupView {

    private TextView unLightCountView;

    private TextView lightCountView;

    private ImageView closeView;

    private TextView endTipsView;

    /**
     * Every place is counted once; the unlit figure is totalCount minus lightCount.
     */
    private int totalCount = 0;

    private int lightCount = 0;

    /**
     * Lit and unlit places kept in list order; flow layout positions index into these lists, so
     * tag order must match list order.
     */
    private List<LightCityWarp> lightCities = new ArrayList<>();

    private List<LightCityWarp> unLightCities = new ArrayList<>();

    private AutoFlowLayout lightFlowLayout;

    private AutoFlowLayout unLightFlowLayout;

    private List<WalkHomeDataV3Entity.WalkPlaceData> places;

    private Context context;

    private OnEventSelectListener eventListener;

    private LayoutInflater inflater;


    public AllEventBottomPopup(@NonNull Context context, List<WalkHomeDataV3Entity.WalkPlaceData> places,
                               OnEventSelectListener eventListener) {
        super(context);
        this.context = context;
        this.places = places;
        this.eventListener = eventListener;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Splits places by is_light, using each title as the tag text. It then adds one tag per place
     * to the matching flow layout, attaches the tap handlers and sets the count labels.
     */
    private void refreshEventData() {

        lightCities.clear();


        for (int i = 0; i < places.size(); i++) {
            totalCount++;
            // Only an is_light value of 1 counts as lit; every other value goes to the unlit list.
            if (places.get(i).getIs_light() == 1) {
                lightCount++;
                lightCities.add(new LightCityWarp(places.get(i).getTitle(), places.get(i).getId()));
            } else {
                unLightCities.add(new LightCityWarp(places.get(i).getTitle(), places.get(i).getId()));
            }
        }
        for (LightCityWarp lightCityWarp:unLightCities){
            // The tag is inflated without a parent, so addView gives it the flow layout's default
            // layout params.
            View view = inflater.inflate(R.layout.item_light_event, null);
            TextView textView = view.findViewById(R.id.tv_city);
            textView.setText(lightCityWarp.getCityName());
            // Unlit tags get a grey rounded background and dark text; lit tags keep the item
            // layout's own styling.
            textView.setBackgroundResource(R.drawable.shape_corner9_f7f7f7);
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
            unLightFlowLayout.addView(view);
        }
        unLightFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // With no listener the tap does nothing, and the sheet stays open.
                if(eventListener!=null){
                    // The position is the tag's index in the layout, which matches unLightCities
                    // because the tags were added in that list's order.
                    eventListener.onCityIdSelected(unLightCities.get(position).getCityId());
                    AllEventBottomPopup.this.dismiss();
                }

            }
        });


        for (LightCityWarp lightCityWarp:lightCities){
            View view = inflater.inflate(R.layout.item_light_event, null);
            TextView textView = view.findViewById(R.id.tv_city);
            textView.setText(lightCityWarp.getCityName());
            lightFlowLayout.addView(view);
        }

        lightFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if(eventListener!=null){
                    eventListener.onCityIdSelected(lightCities.get(position).getCityId());
                    AllEventBottomPopup.this.dismiss();
                }

            }
        });




        // For example, 5 places with 3 lit show 3 here and 2 below.
        lightCountView.setText("已点亮：" + lightCount + "个");
        unLightCountView.setText("未点亮：" + (totalCount - lightCount) + "个");

        // This is also true for an empty list, where both counts are 0.
        if (totalCount - lightCount == 0) {
            endTipsView.setVisibility(View.VISIBLE);
        } else {
            endTipsView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        unLightCountView = findViewById(R.id.tv_un_light_base_count);
        lightCountView = findViewById(R.id.tv_light_base_count);
        closeView = findViewById(R.id.iv_close);
        endTipsView = findViewById(R.id.tv_end_tips);
        lightFlowLayout = findViewById(R.id.fl_light);
        unLightFlowLayout = findViewById(R.id.fl_un_light);


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllEventBottomPopup.this.dismiss();
            }
        });

        refreshEventData();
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
        return R.layout.pop_all_event_bottom;
    }

    /**
     * Receives the id of the tapped place, whether it is lit or unlit.
     */
    public interface OnEventSelectListener {
        void onCityIdSelected(String id);
    }
}
