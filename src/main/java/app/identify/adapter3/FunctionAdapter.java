/*
 * Fills a RecyclerView with the rows of a feature comparison table built from a list of
 * FunctionInfo. A head entry draws the column headings, and every other entry draws one feature
 * row. The caller passes a Context at construction, which is held only weakly, and supplies rows
 * through setFunctions, which redraws the whole list. Each view holder clones its layout's
 * constraints once into a ConstraintSet. Binding edits visibilities in that set, applies it, and
 * then stripes the row by its position.
 */
package app.identify.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.newscan.panoramic.R;
import app.shop.model.FunctionInfo;

import annotation.Keep;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {
    /**
     * Held weakly, so if the Context has been collected, onBindViewHolder does nothing and a
     * reused row keeps whatever it showed before.
     */
    private WeakReference<Context> contextRef = null;
    private List<FunctionInfo> functions;

    public FunctionAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setFunctions call, counts as zero rows, so
        // onBindViewHolder is never asked to read it.
        return functions == null ? 0 : functions.size();
    }

    @NonNull
    @Keep
    @Override
    public FunctionAdapter.FunctionContentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(itemView);
    }

    public void setFunctions(List<FunctionInfo> functions){
        this.functions = functions;
        // Rebinds every visible row, because the adapter keeps no finer record of what changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep FunctionContentViewHolder holder, int position) {
        FunctionInfo functionInfo = functions.get(position);
        Context context = contextRef.get();
        if (context != null) {
            // Both branches set the visibility of normalText and notIcon, so a recycled holder
            // never carries the other branch's state through its ConstraintSet.
            if (functionInfo.isHead()) {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.INVISIBLE);
            } else {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(functionInfo.getFunctionDesc());
                holder.constraintSet.setVisibility(holder.normalText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notIcon.getId(), View.VISIBLE);
            }
            // The visibilities set above live only in the ConstraintSet until applyTo pushes them
            // onto rootLayout.
            holder.constraintSet.applyTo(holder.rootLayout);
            // Stripes the rows: positions 0, 2 and 4 get one background and 1, 3 and 5 the other.
            if (position % 2 == 0) {
                holder.rootLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.rootLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private TextView functionText, memberText, normalText;
        private ConstraintSet constraintSet;
        private ImageView notIcon;

        public FunctionContentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            // Cloning once here captures the layout's starting constraints, so every later bind
            // edits this copy instead of building a new set.
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }
    }
}
