// Stand-in for the GDT ad SDK's ADSize: the width and height asked of a native express ad (dp, or a
// LayoutParams constant such as WRAP_CONTENT).
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
