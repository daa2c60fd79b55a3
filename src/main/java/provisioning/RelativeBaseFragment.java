/*
 * Inflates relative_base and labels the two buttons of its included button row set up and sign
 * out. Both buttons get a ProvisioningPrimaryClickListener built with this fragment, told apart by
 * the second argument, 0 and 1. The binding set in onCreateView is rechecked for null before each
 * use in onViewCreated.
 */
package provisioning;

import app.binding.RelativeBaseBinding;

import app.provisioning.ProvisioningPrimaryClickListener;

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

public final class RelativeBaseFragment extends Fragment {
    /**
     * Assigned only in onCreateView; onViewCreated throws if it is still null.
     */
    public RelativeBaseBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.relative_base, container, false);
        // Binds the view inflated just above, and the cast assumes the generated binding for
        // relative_base.
        ViewDataBinding dataBinder = DataBindingUtil.bind(inflated, R.layout.relative_base);
        Intrinsics.checkNotNullExpressionValue(dataBinder, "inflate(...)");
        RelativeBaseBinding relativeBaseBinding = (RelativeBaseBinding) dataBinder;
        this.binding = relativeBaseBinding;
        View view = relativeBaseBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RelativeBaseBinding relativeBaseBinding = this.binding;
        if (relativeBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The buttons live in the included row's own binding, reached through buttonsBinding.
        Button setUpButton = relativeBaseBinding.buttonsBinding.primaryButton;
        setUpButton.setText(R.string.prompt_welcome_set_up);
        // Argument 0 for the set-up button; the sign-out button below uses 1.
        setUpButton.setOnClickListener(new ProvisioningPrimaryClickListener(this, 0));
        RelativeBaseBinding relativeBaseBinding2 = this.binding;
        if (relativeBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button signOutButton = relativeBaseBinding2.buttonsBinding.secondaryButton;
        signOutButton.setText(R.string.sign_out);
        signOutButton.setOnClickListener(new ProvisioningPrimaryClickListener(this, 1));
    }
}
