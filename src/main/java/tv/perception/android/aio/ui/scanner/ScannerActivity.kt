/*
 * Reads a QR code with the camera and sends its text to the server through ScannerViewModel to log
 * in a TV. onCreate asks for camera permission, and the scanner is built only once permission is
 * held, either at once or in onRequestPermissionsResult. Until then mCodeScanner stays null, which
 * is why the lifecycle and click handlers use safe calls. Each decoded code turns the frame blue
 * and goes to loginWithTv, which observes the result and either finishes the activity, shows a
 * message, or turns the frame red and restarts the preview.
 */
package tv.perception.android.aio.ui.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.perception.android.aio.R
import tv.perception.android.aio.base.BaseActivity
import tv.perception.android.aio.databinding.FragmentQrCodeReaderBinding
import tv.perception.android.aio.models.response.AuthUserResponse
import tv.perception.android.aio.models.response.TvCode
import tv.perception.android.aio.utils.MovieUtils
import tv.perception.android.aio.utils.codescanner.CodeScanner
import tv.perception.android.aio.utils.network.DefaultResult

@AndroidEntryPoint
class ScannerActivity : BaseActivity<ScannerViewModel>(ScannerViewModel::class.java) {
    private var mCodeScanner: CodeScanner? = null
    /**
     * Request code sent with the camera permission request and matched again in
     * onRequestPermissionsResult.
     */
    val ACCESS_CAMERA = 1
    private lateinit var binding : FragmentQrCodeReaderBinding
    lateinit var authUserResponse : AuthUserResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentQrCodeReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getCameraPermission()
        setOnClickListener()
    }

    /**
     * Signals a rejected code with a red frame and restarts the preview so the user can scan
     * again; the !! relies on initCodeScanner having already run.
     */
    private fun QRCodeNotValid() {
        binding.scannerView.setFrameColor(resources.getColor(R.color.red_error))
        mCodeScanner!!.startPreview()
    }


    private fun initCodeScanner() {
        mCodeScanner = CodeScanner(this, binding.scannerView).apply {

                // The decode result is moved onto the UI thread with runOnUiThread because the
                // handler changes the scanner view's colour and shows toasts.
                setDecodeCallback {
                    runOnUiThread {
                        binding.scannerView.setFrameColor(resources.getColor(R.color.background_blue))
                        // Only exceptions thrown synchronously while building and launching the
                        // request land here; server failures come back later through the observer
                        // instead.
                        try {
                            loginWithTv(it.text)
                        } catch (e : Exception){
                            MovieUtils.makeToast(this@ScannerActivity , "بارکد معتبر نمی باشد")
                            binding.scannerView.setFrameColor(resources.getColor(R.color.red_error))
                            mCodeScanner!!.startPreview()
                        }
                    }

                }


        }
    }





    internal fun finishWithMessage(){
        MovieUtils.makeToast(this , "با موفقیت انجام شد")
        finish()
    }

    private fun getCameraPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(arrayOf(Manifest.permission.CAMERA), ACCESS_CAMERA)
        } else {
            initCodeScanner()
        }
    }


    private fun loginWithTv(code : String) {
        // The scanned text is wrapped in TvCode and serialized to a JSON string, which is what the
        // view model and repository expect.
        val request = tv.perception.android.aio.utils.network.GsonUtils.toJson(TvCode(code))
        CoroutineScope(coroutineContext).launch {
            viewModel.sendQrCode(request).apply {
                // The observer is bound to this activity's lifecycle, so results stop being
                // delivered once the activity is destroyed.
                observe(this@ScannerActivity , Observer{ result ->
                    when(result){
                        is DefaultResult.Ok -> {
                            CoroutineScope(Dispatchers.Main).launch {
                                // A successful HTTP result can still carry status false, in which
                                // case the server's message is shown and the activity stays open.
                                if (result.body.status == true){
                                    finishWithMessage()
                                }  else {
                                    MovieUtils.makeToast(this@ScannerActivity , result.body.message)
                                }

                            }

                        }
                        is DefaultResult.Error -> {
                            // A 401 response asks the user to sign in first and leaves the frame
                            // colour as it is, while any other HTTP error marks the code as
                            // invalid.
                            if (result.exception.code() == 401) {
                                MovieUtils.makeToast(this@ScannerActivity , "لطفا ابتدا وارد شوید")
                            } else {
                                QRCodeNotValid()
                            }



                        }
                        is DefaultResult.Exception -> {
                            QRCodeNotValid()
                        }
                    }
                })
            }
        }
    }


    private fun setOnClickListener(){
        // Tapping the view lets the user restart the preview by hand; nothing happens if the
        // scanner has not been built yet.
        binding.scannerView.setOnClickListener {
            mCodeScanner?.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        mCodeScanner?.startPreview()
    }

    override fun onPause() {
        // The camera is released before super.onPause, and onResume starts the preview again on
        // return.
        mCodeScanner?.releaseResources()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ACCESS_CAMERA) {
            // An empty grantResults array, as when the request is interrupted, leaves the scanner
            // unbuilt, just as a denial does.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                initCodeScanner()
            }
        }
    }

}
