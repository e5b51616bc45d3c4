/*
 * Robolectric tests of the generated bindings. Inflating the main screen binding gives typed views
 * from six included layouts and leaves a rebind pending until the main looper runs. bind on a view
 * from another layout throws with that view's tag. The mapper turns a layout marker into a layout
 * id and gives 0 for an unknown or null marker.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.renlerex.R;
import com.renlerex.databinding.BottomLayoutBinding;
import com.renlerex.databinding.MyAnimBinding;
import com.utils.IVideoView;
import com.utils.MListView;
import com.utils.MarqueeText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void mainScreenBindsItsSixIncludedLayouts() {
        MyAnimBinding binding = MyAnimBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(binding.videoview instanceof IVideoView);
        assertEquals(R.id.player_surface, binding.playerSurface.getId());
        assertTrue(binding.bottomLayout.bottomChalNameV instanceof MarqueeText);
        assertTrue(binding.listLayout.chalList instanceof MListView);
        assertEquals(R.id.loading_img, binding.centerLayout.loadingImg.getId());
        assertEquals(R.id.load_chal_name, binding.leftAnim.loadChalName.getId());
        assertEquals(R.id.load_name, binding.liveLoading.loadName.getId());
        // setRootTag stores each binding on its own root, so the included login layout's root
        // carries that binding as its tag.
        assertEquals(binding.loginLayout, binding.loginLayout.getRoot().getTag());
        // The included bottom layout's root is a direct child of the screen's root.
        assertEquals(binding.getRoot(), binding.bottomLayout.getRoot().getParent());
        assertTrue(binding.hasPendingBindings());
        // The rebind requested by invalidateAll runs only once the main looper is idled, and that
        // clears the dirty flags.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void bindChecksTheTagAndTheMapperKnowsEachLayout() {
        View exit = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.exit_layout, null);
        try {
            // The exit layout's root has a different marker, so BottomLayoutBinding rejects it.
            BottomLayoutBinding.bind(exit);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view tag isn't correct on view:layout/exit_layout_0", expected.getMessage());
        }
        DataBinderMapper mapper = new DataBinderMapper();
        assertEquals(R.layout.exit_layout, mapper.getLayoutId("layout/exit_layout_0"));
        // Only the _0 marker is known, so another index maps to 0, and so does null.
        assertEquals(0, mapper.getLayoutId("layout/exit_layout_1"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
