package app.callback;

import android.view.View;
import android.view.ViewParent;

import app.dialog.LoginClickListener;
import app.sheet.SideSheetSettleRunnable;
import app.view.ViewActionCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Action that moves a side sheet to a fixed state. Target must be a SideSheetBehavior, or the cast
 * fails.
 */
public final class SideSheetStateClickListener implements LoginClickListener, ViewActionCommand
{

    public final Object target;

    public final int state;

    public SideSheetStateClickListener(int state, Object target)
    {
        this.target = target;
        this.state = state;
    }

    @Override
    public boolean onViewAction(View view)
    {
        SideSheetBehavior behavior = (SideSheetBehavior)target;
        int state = this.state;
        // Dragging and settling are transitional states the behavior enters itself; asking for
        // them throws.
        if (state == SideSheetBehavior.STATE_DRAGGING || state == SideSheetBehavior.STATE_SETTLING)
        {
            throw new IllegalArgumentException(
                "STATE_"
                    + ((state == SideSheetBehavior.STATE_DRAGGING) ? "DRAGGING" : "SETTLING")
                    + " should not be set externally.");
        }
        // With no child view yet, the state goes straight to the behavior.
        if ((null == behavior.p) || (null == behavior.p.get()))
        {
            behavior.s(state);
        } else
        {
            View child = (View)behavior.p.get();
            Runnable runnable = new SideSheetSettleRunnable(state, 0, behavior);
            ViewParent parent = child.getParent();
            // The post happens only when the parent has a layout pending and the child is
            // attached; otherwise the sheet settles at once on this thread.
            if ((null != parent) && parent.isLayoutRequested() && child.isAttachedToWindow())
            {
                // Defer until the pending layout pass has run.
                child.post(runnable);
            } else
            {
                runnable.run();
            }
        }
        // Always reports the action as handled.
        return true;
    }

}
