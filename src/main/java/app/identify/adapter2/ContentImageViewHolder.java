/*
 * Holds the iv_content image view of one list row, looked up once when the row view is created, so
 * binding code can set its image directly.
 */
package app.identify.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;
import annotation.Keep;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView contentView;

    public ContentImageViewHolder(@NonNull @Keep View itemView) {
        super(itemView);

        contentView = itemView.findViewById(R.id.iv_content);
    }
}
