// Stand-in for ChinaMapView's province model, under the name the app imports: a province's name
// and the colours it is drawn in.
package chinamap;

public class MapRegion {
    private final String name;
    private int lineColor = 0xFF999999;
    private int selectedLineColor = 0xFF666666;
    private int fillColor = 0xFFEEEEEE;
    private int highlightColor;

    public MapRegion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setSelectedLineColor(int color) {
        selectedLineColor = color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setHighlightColor(int color) {
        highlightColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getSelectedLineColor() {
        return selectedLineColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    /** 0 when the region is not highlighted. */
    public int getHighlightColor() {
        return highlightColor;
    }
}
