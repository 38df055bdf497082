/*
 * Finds or adds one headless lifecycle fragment per androidx FragmentManager. A pending map stops
 * two calls made before the add transaction runs from adding two fragments. findOrCreateFragment
 * posts a main-looper message after it commits, and that message removes the pending entry.
 * handleMessage serves that message (what 2) and also what 1, which clears the map keyed by
 * framework managers. Both maps are plain HashMaps that handleMessage changes on the main thread.
 */
package app.host;

import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerRetriever implements Handler.Callback {

    public String fragmentTag = ImmersionBar.class.getName();

    public static class InstanceHolder {
        public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever((RetrieverAccessMarker) null);
    }

    public Handler handler;
    public final Map<FragmentManager, SupportRequestManagerFragment> fragmentsByManager;
    public final Map<androidx.fragment.app.FragmentManager, RequestManagerFragment> supportFragmentsByManager;

    public RequestManagerRetriever(RetrieverAccessMarker retrieverAccessMarker) {
        this.fragmentsByManager = new HashMap();
        this.supportFragmentsByManager = new HashMap();
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public final RequestManagerFragment findOrCreateFragment(androidx.fragment.app.FragmentManager fragmentManager, String str) {
        // The tag lookup comes first. A fragment under this tag that is not a
        // RequestManagerFragment makes this cast throw.
        RequestManagerFragment requestManagerFragment = (RequestManagerFragment) fragmentManager.findFragmentByTag(str);
        if (requestManagerFragment == null) {
            requestManagerFragment = supportFragmentsByManager.get(fragmentManager);
            if (requestManagerFragment == null) {
                requestManagerFragment = new RequestManagerFragment();
                // Keep the pending fragment until the transaction has run; message 2 drops it afterwards.
                supportFragmentsByManager.put(fragmentManager, requestManagerFragment);
                fragmentManager.beginTransaction().add(requestManagerFragment, str).commitAllowingStateLoss();
                // Queued on the main looper after the commit, so the pending entry is dropped only
                // after the transaction has had its turn to run.
                handler.obtainMessage(2, fragmentManager).sendToTarget();
            }
        }
        return requestManagerFragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            fragmentsByManager.remove((android.app.FragmentManager) message.obj);
            return true;
        } else if (i != 2) {
            // Returning false leaves other codes to the Handler's own handleMessage.
            return false;
        } else {
            supportFragmentsByManager.remove((androidx.fragment.app.FragmentManager) message.obj);
            return true;
        }
    }
}
