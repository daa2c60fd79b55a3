/*
 * Shows spinner_panel with a LoadingSpinner and a retry button. The spinner follows the fragment
 * lifecycle. onResume makes it visible and starts it, and onPause stops it and hides it, so it
 * runs only while the fragment is resumed. The retry button gets its listener in onViewCreated.
 * When VVMApplication.loggingEnabled is set, each step writes a debug line under a LoadingFragment
 * tag.
 */
package provisioning;

import app.binding.SpinnerPanelBinding;
import app.ui.ActionClickListener;
import app.audio.LogUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.Fragment;

import com.att.mobile.android.infra.utils.LoadingSpinner;
import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerFragment extends Fragment {
    /**
     * Set in onCreateView; the lifecycle methods throw an uninitialized-property error if they run
     * before it.
     */
    public SpinnerPanelBinding binding;
    /**
     * Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 and 0.5 rotate a full turn about the
     * view's center.
     */
    public final RotateAnimation spinnerRotation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflated = inflater.inflate(R.layout.spinner_panel, container, false);
        ViewDataBinding dataBinder = DataBindingUtil.bind(inflated, R.layout.spinner_panel);
        Intrinsics.checkNotNullExpressionValue(dataBinder, "inflate(...)");
        SpinnerPanelBinding spinnerPanelBinding = (SpinnerPanelBinding) dataBinder;
        this.binding = spinnerPanelBinding;
        View view = spinnerPanelBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Gauge log lines are written only when VVMApplication.loggingEnabled is set.
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/LoadingFragment", "stopGauge");
        }
        SpinnerPanelBinding spinnerPanelBinding = this.binding;
        if (spinnerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LoadingSpinner loadingSpinner = spinnerPanelBinding.loadingSpinner;
        // The spinner is stopped before it is hidden. INVISIBLE keeps its space in the layout so
        // nothing shifts.
        loadingSpinner.stop();
        loadingSpinner.setVisibility(View.INVISIBLE);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Same logging gate as in onPause.
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/LoadingFragment", "startGauge");
        }
        SpinnerPanelBinding spinnerPanelBinding = this.binding;
        if (spinnerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Undoes the INVISIBLE set in onPause.
        spinnerPanelBinding.loadingSpinner.setVisibility(View.VISIBLE);
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/LoadingFragment", "createAnimation");
        }
        RotateAnimation rotateAnimation = this.spinnerRotation;
        // One full turn per 1200 ms at constant speed (linear interpolator), and a repeat count of
        // -1 repeats without end; these values are set again on each resume, replacing the
        // previous ones.
        rotateAnimation.setDuration(1200L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        // Started after it is made visible, matching the reverse order in onPause.
        spinnerPanelBinding.loadingSpinner.start();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SpinnerPanelBinding spinnerPanelBinding = this.binding;
        if (spinnerPanelBinding != null) {
            // The retry listener is an ActionClickListener built with this fragment.
            spinnerPanelBinding.retryButton.setOnClickListener(new ActionClickListener(7, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
