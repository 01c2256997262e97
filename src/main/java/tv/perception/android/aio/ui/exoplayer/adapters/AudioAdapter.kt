/*
 * Fills a RecyclerView with radio-button rows, one per audio voice. Each ViewHolderVoices gets the
 * click listener and the same list so it can report the chosen voice. Row 0 always shows a fixed
 * default label. Every other row shows its voice's lang, mapped through the cached utility
 * languages.
 */
package tv.perception.android.aio.ui.exoplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk

import tv.perception.android.aio.R
import tv.perception.android.aio.models.response.Voices
import tv.perception.android.aio.models.response.utility.UtilityResponse

class AudioAdapter(val list: List<Voices>, var onItemClickListener: ViewHolderVoices.OnItemClickListener) :
    RecyclerView.Adapter<ViewHolderVoices>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVoices {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.setting_player_list_items, parent, false)
        return ViewHolderVoices(view, onItemClickListener, list)
    }

    override fun onBindViewHolder(holder: ViewHolderVoices, position: Int) {
        // With only one voice there is nothing to switch to, so that button is disabled.
        if (list.size == 1) {
            holder.radioButton.isEnabled = false
        }

        if (position == 0) {
            holder.radioButton.text = "پیش فرض"
        } else {
            holder.radioButton.text = translateLanguage(list[position].lang!!)
        }

        holder.radioButton.isChecked = list[position].selected

    }

    /**
     * Returns the value of the first cached language whose label equals name, or name itself when
     * none match. It reads the UtilityResponse stored in Hawk under UTILITY on every call.
     */
    private fun translateLanguage(name: String): String {
        var persianLanguage = name
        val allLanguages = Hawk.get<UtilityResponse>("UTILITY").languageResponses
        for (it in allLanguages) {
            if (it.label == name) {
                persianLanguage = it.value!!
                break
            }
        }
        return persianLanguage
    }

    override fun getItemCount(): Int = list.size
}
