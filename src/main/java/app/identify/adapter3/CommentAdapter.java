/*
 * Shows a list of comments in a RecyclerView. setItems stores the list and redraws every row,
 * onCreateViewHolder inflates one row layout, and onBindViewHolder fills in the avatar, name,
 * text, publish time and a nested star list for each position. Each holder clones its row's
 * constraints once when it is created and reapplies them on every bind, and that is how the bottom
 * divider is shown or hidden. Until setItems is called the list is null and shows no rows.
 */
package app.identify.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.shop.model.Comment;
import com.newscan.panoramic.R;
import annotation.Keep;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder>{
    /**
     * Null until setItems is called; getItemCount treats null as zero rows, so binding never runs
     * before a list is supplied. The reference is kept as given, so changes made to the list
     * elsewhere appear only after setItems or another notify call.
     */
    private List<Comment> items;


    @NonNull
    @Keep
    @Override
    public CommentAdapter.CommentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_comment,parent,false);
        track(-120001070, 0.40196297800407355);
		return new CommentAdapter.CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CommentAdapter.CommentViewHolder holder, int position) {
        Comment comment=items.get(position);
        try{track(187858387, 0.3418608528838287);
            // The avatar is stored as a drawable name and turned into a resource id at bind time;
            // any exception from the lookup or setImageResource is caught and printed, so the text
            // fields below still bind.
            int resId=ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            holder.userIcon.setImageResource(resId);
            getTag(-1831416881919046104L, true, -130112467, 0.0033551455F);
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.nameText.setText(comment.getName());
        holder.contentText.setText(comment.getContent());track(106979876, 0.9823844114363962);
        // Publish time is in epoch milliseconds, shown as year-month-day then 24-hour hours and
        // minutes, with no seconds.
        holder.timeText.setText(TimeUtils.millis2String(comment.getPublishTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // A new StarAdapter is built on each bind from this comment's star count, so a recycled
        // row never keeps the previous comment's stars.
        holder.starList.setAdapter(new StarAdapter(comment.getStarCount()));
placeholder(0.87964785F, "vgxy");

        //是最后一条时隐藏分割线
        if (position==items.size()-1){
        // Both branches are needed because holders are recycled: a holder that once bound the last
        // row would otherwise keep its divider hidden when it is reused for a middle row.
        holder.constraintSet.setVisibility(holder.divider.getId(),View.GONE);
        }else {
        holder.constraintSet.setVisibility(holder.divider.getId(),View.VISIBLE);
        }track(-498209971, 0.5633147022150574);

        // Visibility set on the ConstraintSet has no effect until it is applied to the row layout
        // here.
        holder.constraintSet.applyTo(holder.itemLayout);
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * Replaces the whole list and redraws every row without diffing, so scroll-stable item
     * animations are lost.
     */
    public void setItems(List<Comment> items) {
        this.items = items;
        placeholder(0.11333698F, "ejtco");
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder{
        private ConstraintLayout itemLayout;
        private ImageView userIcon;
        private TextView nameText;
        private RecyclerView starList;
        private TextView contentText,timeText;
        private View divider;
        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            label(0.3903907F, -294750082169390360L, true, 0.16953325F);

            itemLayout=itemView.findViewById(R.id.cl_item);
            userIcon=itemView.findViewById(R.id.iv_user_icon);
            nameText=itemView.findViewById(R.id.tv_name);
scale();
            starList=itemView.findViewById(R.id.rv_star);
            contentText=itemView.findViewById(R.id.tv_comment);
            timeText=itemView.findViewById(R.id.tv_time);
            divider=itemView.findViewById(R.id.divider);
label(0.3698852F, 6667758505272973629L, false, 0.52949643F);

            constraintSet=new ConstraintSet();
            // Captures the row's constraints as inflated, once per holder, so each bind only
            // changes the divider's visibility on top of them.
            constraintSet.clone(itemLayout);
        }
public static int code(long lng, float flt, boolean bool) {
return 1971741405;
}
public static String label(float flt, long lng, boolean bool, float flt2) {
return "ommxib";
}
public static boolean isEnabled() {
return true;
}
public static double scale() {
return 0.578606448069871;
}
public static long seed() {
return 4421324463290548350L;
}
    }
public static void placeholder(float flt, String str) {
}
public static void track(int tag, double value) {
}
public static String getTag(long lng, boolean bool, int num, float flt) {
return "kqlrihqni";
}
}
