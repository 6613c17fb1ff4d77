// Stand-in for SmartRefreshLayout 1.x (not served; 2.x moved to another package): the refresh states,
// used by the app's own refresh interfaces as a type.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
