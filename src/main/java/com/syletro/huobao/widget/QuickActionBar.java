/*
 * Shows quick actions as a horizontally scrolling row inside a popup. The constructor loads the
 * rack animation, builds the content view and looks up the rack, scroll view and item container.
 * setItems inflates one text-and-icon view per action and appends it to the container.
 * positionItem measures the content and places the popup above or below the anchor. show resets
 * the scroll and plays the rack animation.
 */
package com.syletro.huobao.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.syletro.huobao.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuickActionBar extends QuickActionWidget {
    private Animation rackAnimation;
    private ViewGroup rack;
    private HorizontalScrollView scrollView;
    private ViewGroup itemsContainer;
    /**
     * One listener instance is shared by all item views.
     */
    private View.OnClickListener itemClickListener = new ItemClickListener(this);
    List<QuickAction> items;

    public QuickActionBar(Context context) {
        super(context);
        rackAnimation = AnimationUtils.loadAnimation(context, R.anim.gd_rack);
        rackAnimation.setInterpolator(new RackInterpolator(this));
        // Must run before getContentView so that the view lookups below find the inflated layout.
        initContentView();
        View contentView = getContentView();
        rack = (ViewGroup) contentView.findViewById(R.id.gdi_rack);
        itemsContainer = (ViewGroup) contentView.findViewById(R.id.gdi_quick_action_items);
        scrollView = (HorizontalScrollView) contentView.findViewById(R.id.gdi_scroll);
    }

    @Override
    protected final void clearItems() {
        super.clearItems();
        // setItems only appends views, so without this removal the old item views would stay next
        // to the new ones.
        itemsContainer.removeAllViews();
    }

    @Override
    protected final void positionItem(Rect r, View item) {
        // -2 is WRAP_CONTENT for both width and height.
        item.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        item.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY), -2);
        int itemHeight = item.getMeasuredHeight();
        int insetY = getVerticalInset();
        // Compares the room above the anchor with the room below it. Example: screen height 800,
        // anchor top 500 and bottom 560, so 500 > 240 and the popup goes above. With item height
        // 100 and inset 10, y = 500 - 100 + 10 = 410.
        boolean showBelow = r.top > getScreenHeight() - r.bottom;
        setPosition(showBelow ? (r.top - itemHeight + insetY) : (r.bottom - insetY), showBelow);
    }

    @Override
    public final void show(View anchor) {
        super.show(anchor);
        // Each showing starts scrolled to the first action.
        scrollView.scrollTo(0, 0);
        rack.startAnimation(rackAnimation);
    }

    @Override
    protected final void setItems(List<QuickAction> items) {
        this.items = items;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (QuickAction item : items) {
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly.
            TextView tv = (TextView) inflater.inflate(R.layout.gd_quick_action_bar_item, itemsContainer, false);
            tv.setText(item.title);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, item.drawable, null, null);
            tv.setOnClickListener(itemClickListener);
            itemsContainer.addView(tv);
            // Held weakly so that an action does not keep a discarded view alive.
            item.viewRef = new WeakReference<>(tv);
        }
    }
}
