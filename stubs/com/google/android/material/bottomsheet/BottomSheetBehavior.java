package com.google.android.material.bottomsheet;

import dragging.DragHelper;

/**
 * Stand-in for Material's BottomSheetBehavior, reached only by library case 20 of app.wizard.TaskRunnable2 (compile-level).
 */
public class BottomSheetBehavior {
    public DragHelper M;
    public int L;

    public void C(int state) {
    }
}
