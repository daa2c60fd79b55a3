/*
 * Sends a click to the host WelcomeActivity: mode 0 calls onFirstButtonClicked(2) and any other
 * mode calls onSecondButtonClicked(2). A detached fragment or a different host activity makes it
 * throw.
 */
package app.provisioning

import android.view.View
import com.att.mobile.android.vvm.screen.WelcomeActivity
import provisioning.RelativeBaseFragment

class ProvisioningPrimaryClickListener(
    val owner: RelativeBaseFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (owner.requireActivity() as WelcomeActivity).onFirstButtonClicked(2)
            else -> (owner.requireActivity() as WelcomeActivity).onSecondButtonClicked(2)
        }
    }
}
