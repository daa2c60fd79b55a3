/*
 * Reuses the message_detail layout for a no-accounts screen. It fills a title and three detail
 * texts, then labels two buttons refresh and sign out. Both buttons get a
 * ProvisioningTertiaryClickListener built with this fragment, and the two listeners differ only in
 * the second argument, 0 for refresh and 1 for sign out. Unlike ProvisioningDetailFragment, both
 * buttons stay visible.
 */
package provisioning;

import app.binding.MessageDetailBinding;

import app.provisioning.ProvisioningTertiaryClickListener;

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

public final class ProvisioningInfoFragment extends Fragment {
    /**
     * Set only in onCreateView; each access in onViewCreated is checked for null first.
     */
    public MessageDetailBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.message_detail, container, false);
        ViewDataBinding dataBinder = DataBindingUtil.bind(inflated, R.layout.message_detail);
        Intrinsics.checkNotNullExpressionValue(dataBinder, "inflate(...)");
        MessageDetailBinding messageDetailBinding = (MessageDetailBinding) dataBinder;
        this.binding = messageDetailBinding;
        View view = messageDetailBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MessageDetailBinding messageDetailBinding = this.binding;
        if (messageDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title takes its own string, and item1, item2 and item3 go to the secondary text and
        // the two bullets in that order.
        messageDetailBinding.primaryText.setText(R.string.no_accounts_detail_title);
        MessageDetailBinding messageDetailBinding2 = this.binding;
        if (messageDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageDetailBinding2.secondaryText.setText(R.string.no_accounts_detail_item1);
        MessageDetailBinding messageDetailBinding3 = this.binding;
        if (messageDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageDetailBinding3.firstBulletItem.setText(R.string.no_accounts_detail_item2);
        MessageDetailBinding messageDetailBinding4 = this.binding;
        if (messageDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageDetailBinding4.secondBulletItem.setText(R.string.no_accounts_detail_item3);
        MessageDetailBinding messageDetailBinding5 = this.binding;
        if (messageDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The primary button of the included row becomes the refresh button.
        Button refreshButton = messageDetailBinding5.incTwoButtons.primaryButton;
        refreshButton.setText(R.string.refresh_button_title);
        // Argument 0 marks this listener as the refresh one.
        refreshButton.setOnClickListener(new ProvisioningTertiaryClickListener(this, 0));
        MessageDetailBinding messageDetailBinding6 = this.binding;
        if (messageDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button signOutButton = messageDetailBinding6.incTwoButtons.secondaryButton;
        signOutButton.setText(R.string.sign_out);
        // Same listener class with argument 1 for the sign-out button.
        signOutButton.setOnClickListener(new ProvisioningTertiaryClickListener(this, 1));
    }
}
