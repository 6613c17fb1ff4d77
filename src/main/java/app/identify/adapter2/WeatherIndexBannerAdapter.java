/*
 * Fills banner pages with weather index entries, each showing a title, a description and a fixed
 * icon. Every page reports the same click, with no arguments, to the OnWeatherClickListener, so
 * the listener cannot tell which entry was tapped.
 */
package app.identify.adapter2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.WeatherIndexItem;
import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexBannerAdapter extends BannerAdapter<WeatherIndexItem, WeatherIndexViewHolder> {
    private OnWeatherClickListener listener;

    public void setOnWeatherClickListener(OnWeatherClickListener listener){
        this.listener = listener;
    }


    private void onWeatherItemClicked(){
        if(listener != null){
            listener.onWeatherClicked();
        }
    }


    public WeatherIndexBannerAdapter(List<WeatherIndexItem> datas) {
        super(datas);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, WeatherIndexItem data, int position, int size) {
        // A null or empty title or description becomes empty text, which clears what a recycled
        // page showed; for a null item both texts are left unchanged.
        if(data != null){
           if(StringUtils.isEmpty(data.getTitle())){
               holder.titleView.setText("");
           }else {
               holder.titleView.setText(data.getTitle());
           }
           if(StringUtils.isEmpty(data.getDesc())){
               holder.descView.setText("");
           }else {
               holder.descView.setText(data.getDesc());
           }
        }
        // Applied on every bind, whatever the item.
        if(holder.descView != null){
            // 最多两行，多余的省略号代替
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        if(holder.iconView != null){
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onWeatherItemClicked());

    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Inflating with the parent, but without attaching, gives the view layout params from that
        // parent. Both dimensions are then forced to fill it, so each page takes the whole banner
        // area.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        return new WeatherIndexViewHolder(view);
    }

    public interface OnWeatherClickListener {
        /**
         * 点击事件
         */
        void onWeatherClicked();
    }
}
