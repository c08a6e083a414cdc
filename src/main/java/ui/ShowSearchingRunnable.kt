/*
 * Runs the search screen's dialog builder and shows its result. The callback stores the dialog in
 * the activity's firstDialog, where the connect events look for it.
 */
package ui

import android.content.Context
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity

/**
 * Shows the "connecting" dialog on the search screen and keeps it in firstDialog, so the connect
 * events can dismiss it.
 */
class ShowSearchingRunnable(val mContext: Context, val mActivity: SearchingActivity) : Runnable {
    override fun run() {
        SearchingActivity.showConnectedDialog(mActivity, mActivity, DialogCallback { dialog ->
            mActivity.firstDialog = dialog
            dialog.show()
        })
    }
}
