/*
 * Lets the user edit their profile (name, email, birth date and avatar), sends the changes to the
 * server and hands the current values back to the calling screen. onCreate loads the cached user
 * from Hawk and the values passed in the intent, then fills the form. Save checks the name, builds
 * a JSON body and passes it to updateUser. A successful update calls getUserData, which re-caches
 * the user under "USER_INFO" and then finishes through onBackPressed. The last body is kept so the
 * retry snackbar can resend it, and avatarID stays -1 until an avatar is picked.
 */
package tv.perception.android.aio.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.databinding.ActivityEditProfileBinding
import tv.perception.android.aio.exception.ApplicationException
import tv.perception.android.aio.models.body.UserUpdateData
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.utility.AvatarResponse
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.network.DefaultResult
import tv.perception.android.aio.utils.network.GsonUtils
import tv.perception.android.aio.utils.newpersiandatepicker.Listener
import tv.perception.android.aio.utils.newpersiandatepicker.PersianDatePickerDialog
import tv.perception.android.aio.utils.newpersiandatepicker.util.PersianCalendar

@AndroidEntryPoint
class EditProfileActivity :
    Hilt_EditProfileActivity<EditProfileViewModel>(EditProfileViewModel::class.java),
    AvatarSelectionDialog.Callback {

    internal lateinit var binding: ActivityEditProfileBinding
    lateinit var authUserResponse: AuthUserResponse
    private lateinit var picker: PersianDatePickerDialog
    private lateinit var initDate: PersianCalendar
    /**
     * Read from Hawk when the activity object is constructed, before onCreate runs, and passed to
     * the avatar dialog on each tap.
     */
    val avatarList: List<AvatarResponse> = Hawk.get("AVATARS")
    /**
     * name, birthdate and email hold the values returned by onBackPressed. Each is set from the
     * intent and replaced only after a successful update or, for birthdate, by the date picker.
     */
    var name: String = ""
    var birthdate: String = ""
    var email: String = ""
    /**
     * -1 means no avatar was chosen in this screen, so convertDataToString sends no avatar id.
     */
    var avatarID: Int = -1
    lateinit var avatarSelectionDialog: AvatarSelectionDialog
    /**
     * Last JSON payload sent by prepareCodeForValidation. The retry action of
     * showErrorSnackbarUpdate resends exactly this string.
     */
    private var body = ""

    /**
     * The filter below tests whether the whole inserted text occurs as a substring of this set.
     * Typing "@" or pasting "()" is rejected, but pasting "a@" is not.
     */
    private val blockCharacterSet = "@~#^|$%&*!()_+-=/.,;'۱۲۳۴۵۶۷۸۹۱۰"

    // Rejects non-blank input that matches the blocked characters
    private val filter =
        InputFilter { source, start, end, dest, dstart, dend ->
            if (!source.isNullOrBlank() && blockCharacterSet.contains("" + source)) {
                MovieUtils.makeToast(
                    this@EditProfileActivity,
                    "کاراکتر ثبت شده غیر مجاز است."
                )
                // Returning an empty string drops the inserted text. Returning null keeps it
                // unchanged.
                return@InputFilter ""
            }
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        MovieUtils.hideStatusBar(this@EditProfileActivity)
        setContentView(binding.root)
        binding.edtUserName.filters = arrayOf(filter)
        MovieUtils.hideKeyboard(this)
        setOnClickListener()
        // authUserResponse must be loaded before fillPage, which builds the avatar URL from it.
        authUserResponse = Hawk.get<AuthUserResponse>("USER_INFO")
        getData()
        fillPage()
    }

    private fun getData() {
        // String templates turn a missing extra into the text "null", which fillPage checks
        // against.
        name = "${intent.getStringExtra("USER_NAME")}"
        email = "${intent.getStringExtra("USER_EMAIL")}"
        birthdate = "${intent.getStringExtra("USER_BIRTH_DATE")}"
    }

    private fun fillPage() {
        // Shows the avatar of the cached user, not avatarID, since nothing has been picked yet
        // when the page is filled.
        val address = "https://assets.media.example/src/avatars/" + authUserResponse.avatar + ".jpg"
        MovieUtils.setGlide(address,binding.imgAvatar)
        if (email != "null")
            binding.edtEmail.setText(email)
        if ("" + birthdate != "null")
            binding.edtBirthDate.setText(birthdate)
        binding.edtUserName.setText(name)
    }

    private fun prepareCodeForValidation(name: String, email: String, birthdate: String) {
        // Stores the body before sending so that a later retry reuses the same payload.
        this@EditProfileActivity.body =
            convertDataToString(name, email.trim(), birthdate)
        try {
            updateUser(this@EditProfileActivity.body)
        } catch (exception: ApplicationException) {
            showErrorSnackbar(exception.message, binding.root)
        }
    }

    private fun convertDataToString(name: String, email: String, birthdate: String): String {

        // Chooses between two payloads based on the avatar. With avatarID 12 the last argument is
        // "12". With -1 it is null, so the avatar is left out of the update.
        var userUpdateData =
            if (avatarID != -1)
                UserUpdateData(
                    name, null, null, email, birthdate, null, null, avatarID.toString()
                )
            else
                UserUpdateData(name, null, null, email, birthdate, null, null, null)
        return GsonUtils.toJson(userUpdateData)


    }

    internal fun showErrorSnackbarUpdate(message: String, view: View) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        val snackbarView: View = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                tv.perception.android.aio.R.color.yellow_default
            )
        )
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                this,
                tv.perception.android.aio.R.color.white
            )
        )
        snackbar.setAction("تلاش دوباره") {
            updateUser(this@EditProfileActivity.body)
        }.show()

    }

    fun showErrorSnackbar(message: String?, view: View) {
        MovieUtils.hideKeyboard(this)
        // Created with empty text because the message is shown by the custom view added below.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val customSnackView = layoutInflater.inflate(
            tv.perception.android.aio.R.layout.content_snackbar, null
        )
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val txtMsg = customSnackView.findViewById<AppCompatTextView>(
            tv.perception.android.aio.R.id.txt_message
        )
        txtMsg.setText(message)
        // Zero padding plus inserting at index 0 lets the inflated layout fill the snackbar and
        // sit in front of its default content.
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customSnackView, 0)
        snackbar.show()
    }

    private fun showDatePicker() {
        initDate = PersianCalendar()
        // The picker opens on Persian date 1370/1/1. The year limits below are passed to the
        // dialog as given.
        initDate.setPersianDate(1370, 1, 1)
        picker = PersianDatePickerDialog(this)
            .setPositiveButtonString("ثبت")
            .setTodayButtonVisible(true)
            .setMinYear(1300)
            .setInitDate(initDate)
            .setMaxYear(-1)
            .setActionTextColor(resources.getColor(tv.perception.android.aio.R.color.background_blue))
            .setBackgroundColor(resources.getColor(tv.perception.android.aio.R.color.background_blue))
            .setTitleType(2)
            .setShowInBottomSheet(true)
            .setListener(object : Listener {
                override fun onDateSelected(persianCalendar: PersianCalendar) {
                    // Zero-pads month and day. Year 1370, month 3, day 7 gives "1370-03-07".
                    val month = if (persianCalendar.persianMonth < 10)
                        "0" + persianCalendar.persianMonth
                    else persianCalendar.persianMonth.toString()
                    val day = if (persianCalendar.persianDay < 10)
                        "0" + persianCalendar.persianDay
                    else persianCalendar.persianDay.toString()
                    // Updates the field as well as the text box, so going back without saving
                    // still returns the picked date.
                    birthdate = persianCalendar.persianYear.toString() + "-" + month + "-" + day
                    binding.edtBirthDate.setText(birthdate)
                }

                override fun onDismissed() {}
            })
        picker.show()
    }

    /**
     * Fetches the updated profile after a save.
     */
    internal fun getUserData() {

        CoroutineScope(this@EditProfileActivity.coroutineContext).launch {
            viewModel.getUserInfo().observe(this@EditProfileActivity) { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            when {
                                // On success the new user data replaces the "USER_INFO" cache
                                // before the screen closes, so later readers of that key see the
                                // saved profile. A false status only shows the server message and
                                // keeps the screen open.
                                response.body.status -> {
                                    Hawk.put(
                                        "USER_INFO", response.body.data!!
                                    )
                                    onBackPressed()
                                }
                                else -> MovieUtils.makeToast(
                                    this@EditProfileActivity, response.body.message
                                )
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Error codes are passed to checkError only when the error body
                            // carries a message.
                            response.bodyError.message?.let { message ->
                                MovieUtils.checkError(
                                    response.response.code(),
                                    message,
                                    this@EditProfileActivity
                                )
                            }
                        }
                    }
                    is DefaultResult.Exception -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            val errorMessage =
                                MovieUtils.checkException(response.exception, this@EditProfileActivity)
                            showErrorSnackbar(errorMessage, binding.root)
                        }
                    }
                }
            }
        }
    }
    private fun updateUser(body: String) {
        // Every result branch below hides this loading indicator again.
        MovieUtils.showLoading(this)
        CoroutineScope(this@EditProfileActivity.coroutineContext).launch {
            viewModel.updateUserData(body).observe(this@EditProfileActivity) { response ->
                when (response) {
                    is DefaultResult.Ok -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            MovieUtils.hideLoading(this@EditProfileActivity)
                            when {
                                response.body.status -> {
                                    MovieUtils.makeToast(
                                        this@EditProfileActivity,
                                        response.body.message
                                    )
                                    // Copies the saved form values into the fields returned by
                                    // onBackPressed, which getUserData triggers after re-caching.
                                    name = binding.edtUserName.text.toString()
                                    birthdate = binding.edtBirthDate.text.toString()
                                    email = binding.edtEmail.text.toString()
                                    getUserData()
                                }
                                else -> {
                                    MovieUtils.makeToast(
                                        this@EditProfileActivity, response.body.message
                                    )
                                }
                            }
                        }
                    }
                    is DefaultResult.Error -> {
                        MovieUtils.hideLoading(this@EditProfileActivity)
                        // With no message in the error body the loading indicator is hidden and
                        // nothing else is shown.
                        response.bodyError.message?.let {
                            MovieUtils.checkError(response.response.code(), it,
                                this@EditProfileActivity)
                        }
                    }
                    is DefaultResult.Exception -> {
                        MovieUtils.hideLoading(this@EditProfileActivity)
                        CoroutineScope(Dispatchers.Main).launch {
                            val errorMessage =
                                MovieUtils.checkException(response.exception, this@EditProfileActivity)
                            // Unlike showErrorSnackbar, this snackbar stays until dismissed and
                            // offers a retry that resends the stored body.
                            showErrorSnackbarUpdate(errorMessage, binding.cntRoot)
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.btnSave.setOnClickListener {
            MovieUtils.hideKeyboard(this)
            val name = binding.edtUserName.text.toString()
            val email = binding.edtEmail.text.toString()
            val birthdate = binding.edtBirthDate.text.toString()
            // The trimmed name must not be empty, so a name of only spaces is rejected. The
            // untrimmed text is what gets sent.
            if (binding.edtUserName.text?.trim().toString().isNotEmpty())
                prepareCodeForValidation(name, email, birthdate)
            else
                MovieUtils.makeToast(this, "نام انتخابی نباید خالی باشد")
        }
        binding.edtBirthDate.setOnClickListener {
            showDatePicker()
        }
        binding.imgViewBack.setOnClickListener { onBackPressed() }
        binding.imgAvatar.setOnClickListener {
            // Avatars come from the list cached in Hawk. The selection returns through
            // onSelectAvatar.
            showAvatarSelectionDialog(avatarList)
        }

    }

    fun showAvatarSelectionDialog(avatars: List<AvatarResponse>) {
        // A new dialog is created on each tap and kept in the field so onSelectAvatar can dismiss
        // it.
        avatarSelectionDialog = AvatarSelectionDialog()
        avatarSelectionDialog.setAvatars(avatars)
        avatarSelectionDialog.setCallback(this@EditProfileActivity)
        avatarSelectionDialog.show(supportFragmentManager, "")
    }

    /**
     * Always finishes with RESULT_OK, whether or not anything was saved. It uses the same extra
     * keys that getData reads.
     */
    override fun onBackPressed() {
        MovieUtils.hideKeyboard(this)
        val returnIntent = Intent()
        returnIntent.putExtra("USER_NAME", this@EditProfileActivity.name)
        returnIntent.putExtra("USER_BIRTH_DATE", this@EditProfileActivity.birthdate)
        returnIntent.putExtra("USER_EMAIL", this@EditProfileActivity.email)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onSelectAvatar(avatar: AvatarResponse?) {
        // The dialog is dismissed before the new avatar is shown.
        avatarSelectionDialog.dismiss()
        val address = "https://assets.media.example/src/avatars/" + avatar?.id + ".jpg"
        MovieUtils.setGlide(address,binding.imgAvatar)
        // A null selection resets avatarID to -1, so the next save sends no avatar.
        avatarID = avatar?.id ?: -1
    }
}
