/*
 * Gives typed access to the views of the bottom_layout resource so callers can reach them without
 * repeated lookups. A static factory either inflates the layout or accepts an already inflated
 * view whose tag must read layout/bottom_layout_0. The constructor then walks that view tree into
 * an index array and casts each slot to a field. The binding declares no variables and watches no
 * fields, so its dirty-flag cycle only records that a rebind is pending, and executeBindings
 * clears that record without touching any view.
 */
package com.renlerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utils.MarqueeText;
import com.renlerex.R;

public class BottomLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, which is found by its tag rather than by id, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_chal_id_v, 1);
        sViewsWithIds.put(R.id.bottom_chal_name_v, 2);
        sViewsWithIds.put(R.id.bottom_preview_now_head_v, 3);
        sViewsWithIds.put(R.id.bottom_preview_now_body_v, 4);
        sViewsWithIds.put(R.id.bottom_preview_next_head_v, 5);
        sViewsWithIds.put(R.id.bottom_preview_next_body_v, 6);
        sViewsWithIds.put(R.id.bottom_speed_v, 7);
    }
    // views
    public final TextView bottomChalIdV;
    public final MarqueeText bottomChalNameV;
    public final RelativeLayout bottomGroupV;
    public final MarqueeText bottomPreviewNextBodyV;
    public final TextView bottomPreviewNextHeadV;
    public final MarqueeText bottomPreviewNowBodyV;
    public final TextView bottomPreviewNowHeadV;
    public final TextView bottomSpeedV;

    /**
     * Non-zero means a rebind is pending. The constructor's call to invalidateAll replaces the
     * starting -1 with 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public BottomLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 is the root in slot 0 plus the seven ids registered above. A new view id
        // needs this count raised as well, or its slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomChalIdV = (TextView) bindings[1];
        this.bottomChalNameV = (MarqueeText) bindings[2];
        this.bottomGroupV = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so binding the same view a second time fails
        // that check.
        this.bottomGroupV.setTag(null);
        this.bottomPreviewNextBodyV = (MarqueeText) bindings[6];
        this.bottomPreviewNextHeadV = (TextView) bindings[5];
        this.bottomPreviewNowBodyV = (MarqueeText) bindings[4];
        this.bottomPreviewNowHeadV = (TextView) bindings[3];
        this.bottomSpeedV = (TextView) bindings[7];
        // Ties this binding to the root view so the data binding library can hand it back later
        // for that view.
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
        // This layout has no binding variables, so every id is rejected with false.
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

    public static BottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomLayoutBinding>inflate(inflater, R.layout.bottom_layout, root, attachToRoot, bindingComponent);
    }

    public static BottomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.bottom_layout, null, false), bindingComponent);
    }

    public static BottomLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag comes from the layout file. A view from another layout, or one already bound
        // whose tag was cleared, fails here.
        if (!"layout/bottom_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomLayoutBinding(bindingComponent, view);
    }
}
