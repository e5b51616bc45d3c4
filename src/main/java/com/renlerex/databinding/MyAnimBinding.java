/*
 * Builds the main screen from the my_anim resource. It covers a player area with a SurfaceView,
 * its frames and an IVideoView, an input label, and six included layouts, each wrapped in its own
 * child binding, among them the list and loading bindings above. The constructor maps both views
 * and child bindings into one array. invalidateAll, hasPendingBindings and executeBindings fan out
 * to the six children in the same order. Each child is observed through onFieldChange, which
 * routes its local field id to a handler that sets that child's bit in mDirtyFlags, while bit 64
 * stands for a full invalidation.
 */
package com.renlerex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utils.IVideoView;
import com.renlerex.R;

public class MyAnimBinding extends ViewDataBinding {
    /**
     * Unlike the list and loading bindings, this one has an include table that tells mapBindings
     * which child layouts sit under the root and which slots their bindings take.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final BottomLayoutBinding bottomLayout;
    public final CenterLoadLayoutBinding centerLayout;
    public final TextView inputId;
    public final LeftAnimLayoutBinding leftAnim;
    public final ListLayoutBinding listLayout;
    public final LiveLoadingBinding liveLoading;
    public final LoginLayoutBinding loginLayout;
    private final RelativeLayout mboundView0;
    /**
     * Bits 1 to 32 record changes reported by the six children and bit 64 marks a full
     * invalidation; the initial -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1;
    public final FrameLayout playerRoot;
    public final SurfaceView playerSurface;
    public final FrameLayout playerSurfaceFrame;
    public final IVideoView videoview;

    static {
        // Sized 12 to match the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(12);
        // Under the root in slot 0, the six included layouts fill slots 1 to 6 in this order, so
        // left_anim_layout becomes bindings[1] and bottom_layout becomes bindings[6]; the names,
        // slot numbers and layout ids must stay aligned by position.
        sIncludes.setIncludes(0, new String[]{"left_anim_layout", "live_loading", "list_layout", "login_layout", "center_load_layout", "bottom_layout"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.left_anim_layout, R.layout.live_loading, R.layout.list_layout, R.layout.login_layout, R.layout.center_load_layout, R.layout.bottom_layout});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 7 to 11, after the included bindings.
        sViewsWithIds.put(R.id.videoview, 7);
        sViewsWithIds.put(R.id.player_root, 8);
        sViewsWithIds.put(R.id.player_surface_frame, 9);
        sViewsWithIds.put(R.id.player_surface, 10);
        sViewsWithIds.put(R.id.input_id, 11);
    }

    public MyAnimBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument tells the base class there are 6 local fields to observe, one for
        // each child binding.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomLayout = (BottomLayoutBinding) bindings[6];
        this.centerLayout = (CenterLoadLayoutBinding) bindings[5];
        this.inputId = (TextView) bindings[11];
        // Slots 1 to 6 hold child binding objects built for the included layouts rather than
        // views, so they are cast to binding types.
        this.leftAnim = (LeftAnimLayoutBinding) bindings[1];
        this.listLayout = (ListLayoutBinding) bindings[3];
        this.liveLoading = (LiveLoadingBinding) bindings[2];
        this.loginLayout = (LoginLayoutBinding) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerRoot = (FrameLayout) bindings[8];
        this.playerSurface = (SurfaceView) bindings[10];
        this.playerSurfaceFrame = (FrameLayout) bindings[9];
        this.videoview = (IVideoView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 64; each child gets its own invalidateAll call below, before a single
            // rebind of this binding is requested.
            this.mDirtyFlags = 64;
        }
        // Children are invalidated in include order, leftAnim first and bottomLayout last.
        this.leftAnim.invalidateAll();
        this.liveLoading.invalidateAll();
        this.listLayout.invalidateAll();
        this.loginLayout.invalidateAll();
        this.centerLayout.invalidateAll();
        this.bottomLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The binding's own flags are read under the lock first, so any set bit answers true without
     * asking the children.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The six children are checked in order, outside the lock, stopping at the first true.
        return this.leftAnim.hasPendingBindings() || this.liveLoading.hasPendingBindings()
                || this.listLayout.hasPendingBindings() || this.loginLayout.hasPendingBindings()
                || this.centerLayout.hasPendingBindings() || this.bottomLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from the slots. Id 0 is listLayout and id 5 is
        // leftAnim, and the handlers set bit 1 for listLayout, 2 for centerLayout, 4 for
        // bottomLayout, 8 for liveLoading, 16 for loginLayout and 32 for leftAnim.
        switch (localFieldId) {
            case 0:
                return onChangeListLayout((ListLayoutBinding) object, fieldId);
            case 1:
                return onChangeCenterLayout((CenterLoadLayoutBinding) object, fieldId);
            case 2:
                return onChangeBottomLayout((BottomLayoutBinding) object, fieldId);
            case 3:
                return onChangeLiveLoading((LiveLoadingBinding) object, fieldId);
            case 4:
                return onChangeLoginLayout((LoginLayoutBinding) object, fieldId);
            case 5:
                return onChangeLeftAnim((LeftAnimLayoutBinding) object, fieldId);
            // Ids above 5 belong to no observed child and cause no rebind.
            default:
                return false;
        }
    }

    private boolean onChangeListLayout(ListLayoutBinding ListLayout, int fieldId) {
        // Only field id 0 marks the child dirty, and returning true lets the base class request a
        // rebind; any other id returns false and changes nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCenterLayout(CenterLoadLayoutBinding CenterLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBottomLayout(BottomLayoutBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Same rule as onChangeListLayout, using bit 4.
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLiveLoading(LiveLoadingBinding LiveLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLoginLayout(LoginLayoutBinding LoginLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLeftAnim(LeftAnimLayoutBinding LeftAnim, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // For example, after invalidateAll has set 64, a change from leftAnim makes
                    // the flags 96 until executeBindings clears them.
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are taken and zeroed under the lock; a child change reported after this
            // point sets bits again and leads to another pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each child runs its own pending pass now, in include order, rather than waiting for a
        // separately scheduled rebind.
        this.leftAnim.executePendingBindings();
        this.liveLoading.executePendingBindings();
        this.listLayout.executePendingBindings();
        this.loginLayout.executePendingBindings();
        this.centerLayout.executePendingBindings();
        this.bottomLayout.executePendingBindings();
    }

    public static MyAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes R.layout.my_anim so that DataBindingUtil builds this binding, together with its
        // six child bindings, with the parent's layout params applied.
        return DataBindingUtil.inflate(inflater, R.layout.my_anim, root, attachToRoot, bindingComponent);
    }

    public static MyAnimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyAnimBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.my_anim, null, false), bindingComponent);
    }

    public static MyAnimBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyAnimBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other tag, null included, throws a
        // RuntimeException.
        if ("layout/my_anim_0".equals(view.getTag())) {
            return new MyAnimBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
