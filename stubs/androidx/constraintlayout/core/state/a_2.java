// Stand-in for the app's shrunk default footer creator (a lambda class the shrinker put in this
// package): d makes a ClassicsFooter.
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import x1.j_2;

public final class a_2 implements DefaultRefreshFooterCreator {
    public static final a_2 d = new a_2();

    @Override
    public View createRefreshFooter(Context context, j_2 layout) {
        return new ClassicsFooter(context);
    }
}
