/*
 * Builds a new ARGB_8888 bitmap of the background's size. It draws the background, then draws the
 * overlay centered on it, scaled so the overlay is scale times the background's width. It returns
 * null for a zero-size background or when drawing throws, and returns the background itself when
 * the overlay has zero size.
 */
package util.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.FloatRange;

public final class BitmapOverlayUtils
{
    public static Bitmap overlayScaled(Bitmap background, Bitmap over, @FloatRange(from = 0.0, to = 1.0) float scale)
    {
        int width1 = background.getWidth();
        int height1 = background.getHeight();
        int width2 = over.getWidth();
        int height2 = over.getHeight();
        if (width1 == 0 || height1 == 0)
        {
            // Callers must handle null here, as well as when drawing fails below.
            return null;
        }
        if (width2 == 0 || height2 == 0)
        {
            return background;
        }

        // Overlay width after scaling equals width1 * scale. For example, a 1000-wide background,
        // a 200-wide overlay and scale 0.5 give ratio 2.5, so the overlay is drawn 500 wide.
        float ratio = width1 * scale / width2;
        // Integer division happens before conversion, so a width of 1001 gives 500.0.
        float originX = width1 / 2;
        float originY = height1 / 2;

        Bitmap newBitmap = null;
        try
        {
            Bitmap bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(background, 0, 0, null);
            // Scaling about the center makes the overlay, drawn centered in unscaled coordinates,
            // stay centered after scaling.
            canvas.scale(ratio, ratio, originX, originY);
            canvas.drawBitmap(over, (width1 - width2) / 2, (height1 - height2) / 2, null);
            canvas.save();
            canvas.restore();
            newBitmap = bitmap;
        }
        catch (Exception e)
        {
            // Only the message is logged, and null is returned.
            LogUtils.logWarn(e.getMessage());
        }
        return newBitmap;
    }
}
