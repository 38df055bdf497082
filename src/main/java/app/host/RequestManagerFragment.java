/*
 * Headless androidx fragment that passes lifecycle events to an ImmersionDelegate. Configuration
 * changes go to applyConfiguration and resume goes to resume. Destroy goes to destroy, after which
 * the delegate is dropped. Every callback does nothing while delegate is null. When the activity
 * is created, it checks that an enabled navigation bar has its view.
 */
package app.host;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class RequestManagerFragment extends Fragment {

    public ImmersionDelegate delegate;

    public RequestManagerFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (delegate != null) {
            Configuration configuration = getResources().getConfiguration();
            ImmersionBar immersionBar = delegate.immersionBar;
            // The navigation bar view must exist once the bar is enabled.
            if (immersionBar != null && immersionBar.hasNavigationBar) {
                Objects.requireNonNull(immersionBar.navigationBarView);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (delegate != null) delegate.applyConfiguration(configuration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.destroy();
            // Cleared so any callback after destruction skips the delegate.
            delegate = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) delegate.resume();
    }
}
