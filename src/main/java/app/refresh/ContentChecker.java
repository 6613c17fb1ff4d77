/*
 * Decides, for a given content view, whether refresh or load-more may begin.
 */
package app.refresh;

import android.view.View;

public interface ContentChecker {

    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
