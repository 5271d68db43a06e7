/*
 * An expandable floating action menu pinned to the bottom right: init builds the base button, and
 * each child added later is hidden and stacked in a column above the one before it. Tapping the
 * base button switches between expandFabMenu and collapseFabMenu. Both rotate the button icon
 * through its drawable level and play opening or closing animations on every non-base child via
 * performAction. They also switch a scrim background and the layout's own clickability.
 * isFabMenuOpen is the state the toggle reads, and lastView carries the stacking anchor from one
 * onViewAdded call to the next.
 */
package com.zenvonor.mobile.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public class FloatingActionMenu extends RelativeLayout
{
    /**
     * True after expandFabMenu and false after either collapseFabMenu overload; the base button's
     * click handler reads it to pick which one to call.
     */
    private boolean isFabMenuOpen;

    private FloatingActionButton baseFloatingActionButton;

    /**
     * The most recently stacked view; it starts as the base button, so the first item added sits
     * directly above it.
     */
    private View lastView;

    public FloatingActionMenu(Context context)
    {
        super(context);
        init();
    }

    public FloatingActionMenu(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FloatingActionMenu(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this. Adding the base button passes through onViewAdded, which skips
     * stacking for it but still registers the one-shot collapse listener.
     */
    private void init()
    {
        removeAllViews();
        setClipToPadding(false);

        baseFloatingActionButton = new FloatingActionButton(getContext(), null);
        baseFloatingActionButton.setId(R.id.baseFloatingActionButton);
        baseFloatingActionButton.setImageResource(
                R.drawable.ic_fab_add_rotate);
        addView(baseFloatingActionButton);

        lastView = baseFloatingActionButton;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(ALIGN_PARENT_BOTTOM);

        // The half-default-margin dimension becomes the base button's top margin, spacing it from
        // the item stacked directly above it.
        int topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.half_default_margin);
        lp.topMargin = topMargin;
        baseFloatingActionButton.setLayoutParams(lp);
        baseFloatingActionButton.setOnClickListener((v) -> {
            if (isFabMenuOpen())
                collapseFabMenu();
            else
                expandFabMenu();
        });

        // Taps on the layout itself close the menu; expandFabMenu makes the layout clickable while
        // the scrim is shown.
        setOnClickListener((v) -> {
            collapseFabMenu();
        });
    }

    /**
     * Shrinks a direct child to zero height instead of removing it, so items anchored above it by
     * the ABOVE rule keep their anchor; views that are not children are ignored.
     */
    public void hideView(final View view)
    {
        int index = indexOfChild(view);
        if (index >= 0) {
            RelativeLayout.LayoutParams lp = (LayoutParams) view
                    .getLayoutParams();
            lp.height = 0;
            view.setLayoutParams(lp);
        }
    }

    @Override
    public void onViewAdded(View child)
    {
        // Each non-base child starts hidden and unclickable and is anchored above lastView, so
        // adding A and then B gives base, A, B from bottom to top. The ABOVE rule resolves by id,
        // so each item needs its own id.
        if (child != baseFloatingActionButton)
        {
            child.setVisibility(GONE);
            child.setClickable(false);

            // Stack each new item above the previously added one
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(ABOVE, lastView.getId());
            child.setLayoutParams(lp);
            lastView = child;
        }
        // Each added view registers a listener that fires once on the next layout change,
        // collapses the menu without rotating the icon, and then removes itself.
        addOnLayoutChangeListener(new OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                    int bottom, int oldLeft, int oldTop, int oldRight,
                    int oldBottom)
            {
                collapseFabMenu(false);
                removeOnLayoutChangeListener(this);
            }
        });
        super.onViewAdded(child);
    }

    /**
     * Runs the action on every child except the base button, in child order.
     */
    private void performAction(Action action)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            View v = getChildAt(i);
            if (v != baseFloatingActionButton)
                action.action(v);
        }
    }

    public Drawable getScrimBackground() {
        // Falls back to black when the theme does not resolve the scrim attribute.
        final int color = MaterialColors.getColor(getContext(), R.attr.scrimBackground, Color.BLACK);
        return new ColorDrawable(color);
    }

    public void expandFabMenu()
    {
        // The cast requires the base button's image to be a RotateDrawable. Animating level from 0
        // to 5000 moves halfway through its 0 to 10000 level range; collapsing runs from 5000 back
        // to 0.
        RotateDrawable rotateDrawable = (RotateDrawable) baseFloatingActionButton.getDrawable();
        ObjectAnimator anim = ObjectAnimator.ofInt(rotateDrawable, "level", 0, 5000);
        anim.start();

        Animation animShow = AnimationUtils.loadAnimation(getContext(),
                R.anim.fab_opening);

        // Items become visible before the opening animation starts, so the animation can be seen.
        performAction((v) -> {
            v.setVisibility(View.VISIBLE);
            v.startAnimation(animShow);
            v.setClickable(true);
        });

        isFabMenuOpen = true;

        setClickable(true);
        setBackground(getScrimBackground());
    }

    public void collapseFabMenu()
    {
        collapseFabMenu(true);
    }

    /**
     * Passing false skips the icon rotation, as the one-shot layout listener in onViewAdded does.
     */
    public void collapseFabMenu(boolean animateRotate)
    {
        if (animateRotate) {
            RotateDrawable rotateDrawable = (RotateDrawable) baseFloatingActionButton.getDrawable();
            ObjectAnimator anim = ObjectAnimator.ofInt(rotateDrawable, "level", 5000, 0);
            anim.start();
        }

        Animation animShow = AnimationUtils.loadAnimation(getContext(),
                R.anim.fab_closing);

        performAction((v) -> {
            v.startAnimation(animShow);
            v.setClickable(false);
        });
        isFabMenuOpen = false;

        // Clearing clickability and the scrim stops the layout from consuming touches while the
        // menu is closed.
        setClickable(false);
        setBackground(null);
    }

    public boolean isFabMenuOpen()
    {
        return isFabMenuOpen;
    }

    private interface Action
    {
        void action(View v);
    }
}
