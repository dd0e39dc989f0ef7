/*
 * Turns each scroll event into the list's total offset and hands it to onSlideOffset, which by
 * default moves the paired view up by that many pixels when slideView is set.
 */
package coco.melon.tiles.support;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports how far a list has been scrolled from its top, in pixels, through onSlideOffset.
 */
public class SlideCallback extends RecyclerView.OnScrollListener {

    private final View view;
    private final boolean slideView;

    /**
     * @param view      the view that goes with the list, such as its header
     * @param slideView whether the view moves up with the list as it scrolls
     */
    public SlideCallback(View view, boolean slideView) {
        this.view = view;
        this.slideView = slideView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The total offset is passed, not dy, so the value stays right however the scrolls are
        // split: 30 then 10 gives 30, then 40.
        onSlideOffset(recyclerView.computeVerticalScrollOffset());
    }

    public void onSlideOffset(float slideOffset) {
        if (slideView) {
            view.setTranslationY(-slideOffset);
        }
    }
}
