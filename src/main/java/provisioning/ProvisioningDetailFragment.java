/*
 * Fills the shared message_detail layout with the provisioning message. It sets a title, an info
 * line and two bullet texts, then hides the secondary button so a single sign-out button remains.
 * onViewCreated rereads the binding field before each step and throws an uninitialized-property
 * error if it is null, so it relies on onCreateView having set it.
 */
package provisioning;

import app.binding.MessageDetailBinding;
import app.ui.ActionClickListener;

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

public final class ProvisioningDetailFragment extends Fragment {
    /**
     * Holds the views of message_detail, the same layout ProvisioningInfoFragment fills with other
     * texts; assigned only in onCreateView.
     */
    public MessageDetailBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.message_detail, container, false);
        // Binds the already inflated view; the cast that follows assumes the generated binding for
        // this layout is MessageDetailBinding.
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
        // Texts are set by resource id, so they are resolved from the app's string resources at
        // this point.
        messageDetailBinding.primaryText.setText(R.string.provisioning_message_title);
        MessageDetailBinding messageDetailBinding2 = this.binding;
        if (messageDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageDetailBinding2.secondaryText.setText(R.string.provisioning_message_info);
        MessageDetailBinding messageDetailBinding3 = this.binding;
        if (messageDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two bullet rows take the body and second body strings in that order.
        messageDetailBinding3.firstBulletItem.setText(R.string.provisioning_message_body);
        MessageDetailBinding messageDetailBinding4 = this.binding;
        if (messageDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageDetailBinding4.secondBulletItem.setText(R.string.provisioning_message_body2);
        MessageDetailBinding messageDetailBinding5 = this.binding;
        if (messageDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The secondary button takes no space, so the primary button is the only one left.
        messageDetailBinding5.incTwoButtons.secondaryButton.setVisibility(View.GONE);
        MessageDetailBinding messageDetailBinding6 = this.binding;
        if (messageDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The primary button of the included two-button row is relabeled as sign out and gets its
        // own click listener built around this fragment.
        Button signOutButton = messageDetailBinding6.incTwoButtons.primaryButton;
        signOutButton.setText(R.string.sign_out);
        signOutButton.setOnClickListener(new ActionClickListener(8, this));
    }
}
