/*
 * Lets a dialog's owner react to a button press given as an integer action.
 */
package tv.perception.android.aio.ui.channel

interface CustomDialogClickCallback {
    fun buttonOnClickListener(action: Int)
}
