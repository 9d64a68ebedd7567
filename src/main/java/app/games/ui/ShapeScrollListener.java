/*
 * Scrolls a HorizontalScrollView along with a RecyclerView at a quarter of its horizontal speed,
 * keeping the scroll view's vertical position.
 */
package app.games.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.HorizontalScrollView;

import com.evteno.learncolorsfree.activities.ShapeListActivity;

public class ShapeScrollListener extends RecyclerView.OnScrollListener {

    public final ShapeListActivity activity;
    public final HorizontalScrollView scrollView;

    public ShapeScrollListener(ShapeListActivity activity, HorizontalScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Integer division truncates: dx 10 moves 2, dx 3 moves 0.
        scrollView.scrollTo(scrollView.getScrollX() + dx / 4, scrollView.getScrollY());
    }
}
