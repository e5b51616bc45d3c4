/*
 * Binds the epg_item row layout to typed fields. The constructor maps the root and the two child
 * views that have ids into a three-slot array, then marks the binding dirty so the base class
 * schedules a rebind. Every inflate path ends in bind or DataBindingUtil, giving a binding stored
 * as its root's tag. bind refuses any view whose tag is not this layout's marker string. Dirty
 * state is one long guarded by synchronized(this), and executeBindings only clears it.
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

/**
 * Holds the views of R.layout.epg_item. No variables are declared, so setVariable always returns
 * false.
 */
public class EpgItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array: imgPlayTag to 1, channelName to 2.
     * Slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView channelName;
    public final ImageView imgPlayTag;
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, all bits set, and the constructor's invalidateAll sets it to 1. Any nonzero
     * value makes hasPendingBindings true.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPlayTag, 1);
        sViewsWithIds.put(R.id.channelName, 2);
    }

    public EpgItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids mapped above. The casts below depend on the
        // layout having those view types.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.channelName = (TextView) bindings[2];
        this.imgPlayTag = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker string from the root, and setRootTag stores this binding there
        // instead. A second bind on the same view therefore throws, because its tag is no longer
        // the string.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there is nothing to write to the views, so a pending rebind only turns
     * hasPendingBindings false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static EpgItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EpgItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.epg_item, root, attachToRoot, bindingComponent);
    }

    public static EpgItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EpgItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.epg_item, null, false), bindingComponent);
    }

    public static EpgItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EpgItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in the RuntimeException, whose message shows the tag
        // that was found.
        if ("layout/epg_item_0".equals(view.getTag())) {
            return new EpgItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
