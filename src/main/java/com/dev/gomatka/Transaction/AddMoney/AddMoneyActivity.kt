/*
 * Runs an offline add-money screen where the user copies payment details, picks a payment
 * screenshot from storage and uploads it through AddMoneyViewModel while progress bars and step
 * icons track it. Tapping the upload area requests storage permission, then opens an image picker
 * under request code 10, and that picker's result starts the upload. Upload progress reaching 100
 * sets countdownStarted and, on a later completion, starts a 30-second timer that finally relabels
 * the next button to NEXT. The latest AddOfflineModel from the view model is kept so the cancel
 * dialog can send its notification and payment ids to cancelAddMoney.
 */
package com.dev.gomatka.Transaction.AddMoney

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.PermissionType
import com.dev.gomatka.Utils.PermissionUtil
import com.dev.gomatka.Utils.RealPathUtil
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.databinding.ActivityAddMoneyBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class AddMoneyActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddMoneyBinding
    lateinit var viewModel: AddMoneyViewModel
    lateinit var pref: SharedPreferenceManager
    private var countDownTimer: CountDownTimer? = null
    private var isFirstUpload = true
    private var isSecondUpload = false
    /**
     * Counts picker openings made by the permission callback plus images actually picked; once it
     * exceeds 1, a further tap asks for confirmation before reopening the picker.
     */
    private var uploadCount = 0
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Set by the first progress report of 100; cancelTrans sends a cancel request only once this
     * is true.
     */
    var countdownStarted = false // Flag to track countdown start
    /**
     * Latest value from viewModel.addOfflineModel; while it is still null, confirming the cancel
     * dialog simply finishes the screen.
     */
    private var addOfflineModel: AddOfflineModel? = null
    /**
     * All storage permissions granted opens the picker, either directly or after a confirmation
     * dialog; otherwise only a toast is shown.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val missingPermissions = PermissionUtil().getMissingPermissions(this, result.keys.toTypedArray())
        if (missingPermissions.isEmpty()) {
            when {
                // Example: the first tap moves uploadCount from 0 to 1 and opens the picker, and
                // picking an image moves it to 2, so the next tap lands here and asks first; if
                // the first picker was cancelled the count stays 1 and the next tap opens the
                // picker directly.
                uploadCount > 1 -> {
                    val dialog = AlertDialog.Builder(this)
                    dialog.setMessage("Do you want change Image?")
                    // Yes reopens the picker without changing uploadCount, since the count is
                    // already past the threshold.
                    dialog.setPositiveButton("Yes") { dia, which -> openImages();dia.dismiss() }.setNegativeButton("No") { dia, which -> dia.dismiss() }
                    dialog.show()
                }
                else -> {
                    ++uploadCount
                    openImages()
                }
            }
        } else {
            Toast.makeText(this, "permission not given", Toast.LENGTH_SHORT).show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // updatedUI observes viewModel, so it has to run after this assignment.
        viewModel = ViewModelProvider(this).get(AddMoneyViewModel::class.java)
        updatedUI()
        pref = SharedPreferenceManager(this)

        // Copy the UPI id when the right-hand drawable is tapped
        binding.copyUPI.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables index 2 is the right-hand drawable; a release whose raw X lies
                // within that drawable's width of the view's right edge counts as a tap on the
                // copy icon.
                if (event.rawX >= binding.copyUPI.right - binding.copyUPI.compoundDrawables[2].bounds.width()) {
                    GeneralFunctions.copyToClipboard(binding.upi.text, this)
                }
            }
            // Returning true consumes every touch on this view, not only touches that hit the
            // icon.
            true
        }

        //copyPhonepe
        binding.copyPhonePe.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= binding.copyPhonePe.right - binding.copyPhonePe.compoundDrawables[2].bounds.width()) {
                    GeneralFunctions.copyToClipboard(
                        binding.phonePeNumber.text,
                        this
                    )
                }
            }
            true
        }

        //Click Condition on Upiapps
        binding.phonePe.setOnClickListener {

        }
        binding.gPay.setOnClickListener {

        }
        binding.paytm.setOnClickListener {

        }

        binding.uploadTransImage.setOnClickListener {
            // The permission result is handled by requestPermission, which is what opens the
            // picker.
            requestPermission.launch(PermissionUtil().getPermission(type = PermissionType.STORAGE))
        }

        binding.cancleBtn.setOnClickListener {
            cancelTrans()
        }
        binding.nextBtn.setOnClickListener{
            // The button reads NEXT only after the countdown's onFinish sets it; until then a tap
            // opens WhatsApp through MainScreen.
            if(binding.nextBtn.text == "NEXT"){
                finish()
            }else{
                MainScreen.openWhatsapp(this)
            }
        }
    }

    private fun updatedUI() {
        // Each emission shows the server message as a toast and hides the loader shown by
        // cancelTrans; a true status closes the screen.
        viewModel.addOfflineModel.observe(this) {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            GeneralFunctions.loader(this).hide()
            if (it.status) {
                finish()
            }
        }
        // A second observer on the same data keeps the latest model so cancelTrans can read the
        // ids it sends.
        viewModel.addOfflineModel.observe(this) {
            addOfflineModel=it
        }
    }

    private fun cancelTrans() {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage("Do you want to cancel?")
        dialog.setPositiveButton("Yes") { dia, which ->
            when {
                // With a model and countdownStarted, the cancel is sent with the notification and
                // payment ids; with a model but no started countdown the dialog just closes; with
                // no model the screen finishes at once.
                addOfflineModel!=null ->{
                    if(countdownStarted){
                        GeneralFunctions.loader(this).show()
                        val hashMap = HashMap<String, String>()
                        hashMap[Constants.PARAM_NOTIFICATON] =  addOfflineModel!!.data.notification.id
                        hashMap[Constants.PARAM_PAYMENT] =   addOfflineModel!!.data.payment.trans_id
                        lifecycleScope.launch {
                            viewModel.cancelAddMoney(this@AddMoneyActivity,pref, hashMap)
                        }
                    }
                }
                else ->{
                    finish()
                }
            }
            dia.dismiss()
        }.setNegativeButton("No") { dia, which -> dia.dismiss() }
        dialog.show()
    }

    private fun openImages() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code 10 must match the check in onActivityResult for the picked image to be
        // handled.
        startActivityForResult(intent, 10)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick under request code 10 that carries a uri proceeds, and
        // RealPathUtil must also resolve it to a file path or nothing else happens.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            val imageUri = data.data
            val filePath = imageUri?.let {
                RealPathUtil.getPath(this, it)
            }
            if (filePath != null) {
                uploadCount++ // Increment upload count
                binding.firstProgress.setProgress(0)
                // Together with the first bar, the second bar and the final step icon are reset,
                // so a replacement image restarts the step display.
                binding.secondProgress.setProgress(0)
                binding.thirdStep.setImageResource(R.drawable.check_disable)

                Glide.with(this)
                    .load(filePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(binding.uploadTransImage)

                lifecycleScope.launch {
                    try {
                        // Sends the image with the stored token, a fixed amount of 100, an empty
                        // transId and method offline; an exception thrown by the call becomes a
                        // failure toast instead of a crash.
                        viewModel.uploadTransactionImage(
                            context = this@AddMoneyActivity,
                            imgPath = filePath,
                            token = pref.getString(Constants.TOKEN).toString(),pref,
                            amount = "100",
                            transId = "",
                            methodId = "offline",

                            change = false,
                            progressListener = { progress ->
                                runOnUiThread {
                                    // Updates are posted with runOnUiThread so view changes happen
                                    // on the main thread, whichever thread reports progress.
                                    binding.firstProgress.setProgress(progress)
                                    binding.secondStep.setImageResource(
                                        if (progress==100) {
                                            // The first report of 100 only marks countdownStarted;
                                            // any later report of 100, in this upload or a
                                            // following one, starts the countdown, and because
                                            // startCountdown cancels a running timer, each repeat
                                            // restarts it.
                                            if (!countdownStarted) {
                                                countdownStarted = true // First completion only sets the flag
                                            }else{
                                                startCountdown()
                                            }
                                            R.drawable.check
                                        } else {
                                            R.drawable.check_disable
                                        }
                                    )
                                }
                            }
                        )
                    } catch (e: Exception) {
                        Toast.makeText(this@AddMoneyActivity, "Upload failed: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }



    fun startCountdown() {
        binding.leftTV.text = getString(R.string.left)

        // Example: at millisUntilFinished 12000 the label shows 00:12, and the second bar shows
        // (30000 - 12000) / 30000 * 100 = 60.
        val totalTime = 30_000L // 30 seconds in milliseconds
        val interval = 1_000L // 1 second interval

        // Cancelling first keeps a single timer writing to the labels and the second bar.
        countDownTimer?.cancel() // Cancel any existing timer before starting a new one
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {

                lifecycleScope.launch {
                    delay(1.seconds)
                }
                // Format time as MM:SS
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = (millisUntilFinished / 1000) % 60
                val formattedTime = String.format("%02d:%02d", minutes, seconds)

                // Update UI with the remaining time
                binding.leftTime.text = formattedTime

                // Calculate the percentage completed
                val progressPercentage =
                    ((totalTime - millisUntilFinished).toFloat() / totalTime.toFloat()) * 100

                // Update the progress bar with the percentage
                binding.secondProgress.progress = progressPercentage.toInt()
            }

            // Setting the label to NEXT switches the next button from opening WhatsApp to closing
            // the screen.
            override fun onFinish() {
                binding.leftTV.text = "Done"
                binding.leftTime.text = "Complete"
                binding.thirdStep.setImageResource(R.drawable.check)
                binding.nextBtn.text = "NEXT"
            }
        }.start() // Start the timer
    }

    /**
     * Back presses go through the same cancel dialog instead of closing the screen directly, so a
     * pending transaction can be cancelled.
     */
    override fun onBackPressed() {
        cancelTrans()
    }

}
