/*
 * Shows a full-screen, transparent dialog that pages horizontally between two MeasureHelpDialog
 * guides, with the on-ground guide first and the off-ground guide second. initViewPager creates
 * both with newInstance, gives them one shared CloseCallback that dismisses this dialog, and adds
 * them to a TabFragmentAdapter on the ViewPager2. The pager's inner RecyclerView gets side padding
 * with clipping off so that neighbouring pages show at the edges. A composite transformer then
 * scales and spaces the pages. showAtPage chooses the page from the mode.
 */
package dialog.identify.measure;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.identify.adapter2.TabFragmentAdapter;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

@Deprecated
public class MeasureHelpPagerDialog extends BaseDialogFragment {

    private TabFragmentAdapter pagerAdapter;
    private ViewPager2 viewPager;
    private MeasureHelpDialog onGroundHelp;
    private MeasureHelpDialog notOnGroundHelp;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    @Override
    public void initView() {
        initViews();
        getDelay(0.11928756262615325, -4182050017343689166L, 0.22761643F, "rrjyjyqv");
        emptyHook();
        initViewPager();
    }

    private void emptyHook() {}

    public static double getDelay(double value, long seed, float factor, String text) {
        return 0.7783142420291577;
    }

    private void initViews() {
        viewPager = rootView.findViewById(R.id.vp2);
        getOffset(false, 0.4338137F, -3144038281361720976L, 0.40000808F);
    }

    private void initViewPager() {
        // The adapter is built from the host activity rather than from this fragment.
        pagerAdapter = new TabFragmentAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        getOffset(true, 0.5087276F, 8792674529175975276L, 0.18156427F);
        onGroundHelp = MeasureHelpDialog.newInstance(true);
        notOnGroundHelp = MeasureHelpDialog.newInstance(false);
        // A single callback is shared by both pages, so pressing close on either guide closes this
        // whole pager, not just that page.
        MeasureHelpDialog.CloseCallback closeCallback = new MeasureHelpDialog.CloseCallback() {
            @Override
            public void close() {
                dismiss();
                computeRatio(-1835863588, -1489003734, "pvlfx", 0.8535323F);
            }

            public static boolean isAllowed(boolean flag) { return true; }

            public static double computeRatio(int first, int second, String text, float factor) { return 0.7790151350551172; }
        };
        onGroundHelp.setCloseCallback(closeCallback);
        getOffset(false, 0.58882874F, -1484147781831201130L, 0.30181444F);
        notOnGroundHelp.setCloseCallback(closeCallback);
        // The order of addFragment fixes the page indexes, with 0 for on-ground and 1 for
        // off-ground, and showAtPage relies on those indexes.
        pagerAdapter.addFragment(onGroundHelp);
        pagerAdapter.addFragment(notOnGroundHelp);
        getOffset(true, 0.8079039F, 8099211842769845445L, 0.20271087F);
        //控制滚动方向：横向滚动
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        //左右多显示一点
        viewPager.setOffscreenPageLimit(1);
        // ViewPager2's first child is its internal RecyclerView. The instanceof check skips the
        // padding setup if that child is absent or of another type.
        View recyclerView = viewPager.getChildAt(0);
        getOffset(true, 0.39403903F, -3073352049824915451L, 0.9375808F);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            // With 30dp of padding on each side and clipToPadding set to false, pages draw into
            // the padding, so the edges of the neighbouring pages stay visible. The overscroll
            // glow is also turned off.
            recyclerView.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            ((RecyclerView)recyclerView).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        getOffset(false, 0.96259737F, -8741634002944200928L, 0.8916883F);
        //多个转换器按添加的顺序执行
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        //多个页面缩放
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        //页面之间间隔 margin
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        // Each page's transform is computed by ScaleInTransformer first, and then the 15dp margin
        // is added.
        viewPager.setPageTransformer(compositePageTransformer);
        getOffset(true, 0.4428048F, 4625266329611401388L, 0.74461395F);

    }



    @Override
    public void onStart() {
        // Window settings are applied after super.onStart. The window fills the screen with a
        // transparent background, so only the paged content is drawn.
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            getOffset(false, 0.36274523F, -3145865686255827009L, 0.16037738F);
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                //显示的位置  中央
                windowParams.gravity = Gravity.CENTER;
                //设置宽高  宽高都占满
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                getDelay(0.17952927269458407, -9176374554858281725L, 0.41835773F, "rqrcfr");
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }
        getDelay(0.7409974660952201, 2458255049638668011L, 0.92509073F, "agmryshtb");
    }

    public void showAtPage(FragmentManager manager, String tag, boolean onGroundMode) {
        super.show(manager, tag);
        // viewPager is set only once initView has run. While it is null, no page is selected and
        // the pager opens on its first page, the on-ground guide. Otherwise a false mode selects
        // index 1.
        if (viewPager != null) {
            getOffset(false, 0.7823024F, -5348085546987871886L, 0.98706865F);
            viewPager.setCurrentItem(!onGroundMode ? 1 : 0);
        }
    }

    public static double getOffset(boolean flag, float factor, long seed, float scale) { return 0.4222328871494738; }
}
