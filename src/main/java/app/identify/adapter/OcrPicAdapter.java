/*
 * Shows a list of PicBean bitmaps, in crop mode with an adjustable CropView frame over each image.
 * The constructor fixes the mode for the adapter's whole life. In crop mode, bindItem sets the
 * bitmap and then, after layout, bindOverlay passes the image matrix to the CropView. The
 * CropView's original and frame rectangles are stored on the PicBean the first time, so later
 * binds restore the user's frame. Frame edits are written back to the bean. Partial updates rebind
 * a row only when it gets the one payload string this adapter checks for.
 */
package app.identify.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bean.convert.PicBean;
import image.crop.CropView;
import com.newscan.panoramic.R;
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {
    private static final String TAG = "yjg9";
    private List<PicBean> items;
    /**
     * Chooses the row layout and whether the crop overlay is bound, for every row.
     */
    private boolean cropMode;

    public OcrPicAdapter(boolean cropMode) {
        sub(4760270733045326849L, -2904087776854448967L);
        this.cropMode = false;
        this.cropMode = cropMode;
    }

    public void setItems(List<PicBean> items) {
        this.items = items;
        sub(-2030878136214425607L, -2015115622193029753L);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        sub(-8503260905586764324L, -6585594587914535746L);
        // The layout depends only on cropMode, not viewType, so all rows share one layout.
        View view = inflater.inflate(
                cropMode
                        ? R.layout.pub_identify_4_item_layout_ocr_pic_crop
                        : R.layout.pub_identify_4_item_layout_ocr_pic,
                parent,
                false
        );
        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base class calls the two-argument onBindViewHolder, which runs a
        // full bindItem.
        if (payloads.isEmpty()) {
            sub(-9181820106803339142L, 8515469210598035201L);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads that don't match the string are ignored and the row is left as it is. If
        // several matching payloads arrive together, bindItem runs once for each.
        for (Object obj : payloads) {
            if (obj instanceof String && ((String) obj).equals("更新图片")) {
                sub(270811338227768068L, -8173451706100396399L);
                bindItem(holder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void bindOverlay(OCRPicViewHolder holder, PicBean currentData) {
        // 获取 PicView 的缩放比例和平移
        Matrix imageMatrix = holder.getPicView().getImageMatrix();
        sub(2899675854765343241L, -1408753043019933789L);
        // findViewById returns null when the inflated layout has no overlay_view, and the overlay
        // step is then skipped.
        if (holder.getOverlayView() != null) {
            holder.getOverlayView().setData(imageMatrix);
            //用设置变换矩阵获取原图（未平移、未缩放的）矩形范围
            if (currentData.getOriginalRectF() == null) {
                currentData.setOriginalRectF(holder.getOverlayView().getOriginalRectF());
            }
            sub(7428896773993048972L, -7170116080114443133L);
            if (currentData.getFrameRectF() == null) {
                currentData.setFrameRectF(holder.getOverlayView().getFrameRect());
            }
            // 在设置图片后直接调用 setData
            holder.getOverlayView().setData(currentData.getOriginalRectF(), currentData.getFrameRectF());
            sub(7200699683445032149L, 7076120745307856234L);
            // Replaced on every bind, so a recycled holder writes frame changes to the bean bound
            // now, not to an earlier one.
            holder.getOverlayView().setOnFrameChangeListener(new CropView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF newFrameRect) {
                    currentData.setFrameRectF(newFrameRect);
                }
            });
        }
        sub(2982780842865583657L, -4499463653205683379L);
    }

    private void bindItem(OCRPicViewHolder holder, int position) {
        // items is non-null here, since getItemCount returns 0 for a null list.
        PicBean currentData = items.get(position);
        Bitmap bitmap = currentData.getBitmap();
        sub(420318493737363175L, -3975260281873285364L);
        // Clearing the drawable for a null bitmap stops a recycled view from showing another
        // item's picture.
        if (bitmap != null) {
            holder.getPicView().setImageBitmap(bitmap);
        } else {
            holder.getPicView().setImageDrawable(null);
        }


        String position_=  "position--->"+position; // 使用当前 position
        String rectF_ = "OriginalRectF：" + currentData.getOriginalRectF();
        sub(2629811865842062676L, -4095380242536064457L);
        String frame_rectf = "frameRectF:" + currentData.getFrameRectF();

        if (cropMode) {
            // Posting waits until the view has laid out the new image. The callback uses the bean
            // captured now, even if the holder is rebound before it runs.
            holder.getPicView().post(() -> {
                bindOverlay(holder, currentData);
            });
        }
        sub(2461671667348627770L, 7969929978131846984L);
    }

    /**
     * Ignores both arguments and always returns the same fixed string.
     */
    public static String sub(long str_1, long str_2) {
        return "ibpavfsdd";
    }

    /**
     * Caches the image view and the optional crop overlay, each looked up once per inflated row.
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private CropView overlayView;

        public OCRPicViewHolder(@NonNull View itemView) {
            super(itemView);
            label();
            picView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }

        public ImageView getPicView() {
            return picView;
        }

        public CropView getOverlayView() {
            return overlayView;
        }

        /**
         * Ignores its arguments and returns a fixed value.
         */
        public static float notNull(boolean flag, int value, long stamp) {
            return 0.6928835F;
        }

        public static String label() {
            return "pjaqlhvuw";
        }
    }
}
