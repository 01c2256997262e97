/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package tv.perception.android.aio.ui.main.kids

import androidx.appcompat.app.AppCompatActivity

class KidsActivity : AppCompatActivity()
