// Stand-in for ChinaMapView's map model, under the name the app imports: the province-level
// regions and whether highlight colours are drawn.
package chinamap;

import java.util.ArrayList;
import java.util.List;

public class ChinaMapModel {
    private static final String[] NAMES = {"北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林",
            "黑龙江", "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东",
            "广西", "海南", "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆",
            "台湾", "香港", "澳门"};

    private final List<MapRegion> regions = new ArrayList<>();
    private boolean highlightEnabled;

    public ChinaMapModel() {
        for (String name : NAMES) {
            regions.add(new MapRegion(name));
        }
    }

    public List<MapRegion> getRegions() {
        return regions;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
