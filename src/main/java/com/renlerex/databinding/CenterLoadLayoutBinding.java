/*
 * Holds typed references to the views of the center_load_layout resource: a loading container with
 * an image, a tips text, a line and a speed text. Callers obtain an instance through inflate or
 * bind. Both end in the constructor, which collects the tree's views into an array by slot and
 * assigns them to public fields. No variables or observables are declared, so rebinding only flips
 * the pending flag and changes nothing on screen.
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

public class CenterLoadLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids, and slot 0 is the tagged root. The order here decides
     * which array index each field reads in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.loading_img, 2);
        sViewsWithIds.put(R.id.buffer_tips, 3);
        sViewsWithIds.put(R.id.loading_line, 4);
        sViewsWithIds.put(R.id.buffer_speed, 5);
    }
    // views
    public final TextView bufferSpeed;
    public final TextView bufferTips;
    public final ImageView loadingImg;
    public final View loadingLine;
    public final RelativeLayout loadingView;
    public final RelativeLayout loadingViewRoot;

    /**
     * Starts at -1 and is set to 1 by invalidateAll during construction. hasPendingBindings
     * reports true until executeBindings zeroes it under the same lock.
     */
    private long mDirtyFlags = -1;

    public CenterLoadLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are needed: the root plus the five ids above. The root comes back as
        // loadingViewRoot, distinct from the inner loadingView in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bufferSpeed = (TextView) bindings[5];
        this.bufferTips = (TextView) bindings[3];
        this.loadingImg = (ImageView) bindings[2];
        this.loadingLine = (View) bindings[4];
        this.loadingView = (RelativeLayout) bindings[1];
        this.loadingViewRoot = (RelativeLayout) bindings[0];
        // Removing the layout marker means a later bind call on this root throws instead of
        // building a second binding.
        this.loadingViewRoot.setTag(null);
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
        // No variable ids are accepted, so callers always get false.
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

    public static CenterLoadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CenterLoadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds this binding from the resulting root,
        // attaching it to root only when attachToRoot is true.
        return DataBindingUtil.<CenterLoadLayoutBinding>inflate(inflater, R.layout.center_load_layout, root, attachToRoot, bindingComponent);
    }

    public static CenterLoadLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CenterLoadLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.center_load_layout, null, false), bindingComponent);
    }

    public static CenterLoadLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CenterLoadLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout. Because a null tag fails too, a
        // root that is already bound cannot be bound again.
        if (!"layout/center_load_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CenterLoadLayoutBinding(bindingComponent, view);
    }
}
