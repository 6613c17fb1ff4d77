package ad.callback2;

/**
 * 统一字符串回调接口
 */
public interface StringCallback {

    /**
     * 处理回调结果
     *
     * @param result 回调信息
     */
    public void onResult(String result);

}
