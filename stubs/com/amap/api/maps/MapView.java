// Stand-in for com.amap.api.maps.MapView (the real one renders tiles natively): a FrameLayout that
// draws its AMap's polylines and marker icons on a plain background, in a Mercator projection
// centred on them at the camera's zoom; a tap on a marker goes to the marker click listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this::invalidate);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setBackgroundColor(0xFFE8EEF2);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(0xFF3A7BD5);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The lifecycle methods are empty here; in AMap the host must forward onCreate through
     * onDestroy so the native map is created, paused and freed.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private double worldX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private List<LatLng> allPoints() {
        List<LatLng> points = new ArrayList<>();
        for (Marker marker : map.markers) {
            if (marker.getPosition() != null) {
                points.add(marker.getPosition());
            }
        }
        for (Polyline polyline : map.polylines) {
            points.addAll(polyline.getOptions().getPoints());
        }
        return points;
    }

    /** Screen position of p, centred on the middle of all points. */
    private PointF project(LatLng p, List<LatLng> points) {
        double minX = 1, maxX = 0, minY = 1, maxY = 0;
        for (LatLng q : points) {
            minX = Math.min(minX, worldX(q));
            maxX = Math.max(maxX, worldX(q));
            minY = Math.min(minY, worldY(q));
            maxY = Math.max(maxY, worldY(q));
        }
        double scale = 256 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
        float x = (float) ((worldX(p) - (minX + maxX) / 2) * scale + getWidth() / 2f);
        float y = (float) ((worldY(p) - (minY + maxY) / 2) * scale + getHeight() / 2f);
        return new PointF(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LatLng> points = allPoints();
        for (Polyline polyline : map.polylines) {
            PolylineOptions options = polyline.getOptions();
            linePaint.setStrokeWidth(options.getWidth());
            List<LatLng> line = options.getPoints();
            for (int i = 0; i + 1 < line.size(); i++) {
                BitmapDescriptor texture = options.textureOf(i);
                Bitmap bitmap = texture != null ? texture.getBitmap(getContext()) : null;
                linePaint.setShader(bitmap != null
                        ? new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) : null);
                PointF a = project(line.get(i), points);
                PointF b = project(line.get(i + 1), points);
                canvas.drawLine(a.x, a.y, b.x, b.y, linePaint);
            }
        }
        for (Marker marker : map.markers) {
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon == null || marker.getPosition() == null) {
                continue;
            }
            PointF p = project(marker.getPosition(), points);
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || map.markerClickListener == null) {
            return super.onTouchEvent(event);
        }
        List<LatLng> points = allPoints();
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon == null || marker.getPosition() == null) {
                continue;
            }
            PointF p = project(marker.getPosition(), points);
            if (Math.abs(event.getX() - p.x) <= icon.getWidth() / 2f
                    && event.getY() <= p.y && event.getY() >= p.y - icon.getHeight()) {
                // The listener's return value is ignored and no info window is ever shown, unlike
                // AMap, where returning false opens the marker's info window.
                map.markerClickListener.onMarkerClick(marker);
                return true;
            }
        }
        return true;
    }
}
