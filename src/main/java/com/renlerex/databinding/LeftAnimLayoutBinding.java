/*
 * Exposes the views of the left_anim_layout resource: nested containers, two images, three plain
 * views and a name text. The static inflate and bind methods all construct the binding from a root
 * tagged layout/left_anim_layout_0. The constructor pulls nine views out by slot and stores them
 * in final fields. Since no variables or observables exist, the dirty-flag methods only track
 * whether a rebind was requested, and executing one changes no view.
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

public class LeftAnimLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 8 follow the order of these put calls, and slot 0 belongs to the tagged
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_anim_root, 1);
        sViewsWithIds.put(R.id.left_anim_left_root, 2);
        sViewsWithIds.put(R.id.gunghuan_img, 3);
        sViewsWithIds.put(R.id.img_notice, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.load_chal_name, 8);
    }
    // views
    public final ImageView gunghuanImg;
    public final ImageView imgNotice;
    public final RelativeLayout leftAnimLeftRoot;
    public final RelativeLayout leftAnimRoot;
    public final TextView loadChalName;
    /**
     * The outermost view stays private, and leftAnimRoot is the inner container from slot 1.
     */
    private final RelativeLayout boundRoot;
    public final View view1;
    public final View view2;
    public final View view3;

    /**
     * Set to 1 by invalidateAll in the constructor, and read and cleared under the object's lock.
     */
    private long mDirtyFlags = -1;

    public LeftAnimLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root and the eight ids above. Every field below reads a fixed index, so
        // the two must stay in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.gunghuanImg = (ImageView) bindings[3];
        this.imgNotice = (ImageView) bindings[4];
        this.leftAnimLeftRoot = (RelativeLayout) bindings[2];
        this.leftAnimRoot = (RelativeLayout) bindings[1];
        this.loadChalName = (TextView) bindings[8];
        this.boundRoot = (RelativeLayout) bindings[0];
        // After this the root no longer carries the layout marker, so a second bind on it throws.
        this.boundRoot.setTag(null);
        this.view1 = (View) bindings[5];
        this.view2 = (View) bindings[6];
        this.view3 = (View) bindings[7];
        // Stores this binding on the root view for later lookup through the library.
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
        // Every variable id is refused, because the layout declares none.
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

    public static LeftAnimLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LeftAnimLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library handles the inflation and tag-based construction for the given parent and
        // attach flag.
        return DataBindingUtil.<LeftAnimLayoutBinding>inflate(inflater, R.layout.left_anim_layout, root, attachToRoot, bindingComponent);
    }

    public static LeftAnimLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LeftAnimLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.left_anim_layout, null, false), bindingComponent);
    }

    public static LeftAnimLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LeftAnimLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag written into this layout passes. Null or foreign tags raise
        // RuntimeException with the tag in the message.
        if (!"layout/left_anim_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeftAnimLayoutBinding(bindingComponent, view);
    }
}
