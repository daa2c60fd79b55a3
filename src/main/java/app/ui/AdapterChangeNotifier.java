package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.VVMRecyclerView;

import app.audio.LogUtil;

/**
 * Adapter change callback whose mode picks the target type: 0 a VVMRecyclerView, 1 a RecyclerView,
 * anything else a y0.b_2. Only mode 0 is the app's: the others were the libraries' own
 * observers, which RecyclerView and ViewPager2 register themselves, so they do nothing here.
 */
public final class AdapterChangeNotifier extends RecyclerView.AdapterDataObserver {
    public final int mode;
    public final Object target;
    
    public AdapterChangeNotifier(int i, Object obj) {
        mode = i;
        target = obj;
    }
    
    @Override
    public final void onChanged() {
        Object obj = target;
        // The target must match the mode, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                int i = VVMRecyclerView.MARKER;
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "VVMRecyclerView", "onChanged");
                }
                ((VVMRecyclerView) obj).onDataChanged();
                return;
        }
    }
}
