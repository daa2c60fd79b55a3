/*
 * Robolectric tests of the generated data-binding layer. DataBinderMapperImpl must turn every
 * inflated layout in LAYOUTS into its binding class, with each view field found under the root and
 * each included binding linked to its container. Invalidating an include must rebind it through
 * its container on the main looper. A root from the wrong layout must be rejected with a message
 * naming its tag, and raw resource ids must resolve to the resources the test names.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.att.mobile.android.vvm.DataBinderMapperImpl;
import com.att.mobile.android.vvm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {

    /** Every layout file the mapper knows: folder, layout id, binding class. */
    private static final Object[][] LAYOUTS = {
        {"port", 2131492892, HeaderBinding.class}, {"port", 2131492893, ListToolbarBinding.class},
        {"port", 2131492894, ToolbarDetailsBinding.class}, {"port", 2131492895, MessageDetailWithToolbarBinding.class},
        {"port", 2131492896, SpinnerToolbarBinding.class}, {"port", 2131492897, ActionPanelDetailBinding.class},
        {"port", 2131492899, FrameLayoutPagerBinding.class}, {"port", 2131492900, ContactHeaderDetailBinding.class},
        {"port", 2131492901, VoicemailSettingsBinding.class}, {"port", 2131492902, VoicemailListItemBinding.class},
        {"port", 2131492903, ThreeLineItemBinding.class}, {"land", 2131492903, ThreeLineContentBinding.class},
        {"port", 2131492904, WelcomeTitleBinding.class}, {"port", 2131492905, DotMeterScreenBinding.class},
        {"land", 2131492905, DotMeterAltScreenBinding.class}, {"port", 2131492906, ToolbarButtonsLayoutBinding.class},
        {"port", 2131492907, ToolbarEditFormBinding.class}, {"land", 2131492907, ToolbarEditFormAltBinding.class},
        {"port", 2131492908, ItemDetailsBinding.class}, {"port", 2131492910, TwoViewBinding.class},
        {"port", 2131492911, TextPairBinding.class}, {"port", 2131492912, TwoViewBinding.class},
        {"port", 2131492931, ToolbarEditTextBinding.class}, {"port", 2131492933, TextPairAltBinding.class},
        {"port", 2131492934, VoicemailTitleBinding.class}, {"land", 2131492934, VoicemailTitleAltBinding.class},
        {"port", 2131492935, TextPairLayoutBinding.class}, {"port", 2131492936, RecyclerListToolbarBinding.class},
        {"land", 2131492936, MainScreenBinding.class}, {"port", 2131492937, InboxBinding.class},
        {"port", 2131492938, ToolbarTitlesBinding.class}, {"port", 2131492939, CaptionBinding.class},
        {"port", 2131492940, WelcomeBinding.class}, {"land", 2131492940, WelcomeAltBinding.class},
        {"port", 2131492961, PairTextBinding.class}, {"port", 2131492962, DetailsBinding.class},
        {"port", 2131492963, SummaryBinding.class}, {"port", 2131492964, RecyclerSpinnerBinding.class},
        {"port", 2131493012, ButtonTextBinding.class}, {"port", 2131493013, FlagOnlyBinding.class},
        {"port", 2131493014, ActionDetailBinding.class}, {"port", 2131493015, PagerLayoutBinding.class},
        {"port", 2131493016, PlayerActionBarBinding.class}, {"port", 2131493017, TextGridExtendedBinding.class},
        {"land", 2131493017, TextGridCompactBinding.class}, {"port", 2131493035, ToolbarContainerBinding.class},
        {"port", 2131493040, VisualVoicemailDialogBinding.class}, {"port", 2131493042, SingleTextItemBinding.class},
        {"port", 2131493043, ToolbarBinding.class}, {"port", 2131493044, TwoVerticalButtonsBinding.class},
        {"port", 2131493045, WelcomeScreenBinding.class}, {"land", 2131493045, WelcomeContentBinding.class},
    };

    private static LayoutInflater inflater() {
        // Inflating through a wrapper with R.style.AppTheme lets the attributes the layouts take
        // from the theme resolve.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    private static View inflate(int layoutId) {
        // Inflated with no parent, so each root is the layout's own top view.
        return inflater().inflate(layoutId, null, false);
    }

    @Test
    public void mapperBindsEveryLayoutWithItsViewsAndIncludes() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (Object[] entry : LAYOUTS) {
            // Qualifiers are switched before inflating because the same layout id can have
            // separate port and land files with different binding classes, as LAYOUTS lists.
            RuntimeEnvironment.setQualifiers((String) entry[0]);
            int layoutId = (Integer) entry[1];
            View root = inflate(layoutId);
            // The mapper is called directly on an already inflated root; it must also register the
            // binding so getBinding(root) returns the same object.
            ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
            String what = entry[2] + " " + entry[0];
            assertSame(what, entry[2], binding.getClass());
            assertSame(what, binding, DataBindingUtil.getBinding(root));
            // Declared fields are read class by class up to ViewDataBinding, so fields of
            // generated base classes are checked too while the library's own fields are skipped.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    Object value = field.get(binding);
                    // the landscape welcome has no included title in the base and no second intro
                    if (value == null && binding instanceof WelcomeContentBinding) {
                        continue;
                    }
                    // A view field must be non-null and reachable from the root through its
                    // parents; an included binding must point back to this binding through
                    // mContainingBinding.
                    if (View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(what + "." + field.getName(), value);
                        assertTrue(what + "." + field.getName(), isUnder((View) value, root));
                    } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                        assertNotNull(what + "." + field.getName(), value);
                        assertSame(what + "." + field.getName(), binding, ((ViewDataBinding) value).mContainingBinding);
                    }
                }
            }
            // A fresh binding holds pending bindings until executePendingBindings runs them.
            assertTrue(what, binding.hasPendingBindings());
            binding.executePendingBindings();
            assertFalse(what, binding.hasPendingBindings());
        }
    }

    private static boolean isUnder(View view, View root) {
        // getParent returns a ViewParent, so the walk stops at the first parent that is not a
        // View, including null at the top of a detached tree.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void invalidatedIncludeRebindsThroughItsContainerOnTheMainLooper() {
        // Both layouts include a ToolbarBinding, reached through different field names.
        for (int layoutId : new int[] {2131492931, 2131492905}) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layoutId, null, false);
            // Idling the main looper runs the first bind that inflation scheduled.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(binding.hasPendingBindings());
            ToolbarBinding toolbar = binding instanceof ToolbarEditTextBinding
                    ? ((ToolbarEditTextBinding) binding).toolBar : ((DotMeterScreenBinding) binding).toolbarBinding;
            // Clearing the typeface makes the rebind visible, since only running the include's
            // bindings sets it again.
            toolbar.titleText.setTypeface(null);
            toolbar.invalidateAll();
            // Invalidating the include marks its container pending too, and one idle of the main
            // looper clears both.
            assertTrue(binding.hasPendingBindings());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(binding.hasPendingBindings());
            assertFalse(toolbar.hasPendingBindings());
            assertNotNull(toolbar.titleText.getTypeface());
        }
    }

    @Test
    public void viewFromAnotherLayoutIsRejectedWithItsTag() {
        View root = inflate(2131492892);
        try {
            // The root comes from one layout but is passed with another layout's id, so the mapper
            // must refuse it with an IllegalArgumentException naming the view and the tag it
            // found.
            new DataBinderMapperImpl().getDataBinder(root, 2131493043);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for tool_bar is invalid. Received: layout/about_item_0", expected.getMessage());
        }
        // An id that is not a layout gives null instead of an exception.
        assertEquals(null, new DataBinderMapperImpl().getDataBinder(root, 2131296440));
    }

    @Test
    public void numericIdsOfEachKindGiveTheNamedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // Each kind of numeric resource id is used the way app code would use it, and the test
        // checks what it resolves to.
        assertEquals("Transcription not available", context.getString(2131886542));
        assertEquals("layout/about_item_0", inflate(0x7f0c001c).getTag());
        assertNotNull(inflate(2131492962).findViewById(2131296790));
        PopupMenu popup = new PopupMenu(context, new View(context));
        popup.getMenuInflater().inflate(2131623939, popup.getMenu());
        Menu menu = popup.getMenu();
        assertNotNull(menu.findItem(2131296622));
        assertNotNull(menu.findItem(2131296631));
        // getResourceName returns package:type/name, so each expected name gets the package and a
        // colon in front.
        String pkg = context.getPackageName() + ":";
        Object[][] named = {
            {0x7f040030, "attr/alpha"}, {0x7f040259, "attr/lStar"}, {2131099685, "color/permission_message_highlight"},
            {2131165282, "dimen/about_title_end_padding"}, {2131231119, "drawable/ic_home_up"},
            {2131296440, "id/dataBinding"}, {0x7f0902b1, "id/tvTC1"}, {2131493045, "layout/provisioning_layout_base"},
            {2131623939, "menu/player_overflow"}, {0x7f1202a9, "string/about_support_url"},
        };
        for (Object[] entry : named) {
            assertEquals(pkg + entry[1], context.getResources().getResourceName((Integer) entry[0]));
        }
        // The drawable must also load, not only have a name.
        assertNotNull(context.getDrawable(2131231119));
    }
}
