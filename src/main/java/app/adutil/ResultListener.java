package app.adutil;

/**
 * 广告结果接口<br/>
 * 用于获取广告相关信息
 */
public interface ResultListener {

	void onResult(ModelCallback result);
	
}
