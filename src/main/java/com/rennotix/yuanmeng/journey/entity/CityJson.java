/*
 * Groups named city outlines: CityJson holds a list of CityContent entries, each pairing a name
 * with a list of Tencent map LatLng points.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class CityJson {
    /**
     * Starts as an empty ArrayList so getList is non-null on a fresh instance, though setList can
     * still replace it with null.
     */
    private List<CityContent> list = new ArrayList<>();

    public List<CityContent> getList() {
        return list;
    }

    public void setList(List<CityContent> list) {
        this.list = list;
    }


    public static class CityContent {
        private String name;
        private List<LatLng> latLngs;

        /**
         * The only constructor takes both values and stores the list reference as given, so later
         * changes to that list show through getLatLngs.
         */
        public CityContent(String name, List<LatLng> latLngs) {
            this.name = name;
            this.latLngs = latLngs;
        }

        public List<LatLng> getLatLngs() {
            return latLngs;
        }

        public String getName() {
            return name;
        }

        public void setLatLngs(List<LatLng> latLngs) {
            this.latLngs = latLngs;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
