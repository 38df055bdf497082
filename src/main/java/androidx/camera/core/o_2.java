/*
 * Provides five shared instances with modes 0 to 4 that act as easing curves, a function and a
 * refresh header factory. getInterpolation picks standard for mode 1, linear for mode 2, and a
 * fixed spline for modes 0, 3 and 4. apply ignores its Boolean and always returns null, and
 * createRefreshHeader builds a new ClassicsHeader whatever the mode.
 */
package androidx.camera.core;

import android.content.Context;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import transition.TransitionInterpolator;
import x1.j_2;

/**
 * Easing interpolators and a function that always yields null; {@link #a} selects the curve.
 */
public final class o_2 implements Function, Interpolator, TransitionInterpolator, DefaultRefreshHeaderCreator {
    public final int a;

    public static final o_2 b;
    public static final o_2 c;
    public static final o_2 d;
    public static final o_2 e;
    public static final o_2 f;

    static {
        int i = 0;
        b = new o_2(i);
        int i2 = 1;
        c = new o_2(i2);
        int i3 = 2;
        d = new o_2(i3);
        int i4 = 3;
        e = new o_2(i4);
        int i5 = 4;
        f = new o_2(i5);
    }

    public o_2(int i) {
        this.a = i;
    }

    @Override
    public float getInterpolation(float f2) {
        switch (this.a) {
            case 1:
                return (float) Easing.getInterpolator("standard").get(f2);
            case 2:
                return (float) Easing.getInterpolator("linear").get(f2);
            default:
                // All three curves call getInterpolator on every evaluation instead of keeping the
                // curve in a field.
                return (float) Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(f2);
        }
    }

    @Override
    public Object apply(Object obj) {
        // The cast throws ClassCastException for a non-Boolean argument, even though the value is
        // never used.
        Boolean value = (Boolean) obj;
        return null;
    }

    /** App passes f as SmartRefreshLayout's default header creator. */
    @Override
    public View createRefreshHeader(Context context, j_2 layout) {
        return new ClassicsHeader(context);
    }
}
