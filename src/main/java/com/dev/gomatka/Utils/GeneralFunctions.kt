/*
 * Shared, stateless helpers that screens call directly for dialogs, toasts and in-layout popups,
 * date and time formatting, input checks, saving bitmaps as Uris, launching payment intents,
 * currency formatting and logout. Each call builds its own formatters, views or intents, so no
 * helper depends on another having run first. The only state reached beyond the arguments is
 * BaseActivity.userData and the preference manager handed to logout. The loader and layout dialogs
 * come back unshown, so the caller shows and dismisses them. showAlertDialog shows itself and
 * closes on a timer.
 */
package com.dev.gomatka.Utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.dev.gomatka.Activity.Auth.Login.LoginScreen
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.databinding.AlertBinding
import com.google.android.material.snackbar.Snackbar

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * A singleton object, so members are called as GeneralFunctions.name; the view, dialog and toast
 * helpers touch Android UI and belong on the main thread.
 */
object GeneralFunctions {
    /**
     * Shows a full-width, transparent-backed card pinned to the top of the screen, coloured by the
     * error flag, and closes it on its own two seconds later.
     */
    fun showAlertDialog(
        title: String,
        context: Context,
        description: String,
        error: Boolean
    ) {
        val binding = AlertBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.TOP)

        // Padding goes on the left, top and right but not the bottom, so the card sits inset from
        // the screen edges instead of touching them.
        val pad = context.resources.getDimensionPixelSize(R.dimen._10sdp)
        dialog.window?.decorView?.setPadding(pad,pad,pad,0)

        binding.errorAlertTitle.text = title
        binding.errorAlertDescription.text = description

        // true gives the red bar, red title and warning icon, and false gives the green bar, green
        // title and verify icon; the description text keeps its layout colour in both cases.
        if(error){
            binding.alertBar.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_light_red))
            binding.errorAlertTitle.setTextColor(ContextCompat.getColor(context, R.color.dialog_light_red))
            Glide.with(context).load(R.drawable.warning).into(binding.errorAlertIcon)
        }else{
            binding.alertBar.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_green))
            binding.errorAlertTitle.setTextColor(ContextCompat.getColor(context, R.color.dialog_green))
            Glide.with(context).load(R.drawable.verify).into(binding.errorAlertIcon)
        }

        dialog.show()

        // The no-argument Handler binds to the calling thread's Looper, so a call from a thread
        // without one throws. The dismiss fires after 2000 ms even if the user has already
        // cancelled the dialog.
        Handler().postDelayed({
            dialog.dismiss()
        }, 2000)
    }

    /**
     * Returns a centred dialog showing the given layout without showing it. By default back press
     * and outside touches do not close it, so the caller must call dismiss once the work is done.
     */
    fun loader(context: Context, layout: Int = R.layout.loader_dialog , isCancelable : Boolean = false) : Dialog{
        val dialog = Dialog(context)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(isCancelable)
        dialog.setContentView(layout)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        return dialog
    }

    /**
     * Same window setup as loader, but the content comes from a caller-supplied ViewBinding
     * factory such as SomeBinding::inflate. Only the Dialog is returned, and the inflated views
     * are reached through it.
     */
    fun <VB:ViewBinding> layoutDialog(context: Context,isCancelable : Boolean = false, bindingInflater: (LayoutInflater) -> VB) : Dialog{
        val layoutInflater = LayoutInflater.from(context)
        val binding = bindingInflater.invoke(layoutInflater)
        val dialog = Dialog(context)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(isCancelable)
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            dialog.dismiss()
        })
        return dialog
    }

    /**
     * Opens a fixed app package with a VIEW intent; if that package is not installed,
     * startActivity throws ActivityNotFoundException.
     */
    fun payWithPaytm(context: Activity){
        val uri = Uri.parse("net.one97.paytm")
        val paytmIntent = Intent(Intent.ACTION_VIEW)
        paytmIntent.data = uri
        paytmIntent.setPackage("net.one97.paytm")
        context.startActivity(paytmIntent)
    }

    fun payUsingUpi(amount: String, upiId: String, name: String, note: String,context: Activity) {
        val uri: Uri = Uri.parse("upi://pay").buildUpon()
            .scheme("upi")
            .authority("pay")
            .appendQueryParameter("pa", "demo.merchant@paytm")
            .appendQueryParameter("pn", "Demo")
            .appendQueryParameter("tn", "test")
            .appendQueryParameter("am", "1.0")
            .appendQueryParameter("cu", "INR")
            .build()
        val upiPayIntent = Intent(Intent.ACTION_VIEW)
        upiPayIntent.data = uri
        upiPayIntent.setPackage("com.google.android.apps.nbu.paisa.user")

        // check if intent resolves
        val chooser = Intent.createChooser(upiPayIntent, "Pay with")
        // Launching only when something resolves avoids ActivityNotFoundException; otherwise the
        // user gets a toast instead.
        if (null != chooser.resolveActivity(context.packageManager)) {
            context.startActivityForResult(chooser, 102)
        } else {
            Toast.makeText(
                context,
                "No UPI app found, please install one to continue",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip and confirms with a short toast.
     */
    fun copyToClipboard(text: CharSequence, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context?, message: String?, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }

    /**
     * time is epoch milliseconds; a null value throws through the !! assertion. The passed
     * formatter is changed in place to the device time zone, so a caller that reuses it keeps that
     * zone.
     */
    fun getTimeFromLong(simpleDateFormat: SimpleDateFormat, time: Long?): String {
        val date = Date()
        date.time = time!!
        simpleDateFormat.timeZone = TimeZone.getDefault()
        return simpleDateFormat.format(date)
    }

    /**
     * The view must be a TextView or subclass, or the cast throws. Trimming drops every char up to
     * the space code point, so text made only of spaces or control chars counts as empty, gets the
     * error shown and takes focus.
     */
    fun editTextValidation(editText: View, error: String?): Boolean {
        val textToCheckValidation = (editText as TextView).text.toString().trim { it <= ' ' }
        if (textToCheckValidation.isEmpty()) {
            editText.error = error
            editText.requestFocus()
            return false
        }
        return true
    }

    /**
     * Compares two HH:mm times on the same parsed day. The result is true only when the first is
     * strictly earlier: 09:30 against 10:00 gives true, equal times give false, and unparseable
     * text gives false.
     */
    private fun checktimings(time: String?, endtime: String?): Boolean {
        val pattern = "HH:mm"
        val sdf = SimpleDateFormat(pattern)
        try {
            val date1 = sdf.parse(time)
            val date2 = sdf.parse(endtime)
            if (date1!!.before(date2)) {
                return true
            }
            return false
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Reads an ISO timestamp with milliseconds and a literal Z, treats it as UTC, and writes it in
     * the device time zone as "MMM dd,yyyy H:mm aa". Any failure, null input included, is caught
     * and gives an empty string.
     */
    fun getExactDate(inputDate: String?): String {
        val writeFormat = SimpleDateFormat("MMM dd,yyyy H:mm aa")
        val readFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        readFormat.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            date = readFormat.parse(inputDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return if (date == null) "" else writeFormat.format(date).also {
            Log.i(
                "DATE",
                "" + it
            )
        }
    }

    /**
     * Converts yyyy-MM-dd to dd/MM/yyyy. Both formats use the device zone, so the calendar day
     * does not shift; unparseable or null input gives an empty string.
     */
    fun parseExactDate(inputDate: String?): String {
        val writeFormat = SimpleDateFormat("dd/MM/yyyy")
        val readFormat = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            date = readFormat.parse(inputDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return if (date == null) "" else writeFormat.format(date).also {
            Log.i(
                "DATE",
                "" + it
            )
        }

    }

    /**
     * The local part allows word characters, dots and hyphens. The domain needs one or more labels
     * each followed by a dot, then a final 2 to 4 letter part matched case-insensitively. A final
     * part of five or more letters, or one with digits, fails.
     */
    fun isEmailValid(email: String): Boolean {
        val expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val inputStr: CharSequence = email
        val pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(inputStr)
        return matcher.matches()
    }

    /**
     * Today's date in the device zone as yyyy-MM-dd; it is also printed to standard output.
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date())
        println("Current date is  $currentDate")
        return currentDate
    }

    /**
     * Needs API 26 for java.time. minusMonths clamps to the last valid day, so the 31st moved back
     * three months into a 30-day month lands on the 30th.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getThreeMonthBackDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date())

        val today = LocalDate.parse(currentDate)
        return today.minusMonths(3).toString()
    }

    fun showToast(activity: Activity, message: String?) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    fun showInternetToast(context: Context?) {
        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show()
    }

    /**
     * Kotlin's nullable toString turns a null message into the text "null" rather than throwing.
     */
    fun showToast(context: Context?, message: String?) {
        Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * The root view must contain ll_user_detail, which is hidden so that only the message shows.
     * The popup is made visible, tinted by the error flag, and hidden again after 3000 ms via the
     * view's own message queue.
     */
    fun showMessagePopup(
        message: String, view: View, textview: TextView,
        cardView: CardView, error: Boolean
    ) {
        view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility = View.GONE

        view.visibility = View.VISIBLE

        textview.text = message

        if (error) {
            cardView.setCardBackgroundColor(Color.parseColor("#C1D11508"));
        } else {
            cardView.setCardBackgroundColor(Color.parseColor("#C154A654"));
        }
        view.postDelayed({
            view.visibility = View.GONE
        }, 3000L)
    }

    /**
     * Like showMessagePopup, but this hides the user icon instead and tints the detail row as well
     * as the card. It also wires the close icon so the popup can be hidden before the 3000 ms
     * timer runs out.
     */
    fun showMessagePopup2(
        message: String, view: View, textview: TextView,
        cardView: CardView, error: Boolean
    ) {
        view.findViewById<ImageView>(R.id.iv_dialog_user).visibility = View.GONE

        view.visibility = View.VISIBLE

        textview.text = message

        if (error) {
            view.findViewById<LinearLayout>(R.id.ll_user_detail)
                .setBackgroundColor(Color.parseColor("#C1D11508"));
            cardView.setCardBackgroundColor(Color.parseColor("#C1D11508"));

        } else {
            cardView.findViewById<LinearLayout>(R.id.ll_user_detail)
                .setBackgroundColor(Color.parseColor("#C154A654"));
            cardView.setCardBackgroundColor(Color.parseColor("#C154A654"));
        }
        view.postDelayed({
            view.visibility = View.GONE
        }, 3000L)
        view.findViewById<ImageView>(R.id.iv_close_dialog_pop_up).setOnClickListener {
            view.visibility = View.GONE
        }
    }

    /**
     * Inserts the bitmap into the shared image collection titled with the current time's text, and
     * parses the returned string as a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            Calendar.getInstance().time.toString(),
            null
        )
        return Uri.parse(path)
    }

    /**
     * Converting the Bitmap to Uri.
     */
    fun bitmapToUriConverter(context: Context, mBitmap: Bitmap?): Uri? {
        // Scales the bitmap to 200x200, writes it as a JPEG at quality 100 into app-private
        // storage under a random-number name, and returns a file Uri. Any exception, including a
        // null bitmap, is logged and yields null.
        var uri: Uri? = null
        try {
            val file: File
            val out: FileOutputStream
            val options = BitmapFactory.Options()
            options.inSampleSize = calculateInSampleSize(options, 100, 100)
            options.inJustDecodeBounds = false
            val newBitmap = Bitmap.createScaledBitmap(mBitmap!!, 200, 200, true)
            // The File is built in filesDir and openFileOutput writes to that same directory by
            // name, which is why the absolute path below points at the bytes just written.
            file = File(
                context.filesDir,
                "Image" + Random().nextInt() + ".jpeg"
            )
            out = context.openFileOutput(file.name, Context.MODE_PRIVATE)
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            //get absolute path
            val realPath: String = file.absolutePath
            val f: File = File(realPath)
            uri = Uri.fromFile(f)
        } catch (e: Exception) {
            Log.e("Your Error Message", e.message.toString())
        }
        return uri
    }

    /**
     * Finds the largest power of two that keeps both half-dimensions at or above the request. For
     * 400x400 with a 100x100 request, the halves are 200: 200/1 and 200/2 both pass, 200/4=50
     * fails, so the result is 4. Images already within bounds get 1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Getting the real path from Uri
     */
    fun getRealPathFromURI(uri: Uri?, context: Context): String {
        // Returns the DATA column of the first row. A null uri or a null cursor throws, and a
        // result without that column also fails, because getColumnIndex then gives -1.
        val cursor = context.contentResolver.query(uri!!, null, null, null, null)
        cursor!!.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        return cursor.getString(idx)
    }

    /**
     * Joins with commas and drops the trailing one, so [1, 2, 3] becomes "1,2,3"; an empty array
     * gives an empty string.
     */
    fun convertArrayToString(array: IntArray): String {
        var str = ""
        if (array.size > 0) {
            val sb = StringBuilder()
            for (element in array) {
                sb.append(element).append(",")
            }
            str = sb.deleteCharAt(sb.length - 1).toString()
        }
        return str
    }

    /**
     * Timestamps here and in the helpers below are epoch seconds, multiplied by 1000 as a Long and
     * shown in the device time zone; the helpers differ only in pattern.
     */
    fun getDateFromTimeStamp(timestamp: Long): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = 1000 * timestamp
        return DateFormat.format("dd-MM-yyyy", cal).toString()
    }

    fun getDateFromTimeStampFormat(timestamp: Long): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = 1000 * timestamp
        return DateFormat.format("MMM dd,yyyy", cal).toString()
    }
    fun getRewardsDateFromTimestamp(timestamp: Long): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = 1000 * timestamp
        return DateFormat.format("dd/MM/yyyy", cal).toString()
    }

    fun hideKeyboard(view: View, activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding goes through the given view's window token, so the view must be attached to the
        // window that owns the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    fun getDateFromTimeStampInMonth(timestamp: Long): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = 1000 * timestamp
        return DateFormat.format("dd-MMM-yyyy", cal).toString()
    }

    /**
     * Formats the seconds timestamp as a clock time in the device zone, a 24-hour hour with an
     * AM/PM marker; any exception gives an empty string.
     */
    fun getCurrentTimeZone(timestamp: Long): String {
        return try {
            val cal = Calendar.getInstance()
            cal.timeInMillis = 1000 * timestamp
            val sdf = SimpleDateFormat("HH:mm a")
            sdf.format(cal.time)
        } catch (e: Exception) {
            ""
        }
    }
    /**
     * Both the layout and the message must be non-null, or the !! assertions throw before anything
     * shows.
     */
    fun showSnackBar(context: Context,coordinatorLayout: CoordinatorLayout?, message: String?){
        val snackbar = Snackbar.make(coordinatorLayout!!, message!!, Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        sbView.setBackgroundColor(context.resources.getColor(R.color.app_theme_color_main))
        snackbar.show()
    }

    fun replaceDelimiters(str: String, decimalPlace: Int): String {
        val deg_minute = str.replaceFirst(":".toRegex(), "°")
        val min_sec = deg_minute.replaceFirst(":".toRegex(), "'")
        var subStr = min_sec
        val pointIndex = subStr.indexOf(".")
        // With decimalPlace 2, "12:34:56.789" becomes "12°34'56.789", the point is at index 8 and
        // endIndex is 11, so the result is 12°34'56.78". With no point the text is kept whole.
        val endIndex = pointIndex + 1 + decimalPlace
        // Truncation happens only when a point exists and the cut would shorten the text:
        // "12:34:56.7" with 2 places has endIndex 11 against length 10, so it stays whole.
        if (pointIndex >= 0 && endIndex < subStr.length)
            subStr = subStr.substring(0, endIndex)
        return "$subStr\""
    }

    /**
     * Reads the URL's content on the calling thread. On the main thread Android throws
     * NetworkOnMainThreadException; that and any other failure return null.
     */
    fun LoadImageFromWebURL(url: String?): Drawable? {
        return try {
            val iStream = URL(url).content as InputStream
            Drawable.createFromStream(iStream, "src name")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stored preferences and the in-memory user data are cleared before the login screen starts,
     * so it opens with no signed-in user.
     */
    fun logout(context: Context, preferenceManager: SharedPreferenceManager) {
        preferenceManager.clearData()
        BaseActivity.userData = null
        context.startActivity(Intent(context, LoginScreen::class.java))

    }
    /**
     * Strips the rupee sign, minus, plus, spaces and commas, then formats the rest with the en-IN
     * currency format. Text reduced to nothing returns an empty string. Any other non-numeric text
     * makes toFloat throw NumberFormatException.
     */
    fun rupeeFormat(price: String, withSign: Boolean = false): String {
        var cleanedPrice = price
        if(cleanedPrice.contains("₹")){
            cleanedPrice = cleanedPrice.replace("₹","")
        }
        if(cleanedPrice.contains("-")){
            cleanedPrice = cleanedPrice.replace("-","")
        }
        if(cleanedPrice.contains(" ")){
            cleanedPrice = cleanedPrice.replace(" ","")
        }
        if(cleanedPrice.contains("+")){
            cleanedPrice = cleanedPrice.replace("+","")
        }
        if(cleanedPrice.contains(",")){
            cleanedPrice = cleanedPrice.replace(",","")
        }
        if(cleanedPrice == ""){
            return ""
        }
        val formatter = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        var amount = formatter.format(cleanedPrice.toFloat())
        // the sign comes from the original, uncleaned price
        val sign = if(!price.startsWith("-")){
            "+"
        } else{
            "-"
        }
        // Whole amounts lose their ".00", so "-1,23,456" becomes the Indian-grouped 1,23,456 with
        // the locale's rupee symbol and no decimals, and with withSign a leading "-".
        if(amount.endsWith(".00")){
            amount = amount.substring(0,amount.length - 3)
        }

        // Any plain space the formatter puts between the symbol and the digits is removed, keeping
        // the result compact.
        if(amount.contains(" ")){
            amount = amount.replace(" ","")
        }
        if(withSign){
            return sign+amount
        }
        return amount
    }
}
