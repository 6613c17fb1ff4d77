package app.refresh;

/**
 * 下拉容器
 */
public interface RefreshHeader extends RefreshComponent {

}
