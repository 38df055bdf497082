// Stand-in for com.amap.api.maps.model.PolylineOptions: points, width and per-segment textures.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    List<BitmapDescriptor> textures = new ArrayList<>();
    List<Integer> textureIndex = new ArrayList<>();

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        this.textures = textures;
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> textureIndex) {
        this.textureIndex = textureIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    /** The texture of segment i (from point i to i+1), or null. */
    public BitmapDescriptor textureOf(int segment) {
        if (segment >= textureIndex.size()) {
            return null;
        }
        int index = textureIndex.get(segment);
        return index < textures.size() ? textures.get(index) : null;
    }
}
