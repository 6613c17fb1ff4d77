// Stand-in for SmartRefreshLayout 1.x (not served; 2.x moved to another package): how a header or footer
// moves, used by the app's own refresh interfaces as a type.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
