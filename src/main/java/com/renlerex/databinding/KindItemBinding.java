/*
 * Binds the kind_item layout, whose root TextView is the only view it keeps. The constructor maps
 * just the root, tags it with this binding and requests a rebind. The dirty flag, guarded by
 * synchronized(this), is set by invalidateAll and cleared by executeBindings. The inflate
 * overloads all reach the tag check in bind or go through DataBindingUtil.
 */
package com.renlerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlerex.R;

/**
 * Holds the root of R.layout.kind_item, its only view. No variables are declared, so setVariable
 * always returns false.
 */
public class KindItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is mapped by id. The one-slot array below holds only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets 1. hasPendingBindings is true while it is
     * nonzero.
     */
    private long mDirtyFlags = -1;

    public KindItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // The root's marker string is replaced, via setRootTag, by this binding. Binding the same
        // view again then throws.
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
     * Only resets the flag, since no variable or expression exists to apply to the TextView.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static KindItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static KindItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.kind_item, root, attachToRoot, bindingComponent);
    }

    public static KindItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static KindItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kind_item, null, false), bindingComponent);
    }

    public static KindItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KindItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The exact marker string of this layout's root. A view from another layout, or one
        // already bound, throws.
        if ("layout/kind_item_0".equals(view.getTag())) {
            return new KindItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
