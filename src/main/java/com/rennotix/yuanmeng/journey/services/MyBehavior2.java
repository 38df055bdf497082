/*
 * Keeps the attached view at a fixed x and a fixed gap above any ConstraintLayout sibling inside a
 * CoordinatorLayout. Both offsets come once from fab_lb_margin and fab_tb_margin in the
 * constructor. CoordinatorLayout uses layoutDependsOn to select the sibling and calls
 * onDependentViewChanged whenever that sibling changes.
 */
package com.rennotix.yuanmeng.journey.services;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rennotix.yuanmeng.journey.R;

import appcontext.AppContextHolder;

public class MyBehavior2 extends CoordinatorLayout.Behavior<View> {
    public int xOffset;
    public int yOffset;

    public MyBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // x is the screen width in pixels minus fab_lb_margin, read through
        // AppContextHolder.context; for example, a 720 px screen with a 100 px margin gives x =
        // 620.
        xOffset = AppContextHolder.context.getResources().getDisplayMetrics().widthPixels -
                (int) AppContextHolder.context.getResources().getDimension(R.dimen.fab_lb_margin);
        yOffset = (int) AppContextHolder.context.getResources().getDimension(R.dimen.fab_tb_margin);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof ConstraintLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        child.setX(xOffset);
        // The child's top is placed yOffset pixels above the dependency's top, so moving the
        // sibling moves the child with it.
        child.setY(dependency.getY() - yOffset);
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
