// Stand-in for SmartRefreshLayout's shrunk RefreshLayout interface.
package x1;

public interface j_2 {
    /** finishRefresh */
    j_2 p();

    /** setEnableLoadMore */
    j_2 J(boolean enabled);

    /** setOnRefreshListener */
    j_2 w(a2.d_2 listener);
}
