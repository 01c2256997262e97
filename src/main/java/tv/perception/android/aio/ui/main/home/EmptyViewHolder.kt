/*
 * A holder that looks up no views and leaves its onBind empty.
 */
package tv.perception.android.aio.ui.main.home

import android.view.View

import tv.perception.android.aio.common.BaseViewHolder

class EmptyViewHolder constructor(itemView: View) :
    BaseViewHolder(itemView){
    override fun onBind(position: Int) {

    }
}
