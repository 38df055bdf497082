// Stand-in for com.kingja.loadsir.core.Transport (LoadSir): lets the caller change a state page's
// views before it is shown.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
