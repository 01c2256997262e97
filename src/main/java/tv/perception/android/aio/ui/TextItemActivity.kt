/*
 * Declares an activity with no members of its own beyond its base class.
 */
package tv.perception.android.aio.ui

import tv.perception.android.aio.common.BaseActivityWithoutViewModel

class TextItemActivity : BaseActivityWithoutViewModel()
