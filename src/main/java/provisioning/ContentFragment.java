/*
 * Inflates provisioning_layout_base through data binding and restyles two texts once the view
 * exists. The subtitle is split into two colors at the length of a prompt string. One substring of
 * the terms text gets a custom typeface. It then wires the action button and two link text views.
 * Both link views use LinkMovementMethod so link spans respond to taps, and both share one
 * ClickHandler instance. binding is set in onCreateView; onViewCreated rechecks it before each use
 * and throws an uninitialized-property error if it is null.
 */
package provisioning;

import app.binding.ContentScreenBindingBase;
import app.ui.ActionClickListener;
import app.ui.ClickHandler;

import spans.CustomTypefaceSpan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.att.mobile.android.vvm.R;

import app.adapters.BindingAdapters;
import compat.ColorCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentFragment extends Fragment {
    /**
     * Null until onCreateView assigns it; every read in onViewCreated checks it first.
     */
    public ContentScreenBindingBase binding;
    /**
     * Created together with the fragment and attached to both link views, so taps on either view
     * reach the same handler.
     */
    public final ClickHandler linkClickListener = new ClickHandler(2, this);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.provisioning_layout_base, container, false);
        // bind wraps the view already inflated on the line above instead of inflating a second
        // copy; the cast below assumes the layout's generated binding type.
        ViewDataBinding dataBinder = DataBindingUtil.bind(inflated, R.layout.provisioning_layout_base);
        Intrinsics.checkNotNullExpressionValue(dataBinder, "inflate(...)");
        ContentScreenBindingBase contentScreenBindingBase = (ContentScreenBindingBase) dataBinder;
        this.binding = contentScreenBindingBase;
        View view = contentScreenBindingBase.mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = viewDataBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        View subtitle = root.findViewById(R.id.tvSubtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(...)");
        TextView subtitleView = (TextView) subtitle;
        String prompt = root.getContext().getString(R.string.prompt_claim_privacy_subtitle);
        Intrinsics.checkNotNullExpressionValue(prompt, "getString(...)");
        // The subtitle's leading part and the remainder get different colors.
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(ColorCompat.getColor(root.getContext(), R.color.white_0));
        ForegroundColorSpan graySpan = new ForegroundColorSpan(ColorCompat.getColor(root.getContext(), R.color.gray_2));
        // Built from the view's text as a plain String, so spans already on that text are dropped
        // and only the two color spans set here remain.
        SpannableString subtitleText = new SpannableString(subtitleView.getText().toString());
        // The white span covers the first prompt.length() characters and the gray span covers the
        // rest. For example, a 10-character prompt in a 30-character text gives white 0..10 and
        // gray 10..30. The displayed text must be at least as long as the prompt string, or
        // setSpan throws.
        subtitleText.setSpan(whiteSpan, 0, prompt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        subtitleText.setSpan(graySpan, prompt.length(), subtitleText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        subtitleView.setText(subtitleText);
        View terms = root.findViewById(R.id.textTC);
        Intrinsics.checkNotNullExpressionValue(terms, "findViewById(...)");
        TextView termsView = (TextView) terms;
        SpannableString termsText = new SpannableString(termsView.getText().toString());
        String highlighted = root.getContext().getString(R.string.prompt_claim_tc_sub_title_item2);
        Intrinsics.checkNotNullExpressionValue(highlighted, "getString(...)");
        // Case-sensitive search from offset 0 that finds only the first occurrence. The
        // highlighted string must appear in the terms text; otherwise start is -1, the span range
        // is invalid and setSpan throws.
        int start = StringsKt.indexOf(termsText, highlighted, 0, false);
        Typeface typeface = BindingAdapters.getTypeface(root.getContext(), 2);
        // The typeface span covers the found substring. For example, a match at 12 with an
        // 8-character highlighted string covers 12..20.
        int end = highlighted.length() + start;
        // Only the typeface changes over that range; the rest of the terms text keeps the view's
        // own styling.
        termsText.setSpan(new CustomTypefaceSpan(typeface), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        termsView.setText(termsText);
        ContentScreenBindingBase contentScreenBindingBase = this.binding;
        if (contentScreenBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        contentScreenBindingBase.actionButton.setOnClickListener(new ActionClickListener(9, this));
        ContentScreenBindingBase contentScreenBindingBase2 = this.binding;
        if (contentScreenBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView firstLinkView = contentScreenBindingBase2.intro3Text;
        Intrinsics.checkNotNullExpressionValue(firstLinkView, "tvTC1");
        // LinkMovementMethod makes link spans inside the text tappable, while the click listener
        // set next handles taps on the view itself.
        firstLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        firstLinkView.setOnClickListener(this.linkClickListener);
        ContentScreenBindingBase contentScreenBindingBase3 = this.binding;
        if (contentScreenBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView secondLinkView = contentScreenBindingBase3.footerText;
        Intrinsics.checkNotNullExpressionValue(secondLinkView, "tvTC3");
        // Configured the same way as the first link view, with the same shared listener instance.
        secondLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        secondLinkView.setOnClickListener(this.linkClickListener);
    }
}
