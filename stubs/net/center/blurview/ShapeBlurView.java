// Stand-in for net.center.blurview.ShapeBlurView: a frosted panel; here a rounded box in the
// overlay colour (no blurring of what lies behind). k(context) starts the builder of its settings,
// t(builder) applies them.
package net.center.blurview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder k(Context context) {
        return new Builder();
    }

    public void t(Builder builder) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.overlayColor);
        background.setCornerRadius(builder.cornerRadius);
        setBackground(background);
    }

    public static class Builder {
        int overlayColor;
        int downSampleFactor;
        int blurRadius;
        int blurMode;
        float cornerRadius;

        /** overlay colour */
        public Builder s(int color) {
            overlayColor = color;
            return this;
        }

        /** down-sample factor */
        public Builder r(int factor) {
            downSampleFactor = factor;
            return this;
        }

        /** blur radius */
        public Builder i(int radius) {
            blurRadius = radius;
            return this;
        }

        /** blur mode (0 rectangle) */
        public Builder h(int mode) {
            blurMode = mode;
            return this;
        }

        /** corner radius in pixels */
        public Builder n(float radius) {
            cornerRadius = radius;
            return this;
        }
    }
}
