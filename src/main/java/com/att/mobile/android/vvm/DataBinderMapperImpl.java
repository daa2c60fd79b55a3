/*
 * Builds a data binding object for an inflated layout, driven by two inputs: the layout resource
 * id and the tag on the root view. The id becomes a small case number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the tag picks one variant of that layout. getDataBinder then
 * either hands the view to a binding class's own constructor or maps the view tree itself with
 * ViewDataBinding.mapBindings and wires up the result. The lookup table is filled once in the
 * static initializer and after that is only read. Unknown ids give null, while a known id with a
 * missing or unexpected tag throws.
 */
package com.att.mobile.android.vvm;

import app.audio.LogUtil;

import app.binding.ActionDetailBinding;
import app.binding.ActionPanelDetailBinding;
import app.binding.ButtonTextBinding;
import app.binding.ContactHeaderDetailBinding;
import app.binding.CaptionBinding;
import app.binding.DetailsBinding;
import app.binding.DotMeterAltScreenBinding;
import app.binding.DotMeterScreenBinding;
import app.binding.FlagOnlyBinding;
import app.binding.FrameLayoutPagerBinding;
import app.binding.HeaderBinding;
import app.binding.InboxBinding;
import app.binding.ThreeLineBaseBinding;
import app.binding.ItemDetailsBinding;
import app.binding.ListToolbarBinding;
import app.binding.MainScreenBinding;
import app.binding.MessageDetailWithToolbarBinding;
import app.binding.PagerLayoutBinding;
import app.binding.PairTextBinding;
import app.binding.PlayerActionBarBinding;
import app.binding.RecyclerListToolbarBinding;
import app.binding.RecyclerSpinnerBinding;
import app.binding.SingleTextItemBinding;
import app.binding.SpinnerToolbarBinding;
import app.binding.SummaryBinding;
import app.binding.TextGridCompactBinding;
import app.binding.TextGridExtendedBinding;
import app.binding.TextPairAltBinding;
import app.binding.TextPairBinding;
import app.binding.TextPairLayoutBinding;
import app.binding.ThreeLineContentBinding;
import app.binding.ThreeLineItemBinding;
import app.binding.ToolbarBinding;
import app.binding.ToolbarButtonsLayoutBinding;
import app.binding.ToolbarContainerBinding;
import app.binding.ToolbarDetailsBinding;
import app.binding.ToolbarEditFormAltBinding;
import app.binding.ToolbarEditFormBinding;
import app.binding.ToolbarEditTextBinding;
import app.binding.ToolbarTitlesBinding;
import app.binding.TwoVerticalButtonsBinding;
import app.binding.TwoViewBinding;
import app.binding.VisualVoicemailDialogBinding;
import app.binding.VoicemailListItemBinding;
import app.binding.VoicemailSettingsBinding;
import app.binding.VoicemailTitleAltBinding;
import app.binding.VoicemailTitleBinding;
import app.binding.WelcomeAltBinding;
import app.binding.WelcomeBinding;
import app.binding.WelcomeContentBinding;
import app.binding.WelcomeScreenBinding;
import app.binding.WelcomeTitleBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.att.mobile.android.infra.utils.LoadingSpinner;
import com.att.mobile.android.vvm.screen.VVMRecyclerView;
import com.att.mobile.android.vvm.ui_components.CompoundTextWithBullet;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Both getDataBinder overloads and
 * collectDependencies override its methods. Every field is static, so instances carry no state of
 * their own and any instance gives the same answer for the same view and id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The case numbers used by the switch in getDataBinder run from 1 to 44 with no gaps. Each
     * must stay positive and unique, because the lookup returns 0 for an absent key and a
     * duplicate would send two layouts into one case.
     */
    private static final int LAYOUT_ABOUTITEM = 1;

    private static final int LAYOUT_ABOUTVVM = 2;

    private static final int LAYOUT_ABOUTVVMATT = 3;

    private static final int LAYOUT_ACCOUNTSETUPERROR = 4;

    private static final int LAYOUT_ACCOUNTSETUPLOADING = 5;

    private static final int LAYOUT_ACCOUNTSETUPUNKNOWNBOX = 6;

    private static final int LAYOUT_ACTIVITYWELCOME = 7;

    private static final int LAYOUT_AGGREGATED = 8;

    private static final int LAYOUT_AGGREGATEDTOOLBAR = 9;

    private static final int LAYOUT_ALERTDIALOG = 10;

    private static final int LAYOUT_ATTVISUALVOICEMAILTITLE = 11;

    private static final int LAYOUT_ATTVISUALVOICEMAILWELCOMETITLE = 12;

    private static final int LAYOUT_AUDIORECORDER = 13;

    private static final int LAYOUT_CALLVOICEMAIL = 14;

    private static final int LAYOUT_CHANGEPASSWORD = 15;

    private static final int LAYOUT_CONFIGUREALLDONE = 16;

    private static final int LAYOUT_CUSTOMPREFERENCEITEM = 17;

    private static final int LAYOUT_CUSTOMPREFERENCESWITCHITEM = 18;

    private static final int LAYOUT_CUSTOMTOAST = 19;

    private static final int LAYOUT_ENTEREXISTINGPASSWORD = 20;

    private static final int LAYOUT_FRAGMENTDIALOGWITHSWIRLY = 21;

    private static final int LAYOUT_GOTOSETTINGSPERMISSIONFRAGMENT = 22;

    private static final int LAYOUT_GREETINGITEM = 23;

    private static final int LAYOUT_GREETINGTYPES = 24;

    private static final int LAYOUT_INBOX = 25;

    private static final int LAYOUT_INBOXTOOLBAR = 26;

    private static final int LAYOUT_INBOXTOOLBARLONGPRESS = 27;

    private static final int LAYOUT_INITIALPERMISSIONFRAGMENT = 28;

    private static final int LAYOUT_MESSAGEAGGREGATEDITEM = 29;

    private static final int LAYOUT_MESSAGEITEM = 30;

    private static final int LAYOUT_MESSAGEITEMDELETE = 31;

    private static final int LAYOUT_MESSAGELISTFRAGMENT = 32;

    private static final int LAYOUT_OPENSOURCENOTICE = 33;

    private static final int LAYOUT_PERMISSIONACTIVITY = 34;

    private static final int LAYOUT_PERMISSIONDISCLAIMERDIALOG = 35;

    private static final int LAYOUT_PLAYER = 36;

    private static final int LAYOUT_PLAYERACTIONBAR = 37;

    private static final int LAYOUT_PLAYERPAGE = 38;

    private static final int LAYOUT_PREFERENCES = 39;

    private static final int LAYOUT_SETUPERRORMISSINGMSISDN = 40;

    private static final int LAYOUT_TEXTWITHBULLET = 41;

    private static final int LAYOUT_TOOLBAR = 42;

    private static final int LAYOUT_TWOVERTICALBUTTONSLAYOUT = 43;

    private static final int LAYOUT_WELCOME = 44;

    /**
     * Maps a layout resource id to one of the case numbers above. The initial capacity of 44
     * equals the number of entries the static block adds, so the backing arrays never have to grow
     * while it is filled.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // Keys are added in ascending order. SparseIntArray keeps its keys sorted for binary
        // search, so each put lands at the end instead of shifting earlier entries. The keys are
        // not consecutive, and only ids put here are recognised.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492892, LAYOUT_ABOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492893, LAYOUT_ABOUTVVM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492894, LAYOUT_ABOUTVVMATT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, LAYOUT_ACCOUNTSETUPERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492896, LAYOUT_ACCOUNTSETUPLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492897, LAYOUT_ACCOUNTSETUPUNKNOWNBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492900, LAYOUT_AGGREGATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492901, LAYOUT_AGGREGATEDTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492902, LAYOUT_ALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492903, LAYOUT_ATTVISUALVOICEMAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492904, LAYOUT_ATTVISUALVOICEMAILWELCOMETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492905, LAYOUT_AUDIORECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492906, LAYOUT_CALLVOICEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492907, LAYOUT_CHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492908, LAYOUT_CONFIGUREALLDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492910, LAYOUT_CUSTOMPREFERENCEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, LAYOUT_CUSTOMPREFERENCESWITCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492912, LAYOUT_CUSTOMTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492931, LAYOUT_ENTEREXISTINGPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492933, LAYOUT_FRAGMENTDIALOGWITHSWIRLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492934, LAYOUT_GOTOSETTINGSPERMISSIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492935, LAYOUT_GREETINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492936, LAYOUT_GREETINGTYPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492937, LAYOUT_INBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492938, LAYOUT_INBOXTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492939, LAYOUT_INBOXTOOLBARLONGPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492940, LAYOUT_INITIALPERMISSIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492961, LAYOUT_MESSAGEAGGREGATEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492962, LAYOUT_MESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492963, LAYOUT_MESSAGEITEMDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492964, LAYOUT_MESSAGELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493012, LAYOUT_OPENSOURCENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493013, LAYOUT_PERMISSIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493014, LAYOUT_PERMISSIONDISCLAIMERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493015, LAYOUT_PLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493016, LAYOUT_PLAYERACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493017, LAYOUT_PLAYERPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493035, LAYOUT_PREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493040, LAYOUT_SETUPERRORMISSINGMSISDN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493042, LAYOUT_TEXTWITHBULLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493043, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493044, LAYOUT_TWOVERTICALBUTTONSLAYOUT);
        // This is the 44th entry, matching both the highest case constant and the capacity given
        // above. A new layout needs a new constant, a new put and a new case together, or its id
        // either goes unrecognised or reaches no case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493045, LAYOUT_WELCOME);
    }

    /**
     * Returns the other mappers that the library consults for layout ids this one does not know.
     * Here that is a single mapper from the base adapters package, so ids it covers are resolved
     * by it rather than by the switch below.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added next. A fresh list is built on each call, so
        // nothing is shared between callers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // Mapped views are cast even where unused, so a layout with an unexpected view type fails here.
    // 2131296440 is the tag id under which a root view keeps its binding.
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Turns the resource id into a case number. SparseIntArray.get returns 0 for a key it does
        // not hold, so any id that the static block did not put yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive case number goes on. For 0 the tag check is skipped entirely and the
        // method falls to the final return null, so an unknown layout never throws, even if its
        // root has no tag.
        if (localizedLayoutId > 0) {
            // The tag is a string that names the resource folder and layout, such as
            // "layout/inbox_0" or "layout-land/welcome_0". For layouts with a default and a
            // layout-land variant, it alone decides which binding class is built.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be matched to a variant, so this
                // case is an error rather than a null result.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the literal string of every variant it accepts and
            // returns on the first match. A tag that matches none of them, including a tag that is
            // not a String, reaches the IllegalArgumentException that closes the case.
            switch (localizedLayoutId) {
                case LAYOUT_ABOUTITEM: {
                    if ("layout/about_item_0".equals(tag)) {
                        // This is the short form of a case: one accepted variant, with the root
                        // view handed to the binding class's constructor that takes only the view.
                        // Any mapping for these layouts happens inside that class.
                        return new HeaderBinding(view);
                    }
                    // The exception message is built from the received tag and this text. Every
                    // case ends with a throw of this shape, so no case can fall through into the
                    // next.
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for about_item is invalid. Received: "));
                }
                case LAYOUT_ABOUTVVM: {
                    if ("layout/about_vvm_0".equals(tag)) {
                        return new ListToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for about_vvm is invalid. Received: "));
                }
                case LAYOUT_ABOUTVVMATT: {
                    if ("layout/about_vvm_att_0".equals(tag)) {
                        return new ToolbarDetailsBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for about_vvm_att is invalid. Received: "));
                }
                case LAYOUT_ACCOUNTSETUPERROR: {
                    // This is the inline form of a case. The tree is mapped here, the mapped views
                    // go to a constructor, and the binding is then wired and registered before
                    // being returned.
                    if ("layout/account_setup_error_0".equals(tag)) {
                        // mapBindings walks the tree and fills an array of 9 slots, one per
                        // binding index from 0 to 8. It takes include bindings from sIncludes and
                        // views found by id from sViewsWithIds, both borrowed from
                        // MessageDetailWithToolbarBinding. Slot 0 holds the root.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 9,
                                MessageDetailWithToolbarBinding.sIncludes, MessageDetailWithToolbarBinding.sViewsWithIds);
                        // Slots 4 and 3 hold the bindings of included layouts rather than plain
                        // views, so those two are cast to binding classes.
                        RelativeLayout layout0 = (RelativeLayout) bindings[0];
                        TwoVerticalButtonsBinding buttons4 = (TwoVerticalButtonsBinding) bindings[4];
                        LinearLayout layout6 = (LinearLayout) bindings[6];
                        ScrollView scroll5 = (ScrollView) bindings[5];
                        ToolbarBinding toolbar3 = (ToolbarBinding) bindings[3];
                        TextView text1 = (TextView) bindings[1];
                        CompoundTextWithBullet bullet7 = (CompoundTextWithBullet) bindings[7];
                        CompoundTextWithBullet bullet8 = (CompoundTextWithBullet) bindings[8];
                        TextView text2 = (TextView) bindings[2];
                        // Seven of the nine slots go into the constructor. Slots 5 and 6 are only
                        // cast above and are not kept.
                        MessageDetailWithToolbarBinding binding = new MessageDetailWithToolbarBinding(null, view, layout0,
                                buttons4, toolbar3, text1, bullet7, bullet8, text2);
                        // Setting dirtyFlags to -1L turns on all 64 bits (0xFFFFFFFFFFFFFFFF). The
                        // first binding pass therefore treats every expression this binding tracks
                        // as changed.
                        binding.dirtyFlags = -1L;
                        // mapBindings has already found this view, so its tag is cleared and left
                        // free. The two text views get the same treatment below. The bullet views
                        // in slots 7 and 8 are passed in but not cleared here.
                        binding.containerLayout.setTag(null);
                        // Each include binding is linked to this outer binding through
                        // mContainingBinding. This happens before invalidateAll at the end of the
                        // case, so the includes are already linked when the first rebind is
                        // requested. The null check skips an include slot that mapBindings left
                        // empty.
                        ViewDataBinding buttons = binding.incTwoButtons;
                        if (buttons != null) {
                            buttons.mContainingBinding = binding;
                        }
                        ViewDataBinding toolbar = binding.incToolbar;
                        if (toolbar != null) {
                            toolbar.mContainingBinding = binding;
                        }
                        binding.primaryText.setTag(null);
                        binding.secondaryText.setTag(null);
                        // The binding is registered on the root before it is returned, so a later
                        // lookup from this view can find this same object.
                        view.setTag(2131296440, binding);
                        // invalidateAll marks everything dirty again and asks for a rebind. Values
                        // therefore reach the views on the next binding pass rather than during
                        // this call.
                        binding.invalidateAll();
                        // The object returned is the one just registered on the root, so the
                        // caller and any later lookup through the view share a single binding.
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for account_setup_error is invalid. Received: "));
                }
                case LAYOUT_ACCOUNTSETUPLOADING: {
                    if ("layout/account_setup_loading_0".equals(tag)) {
                        return new SpinnerToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for account_setup_loading is invalid. Received: "));
                }
                case LAYOUT_ACCOUNTSETUPUNKNOWNBOX: {
                    if ("layout/account_setup_unknownbox_0".equals(tag)) {
                        // No includes are declared here, so null takes the place sIncludes had
                        // above. Ids come from ActionPanelDetailBinding.sViewsWithIds, and the
                        // array has 7 slots, 0 to 6.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null,
                                ActionPanelDetailBinding.sViewsWithIds);
                        Button button3 = (Button) bindings[3];
                        ImageView image4 = (ImageView) bindings[4];
                        LinearLayout layout6 = (LinearLayout) bindings[6];
                        RelativeLayout layout0 = (RelativeLayout) bindings[0];
                        ScrollView scroll5 = (ScrollView) bindings[5];
                        TextView text2 = (TextView) bindings[2];
                        TextView text1 = (TextView) bindings[1];
                        // Four of the seven mapped views reach the constructor: the button in slot
                        // 3, the root in slot 0 and the texts in slots 2 and 1. The image, scroll
                        // view and inner layout are cast but not kept.
                        ActionPanelDetailBinding binding = new ActionPanelDetailBinding(null, view, button3, layout0,
                                text2, text1);
                        binding.dirtyFlags = -1L;
                        // Exactly the four views given to the constructor are cleared, one per
                        // line. The three cast-only views are not touched.
                        binding.actionButton.setTag(null);
                        ((RelativeLayout) binding.containerLayout).setTag(null);
                        binding.primaryText.setTag(null);
                        binding.secondaryText.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for account_setup_unknownbox is invalid. Received: "));
                }
                case LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new FrameLayoutPagerBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for activity_welcome is invalid. Received: "));
                }
                case LAYOUT_AGGREGATED: {
                    if ("layout/aggregated_0".equals(tag)) {
                        return new ContactHeaderDetailBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for aggregated is invalid. Received: "));
                }
                case LAYOUT_AGGREGATEDTOOLBAR: {
                    if ("layout/aggregated_toolbar_0".equals(tag)) {
                        // Twelve slots, 0 to 11, with a Toolbar as the root in slot 0. Ids come
                        // from VoicemailSettingsBinding.sViewsWithIds.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 12, null,
                                VoicemailSettingsBinding.sViewsWithIds);
                        ImageView image4 = (ImageView) bindings[4];
                        ImageView image11 = (ImageView) bindings[11];
                        TextView text2 = (TextView) bindings[2];
                        TextView text1 = (TextView) bindings[1];
                        Toolbar toolbar0 = (Toolbar) bindings[0];
                        ImageView image7 = (ImageView) bindings[7];
                        ImageView image6 = (ImageView) bindings[6];
                        LinearLayout layout5 = (LinearLayout) bindings[5];
                        ImageView image9 = (ImageView) bindings[9];
                        LinearLayout layout8 = (LinearLayout) bindings[8];
                        LinearLayout layout3 = (LinearLayout) bindings[3];
                        ImageView image10 = (ImageView) bindings[10];
                        // The constructor receives slots 2, 1 and 0 in that order. The nine other
                        // slots are only cast.
                        VoicemailSettingsBinding binding = new VoicemailSettingsBinding(null, view, text2, text1, toolbar0);
                        binding.dirtyFlags = -1L;
                        // Clearing covers exactly the three views passed to the constructor, and
                        // no others.
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.toolbar.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for aggregated_toolbar is invalid. Received: "));
                }
                case LAYOUT_ALERTDIALOG: {
                    if ("layout/alert_dialog_0".equals(tag)) {
                        return new VoicemailListItemBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for alert_dialog is invalid. Received: "));
                }
                // This layout has two variants, each with its own binding class and slot count: 5
                // slots with an id table for the default folder, and 4 slots with none for
                // layout-land.
                case LAYOUT_ATTVISUALVOICEMAILTITLE: {
                    if ("layout/att_visual_voicemail_title_0".equals(tag)) {
                        // The default variant maps 5 slots using
                        // ThreeLineItemBinding.sViewsWithIds. The root stays in slot 0, and the
                        // layout in slot 4 is passed to the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null,
                                ThreeLineItemBinding.sViewsWithIds);
                        LinearLayout layout4 = (LinearLayout) bindings[4];
                        TextView text1 = (TextView) bindings[1];
                        TextView text2 = (TextView) bindings[2];
                        TextView text3 = (TextView) bindings[3];
                        ThreeLineItemBinding binding = new ThreeLineItemBinding(null, view, layout4, text1, text2, text3);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Slot 0's tag was cleared just above, directly from the array, because
                        // the root is not among the constructor arguments. The three texts from
                        // slots 1 to 3 follow through their fields.
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.detailText.setTag(null);
                        // setRootTag attaches the binding to the root through ViewDataBinding's
                        // own method instead of the explicit tag id used in other cases. Either
                        // way, the binding ends up registered on the view before it is returned.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The layout-land variant is tried only after the default one misses. Because
                    // the match is on the exact string, the order of the two checks does not
                    // change the result.
                    if ("layout-land/att_visual_voicemail_title_0".equals(tag)) {
                        // Neither includes nor an id table are needed, so both trailing arguments
                        // are null. All four slots, 0 to 3, are passed to the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
                        LinearLayout layout0 = (LinearLayout) bindings[0];
                        TextView text1 = (TextView) bindings[1];
                        TextView text2 = (TextView) bindings[2];
                        TextView text3 = (TextView) bindings[3];
                        ThreeLineContentBinding binding = new ThreeLineContentBinding(null, view, layout0, text1, text2,
                                text3);
                        binding.dirtyFlags = -1L;
                        // In this variant every view passed in is cleared through a binding field,
                        // the root included. The method then registers the binding with the
                        // explicit tag id rather than setRootTag.
                        binding.container.setTag(null);
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.detailText.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for att_visual_voicemail_title is invalid. Received: "));
                }
                case LAYOUT_ATTVISUALVOICEMAILWELCOMETITLE: {
                    if ("layout/att_visual_voicemail_welcome_title_0".equals(tag)) {
                        // Three slots, no tables: the root layout in slot 0 and two texts in slots
                        // 1 and 2.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
                        LinearLayout layout0 = (LinearLayout) bindings[0];
                        TextView text1 = (TextView) bindings[1];
                        TextView text2 = (TextView) bindings[2];
                        // Here the view comes first and null last, unlike most constructors in
                        // this method, which take null first and the view second.
                        WelcomeTitleBinding binding = new WelcomeTitleBinding(view, layout0, text1, text2, null);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for att_visual_voicemail_welcome_title is invalid. Received: "));
                }
                case LAYOUT_AUDIORECORDER: {
                    // This case tests the layout-land variant first. As above, exact string
                    // matching makes the order of the checks irrelevant.
                    if ("layout-land/audio_recorder_0".equals(tag)) {
                        return new DotMeterAltScreenBinding(view);
                    }
                    if ("layout/audio_recorder_0".equals(tag)) {
                        return new DotMeterScreenBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for audio_recorder is invalid. Received: "));
                }
                case LAYOUT_CALLVOICEMAIL: {
                    if ("layout/call_voice_mail_0".equals(tag)) {
                        return new ToolbarButtonsLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for call_voice_mail is invalid. Received: "));
                }
                case LAYOUT_CHANGEPASSWORD: {
                    if ("layout/change_password_0".equals(tag)) {
                        return new ToolbarEditFormBinding(view);
                    }
                    if ("layout-land/change_password_0".equals(tag)) {
                        return new ToolbarEditFormAltBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for change_password is invalid. Received: "));
                }
                case LAYOUT_CONFIGUREALLDONE: {
                    if ("layout/configure_all_done_0".equals(tag)) {
                        return new ItemDetailsBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for configure_all_done is invalid. Received: "));
                }
                case LAYOUT_CUSTOMPREFERENCEITEM: {
                    if ("layout/custom_preference_item_0".equals(tag)) {
                        // TwoViewBinding here comes from the constructor that takes only the view.
                        // The custom toast case below builds the same class by mapping two slots
                        // itself.
                        return new TwoViewBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for custom_preference_item is invalid. Received: "));
                }
                case LAYOUT_CUSTOMPREFERENCESWITCHITEM: {
                    if ("layout/custom_preference_switch_item_0".equals(tag)) {
                        // Four slots. Slot 3 holds a SwitchMaterial that is cast but not passed,
                        // so this binding keeps only the texts from slots 2 and 1, in that order.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TextPairBinding.sViewsWithIds);
                        TextView text2 = (TextView) bindings[2];
                        SwitchMaterial switch3 = (SwitchMaterial) bindings[3];
                        TextView text1 = (TextView) bindings[1];
                        TextPairBinding binding = new TextPairBinding(null, view, text2, text1);
                        // This binding class names its field mDirtyFlags rather than dirtyFlags.
                        // The value -1L again sets all bits.
                        binding.mDirtyFlags = -1L;
                        binding.textPairFirst.setTag(null);
                        binding.textPairSecond.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The root in slot 0 was cleared just above, directly from the array,
                        // after the two texts. Clearing order has no effect, because each setTag
                        // call changes only its own view.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for custom_preference_switch_item is invalid. Received: "));
                }
                case LAYOUT_CUSTOMTOAST: {
                    if ("layout/custom_toast_0".equals(tag)) {
                        // Two slots: the root layout in slot 0 and one text in slot 1. Both are
                        // passed to TwoViewBinding and both have their tags cleared.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
                        LinearLayout layout0 = (LinearLayout) bindings[0];
                        TextView text1 = (TextView) bindings[1];
                        TwoViewBinding binding = new TwoViewBinding(null, view, layout0, text1);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) binding.detailView).setTag(null);
                        binding.statusView.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for custom_toast is invalid. Received: "));
                }
                case LAYOUT_ENTEREXISTINGPASSWORD: {
                    if ("layout/enter_existing_password_0".equals(tag)) {
                        return new ToolbarEditTextBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for enter_existing_password is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDIALOGWITHSWIRLY: {
                    if ("layout/fragment_dialog_with_swirly_0".equals(tag)) {
                        // Four slots. Slot 3 holds a LoadingSpinner that is only cast. The texts
                        // in slots 1 and 2 are passed in ascending order, unlike the custom
                        // preference switch case, which passes slot 2 first.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TextPairAltBinding.sViewsWithIds);
                        LoadingSpinner spinner3 = (LoadingSpinner) bindings[3];
                        TextView text1 = (TextView) bindings[1];
                        TextView text2 = (TextView) bindings[2];
                        TextPairAltBinding binding = new TextPairAltBinding(null, view, text1, text2);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.textPairFirst.setTag(null);
                        binding.textPairSecond.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for fragment_dialog_with_swirly is invalid. Received: "));
                }
                case LAYOUT_GOTOSETTINGSPERMISSIONFRAGMENT: {
                    if ("layout-land/goto_settings_permission_fragment_0".equals(tag)) {
                        return new VoicemailTitleAltBinding(view);
                    }
                    if ("layout/goto_settings_permission_fragment_0".equals(tag)) {
                        return new VoicemailTitleBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for goto_settings_permission_fragment is invalid. Received: "));
                }
                case LAYOUT_GREETINGITEM: {
                    if ("layout/greeting_item_0".equals(tag)) {
                        // Six slots. Slots 3, 4 and 5 are only cast, and the plain View cast on
                        // slot 5 accepts any view type there.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, TextPairLayoutBinding.sViewsWithIds);
                        View view5 = (View) bindings[5];
                        TextView text1 = (TextView) bindings[1];
                        ImageView image4 = (ImageView) bindings[4];
                        LinearLayout layout3 = (LinearLayout) bindings[3];
                        LinearLayout layout0 = (LinearLayout) bindings[0];
                        TextView text2 = (TextView) bindings[2];
                        // The view comes first and null last, with the root layout from slot 0 and
                        // the two texts between them.
                        TextPairLayoutBinding binding = new TextPairLayoutBinding(view, layout0, text1, text2, null);
                        binding.mDirtyFlags = -1L;
                        binding.tripleFirst.setTag(null);
                        ((LinearLayout) binding.titleSeparator).setTag(null);
                        binding.tripleThird.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for greeting_item is invalid. Received: "));
                }
                case LAYOUT_GREETINGTYPES: {
                    // Each variant gets a different binding class: layout-land yields
                    // MainScreenBinding and the default folder yields RecyclerListToolbarBinding.
                    if ("layout-land/greeting_types_0".equals(tag)) {
                        return new MainScreenBinding(view);
                    }
                    if ("layout/greeting_types_0".equals(tag)) {
                        return new RecyclerListToolbarBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for greeting_types is invalid. Received: "));
                }
                case LAYOUT_INBOX: {
                    if ("layout/inbox_0".equals(tag)) {
                        return new InboxBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for inbox is invalid. Received: "));
                }
                case LAYOUT_INBOXTOOLBAR: {
                    if ("layout/inbox_toolbar_0".equals(tag)) {
                        // Twelve slots, with a Toolbar root in slot 0. As in the aggregated
                        // toolbar case, only slots 2, 1 and 0 reach the binding.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, ToolbarTitlesBinding.sViewsWithIds);
                        ImageView image8 = (ImageView) bindings[8];
                        ImageView image11 = (ImageView) bindings[11];
                        TextView text2 = (TextView) bindings[2];
                        TextView text1 = (TextView) bindings[1];
                        Toolbar toolbar0 = (Toolbar) bindings[0];
                        ImageView image6 = (ImageView) bindings[6];
                        ImageView image5 = (ImageView) bindings[5];
                        LinearLayout layout4 = (LinearLayout) bindings[4];
                        ImageView image9 = (ImageView) bindings[9];
                        LinearLayout layout7 = (LinearLayout) bindings[7];
                        LinearLayout layout3 = (LinearLayout) bindings[3];
                        ImageView image10 = (ImageView) bindings[10];
                        ToolbarTitlesBinding binding = new ToolbarTitlesBinding(null, view, text2, text1, toolbar0);
                        binding.dirtyFlags = -1L;
                        binding.titleView.setTag(null);
                        binding.subtitleView.setTag(null);
                        binding.toolbar.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for inbox_toolbar is invalid. Received: "));
                }
                case LAYOUT_INBOXTOOLBARLONGPRESS: {
                    if ("layout/inbox_toolbar_longpress_0".equals(tag)) {
                        // Six slots from CaptionBinding's id table. The binding keeps the text in
                        // slot 1 and the Toolbar root in slot 0, and slots 2 to 5 are dropped.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, CaptionBinding.sViewsWithIds);
                        ImageView image5 = (ImageView) bindings[5];
                        TextView text1 = (TextView) bindings[1];
                        Toolbar toolbar0 = (Toolbar) bindings[0];
                        ImageView image3 = (ImageView) bindings[3];
                        LinearLayout layout2 = (LinearLayout) bindings[2];
                        ImageView image4 = (ImageView) bindings[4];
                        // Both kept views are cleared below through casts on the binding's fields.
                        // The casts match the types those views had in slots 1 and 0.
                        CaptionBinding binding = new CaptionBinding(null, view, text1, toolbar0);
                        binding.dirtyFlags = -1L;
                        ((TextView) binding.contentView).setTag(null);
                        ((Toolbar) binding.containerGroup).setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for inbox_toolbar_longpress is invalid. Received: "));
                }
                case LAYOUT_INITIALPERMISSIONFRAGMENT: {
                    if ("layout/initial_permission_fragment_0".equals(tag)) {
                        return new WelcomeBinding(view);
                    }
                    if ("layout-land/initial_permission_fragment_0".equals(tag)) {
                        return new WelcomeAltBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for initial_permission_fragment is invalid. Received: "));
                }
                case LAYOUT_MESSAGEAGGREGATEDITEM: {
                    if ("layout/message_aggregated_item_0".equals(tag)) {
                        // Seven slots, 0 to 6. PairTextBinding gets slots 2 and 1, and the root in
                        // slot 0 is cleared directly from the array.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, PairTextBinding.sViewsWithIds);
                        LinearLayout layout5 = (LinearLayout) bindings[5];
                        TextView text2 = (TextView) bindings[2];
                        TextView text1 = (TextView) bindings[1];
                        ImageView image3 = (ImageView) bindings[3];
                        ImageView image4 = (ImageView) bindings[4];
                        ImageView image6 = (ImageView) bindings[6];
                        PairTextBinding binding = new PairTextBinding(null, view, text2, text1);
                        binding.dirtyFlags = -1L;
                        binding.firstText.setTag(null);
                        binding.secondText.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        // As in the other setRootTag cases, registration happens after all tag
                        // clearing and before invalidateAll.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for message_aggregated_item is invalid. Received: "));
                }
                case LAYOUT_MESSAGEITEM: {
                    if ("layout/message_item_0".equals(tag)) {
                        // Fourteen slots, 0 to 13, with ids from DetailsBinding.sViewsWithIds.
                        // Only the three texts in slots 3, 2 and 1 are kept.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 14, null, DetailsBinding.sViewsWithIds);
                        LinearLayout layout8 = (LinearLayout) bindings[8];
                        LinearLayout layout9 = (LinearLayout) bindings[9];
                        TextView text3 = (TextView) bindings[3];
                        ImageView image6 = (ImageView) bindings[6];
                        TextView text2 = (TextView) bindings[2];
                        ImageView image12 = (ImageView) bindings[12];
                        ImageView image11 = (ImageView) bindings[11];
                        ImageView image4 = (ImageView) bindings[4];
                        TextView text1 = (TextView) bindings[1];
                        ViewFlipper flipper10 = (ViewFlipper) bindings[10];
                        ImageView image7 = (ImageView) bindings[7];
                        FrameLayout frame5 = (FrameLayout) bindings[5];
                        ImageView image13 = (ImageView) bindings[13];
                        DetailsBinding binding = new DetailsBinding(null, view, text3, text2, text1);
                        binding.dirtyFlags = -1L;
                        binding.tripleFirst.setTag(null);
                        binding.tripleThird.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        ((TextView) binding.titleSeparator).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for message_item is invalid. Received: "));
                }
                case LAYOUT_MESSAGEITEMDELETE: {
                    if ("layout/message_item_delete_0".equals(tag)) {
                        // Ten slots, including a QuickContactBadge in slot 6 and a CheckBox in
                        // slot 4, neither of which is passed on. SummaryBinding keeps the texts in
                        // slots 3, 2 and 1, the same shape as the message item case.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, SummaryBinding.sViewsWithIds);
                        LinearLayout layout8 = (LinearLayout) bindings[8];
                        LinearLayout layout9 = (LinearLayout) bindings[9];
                        TextView text3 = (TextView) bindings[3];
                        QuickContactBadge badge6 = (QuickContactBadge) bindings[6];
                        CheckBox check4 = (CheckBox) bindings[4];
                        TextView text2 = (TextView) bindings[2];
                        TextView text1 = (TextView) bindings[1];
                        ImageView image7 = (ImageView) bindings[7];
                        FrameLayout frame5 = (FrameLayout) bindings[5];
                        SummaryBinding binding = new SummaryBinding(null, view, text3, text2, text1);
                        binding.dirtyFlags = -1L;
                        binding.tripleFirst.setTag(null);
                        binding.tripleThird.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        ((TextView) binding.titleSeparator).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for message_item_delete is invalid. Received: "));
                }
                case LAYOUT_MESSAGELISTFRAGMENT: {
                    if ("layout/message_list_fragment_0".equals(tag)) {
                        // Six slots. RecyclerSpinnerBinding keeps the recycler view from slot 5,
                        // the text from slot 1, the layout from slot 2 and the spinner from slot
                        // 3. The image in slot 4 is only cast.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, RecyclerSpinnerBinding.sViewsWithIds);
                        ImageView image4 = (ImageView) bindings[4];
                        VVMRecyclerView recycler5 = (VVMRecyclerView) bindings[5];
                        TextView text1 = (TextView) bindings[1];
                        LinearLayout layout2 = (LinearLayout) bindings[2];
                        LoadingSpinner spinner3 = (LoadingSpinner) bindings[3];
                        RecyclerSpinnerBinding binding = new RecyclerSpinnerBinding(null, view, recycler5, text1, layout2,
                                spinner3);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Of the kept views, only the root in slot 0 and errorHeader have their
                        // tags cleared. The recycler view, layout and spinner are not touched
                        // here.
                        binding.errorHeader.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for message_list_fragment is invalid. Received: "));
                }
                case LAYOUT_OPENSOURCENOTICE: {
                    if ("layout/open_source_notice_0".equals(tag)) {
                        return new ButtonTextBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for open_source_notice is invalid. Received: "));
                }
                case LAYOUT_PERMISSIONACTIVITY: {
                    if ("layout/permission_activity_0".equals(tag)) {
                        // One slot with no tables collects only the root into slot 0.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                        // The binding is built with the view and 0 and holds none of the mapped
                        // views. The root is cleared directly from slot 0 below.
                        FlagOnlyBinding binding = new FlagOnlyBinding(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for permission_activity is invalid. Received: "));
                }
                case LAYOUT_PERMISSIONDISCLAIMERDIALOG: {
                    if ("layout/permission_disclaimer_dialog_0".equals(tag)) {
                        return new ActionDetailBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for permission_disclaimer_dialog is invalid. Received: "));
                }
                case LAYOUT_PLAYER: {
                    if ("layout/player_0".equals(tag)) {
                        // Two slots: a ViewPager2 in slot 1 and the root LinearLayout in slot 0,
                        // both passed to PagerLayoutBinding. Only the root's tag is cleared
                        // afterwards.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, PagerLayoutBinding.sViewsWithIds);
                        ViewPager2 pager1 = (ViewPager2) bindings[1];
                        LinearLayout layout0 = (LinearLayout) bindings[0];
                        PagerLayoutBinding binding = new PagerLayoutBinding(null, view, pager1, layout0);
                        binding.dirtyFlags = -1L;
                        binding.indicatorLayout.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for player is invalid. Received: "));
                }
                case LAYOUT_PLAYERACTIONBAR: {
                    if ("layout/player_action_bar_0".equals(tag)) {
                        // Four slots, no tables. All four views reach the constructor, in the
                        // order slot 3, 2, 1, 0.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
                        Button button3 = (Button) bindings[3];
                        TextView text2 = (TextView) bindings[2];
                        Button button1 = (Button) bindings[1];
                        LinearLayout layout0 = (LinearLayout) bindings[0];
                        PlayerActionBarBinding binding = new PlayerActionBarBinding(null, view, button3, text2, button1, layout0);
                        binding.dirtyFlags = -1L;
                        // All four views of this binding are cleared, including the root layout
                        // held in buttonContainer.
                        binding.firstButton.setTag(null);
                        binding.infoText.setTag(null);
                        binding.secondButton.setTag(null);
                        binding.buttonContainer.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for player_action_bar is invalid. Received: "));
                }
                case LAYOUT_PLAYERPAGE: {
                    if ("layout/playerpage_0".equals(tag)) {
                        // The default playerpage variant maps 36 slots, 0 to 35. Only the nine
                        // TextViews in slots 1 to 9 reach the binding. The root in slot 0 is
                        // cleared below, and the rest are cast and dropped.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 36, null,
                                TextGridExtendedBinding.sViewsWithIds);
                        LinearLayout layout22 = (LinearLayout) bindings[22];
                        ImageView image33 = (ImageView) bindings[33];
                        TextView text7 = (TextView) bindings[7];
                        ImageView image35 = (ImageView) bindings[35];
                        View view32 = (View) bindings[32];
                        LoadingSpinner spinner26 = (LoadingSpinner) bindings[26];
                        ImageView image14 = (ImageView) bindings[14];
                        ImageView image18 = (ImageView) bindings[18];
                        LinearLayout layout13 = (LinearLayout) bindings[13];
                        ImageView image29 = (ImageView) bindings[29];
                        TextView text28 = (TextView) bindings[28];
                        LinearLayout layout16 = (LinearLayout) bindings[16];
                        TextView text2 = (TextView) bindings[2];
                        ImageView image17 = (ImageView) bindings[17];
                        TextView text1 = (TextView) bindings[1];
                        TextView text3 = (TextView) bindings[3];
                        ImageView image21 = (ImageView) bindings[21];
                        ImageView image24 = (ImageView) bindings[24];
                        LinearLayout layout23 = (LinearLayout) bindings[23];
                        LinearLayout layout12 = (LinearLayout) bindings[12];
                        TextView text6 = (TextView) bindings[6];
                        ImageView image11 = (ImageView) bindings[11];
                        ImageView image15 = (ImageView) bindings[15];
                        LinearLayout layout27 = (LinearLayout) bindings[27];
                        TextView text4 = (TextView) bindings[4];
                        RelativeLayout layout10 = (RelativeLayout) bindings[10];
                        ImageView image31 = (ImageView) bindings[31];
                        SeekBar seek25 = (SeekBar) bindings[25];
                        ImageView image34 = (ImageView) bindings[34];
                        QuickContactBadge badge19 = (QuickContactBadge) bindings[19];
                        TextView text9 = (TextView) bindings[9];
                        TextView text5 = (TextView) bindings[5];
                        ImageView image30 = (ImageView) bindings[30];
                        LinearLayout layout20 = (LinearLayout) bindings[20];
                        TextView text8 = (TextView) bindings[8];
                        // Texts go in as slots 7, 2, 1, 3, 6, 4, 9, 5 and 8. The layout-land case
                        // below repeats this exact order, so the same slot feeds the same
                        // constructor position in both variants.
                        TextGridExtendedBinding binding = new TextGridExtendedBinding(null, view, text7, text2, text1,
                                text3, text6, text4, text9, text5, text8);
                        binding.dirtyFlags = -1L;
                        binding.firstHeaderText.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.secondHeaderText.setTag(null);
                        binding.thirdHeaderText.setTag(null);
                        binding.fourthHeaderText.setTag(null);
                        binding.firstValueText.setTag(null);
                        binding.secondValueText.setTag(null);
                        binding.thirdValueText.setTag(null);
                        binding.fourthValueText.setTag(null);
                        // footerText is the last of the nine kept texts to be cleared. The root in
                        // slot 0 was cleared between the first and second texts, which has no
                        // effect on the others.
                        binding.footerText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-land/playerpage_0".equals(tag)) {
                        // The layout-land variant has 34 slots, two fewer than the default, and
                        // still keeps its nine texts in slots 1 to 9. Its other slot numbers
                        // differ: the SeekBar is in slot 24 here but in slot 25 in the default
                        // variant.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 34, null,
                                TextGridCompactBinding.sViewsWithIds);
                        LinearLayout layout21 = (LinearLayout) bindings[21];
                        ImageView image29 = (ImageView) bindings[29];
                        TextView text7 = (TextView) bindings[7];
                        ImageView image31 = (ImageView) bindings[31];
                        LoadingSpinner spinner25 = (LoadingSpinner) bindings[25];
                        ImageView image13 = (ImageView) bindings[13];
                        ImageView image17 = (ImageView) bindings[17];
                        ImageView image28 = (ImageView) bindings[28];
                        TextView text27 = (TextView) bindings[27];
                        LinearLayout layout15 = (LinearLayout) bindings[15];
                        TextView text2 = (TextView) bindings[2];
                        ImageView image16 = (ImageView) bindings[16];
                        TextView text1 = (TextView) bindings[1];
                        TextView text3 = (TextView) bindings[3];
                        ImageView image20 = (ImageView) bindings[20];
                        ImageView image23 = (ImageView) bindings[23];
                        LinearLayout layout22 = (LinearLayout) bindings[22];
                        LinearLayout layout12 = (LinearLayout) bindings[12];
                        TextView text6 = (TextView) bindings[6];
                        ImageView image11 = (ImageView) bindings[11];
                        ImageView image14 = (ImageView) bindings[14];
                        LinearLayout layout26 = (LinearLayout) bindings[26];
                        TextView text4 = (TextView) bindings[4];
                        RelativeLayout layout10 = (RelativeLayout) bindings[10];
                        ImageView image33 = (ImageView) bindings[33];
                        SeekBar seek24 = (SeekBar) bindings[24];
                        ImageView image30 = (ImageView) bindings[30];
                        QuickContactBadge badge18 = (QuickContactBadge) bindings[18];
                        TextView text9 = (TextView) bindings[9];
                        TextView text5 = (TextView) bindings[5];
                        ImageView image32 = (ImageView) bindings[32];
                        LinearLayout layout19 = (LinearLayout) bindings[19];
                        TextView text8 = (TextView) bindings[8];
                        TextGridCompactBinding binding = new TextGridCompactBinding(null, view, text7, text2, text1,
                                text3, text6, text4, text9, text5, text8);
                        binding.dirtyFlags = -1L;
                        binding.firstHeaderText.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.secondHeaderText.setTag(null);
                        binding.thirdHeaderText.setTag(null);
                        binding.fourthHeaderText.setTag(null);
                        binding.firstValueText.setTag(null);
                        binding.secondValueText.setTag(null);
                        binding.thirdValueText.setTag(null);
                        binding.fourthValueText.setTag(null);
                        binding.footerText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for playerpage is invalid. Received: "));
                }
                case LAYOUT_PREFERENCES: {
                    if ("layout/preferences_0".equals(tag)) {
                        return new ToolbarContainerBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for preferences is invalid. Received: "));
                }
                case LAYOUT_SETUPERRORMISSINGMSISDN: {
                    if ("layout/setup_error_missing_msisdn_0".equals(tag)) {
                        // Ten slots, with an include table but no id table. Slots 9 and 8 hold
                        // include bindings. The root in slot 0 is separate from the RelativeLayout
                        // in slot 1 that becomes rootLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 10, VisualVoicemailDialogBinding.sIncludes,
                                null);
                        TwoVerticalButtonsBinding buttons9 = (TwoVerticalButtonsBinding) bindings[9];
                        TextView text7 = (TextView) bindings[7];
                        TextView text4 = (TextView) bindings[4];
                        TextView text5 = (TextView) bindings[5];
                        TextView text6 = (TextView) bindings[6];
                        TextView text3 = (TextView) bindings[3];
                        ThreeLineBaseBinding title8 = (ThreeLineBaseBinding) bindings[8];
                        TextView text2 = (TextView) bindings[2];
                        RelativeLayout layout1 = (RelativeLayout) bindings[1];
                        // Slots 1 to 9 are passed to the constructor. Slot 0 is used only to clear
                        // the root's tag below.
                        VisualVoicemailDialogBinding binding = new VisualVoicemailDialogBinding(null, view, buttons9, text7,
                                text4, text5, text6, text3, title8, text2, layout1);
                        binding.dirtyFlags = -1L;
                        // Both includes, secondaryToolbarInclude and headerInclude, are tied to the outer
                        // binding. Each is null-checked because an include may be absent.
                        ViewDataBinding buttons = binding.secondaryToolbarInclude;
                        if (buttons != null) {
                            buttons.mContainingBinding = binding;
                        }
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // The outer root in slot 0 was cleared just above, directly from the
                        // array. The remaining clearing steps each touch a different view, so
                        // their order relative to the include links carries no dependency.
                        binding.nameText.setTag(null);
                        binding.emailText.setTag(null);
                        binding.phoneText.setTag(null);
                        binding.addressText.setTag(null);
                        binding.notesText.setTag(null);
                        ViewDataBinding title = binding.headerInclude;
                        if (title != null) {
                            title.mContainingBinding = binding;
                        }
                        binding.actionText.setTag(null);
                        // rootLayout, from slot 1, is the last view cleared before the binding is
                        // registered on the root.
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for setup_error_missing_msisdn is invalid. Received: "));
                }
                case LAYOUT_TEXTWITHBULLET: {
                    if ("layout/text_with_bullet_0".equals(tag)) {
                        // Three slots. Slot 2 is a plain View that is cast and dropped.
                        // SingleTextItemBinding keeps the text from slot 1 and the RelativeLayout
                        // root from slot 0.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SingleTextItemBinding.sViewsWithIds);
                        View view2 = (View) bindings[2];
                        TextView text1 = (TextView) bindings[1];
                        RelativeLayout layout0 = (RelativeLayout) bindings[0];
                        SingleTextItemBinding binding = new SingleTextItemBinding(null, view, text1, layout0);
                        binding.dirtyFlags = -1L;
                        ((TextView) binding.contentView).setTag(null);
                        ((RelativeLayout) binding.containerGroup).setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for text_with_bullet is invalid. Received: "));
                }
                case LAYOUT_TOOLBAR: {
                    if ("layout/tool_bar_0".equals(tag)) {
                        // Two slots, no tables: a text in slot 1 and a Toolbar root in slot 0.
                        // ToolbarBinding is the class the account setup error case finds as an
                        // include in its slot 3.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, null);
                        TextView text1 = (TextView) bindings[1];
                        Toolbar toolbar0 = (Toolbar) bindings[0];
                        ToolbarBinding binding = new ToolbarBinding(null, view, text1, toolbar0);
                        binding.dirtyFlags = -1L;
                        binding.titleText.setTag(null);
                        binding.toolbar.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for tool_bar is invalid. Received: "));
                }
                case LAYOUT_TWOVERTICALBUTTONSLAYOUT: {
                    if ("layout/two_vertical_buttons_layout_0".equals(tag)) {
                        // Three slots: the root layout in slot 0 and buttons in slots 2 and 1,
                        // passed in that order. TwoVerticalButtonsBinding is the class that both
                        // setup error cases find as an include.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
                        LinearLayout layout0 = (LinearLayout) bindings[0];
                        Button button2 = (Button) bindings[2];
                        Button button1 = (Button) bindings[1];
                        TwoVerticalButtonsBinding binding = new TwoVerticalButtonsBinding(null, view, layout0, button2,
                                button1);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.primaryButton.setTag(null);
                        binding.secondaryButton.setTag(null);
                        view.setTag(2131296440, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for two_vertical_buttons_layout is invalid. Received: "));
                }
                case LAYOUT_WELCOME: {
                    if ("layout/welcome_0".equals(tag)) {
                        // Fourteen slots, with both an include table and an id table from
                        // WelcomeScreenBinding. Slot 9 holds a WelcomeTitleBinding, the same class
                        // the welcome title case builds, and slot 0 is a ConstraintLayout root.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 14, WelcomeScreenBinding.sIncludes,
                                WelcomeScreenBinding.sViewsWithIds);
                        LinearLayout layout12 = (LinearLayout) bindings[12];
                        LinearLayout layout11 = (LinearLayout) bindings[11];
                        WelcomeTitleBinding title9 = (WelcomeTitleBinding) bindings[9];
                        RelativeLayout layout13 = (RelativeLayout) bindings[13];
                        Button button8 = (Button) bindings[8];
                        ImageView image10 = (ImageView) bindings[10];
                        TextView text1 = (TextView) bindings[1];
                        TextView text2 = (TextView) bindings[2];
                        TextView text3 = (TextView) bindings[3];
                        TextView text4 = (TextView) bindings[4];
                        TextView text5 = (TextView) bindings[5];
                        TextView text6 = (TextView) bindings[6];
                        TextView text7 = (TextView) bindings[7];
                        // Slots 9, 8 and 1 to 7 are passed in. Slots 10 to 13 are cast and
                        // dropped, and slot 0 is cleared below.
                        WelcomeScreenBinding binding = new WelcomeScreenBinding(null, view, title9, button8, text1, text2,
                                text3, text4, text5, text6, text7);
                        binding.dirtyFlags = -1L;
                        // The included title binding is linked before any tags are cleared and
                        // before invalidateAll, as in the other cases with includes.
                        ViewDataBinding title = binding.titleBinding;
                        if (title != null) {
                            title.mContainingBinding = binding;
                        }
                        binding.actionButton.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleText.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.intro1Text.setTag(null);
                        binding.intro2Text.setTag(null);
                        binding.intro3Text.setTag(null);
                        binding.intro4Text.setTag(null);
                        binding.footerText.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The layout-land welcome variant takes the short form and hands the view to
                    // WelcomeContentBinding, while the default variant above is mapped inline.
                    if ("layout-land/welcome_0".equals(tag)) {
                        return new WelcomeContentBinding(view);
                    }
                    throw new IllegalArgumentException(LogUtil.formatMessage(tag, "The tag for welcome is invalid. Received: "));
                }
            }
        }
        // Reached only when the layout id is not in the lookup table. Every case number from 1 to
        // 44 has a case, and each case either returns or throws.
        return null;
    }

    /**
     * Overload for a layout whose root is made of several views. It reads the tag from the first
     * view, just as the single-view overload reads the root's tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array has no first view to read, so null is returned before any lookup.
        if (views.length == 0) {
            return null;
        }
        // Uses the same lookup, and the same rule that 0 means an unknown id, as the single-view
        // overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout still needs a tag on views[0]. A missing tag throws the same
            // RuntimeException as the single-view overload.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
