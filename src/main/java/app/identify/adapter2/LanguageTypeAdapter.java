/*
 * Lists languages by their Chinese name and colours the selected one. setLanguages supplies the
 * data. Tapping a row that is not already selected hands its bean to the OnLanguageClickListener.
 * The adapter never changes selection itself, so the caller must update the beans and set the list
 * again to move the highlight.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LanguageBean;
import com.newscan.panoramic.R;
public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {
    private List<LanguageBean> languages;
    private WeakReference<Context> contextRef;
    private OnLanguageClickListener listener;

    /**
     * A null or empty list is ignored, and the previous list stays on screen.
     */
    public void setLanguages(List<LanguageBean> languages) {
        if(languages != null && languages.size() > 0){
            this.languages = languages;
            notifyDataSetChanged();
        }
    }

    public void setOnLanguageClickListener(OnLanguageClickListener listener){
        this.listener = listener;
    }

    public LanguageTypeAdapter(Context context){
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Taps on the language that is already selected are dropped, so the listener sees only real
     * changes.
     */
    private void onLanguageClicked(LanguageBean bean, View v){
        if(bean.isSelect()){
            return;
        }
        if(listener != null){
            listener.onLanguageSelected(bean);
        }
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    @NonNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageTypeViewHolder holder, int position) {
        LanguageBean bean = languages.get(position);
        holder.nameView.setText(bean.getCNName());
        // Both colours are read through the weakly held context; the selected row gets the
        // highlight colour and the others get the plain text colour.
        if(bean.isSelect()){
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        }else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }

        // Uses a plain click listener, with the bean captured at bind time.
        holder.itemView.setOnClickListener(v -> onLanguageClicked(bean, v));
    }

    public interface OnLanguageClickListener {
        /**
         * 选择语言
         * @param bean 语言实体
         */
        void onLanguageSelected(LanguageBean bean);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LanguageTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_content);
        }
    }
}
