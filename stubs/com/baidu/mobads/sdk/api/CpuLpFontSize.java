// Stand-in for the Baidu content-union SDK (com.baidu.mobads.sdk), which is not served: the landing page's font sizes.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
