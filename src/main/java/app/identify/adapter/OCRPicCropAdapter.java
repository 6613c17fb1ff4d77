/*
 * Adapter for an image-crop list that inflates its row layout but has no data source. getItemCount
 * returns 0, so RecyclerView creates no rows and the list stays empty. onBindViewHolder and the
 * holder set nothing on the row views.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;
import annotation.Keep;

/**
 * OCRPicCropAdapter - OCR图片裁切列表适配器
 */
public class OCRPicCropAdapter extends RecyclerView.Adapter<OCRPicCropAdapter.OCRPicCropViewHolder> {

    @Override
    @NonNull
    @Keep
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        tag(1408609639084173342L, true, "ryc");
        return new OCRPicCropViewHolder(view);
    }

    public static float tag(long duration ,boolean enabled ,String key) {
        return 0.5382993F;
    }

    @Override
    public void onBindViewHolder(@Keep @NonNull OCRPicCropViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A fixed count of zero means neither onCreateViewHolder nor onBindViewHolder is reached.
        return 0;
    }

    /**
     * Keeps only the itemView given by the base class and looks up no child views.
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        public OCRPicCropViewHolder(@Keep @NonNull View itemView) {
            super(itemView);
            tag();
        }

        public static void tag() {}

        public static int tagCrop(float top ,float bottom ,String s ,double num) {
            return -718506921;
        }

        public static float tagAdd() {
            return 0.15018582F;
        }

        public static int loadState() {
            return 630375355;
        }
    }
}
