package app.callback;

import androidx.annotation.NonNull;

import app.listener.TypeSpecificCallback;
import app.listener.RequestClient;

/**
 * 类型路由器接口（简写：TR）
 *
 * @param <T> 子类类型（链式调用时保持类型安全）
 */
public interface TypeRouter<T extends TypeRouter<T>> {

    /**
     * 监听回调
     *
     * @param clazz                泛型类型
     * @param typeSpecificCallback 特定类型的回调
     * @return TR
     */
    @NonNull
    <U> T subscribe(@NonNull Class<U> clazz, @NonNull TypeSpecificCallback<? super U> typeSpecificCallback);

    /**
     * 监听回调
     *
     * @param clazz                泛型类型
     * @param typeSpecificCallback 特定类型的回调
     * @return TR
     */
    @NonNull
    <U> T subscribeWith(@NonNull Class<U> clazz, @NonNull RequestClient<? super U> typeSpecificCallback);
}
