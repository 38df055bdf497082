// Stand-in for com.wxy.chinamapview.view.ChinaMapView (draws China's provinces from map paths):
// here each province is a labelled cell of a grid in its fill or highlight colour; l() redraws
// after the model changes; a tap on a cell names its province to the listener when touch is on.
package com.wxy.chinamapview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import chinamap.ChinaMapModel;
import chinamap.MapRegion;

public class ChinaMapView extends View {
    private static final int COLUMNS = 6;

    private final ChinaMapModel model = new ChinaMapModel();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean enableTouch = true;
    private float scaleMin = 1;
    private float scaleMax = 1;
    private d_2 listener;

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        text.setColor(0xFF333333);
    }

    public interface d_2 {
        void a(String provinceName);
    }

    public void setOnProvinceClickLisener(d_2 listener) {
        this.listener = listener;
    }

    public ChinaMapModel getChinaMapModel() {
        return model;
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /**
     * Both scale bounds are stored but never read in this stub, where the map does not zoom; the
     * library uses them to limit pinch zoom.
     */
    public void setScaleMin(float scaleMin) {
        this.scaleMin = scaleMin;
    }

    public void setScaleMax(float scaleMax) {
        this.scaleMax = scaleMax;
    }

    /** Redraws the map from its model. */
    public void l() {
        invalidate();
    }

    private float cellWidth() {
        return getWidth() / (float) COLUMNS;
    }

    private float cellHeight() {
        int rows = (model.getRegions().size() + COLUMNS - 1) / COLUMNS;
        return getHeight() / (float) rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<MapRegion> regions = model.getRegions();
        float w = cellWidth();
        float h = cellHeight();
        for (int i = 0; i < regions.size(); i++) {
            MapRegion region = regions.get(i);
            float left = (i % COLUMNS) * w;
            float top = (i / COLUMNS) * h;
            boolean highlighted = model.isHighlightEnabled() && region.getHighlightColor() != 0;
            fill.setColor(highlighted ? region.getHighlightColor() : region.getFillColor());
            canvas.drawRect(left, top, left + w, top + h, fill);
            line.setColor(highlighted ? region.getSelectedLineColor() : region.getLineColor());
            canvas.drawRect(left, top, left + w, top + h, line);
            canvas.drawText(region.getName(), left + w / 2, top + h / 2 - (text.descent() + text.ascent()) / 2, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            int column = (int) (event.getX() / cellWidth());
            int row = (int) (event.getY() / cellHeight());
            int index = row * COLUMNS + column;
            if (column < COLUMNS && index >= 0 && index < model.getRegions().size()) {
                listener.a(model.getRegions().get(index).getName());
            }
        }
        return true;
    }
}
