package listener;

import com.app.main.bean.count.CountItem;

/** Told which counting type was picked in the type grid. */
public interface OnCountTypeSelectedListener {
    void onCountTypeSelected(CountItem item);
}
