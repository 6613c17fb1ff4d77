package app.callback;

import androidx.annotation.NonNull;

/**
 * 注册接口
 */
public interface CallbackRegistrar {
    /**
     * 注册回调
     *
     * @param router 回调路由器
     */
    void register(@NonNull TypeRouter<?> router);
}
