package provisioning;

import app.binding.ContentScreenBindingBase;
import app.ui.ActionClickListener;
import app.ui.ClickHandler;

import spans.CustomTypefaceSpan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.att.mobile.android.vvm.R;

import app.adapters.BindingAdapters;
import compat.ColorCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Privacy and terms screen. It restyles parts of two text views in code and wires the action
 * button and the two link text views.
 */
public final class ContentFragment extends Fragment {
    public ContentScreenBindingBase binding;
    /**
     * A single listener instance serves both tvTC1 and tvTC3.
     */
    public final ClickHandler linkClickListener = new ClickHandler(2, this);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View childAt = inflater.inflate(R.layout.provisioning_layout_base, container, false);
        ViewDataBinding dataBinder = DataBindingUtil.bind(childAt, R.layout.provisioning_layout_base);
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
        // checkNotNullExpressionValue throws if the layout has no view with this id.
        View findViewById = root.findViewById(R.id.tvSubtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        String string = root.getContext().getString(R.string.prompt_claim_privacy_subtitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The subtitle's leading part and the remainder get different colors.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorCompat.getColor(root.getContext(), R.color.white_0));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ColorCompat.getColor(root.getContext(), R.color.gray_2));
        // Copying the text as a plain String drops any spans it already had before the colors are
        // applied.
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        // The white span covers the first string.length() characters and the gray span covers the
        // rest. For example, a 10-character prompt in a 30-character text gives white 0..10 and
        // gray 10..30. The displayed text must be at least as long as the prompt string, or
        // setSpan throws. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(foregroundColorSpan, 0, string.length(), 17);
        spannableString.setSpan(foregroundColorSpan2, string.length(), spannableString.length(), 17);
        textView.setText(spannableString);
        View findViewById2 = root.findViewById(R.id.textTC);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView textView2 = (TextView) findViewById2;
        SpannableString spannableString2 = new SpannableString(textView2.getText().toString());
        String string2 = root.getContext().getString(R.string.prompt_claim_tc_sub_title_item2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        int start = StringsKt.indexOf(spannableString2, string2, 0, false);
        Typeface typeface = BindingAdapters.getTypeface(root.getContext(), 2);
        // The typeface span covers the found substring. For example, a match at 12 with an
        // 8-character string2 covers 12..20.
        int length = string2.length() + start;
        spannableString2.setSpan(new CustomTypefaceSpan(typeface), start, length, 17);
        textView2.setText(spannableString2);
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
        TextView textView3 = contentScreenBindingBase2.intro3Text;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvTC1");
        // LinkMovementMethod lets clickable spans in the text react to taps. The shared click
        // listener also handles taps on the view itself.
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
        textView3.setOnClickListener(this.linkClickListener);
        ContentScreenBindingBase contentScreenBindingBase3 = this.binding;
        if (contentScreenBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView4 = contentScreenBindingBase3.footerText;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvTC3");
        textView4.setMovementMethod(LinkMovementMethod.getInstance());
        textView4.setOnClickListener(this.linkClickListener);
    }
}
