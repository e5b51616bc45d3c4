/*
 * Holds typed references to the views of the list_layout resource: two MListView lists with their
 * empty-state labels, the layouts around them, divider images, and left and right arrow
 * containers. A static table maps view ids to slots. The constructor fills the public fields from
 * the array that mapBindings returns, and the static inflate and bind methods are the ways to
 * create an instance. The binding declares no variables and observes nothing, so its dirty flag
 * only records whether the rebind pass requested at construction has run yet.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utils.MListView;
import com.renlerex.R;

public class ListLayoutBinding extends ViewDataBinding {
    /**
     * No layouts are included inside list_layout, so no include table is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is the
     * root view, so the ids take slots 1 to 12 and the array size is 13.
     */
    private static final SparseIntArray sViewsWithIds;
    public final MListView chalList;
    public final LinearLayout channelLayout;
    public final TextView editLiveFav;
    public final TextView emptyChannel;
    public final TextView emptyType;
    public final ImageView imgLine1;
    public final ImageView imgLine2;
    public final ImageView imgLine3;
    public final LinearLayout kindLayout;
    public final MListView kindList;
    public final RelativeLayout leftArrow;
    public final RelativeLayout listRoot;
    public final RelativeLayout rightArrow;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings; invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_arrow, 1);
        sViewsWithIds.put(R.id.imgLine1, 2);
        sViewsWithIds.put(R.id.kind_layout, 3);
        sViewsWithIds.put(R.id.kind_list, 4);
        sViewsWithIds.put(R.id.emptyType, 5);
        sViewsWithIds.put(R.id.imgLine2, 6);
        sViewsWithIds.put(R.id.channelLayout, 7);
        sViewsWithIds.put(R.id.editLiveFav, 8);
        sViewsWithIds.put(R.id.chal_list, 9);
        sViewsWithIds.put(R.id.emptyChannel, 10);
        sViewsWithIds.put(R.id.imgLine3, 11);
        sViewsWithIds.put(R.id.right_arrow, 12);
    }

    public ListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view with a mapped id lands in its slot, for example chal_list in bindings[9], and
        // is cast below; a layout whose view types differ from these casts fails here with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.chalList = (MListView) bindings[9];
        this.channelLayout = (LinearLayout) bindings[7];
        this.editLiveFav = (TextView) bindings[8];
        this.emptyChannel = (TextView) bindings[10];
        this.emptyType = (TextView) bindings[5];
        this.imgLine1 = (ImageView) bindings[2];
        this.imgLine2 = (ImageView) bindings[6];
        this.imgLine3 = (ImageView) bindings[11];
        this.kindLayout = (LinearLayout) bindings[3];
        this.kindList = (MListView) bindings[4];
        this.leftArrow = (RelativeLayout) bindings[1];
        this.listRoot = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, now that the view has been accepted.
        this.listRoot.setTag(null);
        this.rightArrow = (RelativeLayout) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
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
     * No view properties are set here; the pass only resets the flags to 0 under the lock, so
     * hasPendingBindings turns false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil create the binding for R.layout.list_layout; the parent's layout
        // params are applied, and the view is attached only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.list_layout, root, attachToRoot, bindingComponent);
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params, then validates it through bind.
        return bind(inflater.inflate(R.layout.list_layout, null, false), bindingComponent);
    }

    public static ListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view from another layout, or one with a null tag, fails
        // the check and ends in the RuntimeException below.
        if ("layout/list_layout_0".equals(view.getTag())) {
            return new ListLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
