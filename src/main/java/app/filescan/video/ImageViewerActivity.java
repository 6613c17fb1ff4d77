/*
 * Full-screen image viewer built on FileSelectActivity: it takes its file list from the
 * SelectionState singleton, shows one image at a time in an ImageSwitcher and pages through the
 * images on horizontal swipes. Swipes, strip taps and deletions all end by loading the file at
 * position into the switcher's hidden view and flipping to it. Selection changes are mirrored into
 * SelectionState, and deletes target the external images MediaStore table.
 */
package app.filescan.video;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;
import com.newscan.panoramic.R;
import app.selection.SelectionState;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageViewerActivity extends FileSelectActivity {

    private ImageSwitcher imageSwitcher;
    private float downX;
    private float upX;
    private Animation slideInLeft;
    private Animation slideOutRight;
    private Animation slideInRight;
    private Animation slideOutLeft;

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    /**
     * Adds loading the image to the base strip and icon update.
     */
    @Override
    public void showImageAt(int i) {
        super.showImageAt(i);
        showImage(files.get(i).imagePath);
    }


    @Override
    public void checkCountQuota(FileItem fileItem, int p) {
        super.checkCountQuota(fileItem, p);
        showImage(fileItem.imagePath);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {

        // Must be set before super, which closes the screen when files is null or empty.
        files = SelectionState.getInstance().getSecondItems();

        super.onCreateContent(savedInstanceState);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.is_switcher);
        // Factory for the two views the switcher alternates between, each a centered, fit-to-view
        // image.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView iView = new ImageView(legacyActivityRef.get());
                iView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iView.setLayoutParams(new ImageSwitcher.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ((FrameLayout.LayoutParams) iView.getLayoutParams()).gravity = Gravity.CENTER;
                return iView;
            }
        });

        // Slide pairs for backward paging (in from the left) and forward paging (in from the
        // right), set just before each switch.
        slideInLeft = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(legacyActivityRef.get(), android.R.anim.slide_out_right);

        slideInRight = AnimationUtils.loadAnimation(legacyActivityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(legacyActivityRef.get(), R.anim.pub_audit_4_image_slide_out_left);


        // Swiping right shows the previous image, swiping left the next one
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    // Returning true on down is what lets the listener receive the matching up
                    // event.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        // A horizontal move of more than 100 pixels counts as a swipe; example:
                        // down at 300 and up at 450 goes back one image. At either end of the list
                        // the swipe is consumed without moving.
                        if (upX - downX > 100) {
                            if(position==0)return true;
                            position--;
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            showImageAt(position);
                            return true;
                        }
                        if (downX - upX > 100) {
                            if(position>=files.size()-1)return true;
                            position++;
                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            showImageAt(position);
                            return true;
                        }

                }
                // Other events and short moves are left unhandled.
                return false;
            }
        });

        // Show the start image; super has already adjusted position for filtered items.
        showImageAt(position);

    }

    /**
     * Loads the image into the view that is not on screen, then flips to it with whichever
     * animations were last set.
     */
    private void showImage(String filePath) {

        QfqImageUtil.load((ImageView)imageSwitcher.getNextView(), filePath);
        imageSwitcher.showNext();
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // After deletion the list may be empty with position at 0 or -1, so the switcher is
        // cleared instead of indexing into files.
        if (files.size() == 0 || position < 0)
            imageSwitcher.setImageDrawable(null);
        else
            showImage(files.get(position).imagePath);
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onSelectionToggled(FileItem item) {
        // Keeps the shared selection state in step with each toggle and each deletion.
        SelectionState.getInstance().toggleSecond(item);
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void onFileRemoved(int position, FileItem item) {

    }

}
