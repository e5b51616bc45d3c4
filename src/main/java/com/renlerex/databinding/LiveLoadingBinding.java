/*
 * Holds typed references to the views of the live_loading resource: a background image, a name
 * label and two image views inside an inner RelativeLayout. The static id table, the constructor's
 * cast of each mapped slot, and the static inflate and bind methods follow the same path as the
 * list binding. The single dirty flag only tracks whether the rebind requested at construction has
 * run.
 */
package com.renlerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlerex.R;

public class LiveLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5 and slot 0 is the root, which gives the array size of 6 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgLoading;
    public final ImageView imgRun;
    public final ImageView loadBg;
    public final TextView loadName;
    public final RelativeLayout loadRoot;
    /**
     * The root sits in slot 0 and has no entry in the id table, so it is kept private; loadRoot is
     * the inner view with id load_root in slot 1.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_root, 1);
        sViewsWithIds.put(R.id.load_bg, 2);
        sViewsWithIds.put(R.id.load_name, 3);
        sViewsWithIds.put(R.id.img_loading, 4);
        sViewsWithIds.put(R.id.img_run, 5);
    }

    public LiveLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view found in the tree is placed by its slot, for example img_run into bindings[5];
        // the casts below assume the layout's view types match.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgLoading = (ImageView) bindings[4];
        this.imgRun = (ImageView) bindings[5];
        this.loadBg = (ImageView) bindings[2];
        this.loadName = (TextView) bindings[3];
        this.loadRoot = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker tag that bind checked.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and asks for a rebind pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock; no view properties are set here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static LiveLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.live_loading, root, attachToRoot, bindingComponent);
    }

    public static LiveLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LiveLoadingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, which validates the root tag.
        return bind(inflater.inflate(R.layout.live_loading, null, false), bindingComponent);
    }

    public static LiveLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted; any other tag, null included, throws.
        if ("layout/live_loading_0".equals(view.getTag())) {
            return new LiveLoadingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
