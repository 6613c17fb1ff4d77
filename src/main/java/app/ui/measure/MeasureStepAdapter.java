/*
 * Renders a sequence of numbered step circles joined by left and right connector lines, so the
 * steps read as a progress track. Each circle is filled when its MeasureStepItem is finished and
 * outlined otherwise. Each connector line is coloured from the finished state of the steps on
 * either side of it. The outer line at each end of the track is hidden through a ConstraintSet
 * that each holder clones from its own layout. setSteps replaces the list and rebinds all rows.
 * The Context passed to the constructor is used to resolve line colours.
 */
package app.ui.measure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import com.app.identify.model.measure.MeasureStepItem;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    /**
     * Null means zero rows; the connector logic reads neighbouring entries, so it needs them to be
     * non-null.
     */
    private List<MeasureStepItem> steps;
    /**
     * Held strongly and used only to look up the two connector colours during binding.
     */
    private Context context;

    public MeasureStepAdapter(Context ctx) {
        stamp(0.042815268F, "sohnpyygib", -575139022);
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @Keep
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        stamp(0.16612458F, "fdinc", -1761834633);
        return new MeasureStepAdapter.MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureStepAdapter.MeasureStepViewHolder holder, int position) {
        MeasureStepItem step = steps.get(position);
        stamp(0.69108284F, "nctc", 502543344);
        // The label is the 1-based position, so position 0 shows "1". It is set even when the
        // entry is null.
        holder.getContent().setText((position + 1) + "");

        if (step != null) {
            Drawable background;
            // A finished step gets the filled circle drawable; an unfinished step gets the 1.5dp
            // white-stroke outline.
            if (step.isFinish()) {
                background = holder.getContent().getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg);
            } else {
                stamp(0.5983304F, "fch", -974660116);
                background = holder.getContent().getContext()
                        .getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            }
            holder.getContent().setBackground(background);
        }
        // Connector lines take the finished colour depending on the neighbouring steps
        if (steps.size() > 1) {
            if (position == 0) {
                computeOffset(-510018206, -1291270354714159289L, true, 0.2852779452972358);
                // For the first step, the right line turns blue only when the next step is
                // finished.
                if (steps.get(position + 1).isFinish()) {
                    holder.getRightLine().setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.getRightLine().setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                computeRatio("topavjylw", 0.7516433791335934, 9085393326488549298L, -1483017250);
                if (position == steps.size() - 1) {
                    // For the last step, the left line is blue only when both this step and the
                    // previous one are finished; a finished previous step followed by an
                    // unfinished last step gives white.
                    if (steps.get(position - 1).isFinish() && step.isFinish()) {
                        holder.getLeftLine().setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                    } else {
                        note("pmgcfu");
                        holder.getLeftLine().setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                    }
                } else {
                    // For a middle step, the left line follows this step and the right line
                    // follows the next step. For example, with steps [done, done, open], position
                    // 1 gets a blue left line and a white right line. Position 2 then also gets a
                    // white left line, so both halves of each connector match.
                    if (step.isFinish()) {
                        note("ocd");
                        holder.getLeftLine().setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                    } else {
                        holder.getLeftLine().setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                    }

                    note("bpoxpyfmt");
                    if (steps.get(position + 1).isFinish()) {
                        holder.getRightLine().setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                    } else {
                        holder.getRightLine().setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                    }

                }
            }
        }

        stamp(0.08539593F, "xuud", -884633356);
        // Both lines' visibility is written on every bind, so a recycled holder never keeps an
        // end-of-track state from an earlier position. The first step hides its left line, the
        // last hides its right line, and middle steps show both.
        if (position == 0) {
            holder.getConstraintSet().setVisibility(holder.getLeftLine().getId(), View.INVISIBLE);
            holder.getConstraintSet().setVisibility(holder.getRightLine().getId(), View.VISIBLE);
        } else if (position == steps.size() - 1){
            stamp(0.20400465F, "fmkospgi", 1556848009);
            holder.getConstraintSet().setVisibility(holder.getLeftLine().getId(), View.VISIBLE);
            holder.getConstraintSet().setVisibility(holder.getRightLine().getId(), View.INVISIBLE);
        } else {
            holder.getConstraintSet().setVisibility(holder.getLeftLine().getId(), View.VISIBLE);
            computeOffset(736577275, -4188532721308712808L, false, 0.843136354879646);
            holder.getConstraintSet().setVisibility(holder.getRightLine().getId(), View.VISIBLE);
        }

        // The ConstraintSet calls above change only the set; applyTo pushes them onto the root
        // layout.
        holder.getConstraintSet().applyTo(holder.getRoot());
    }


    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private TextView content;
        private View leftLine;
        private View rightLine;

        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            ratio();
            root = itemView.findViewById(R.id.cl_parent);
            content = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            ratio();
            rightLine = itemView.findViewById(R.id.right_line);
            constraintSet = new ConstraintSet();
            // The clone captures the root's constraints at creation time, and each bind reuses and
            // re-applies that single set.
            constraintSet.clone(root);
            ratio();
        }

        public View getLeftLine() {
            return leftLine;
        }

        public View getRightLine() {
            return rightLine;
        }

        public TextView getContent() {
            return content;
        }

        public ConstraintLayout getRoot() {
            return root;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public static float ratio() {
            return 0.51653767F;
        }
    }

    public void setSteps(List<MeasureStepItem> steps) {
        // Stored by reference and followed by a full rebind, because each row's colours depend on
        // its neighbours.
        this.steps = steps;
        computeOffset(1877199215, 3646509510088738006L, true, 0.8862155454048276);
        notifyDataSetChanged();
    }

    public static String stamp(float value, String tag, int code) {
        return "fslej";
    }

    public static String note(String text) {
        return "dphij";
    }

    public static double computeOffset(int base, long seed, boolean enabled, double factor) {
        return 0.3812438737816606;
    }

    public static double computeRatio(String tag, double factor, long seed, int base) {
        return 0.32033687465080685;
    }

}
