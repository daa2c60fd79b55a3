/*
 * Inflates three_column_detail and labels the buttons of its secondary toolbar set up and sign
 * out. Both buttons get a ProvisioningSecondaryClickListener built with this fragment, with
 * argument 0 and 1. When the device font scale is at least 1.3, the header title and subtitle get
 * a fixed size from a dimension resource. Otherwise they keep the sizes from the layout.
 */
package provisioning;

import app.binding.ThreeColumnDetailBinding;

import app.provisioning.ProvisioningSecondaryClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.att.mobile.android.vvm.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeColumnFragment extends Fragment {
    /**
     * Assigned in onCreateView and rechecked before each use in onViewCreated.
     */
    public ThreeColumnDetailBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.three_column_detail, container, false);
        ViewDataBinding dataBinder = DataBindingUtil.bind(inflated, R.layout.three_column_detail);
        Intrinsics.checkNotNullExpressionValue(dataBinder, "inflate(...)");
        ThreeColumnDetailBinding threeColumnDetailBinding = (ThreeColumnDetailBinding) dataBinder;
        this.binding = threeColumnDetailBinding;
        View view = threeColumnDetailBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ThreeColumnDetailBinding threeColumnDetailBinding = this.binding;
        if (threeColumnDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button setUpButton = threeColumnDetailBinding.secondaryToolbarInclude.primaryButton;
        setUpButton.setText(R.string.prompt_welcome_set_up);
        // Argument 0 for set up; the sign-out listener below uses 1.
        setUpButton.setOnClickListener(new ProvisioningSecondaryClickListener(this, 0));
        ThreeColumnDetailBinding threeColumnDetailBinding2 = this.binding;
        if (threeColumnDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button signOutButton = threeColumnDetailBinding2.secondaryToolbarInclude.secondaryButton;
        signOutButton.setText(R.string.sign_out);
        signOutButton.setOnClickListener(new ProvisioningSecondaryClickListener(this, 1));
        // The default font scale is 1.0; for example 1.3 or 1.5 takes this branch, while 1.15
        // leaves the layout sizes alone.
        if (getResources().getConfiguration().fontScale >= 1.3f) {
            ThreeColumnDetailBinding threeColumnDetailBinding3 = this.binding;
            if (threeColumnDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so the
            // text is set to that pixel size and not scaled again by the font scale.
            threeColumnDetailBinding3.headerInclude.subtitleText.setTextSize(0, getResources().getDimension(R.dimen.multicolumn_text_scaled_min_width));
            ThreeColumnDetailBinding threeColumnDetailBinding4 = this.binding;
            if (threeColumnDetailBinding4 != null) {
                // The title gets the same pixel size as the subtitle, so both header lines match.
                threeColumnDetailBinding4.headerInclude.titleText.setTextSize(0, getResources().getDimension(R.dimen.multicolumn_text_scaled_min_width));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
