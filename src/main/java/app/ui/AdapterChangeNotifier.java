package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.VVMRecyclerView;

import app.audio.LogUtil;

/**
 * Adapter change callback whose mode picks the target type: 0 a VVMRecyclerView, which is told of
 * the change. Other modes do nothing: RecyclerView and ViewPager2 register their own observers.
 */
public final class AdapterChangeNotifier extends RecyclerView.AdapterDataObserver {
    public final int mode;
    public final Object target;
    
    public AdapterChangeNotifier(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onChanged() {
        // The target must match the mode, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "VVMRecyclerView", "onChanged");
                }
                ((VVMRecyclerView) target).onDataChanged();
                return;
        }
    }
}
