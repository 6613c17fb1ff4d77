/*
 * Renders one native feed ad into a caller's container. renderFeedAd picks a layout and a tag from
 * the ad's image mode, and ensureAdLayout makes sure a matching layout is inflated. A
 * type-specific binder then finds the ad's views by string-resource tags, shows or hides the
 * image, group and video sections, and builds a MediationViewBinder from the found view ids.
 * bindAdViews then registers the clickable views with the NativeAdController, fills in the text,
 * icon and call-to-action label, and wires the dislike view. Every tag lookup reads strings from
 * BaseApplication.context resources. The layout must be in place before the binder runs, because
 * each binder starts by finding its root view by tag.
 */
package ad;


import codec.StringDecoder;
import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import com.newscan.panoramic.R;
import app.base.BaseApplication;
import app.util.ScreenUtil;
import app.ads5.NativeAdController;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Static-only helper; it keeps no per-ad state, so everything one render needs travels through
 * method parameters and the view holders built for that call.
 */
public class AdHelper {

    private static final String decodedLabel = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Views of one rendered ad, each found by tag inside the layout root; any field is null when
     * the layout has no view with that tag. The large-picture and group paths store the built
     * binder here, and the video path passes it straight to bindAdViews instead.
     */
    public static class AdViewHolder {
        public ViewGroup logoLayout;
        public ImageView iconImage;
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public View callToAction;
        public View dislikeView;
        public MediationViewBinder binder;

        /**
         * Private, so holders are only created by AdHelper's own bind methods.
         */
        private AdViewHolder() {
        }
    }

    /**
     * Adds the single main picture, used for the small, large and vertical picture modes.
     */
    public static class LargePicViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private LargePicViewHolder() {
        }
    }

    /**
     * Adds three picture slots, filled from the first three entries of the ad's image list.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }
    }

    /**
     * Adds the frame the SDK plays video into; it is registered as the media view id.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }
    }


    /**
     * Entry point. It returns without touching the container when the ad or the container is null.
     * For a mode it does not recognise, the container keeps whatever it already showed.
     */
    public static void renderFeedAd(Activity context, int qfqAdType, ViewGroup adContainer, TTFeedAd ad,
                                    NativeAdController controller, QfqAdLoader.QfqFeedCallback callback) {
        if (ad == null || adContainer == null)
            return;

        StringDecoder.decode(new byte[]{},
                new byte[]{});

        String imageModeInfo = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + ad.getImageMode();

        // Image mode mapping: 2 small picture, 3 large picture, 4 group of three, 5 and 15 video,
        // 16 vertical picture. The three single-picture modes share bindLargePicAd and differ only
        // in tag and layout.
        int imgMode = ad.getImageMode();
        int layoutId;
        switch (imgMode) {
            case 2:
                // layoutId here is the string-resource id of the tag that marks the layout root,
                // not a layout resource. The container itself is passed on as adLayout, and the
                // binder searches it for that tag.
                layoutId = ensureAdLayout(context, adContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindLargePicAd(context, qfqAdType, adContainer, layoutId, ad, controller, callback);
                break;
            case 3:
                layoutId = ensureAdLayout(context, adContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindLargePicAd(context, qfqAdType, adContainer, layoutId, ad, controller, callback);
                break;
            case 4:
                layoutId = ensureAdLayout(context, adContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(context, qfqAdType, adContainer, layoutId, ad, controller, callback);
                break;
            case 5:
            case 15:
                layoutId = ensureAdLayout(context, adContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                // Example: mode 15 falls through to the mode 5 branch, so it gets the video tag,
                // the large-video layout and bindLargeVideoAd.
                bindLargeVideoAd(context, qfqAdType, adContainer, layoutId, ad, controller, callback);
                break;
            case 16:
                layoutId = ensureAdLayout(context, adContainer, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindLargePicAd(context, qfqAdType, adContainer, layoutId, ad, controller, callback);
                break;
            default:
                StringDecoder.decode(new byte[]{},
            new byte[]{}
            );
                break;
        }
    }

    /**
     * Uses the shared "all" layout if present, otherwise the type's layout, inflating it when missing.
     */
    private static int ensureAdLayout(Activity context, ViewGroup container, int typeTagId, int adLayoutResId) {
        // Returns the tag id the binder must use to find the root: the shared "all" tag when the
        // container already holds such a view, otherwise typeTagId. The bind methods use the root
        // without a null check, so the layout inflated here has to carry the typeTagId tag.
        Resources resources = BaseApplication.context.getResources();
        int typeAllId = R.string.qfq_tag_gm_native_type_all;
        int layoutId;
        // The "all" layout takes priority because it holds every section at once. The bind methods
        // switch its sections between VISIBLE and GONE instead of swapping layouts.
        View adView = container.findViewWithTag(resources.getString(typeAllId));
        if (adView != null) {
            layoutId = typeAllId;
        } else {
            layoutId = typeTagId;
            adView = container.findViewWithTag(BaseApplication.context.getResources().getString(layoutId));
        }
        // Inflation happens only when neither tag is found. Example: the container shows a
        // large-picture layout and a mode 4 ad arrives. No "all" tag and no group tag are found,
        // so the old views are cleared, the group layout is inflated, and the group tag id is
        // returned.
        if (adView == null) {
            container.removeAllViews();
            // Inflating with attachToRoot false applies the container's layout params to the new
            // view, which is then added explicitly as the only child.
            container.addView(LayoutInflater.from(BaseApplication.context).inflate(adLayoutResId, container, false));
        }
        return layoutId;
    }


    /**
     * 第一步，绑定布局
     */
    private static void bindLargeVideoAd(Activity context, int qfqAdType, @NonNull View adLayout, int qfqAdType2,
                                         @NonNull TTFeedAd ad, NativeAdController controller, QfqAdLoader.QfqFeedCallback callback) {
        // qfqAdType is passed unchanged to the MediationViewBinder.Builder constructor. qfqAdType2
        // is the tag id returned by ensureAdLayout.
        VideoViewHolder videoViewHolder = new VideoViewHolder();
        View root = adLayout.findViewWithTag(BaseApplication.context.getResources().getString(qfqAdType2));
        // The main-image and group sections are hidden so that, in the shared layout, only the
        // video area is left showing the creative.
        View mainImage = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupImage = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupImage != null) {
            groupImage.setVisibility(View.GONE);
        }

        // Only the shared layout builds the video frame on demand. It is inflated into the
        // main-content section the first time and found by tag on later calls, so it is added only
        // once.
        if (R.string.qfq_tag_gm_native_type_all == qfqAdType2) {
            View view = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (view == null) {
                ViewGroup mainContent = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout frame_video = (FrameLayout) LayoutInflater.from(BaseApplication.context).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                // Height is half of the screen width minus 76dp. Example: a 1080px-wide screen
                // where 76dp converts to 228px gives (1080 - 228) / 2 = 426px, and the width
                // matches the parent.
                int tempVideoHeight = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F)) / 2;
                ViewGroup.LayoutParams layoutParams = frame_video.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = tempVideoHeight;
                    frame_video.setLayoutParams(layoutParams);
                }
                mainContent.addView(frame_video);
            }
        }

        videoViewHolder.titleText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        videoViewHolder.sourceText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        videoViewHolder.descriptionText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        videoViewHolder.iconImage = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        videoViewHolder.callToAction = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        videoViewHolder.logoLayout = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        videoViewHolder.mediaView = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        videoViewHolder.dislikeView = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(qfqAdType);
        if (videoViewHolder.titleText != null) {
            builder.titleId(videoViewHolder.titleText.getId());
        }
        if (videoViewHolder.sourceText != null) {
            builder.sourceId(videoViewHolder.sourceText.getId());
        }
        if (videoViewHolder.descriptionText != null) {
            builder.descriptionTextId(videoViewHolder.descriptionText.getId());
        }
        // Made visible again because an earlier picture or group render on the same shared layout
        // sets the video section to GONE.
        if (videoViewHolder.mediaView != null) {
            videoViewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoViewHolder.mediaView.getId());
        }
        if (videoViewHolder.callToAction != null) {
            builder.callToActionId(videoViewHolder.callToAction.getId());
        }
        if (videoViewHolder.iconImage != null) {
            builder.iconImageId(videoViewHolder.iconImage.getId());
        }
        // Old logo children are removed and the layout is raised above its siblings before its id
        // goes to the binder, so the logo area is empty and drawn on top.
        if (videoViewHolder.logoLayout != null) {
            videoViewHolder.logoLayout.removeAllViews();
            videoViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(videoViewHolder.logoLayout.getId());
        }

        // The binder is built here and not kept in the holder; only the group and large-picture
        // paths store holder.binder.
        bindAdViews(context, adLayout, qfqAdType2, videoViewHolder, ad, builder.build(),
                controller, callback);
    }

    /**
     * 第一步，绑定布局
     */
    private static void bindGroupAd(Activity context, int qfqAdType, @NonNull View adLayout, int qfqAdType2,
                                    @NonNull TTFeedAd ad, NativeAdController controller, QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder groupViewHolder = new GroupViewHolder();

        View root = adLayout.findViewWithTag(BaseApplication.context.getResources().getString(qfqAdType2));
        // In the shared layout the group section may have been hidden by a previous render, so it
        // is shown again.
        if (R.string.qfq_tag_gm_native_type_all == qfqAdType2) {
            View groupContent = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }
        View mainImageView = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View video = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        groupViewHolder.titleText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        groupViewHolder.sourceText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        groupViewHolder.descriptionText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        groupViewHolder.iconImage = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        groupViewHolder.callToAction = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        groupViewHolder.logoLayout = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        groupViewHolder.groupImage1 = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        groupViewHolder.groupImage2 = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        groupViewHolder.groupImage3 = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        groupViewHolder.dislikeView = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(qfqAdType);
        if (groupViewHolder.titleText != null) {
            builder.titleId(groupViewHolder.titleText.getId());
        }
        if (groupViewHolder.sourceText != null) {
            builder.sourceId(groupViewHolder.sourceText.getId());
        }
        if (groupViewHolder.descriptionText != null) {
            builder.descriptionTextId(groupViewHolder.descriptionText.getId());
        }
        // The first group image doubles as the main image id, in addition to being registered as
        // group image 1 below.
        if (groupViewHolder.groupImage1 != null) {
            builder.mainImageId(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.callToAction != null) {
            builder.callToActionId(groupViewHolder.callToAction.getId());
        }
        if (groupViewHolder.iconImage != null) {
            builder.iconImageId(groupViewHolder.iconImage.getId());
        }
        if (groupViewHolder.logoLayout != null) {
            groupViewHolder.logoLayout.removeAllViews();
            groupViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupViewHolder.logoLayout.getId());
        }
        if (groupViewHolder.groupImage1 != null) {
            builder.groupImage1Id(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.groupImage2 != null) {
            builder.groupImage2Id(groupViewHolder.groupImage2.getId());
        }
        if (groupViewHolder.groupImage3 != null) {
            builder.groupImage3Id(groupViewHolder.groupImage3.getId());
        }
        // The assignment inside the call stores the binder in the holder and passes the same
        // instance to bindAdViews.
        bindAdViews(context, adLayout, qfqAdType2, groupViewHolder, ad, groupViewHolder.binder = builder.build(), controller, callback);

        // Images are loaded only when the list has at least three entries; with fewer, all three
        // slots keep their previous content. Each URL is checked for null separately, so a missing
        // one just skips that slot.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String imageUrl1 = ad.getImageList().get(0).getImageUrl();
            String imageUrl2 = ad.getImageList().get(1).getImageUrl();
            String imageUrl3 = ad.getImageList().get(2).getImageUrl();
            if (imageUrl1 != null) { QfqImageUtil.load(groupViewHolder.groupImage1, imageUrl1); }
            if (imageUrl2 != null) { QfqImageUtil.load(groupViewHolder.groupImage2, imageUrl2); }
            if (imageUrl3 != null) { QfqImageUtil.load(groupViewHolder.groupImage3, imageUrl3); }
        }
    }

    /**
     * 第一步，绑定布局
     */
    private static void bindLargePicAd(Activity context, int qfqAdType, @NonNull View adLayout, int qfqAdType2,
                                       @NonNull TTFeedAd ad, NativeAdController controller, QfqAdLoader.QfqFeedCallback callback) {
        // Serves the small, large and vertical picture modes; they differ only in the tag id
        // passed in as qfqAdType2.
        LargePicViewHolder largePicViewHolder = new LargePicViewHolder();
        View root = adLayout.findViewWithTag(BaseApplication.context.getResources().getString(qfqAdType2));

        largePicViewHolder.titleText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        largePicViewHolder.sourceText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        largePicViewHolder.descriptionText = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        largePicViewHolder.mainImage = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        largePicViewHolder.iconImage = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        largePicViewHolder.callToAction = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        largePicViewHolder.logoLayout = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        largePicViewHolder.dislikeView = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // The group and video sections are hidden so that only the single main picture remains
        // visible in the shared layout.
        View groupContent = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        View videoView = root.findViewWithTag(BaseApplication.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(qfqAdType);
        if (largePicViewHolder.titleText != null) {
            builder.titleId(largePicViewHolder.titleText.getId());
        }
        if (largePicViewHolder.sourceText != null) {
            builder.sourceId(largePicViewHolder.sourceText.getId());
        }
        if (largePicViewHolder.descriptionText != null) {
            builder.descriptionTextId(largePicViewHolder.descriptionText.getId());
        }
        // Shown again because the video and group paths hide the main-image section on the shared
        // layout.
        if (largePicViewHolder.mainImage != null) {
            largePicViewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(largePicViewHolder.mainImage.getId());
        }
        if (largePicViewHolder.callToAction != null) {
            builder.callToActionId(largePicViewHolder.callToAction.getId());
        }
        if (largePicViewHolder.iconImage != null) {
            builder.iconImageId(largePicViewHolder.iconImage.getId());
        }
        if (largePicViewHolder.logoLayout != null) {
            largePicViewHolder.logoLayout.removeAllViews();
            largePicViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(largePicViewHolder.logoLayout.getId());
        }
        largePicViewHolder.binder = builder.build();
        bindAdViews(context, adLayout, qfqAdType2, largePicViewHolder, ad, largePicViewHolder.binder, controller, callback);

        // CollectionUtils.isNotEmpty is false for a null or empty list. Only the first image is
        // used, even when the ad supplies several.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            QfqImageUtil.load(largePicViewHolder.mainImage, ad.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * 第二步，绑定监听
     */
    private static void bindAdViews(Activity context, View parent, int qfqTagAllId, AdViewHolder holder,
                                    TTFeedAd ad, MediationViewBinder binder, NativeAdController controller,
                                    QfqAdLoader.QfqFeedCallback callback) {
        StringDecoder.decode(new byte[]{},
                new byte[]{}
        );
        String hasDislikeInfo = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + ad.getMediationManager().hasDislike();

        String sourceInfo = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + ad.getSource();

        // The dislike view is always made visible. Whether the ad supports a dislike dialog is
        // checked at click time, not at bind time.
        View dislikeView = holder.dislikeView;
        if (dislikeView != null) {
            dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dislike;
                // When the mediation manager reports dislike support, the SDK dialog is shown and
                // only picking a reason hides the ad; cancelling leaves it visible. Without
                // support, the click hides the ad and notifies at once.
                if (ad.getMediationManager().hasDislike()) {
                    dislike = ad.getDislikeDialog(context);
                } else {
                    dislike = null;
                }
                if (dislike != null) {
                    dislike.showDislikeDialog();
                    dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            dislikeAd(parent, callback);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                } else {
                    hideAndNotifyDislike(parent, callback);
                }
            });
        }

        // Without a call-to-action view, the whole container, the title, the description and the
        // type's media view(s) all become click targets. With one, only that view is clickable.
        List<View> clickViews = new ArrayList<>();
        if (holder.callToAction == null) {
            clickViews.add(parent);
            clickViews.add(holder.titleText);
            clickViews.add(holder.descriptionText);
            if (holder instanceof LargePicViewHolder) {
                clickViews.add(((LargePicViewHolder) holder).mainImage);
            }
            else if (holder instanceof VideoViewHolder) {
                clickViews.add(((VideoViewHolder) holder).mediaView);
            } else if (holder instanceof GroupViewHolder) {
                GroupViewHolder groupHolder = (GroupViewHolder) holder;
                clickViews.add(groupHolder.groupImage1);
                clickViews.add(groupHolder.groupImage2);
                clickViews.add(groupHolder.groupImage3);
            }
        } else {
            clickViews.add(holder.callToAction);
        }

        // Creative views always hold just the call-to-action view, which is null when the layout
        // has none.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.callToAction);

        // Registration happens only when the container is a FrameLayout. The container and the
        // tagged root are first made visible, since a dislike may earlier have set the container
        // to GONE.
        if (parent instanceof FrameLayout) {
            if (parent.getVisibility() != View.VISIBLE) {
                parent.setVisibility(View.VISIBLE);
            }
            View root = parent.findViewWithTag(BaseApplication.context.getResources().getString(qfqTagAllId));
            if (root.getVisibility() != View.VISIBLE) {
                root.setVisibility(View.VISIBLE);
            }
            // The root is passed as the registered container when it is itself a FrameLayout;
            // otherwise the outer container is used.
            controller.registerViewForInteraction(context, (ViewGroup) (root instanceof FrameLayout ? root : parent), clickViews, creativeViews, null, null, binder);
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                    new byte[]{}
            ));
            StringDecoder.decode(new byte[]{},
                    new byte[]{}
            );
        }

        if (holder.titleText != null) {
            holder.titleText.setText(ad.getTitle());
        }
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(ad.getDescription());
        }
        // An empty or null source falls back to a fixed decoded label, so the source view never
        // shows blank.
        if (holder.sourceText != null) {
            holder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ?
                    StringDecoder.decode(new byte[]{},
            new byte[]{}
                    ) : ad.getSource());
        }

        // The icon is loaded only when the ad has an icon image with a non-null URL; otherwise the
        // icon view keeps its earlier content.
        String iconUrl = null;
        TTImage icon = ad.getIcon();
        if (icon != null) {
            iconUrl = icon.getImageUrl();
        }
        if (iconUrl != null) {
            QfqImageUtil.load(holder.iconImage, iconUrl);
        }
        String buttonText = ad.getButtonText();
        // Every branch makes the call-to-action visible. A Button is checked first because Button
        // extends TextView, though both receive the same text.
        if (holder.callToAction != null) {
            switch (ad.getInteractionType()) {
                // Type 4 and the default branch use the ad's button text, or a decoded fallback
                // when it is empty.
                case 4:
                    holder.callToAction.setVisibility(View.VISIBLE);
                    if (holder.callToAction instanceof Button) {
                        ((Button) holder.callToAction).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},
            new byte[]{}
                                ) : buttonText);
                    } else if (holder.callToAction instanceof TextView) {
                        ((TextView) holder.callToAction).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},
            new byte[]{}
                                ) : buttonText);
                    }
                    break;
                // Type 5 ignores the ad's button text and always shows a fixed decoded label.
                case 5:
                    holder.callToAction.setVisibility(View.VISIBLE);
                    if (holder.callToAction instanceof Button) {
                        ((Button) holder.callToAction).setText(StringDecoder.decode(new byte[]{},
            new byte[]{}
                        ));
                    } else if (holder.callToAction instanceof TextView) {
                        ((TextView) holder.callToAction).setText(StringDecoder.decode(new byte[]{},
            new byte[]{}
                        ));
                    }
                    break;
                default:
                    holder.callToAction.setVisibility(View.VISIBLE);
                    if (holder.callToAction instanceof Button) {
                        ((Button) holder.callToAction).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},
            new byte[]{}
                                ) : buttonText);
                    } else if (holder.callToAction instanceof TextView) {
                        ((TextView) holder.callToAction).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},
            new byte[]{}
                                ) : buttonText);
                    }
                    break;
            }
        }
    }

    /**
     * Public entry for hiding an ad and reporting the dislike; it does exactly what
     * hideAndNotifyDislike does.
     */
    public static void dislikeAd(View adLayout, QfqAdLoader.QfqFeedCallback feedCallback) {
        hideAndNotifyDislike(adLayout, feedCallback);
    }

    /**
     * The view is set to GONE, not removed, so a later render into the same container must make it
     * visible again, which bindAdViews does. Only a QfqNativeFeedCallback gets onDislike; any
     * other callback type, or a null callback, is not notified.
     */
    private static void hideAndNotifyDislike(View adLayout, QfqAdLoader.QfqFeedCallback callback) {
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
    }

}
