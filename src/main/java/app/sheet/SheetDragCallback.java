/*
 * Drag callback shared by a SideSheetBehavior (type 0) and a BottomSheetBehavior (other types),
 * cast from the stored ViewBehavior on every call. Each override switches on type and then reads
 * or calls members of that behaviour. It decides whether a touched view may be captured, clamps
 * position on the sheet's axis while pinning the other, reports drag range, reacts when the drag
 * state becomes 1, forwards position changes, and on release picks a state code that it hands back
 * to the behaviour.
 */
package app.sheet;

import app.api.ApiClient;
import behavior.ViewBehavior;
import drag.DragCallback;
import app.util.RxUtil;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends DragCallback {
    /**
     * 0 selects the side-sheet branches and other values the bottom-sheet ones, except in
     * getViewVerticalDragRange, which checks for exactly 1.
     */
    public final int type;
    /**
     * Cast to SideSheetBehavior or BottomSheetBehavior according to type; a mismatch throws
     * ClassCastException on the first callback.
     */
    public final ViewBehavior sheet;

    public SheetDragCallback(ViewBehavior sheet, int type) {
        super(0);
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        switch (type) {
            case 0: {
                int j = ((SideSheetBehavior) sheet).h;
                // h equal to 1 refuses capture outright; otherwise only the view held in the weak
                // reference p is accepted, and a cleared reference refuses every view.
                if (j != 1) {
                    Reference weakReference = ((SideSheetBehavior) sheet).p;
                    return weakReference != null && weakReference.get() == view;
                }
                return false;
            }
            default: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheet;
                int i1 = bottomSheetBehavior.L;
                // L equal to 1, or a0 set, refuses capture before any reference is looked at.
                if (i1 == 1 || bottomSheetBehavior.a0) {
                    return false;
                }
                // When L is 3 and Y equals the int argument, a live view in V that can still
                // scroll upward (canScrollVertically(-1)) keeps the touch, so the sheet is not
                // captured.
                if (i1 == 3 && bottomSheetBehavior.Y == i) {
                    Reference weakReference = bottomSheetBehavior.V;
                    View view2 = weakReference != null ? (View) weakReference.get() : null;
                    if (view2 != null && view2.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                // Final rule for the bottom sheet: only the view held in U can be captured.
                Reference weakReference2 = bottomSheetBehavior.U;
                return weakReference2 != null && weakReference2.get() == view;
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        switch (type) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) sheet;
                // The proposed left is passed to ApiClient.clamp together with a.k() and a.j() as
                // the bounds.
                return ApiClient.clamp(i, behavior.a.k(), behavior.a.j());
            }
            default:
                // Returning the current left keeps the bottom sheet from moving sideways.
                return view.getLeft();
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        switch (type) {
            case 0:
                // Likewise the side sheet keeps its current top.
                return view.getTop();
            default:
                return ApiClient.clamp(i, ((BottomSheetBehavior) sheet).y(), getViewVerticalDragRange());
        }
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        switch (type) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) sheet;
                // The range is the sum l + o; e.g. l = 300 and o = 16 gives 316.
                return behavior.l + behavior.o;
            }
            default:
                return super.getViewHorizontalDragRange(view);
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (type) {
            case 1: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) sheet;
                return behavior.I ? behavior.T : behavior.G;
            }
            default:
                return super.getViewVerticalDragRange();
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        switch (type) {
            case 0:
                // Only a change to state 1 matters, and only when g is set for the side sheet or K
                // for the bottom sheet; then 1 is passed on through s or D.
                if (i == 1) {
                    SideSheetBehavior behavior = (SideSheetBehavior) sheet;
                    if (behavior.g) {
                        behavior.s(1);
                    }
                }
                return;
            default:
                if (i == 1) {
                    BottomSheetBehavior behavior2 = (BottomSheetBehavior) sheet;
                    if (behavior2.K) {
                        behavior2.D(1);
                    }
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i1) {
        switch (type) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) sheet;
                // If the view in q is still alive and has MarginLayoutParams, a.y updates them
                // from the dragged view's left and right edges. Reassigning the params makes the
                // layout apply the change.
                Reference weakReference = behavior.q;
                View view2 = weakReference != null ? (View) weakReference.get() : null;
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        behavior.a.y(marginLayoutParams, view.getLeft(), view.getRight());
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = behavior.u;
                // Nothing more is done when the set u is empty.
                if (set.isEmpty()) {
                    return;
                }
                behavior.a.b(i);
                Iterator it = set.iterator();
                if (it.hasNext()) {
                    RxUtil.consume(it.next());
                    throw null;
                }
                return;
            }
            default:
                ((BottomSheetBehavior) sheet).v(i1);
                return;
        }
    }

    @Override
    public final void onViewReleased(View view, float xvel, float f1) {
        switch (type) {
            case 0: {
                SideSheetBehavior behavior = (SideSheetBehavior) sheet;
                // The result starts at 3 and is sent to u. If a.o(xvel) holds, 3 is kept.
                // Otherwise, if a.v(view, xvel) holds, 5 is chosen when a.q(xvel, f1) or a.p(view)
                // is true.
                boolean o = behavior.a.o(xvel);
                int i = 3;
                if (!o) {
                    if (behavior.a.v(view, xvel)) {
                        if (behavior.a.q(xvel, f1) || behavior.a.p(view)) {
                            i = 5;
                        }
                    } else if (xvel == 0.0f || !(Math.abs(xvel) > Math.abs(f1))) {
                        int left = view.getLeft();
                        if (Math.abs(left - behavior.a.f()) >= Math.abs(left - behavior.a.g())) {
                            i = 5;
                        }
                    } else {
                        i = 5;
                    }
                }
                behavior.u(view, true, i);
                return;
            }
            default: {
                // Starts at 6 and is sent to F. A negative f1 gives 3 when b is set, or when top ≤
                // E; otherwise 6 is kept.
                int i2 = 6;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheet;
                if (!(f1 < 0.0f)) {
                    if (bottomSheetBehavior.I && bottomSheetBehavior.E(view, f1)) {
                        if (!(Math.abs(xvel) < Math.abs(f1)) || !(f1 > bottomSheetBehavior.d_3)) {
                            int top = view.getTop();
                            int i4 = bottomSheetBehavior.T;
                            // E.g. y() 0 and T 1000 give a midpoint of 500: top 600 gives 5, while
                            // top 400 gives 3 if b is set or top is nearer y() than E, else 6.
                            if (top <= (bottomSheetBehavior.y() + i4) / 2) {
                                if (bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.y()) < Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                                    i2 = 3;
                                }
                            } else {
                                i2 = 5;
                            }
                        } else {
                            i2 = 5;
                        }
                    } else if (f1 != 0.0f && !(Math.abs(xvel) > Math.abs(f1))) {
                        int top2;
                        if (bottomSheetBehavior.b || Math.abs((top2 = view.getTop()) - bottomSheetBehavior.E) >= Math.abs(top2 - bottomSheetBehavior.G)) {
                            i2 = 4;
                        }
                    } else {
                        // With f1 zero or xvel dominant, top is compared with the rest positions.
                        // When b is set, nearer D gives 3 and otherwise 4.
                        int top3 = view.getTop();
                        if (bottomSheetBehavior.b) {
                            if (Math.abs(top3 - bottomSheetBehavior.D) < Math.abs(top3 - bottomSheetBehavior.G)) {
                                i2 = 3;
                            } else {
                                i2 = 4;
                            }
                        } else {
                            // Without b: above E, 3 if top is less than its distance to G. At or
                            // below E, 4 if at least as near G, e.g. top 800, E 500, G 900: 300 ≥
                            // 100 gives 4. Otherwise 6 stays.
                            int i5 = bottomSheetBehavior.E;
                            if (top3 < i5) {
                                if (top3 < Math.abs(top3 - bottomSheetBehavior.G)) {
                                    i2 = 3;
                                }
                            } else if (Math.abs(top3 - i5) >= Math.abs(top3 - bottomSheetBehavior.G)) {
                                i2 = 4;
                            }
                        }
                    }
                } else if (!bottomSheetBehavior.b) {
                    int top4 = view.getTop();
                    System.currentTimeMillis();
                    if (top4 <= bottomSheetBehavior.E) {
                        i2 = 3;
                    }
                } else {
                    i2 = 3;
                }
                // The chosen code, 3, 4, 5 or 6, is passed to F along with the view and true.
                bottomSheetBehavior.F(view, true, i2);
                return;
            }
        }
    }
}
