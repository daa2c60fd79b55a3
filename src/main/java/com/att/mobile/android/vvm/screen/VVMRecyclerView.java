/*
 * A RecyclerView that layouts can inflate, and that turns a data change reported by its adapter
 * into a new layout pass.
 */
package com.att.mobile.android.vvm.screen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list; its adapter's change observer calls onDataChanged.
 */
public class VVMRecyclerView extends RecyclerView {

    public VVMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the list out again for the changed data. */
    public void onDataChanged() {
        requestLayout();
    }
}
