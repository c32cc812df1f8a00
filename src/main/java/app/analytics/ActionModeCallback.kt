/*
 * Builds a selection action mode whose menu holds only copy and select-all, each shown in the bar
 * when there is room. Creation returns true so the mode starts. Prepare and click return false, so
 * the menu is not refreshed and clicks are reported as not handled here.
 */
package app.analytics

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallback : android.view.ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Clearing first drops any items already in the menu; order values 0 and 1 then put copy
        // before select-all.
        menu.clear()
        menu.add(0, android.R.id.copy, 0, android.R.string.copy)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(0, android.R.id.selectAll, 1, android.R.string.selectAll)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }


    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}
