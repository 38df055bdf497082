/*
 * Draws a filled downward arrow scaled to the drawable's bounds, using the fill paint from
 * PaintDrawable. The outline is cached in path and rebuilt only when the width or height differs
 * from lastWidth and lastHeight.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends PaintDrawable {
    public Path path = new Path();
    public int lastWidth = 0;
    public int lastHeight = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // The stem is 30/225 of the width in integer math, so bounds 225 pixels wide give a
        // 30-pixel stem.
        int stemWidth = width * 30 / 225;
        // Rebuild the downward-pointing arrow only when the bounds change.
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            // inset and diagonal project the stem width onto the 45-degree wing edges; a 30-pixel
            // stem gives about 21.2 and 42.4.
            float inset = stemWidth * (float) Math.cos(Math.PI / 4);
            float diagonal = stemWidth / (float) Math.cos(Math.PI / 4);
            float centerX = width / 2f;
            float centerY = height / 2f;
            path.moveTo(centerX, height);
            path.lineTo(0, centerY);
            path.lineTo(inset, centerY - inset);
            float halfStem = stemWidth / 2f;
            path.lineTo(centerX - halfStem, height - diagonal - halfStem);
            path.lineTo(centerX - halfStem, 0);
            path.lineTo(centerX + halfStem, 0);
            path.lineTo(centerX + halfStem, height - diagonal - halfStem);
            path.lineTo(width - inset, centerY - inset);
            path.lineTo(width, centerY);
            path.close();
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
