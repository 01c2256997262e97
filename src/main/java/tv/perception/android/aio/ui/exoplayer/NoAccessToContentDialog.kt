/*
 * Shows a fixed-size dialog over the player when a title can't be played, picking its message and
 * action button from the login flag and the title's package type. The host builds it with the
 * three-argument constructor, which fills the fields that initUi reads once onCreateView has
 * inflated the view. When the system re-creates it through the no-argument constructor, the
 * listener stays unset, so onCreate closes it. The purchase buttons pass control back through
 * EventListener, while the subscribe and login buttons open their own activities; every action
 * button also dismisses the dialog.
 */
package tv.perception.android.aio.ui.exoplayer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import tv.perception.android.aio.R
import tv.perception.android.aio.databinding.NoAccessToContentLayoutBinding
import tv.perception.android.aio.models.response.MovieDetailResponse
import tv.perception.android.aio.ui.auth.LoginActivity
import tv.perception.android.aio.ui.buyPackage.BuyPackageActivity
import tv.perception.android.aio.utils.ScreenUtils

class NoAccessToContentDialog() : DialogFragment() {

    /**
     * Read only in initUi. After a re-creation through the no-argument constructor these keep
     * their defaults (not logged in, no detail).
     */
    var isUserLogin: Boolean = false
    var movieDetail: MovieDetailResponse? = null
    /**
     * The no-argument constructor leaves this unset, yet every button click reads it, which is why
     * onCreate checks isInitialized first.
     */
    lateinit var eventListener: EventListener

    constructor(isUserLogin: Boolean, movieDetail: MovieDetailResponse?, eventListener: EventListener) : this() {
        this.isUserLogin = isUserLogin
        this.movieDetail = movieDetail
        this.eventListener = eventListener
    }

    lateinit var binding: NoAccessToContentLayoutBinding
    private var dialogHeight = 0
    private var dialogWidth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system after a rotation or a process restore, the dialog has no
        // listener, so its close and buy buttons could not act: it closes (the re-created player
        // asks for the title again and opens a new one).
        if (!this::eventListener.isInitialized) dismiss()
    }

    override fun onResume() {
        super.onResume()
        Log.i("devuser", "onResume")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself; initUi relies on
        // binding being assigned here before onViewCreated runs.
        binding = NoAccessToContentLayoutBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        dialogHeight = ScreenUtils.getScreenHeight(activity)
        dialogWidth = ScreenUtils.getScreenWidth(activity)
    }

    private fun initUi() {
        binding.apply {
            // The dialog dismisses before telling the listener, so the host's onClosedPressed runs
            // while the dialog is already closing.
            btnClose.setOnClickListener {
                dismiss()
                eventListener.onClosedPressed()
            }

            // For a logged-in user the branches are tried in order: first the packageType2 cases
            // while packageType is null, then packageType 1, then 0 or 2, then 3 or 4. For
            // example, packageType null with packageType2 3 shows the ticket text with
            // availableHours, while packageType 3 shows it with cinemaExpireHour. If no case
            // matches, such as a null movieDetail or an unlisted type, btnState keeps its layout
            // text and gets no click listener.
            if (isUserLogin) {
                // packageType2 is used only when packageType is missing
                if (movieDetail?.packageType == null && movieDetail?.packageType2 == 1) {
                    txtMessage.setText("برای تماشای این محتوا لطفا اشتراک تهیه فرمایید.")
                    btnState.setText("خرید اشتراک و پخش")
                    btnState.setOnClickListener {
                        goToBuySubscribe()
                        dismiss()
                    }
                } else if (movieDetail?.packageType == null && (movieDetail?.packageType2 == 0 || movieDetail?.packageType2 == 2)) {
                    txtMessage.setText("کاربر عزیز بعد از خرید، به صورت نامحدود به این محتوا دسترسی خواهید داشت. هزینه خرید محتوا ${movieDetail?.price} تومان است.")
                    btnState.setText("خرید")
                    btnState.setOnClickListener {
                        eventListener.getPackageUri()
                        dismiss()
                    }
                } else if (movieDetail?.packageType == null && (movieDetail?.packageType2 == 3 || movieDetail?.packageType2 == 4)) {
                    txtMessage.setText("مدت زمان دسترسی به این محتوا خریداری شده سینمایی  ${movieDetail?.availableHours} ساعت خواهد بود و کاربران در این مدت می توانند محتوا خریداری شده را به صورت نامحدود تماشا کنند. پس از اتمام این مدت، محتوا از دسترسی کاربران گرامی خارج خواهد شد. قیمت این محتوا ${movieDetail?.price} تومان است.")
                    btnState.setText("خرید بلیط")
                    btnState.setOnClickListener {
                        eventListener.getPackageCinemaUrl()
                        dismiss()
                    }
                } else if (movieDetail?.packageType == 1) {
                    txtMessage.setText("برای تماشای این محتوا لطفا اشتراک تهیه فرمایید.")
                    btnState.setText("خرید اشتراک و پخش")
                    btnState.setOnClickListener {
                        goToBuySubscribe()
                        dismiss()
                    }
                } else if (movieDetail?.packageType == 0 || movieDetail?.packageType == 2) {
                    txtMessage.setText("کاربر عزیز بعد از خرید، به صورت نامحدود به این محتوا دسترسی خواهید داشت. هزینه خرید محتوا ${movieDetail?.price} تومان است.")
                    btnState.setText("خرید")
                    btnState.setOnClickListener {
                        eventListener.getPackageUri()
                        dismiss()
                    }
                } else if (movieDetail?.packageType == 3 || movieDetail?.packageType == 4) {
                    txtMessage.setText("مدت زمان دسترسی به این محتوا خریداری شده سینمایی  ${movieDetail?.cinemaExpireHour} ساعت خواهد بود و کاربران در این مدت می توانند محتوا خریداری شده را به صورت نامحدود تماشا کنند. پس از اتمام این مدت، محتوا از دسترسی کاربران گرامی خارج خواهد شد. قیمت این محتوا  ${movieDetail?.price} تومان است.")
                    btnState.setText("خرید بلیط")
                    btnState.setOnClickListener {
                        eventListener.getPackageCinemaUrl()
                        dismiss()
                    }
                }
            } else {
                // Users who are not logged in get the login prompt whatever the package type.
                txtMessage.setText("برای تماشای این محتوا لطفا وارد شوید")
                btnState.setText(context?.resources?.getString(R.string.login_register))
                btnState.setOnClickListener {
                    goToLogin()
                    dismiss()
                }
            }
        }
    }

    private fun goToLogin() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        startActivityForResult(intent, 1)
    }

    private fun goToBuySubscribe() {
        val intent = Intent(requireActivity(), BuyPackageActivity::class.java)
        startActivity(intent)
    }

    /**
     * The host implements this. The first two methods are called when a logged-in user buys a
     * one-off or cinema-ticket title, and the third after the close button dismisses the dialog.
     */
    interface EventListener {
        fun getPackageUri()
        fun getPackageCinemaUrl()
        fun onClosedPressed()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The transparent window background lets the inflated layout's own edges show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        );
        // Window.setLayout takes pixels, so the dialog is 1200 by 600 pixels regardless of screen
        // density.
        dialog?.window?.setLayout(1200, 600)
    }
}
