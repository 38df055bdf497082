// Stand-in for SmartRefreshLayout's shrunk OnRefreshListener: p is called when a pull starts a
// refresh.
package a2;

import androidx.annotation.NonNull;

import x1.j_2;

public interface d_2 {
    void p(@NonNull j_2 refreshLayout);
}
