package app.refresh;

/*
* 页脚
* */
public interface RefreshFooter extends RefreshComponent {

    /** 设置无数据可加载 */
    boolean setNoMoreData(boolean noMoreData);
}
