/*
 * Wraps the views of the exit_layout resource, which is a title row flanked by two line views, an
 * info block of four text views, and two text views that act as actions, inside an inner
 * container. Each factory path reaches the constructor with a root tagged layout/exit_layout_0.
 * The constructor gathers the tree into thirteen slots and casts each slot to a field. With no
 * variables or observed fields, invalidateAll and executeBindings only set and clear the pending
 * flag.
 */
package com.renlerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlerex.R;

public class ExitLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 12, leaving slot 0 for the root found by its tag. Each field's
     * cast in the constructor depends on this numbering.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exit_root, 1);
        sViewsWithIds.put(R.id.exit_title_layout, 2);
        sViewsWithIds.put(R.id.exit_left_line, 3);
        sViewsWithIds.put(R.id.exit_title, 4);
        sViewsWithIds.put(R.id.exit_right_line, 5);
        sViewsWithIds.put(R.id.exit_info_v, 6);
        sViewsWithIds.put(R.id.exit_version, 7);
        sViewsWithIds.put(R.id.exit_id, 8);
        sViewsWithIds.put(R.id.exit_day, 9);
        sViewsWithIds.put(R.id.exit_mac, 10);
        sViewsWithIds.put(R.id.exit_exit, 11);
        sViewsWithIds.put(R.id.exit_setting, 12);
    }
    // views
    public final TextView exitDay;
    public final TextView exitExit;
    public final TextView exitId;
    public final LinearLayout exitInfoV;
    public final TextView exitLeftLine;
    public final TextView exitMac;
    public final TextView exitRightLine;
    public final RelativeLayout exitRoot;
    public final TextView exitSetting;
    public final TextView exitTitle;
    public final LinearLayout exitTitleLayout;
    public final TextView exitVersion;
    /**
     * The outer root is kept private, while exitRoot is the inner container in slot 1. Callers
     * reach the outermost view through getRoot instead.
     */
    private final RelativeLayout boundRoot;

    /**
     * A value of 1 after construction means one rebind is pending, and 0 means none.
     */
    private long mDirtyFlags = -1;

    public ExitLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve ids above. A cast that does not match the view
        // type in the layout throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.exitDay = (TextView) bindings[9];
        this.exitExit = (TextView) bindings[11];
        this.exitId = (TextView) bindings[8];
        this.exitInfoV = (LinearLayout) bindings[6];
        this.exitLeftLine = (TextView) bindings[3];
        this.exitMac = (TextView) bindings[10];
        this.exitRightLine = (TextView) bindings[5];
        this.exitRoot = (RelativeLayout) bindings[1];
        this.exitSetting = (TextView) bindings[12];
        this.exitTitle = (TextView) bindings[4];
        this.exitTitleLayout = (LinearLayout) bindings[2];
        this.exitVersion = (TextView) bindings[7];
        this.boundRoot = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked, so bind rejects this root from now on.
        this.boundRoot.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are defined for this layout, so the result is always false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ExitLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExitLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExitLayoutBinding>inflate(inflater, R.layout.exit_layout, root, attachToRoot, bindingComponent);
    }

    public static ExitLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ExitLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the tag check in bind. A layout whose root
        // lacks the expected tag throws RuntimeException.
        return bind(inflater.inflate(R.layout.exit_layout, null, false), bindingComponent);
    }

    public static ExitLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExitLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/exit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExitLayoutBinding(bindingComponent, view);
    }
}
