/*
 * Runs a bid-entry screen where the user types pannas or digits into fields that are reformatted
 * with hyphens, or enters a numeric range in a dialog. The entries become DataForm rows in
 * bidList, which a RecyclerView shows and tv_total sums, and the play button sends them to the
 * server through GameFormViewModel. onCreate reads the game and its open and close times from the
 * intent, picks open or close mode by comparing the clock time with the open time, and sets field
 * limits for each game_name. While the user types, textWatcherPanna collects groups into
 * addBidList, or into addBidListHF1 and addBidListHF2 for the sangam games. checkValidation turns
 * those collections into bids, checkDialogValidation adds ranges through addMassBidList, and
 * update receives the send result through the Observer link made in onCreate.
 */
package com.dev.gomatka

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.Activity.Home.DataForm
import com.dev.gomatka.Activity.Home.GameFormAdapter
import com.dev.gomatka.Activity.Home.GameFormClickInterface
import com.dev.gomatka.Activity.Home.GameFormViewModel
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys

import kotlinx.android.synthetic.main.activity_test.*
import kotlinx.android.synthetic.main.toolbars.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.EventListener
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Observable
import java.util.Observer
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements Observer for the view model's replies, GameFormClickInterface for row delete clicks
 * from the adapters it creates, and View.OnClickListener for the views registered in clicks(); one
 * instance serves all three roles.
 */
class TestActivity : BaseActivity(), Observer, GameFormClickInterface, View.OnClickListener {
    /**
     * The comma-joined panna, points and type strings that calculatePannaPointTotalBid builds from
     * bidList just before a send. They stay null until the first play click and are rebuilt from
     * scratch on each one.
     */
    var pannasString: StringBuilder? = null
    var pointsString: StringBuilder? = null
    var gameTypeString: StringBuilder? = null
    var digitsString: StringBuilder? = null

    /**
     * Taken from tv_total's text at send time, not summed again from the bids, so it is only as
     * right as the running total kept by the add and delete paths.
     */
    var totalBid = 0
    /**
     * Read from the intent only when it carries FOR_BID. Otherwise it keeps 0, so in onClick any
     * positive total exceeds it and the insufficient balance alert is shown instead of a send.
     */
    var wallet_amount = 0
    /**
     * game_id, game_type, game_name and selected_game_title are filled only from an intent that
     * carries FOR_BID; without it they stay null, and the !! on game_id and game_type in onClick
     * throws when play is pressed.
     */
    var game_id: String? = null
    var game_type: String? = null
    var game_name: String? = null
    var selected_game_title: String? = null
    val inputMap: HashMap<String, String> = HashMap()
    /**
     * Target time for the countdown: the close time after the open time has passed, else the open
     * time. It uses the same date-less millis as the parsed open and close times.
     */
    var mills: Long? = null
    var gameFormViewModel: GameFormViewModel? = null
    /**
     * The one list behind every adapter this screen creates. Adds, swipe and dialog deletes, the
     * total in tv_total and the strings sent to the server all read or change this list.
     */
    var bidList: MutableList<DataForm> = ArrayList()

    /**
     * Holds "open" or "close". It picks the -O or -C suffix of each bid's type, is stored as the
     * bid's last DataForm value, and for the sangam games decides which way the two entries are
     * joined.
     */
    var openclo = "open"
    /**
     * Built once over bidList when the activity object is constructed. Both setAdapter overloads
     * give the RecyclerView new adapters instead of this instance.
     */
    val gameFormAdapter: GameFormAdapter = GameFormAdapter(this, bidList)
    /**
     * Request parameters for finalBid, cleared and refilled on every play click so no key from an
     * earlier send survives.
     */
    var map = HashMap<String, String>()
    var cleared: Boolean = false
    /**
     * Gate for textWatcherPanna: keyEventListener sets it false on the delete key, so the watcher
     * neither reformats nor collects while text is being deleted, and true again on a digit key.
     */
    var digits: Boolean = true
    /**
     * Groups typed into et_panna for the non-sangam games. As a set it stores a repeated group
     * once; checkValidation later trims it to the groups still present in the text.
     */
    var addBidList: HashSet<String> = HashSet()
    /**
     * Sangam entries, HF1 from et_1panna and HF2 from et_1digit. They are lists rather than sets,
     * so checkValidation can pair them by index; the watcher's contains checks keep each one free
     * of repeats.
     */
    var addBidListHF1: MutableList<String> = ArrayList()
    var addBidListHF2: MutableList<String> = ArrayList()

    //onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before any synthetic view such as tv_watch or et_panna is touched
        // below.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        //Start Watch
        val now = Calendar.getInstance()
        tv_watch.visibility = View.VISIBLE
        // Both formats have no date part, so SimpleDateFormat gives all three parsed values the
        // epoch day and the millis compare as times of day. The current time is formatted and
        // parsed back for exactly this reason. hh with aa is a 12-hour clock. Example: open "10:00
        // AM" and now "11:15:30 AM" give a current value above the open value, so close mode is
        // chosen.
        val dateFormat = SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH)
        val dateFormat2 = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        val currentTime: String = dateFormat.format(now.time)
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", which dateFormat2.parse rejects by throwing ParseException; both times must
        // therefore be present and in "hh:mm aa" form.
        val openTime: String = intent.getStringExtra(keys.OPEN_TIME).toString()
        val closeTime: String = intent.getStringExtra(keys.CLOSE_TIME).toString()
        val openTimeInMillis = dateFormat2.parse(openTime)!!.time
        val closeTimeInMillis = dateFormat2.parse(closeTime)!!.time
        val currentTimeInMillis = dateFormat.parse(currentTime)!!.time
        Log.d("opentime", "openTime: $openTimeInMillis")
        Log.d("opentime", "CloseTime: $closeTimeInMillis")
        Log.d("opentime", "time: $closeTime")
        // The observer must be registered before finalBid can run, or update would never receive
        // the reply.
        gameFormViewModel = GameFormViewModel()
        gameFormViewModel!!.addObserver(this)
        // The watcher and key listener read game_name each time they fire, not now, so attaching
        // them before the intent is read still sees the right game.
        setupTextWatcher()
        clicks()
        //Get Data From intent
        if (intent.hasExtra(keys.FOR_BID)) {
            // Without FOR_BID none of these fields are set and the game_name checks that follow
            // compare against null.
            game_type = intent.getStringExtra(keys.BUNDLE_GAME_TYPE)
            game_name = intent.getStringExtra(keys.GAME_NAME)
            game_id = intent.getStringExtra(keys.BUNDLE_GAME_ID)
            wallet_amount = intent.getIntExtra(keys.WALLET_AMOUNT, 0)
            selected_game_title = intent.getStringExtra(keys.SELECTED_GAME_TITLE)
            Log.e("GameForm", "onCreate: $game_type $game_name $game_id")
        }

        //Open time has passed, only close bets are allowed
        if (currentTimeInMillis > openTimeInMillis) {
            // Once the open time has passed only close bets remain: rb_open is disabled, rb_close
            // checked and the countdown aims at the close time.
            mills = closeTimeInMillis
            rb_open.isEnabled = false
            rb_close.isChecked = true
            openclo = "close"

            // For HALF_SANGAM in close mode the hf_et_panna container is set right-to-left while
            // each field inside stays left-to-right, so the container's layout is mirrored but the
            // typed text still reads normally. The radio listener repeats this when the user
            // switches to close.
            if (game_name == keys.HALF_SANGAM) {
                hf_et_panna.layoutDirection = View.LAYOUT_DIRECTION_RTL
                et_1panna.hint = "111-123-223-455"
                et_1digit.hint = "1-2-3-4-5"
                et_1panna.layoutDirection = View.LAYOUT_DIRECTION_LTR
                et_1digit.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
        //Before the open time, open bets are selected
        else {
            // Before the open time the open button is checked and openclo keeps its initial
            // "open"; rb_close stays enabled, so the user can still switch.
            mills = openTimeInMillis
            rb_open.isChecked = true
            if (game_name == keys.HALF_SANGAM) {
                hf_et_panna.layoutDirection = View.LAYOUT_DIRECTION_LTR
                et_1panna.hint = "111-123-223-455"
                et_1digit.hint = "1-2-3-4-5"
            }
        }

        // The timer receives the current date-less time, this activity and mills. Both branches
        // above set mills, so the !! holds.
        val timer = object : CountdownTimer(currentTimeInMillis, this, mills!!) {}
        timer.start()

        // Applying input limits & visibility per game
        if (game_name.equals(keys.SINGLE_DIGIT)) {
            // LengthFilter caps how many characters each field takes for each game.
            // keyEventListener restores these same caps after a delete, which undoes the tighter
            // cap the watcher applies when a group is invalid.
            et_panna.filters = arrayOf<InputFilter>(LengthFilter(19))

        } else if (game_name.equals(keys.JODI_DIGIT)) {
            // Jodi hides the open and close choice, so its bids keep whichever openclo the time
            // check above chose.
            radioGroup.visibility = View.GONE
            et_panna.filters = arrayOf<InputFilter>(LengthFilter(89))

        } else {
            // Every other game, the three patti games and both sangam games, gets the larger cap
            // on et_panna and et_1panna.
            et_1panna.filters = arrayOf<InputFilter>(LengthFilter(719))
            et_panna.filters = arrayOf<InputFilter>(LengthFilter(719))
            // Both sangam games swap et_panna for the two-field hf_et_panna container. FULL_SANGAM
            // also hides the open and close choice and gives et_1digit a panna-sized cap and hint,
            // since there both fields take three-digit groups.
            if (game_name.equals(keys.HALF_SANGAM)) {
                et_1digit.filters = arrayOf<InputFilter>(LengthFilter(19))
                hf_et_panna.visibility = View.VISIBLE
                et_panna.visibility = View.GONE

            } else if (game_name.equals(keys.FULL_SANGAM)) {
                hf_et_panna.visibility = View.VISIBLE
                et_1digit.hint = getString(R.string._111_123_223_788)
                et_1digit.filters = arrayOf<InputFilter>(LengthFilter(719))
                et_panna.visibility = View.GONE
                radioGroup.visibility = View.GONE
            }
        }
        // Title is the upper-cased game type followed by the selected title; a null game_type
        // prints as "NULL".
        val title = game_type.toString().uppercase()
        tv_title.text = "${title} - ${selected_game_title}";

        // Any switch between open and close empties both sangam lists. For HALF_SANGAM it also
        // clears the three fields and their errors, sets the total to 0 and greys out tv_play, so
        // entries typed under one mode are not paired under the other, which joins the two entries
        // in the opposite order. For other games only openclo changes and the typed text stays.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->

            addBidListHF1.clear()
            addBidListHF2.clear()

            val tvPlayButton = findViewById<TextView>(R.id.tv_play)
            if (checkedId == R.id.rb_open) {
                openclo = "open"
                if (game_name == keys.HALF_SANGAM) {
                    hf_et_panna.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    et_1panna.hint = getString(R.string._111_123_223_788)
                    et_1digit.hint = getString(R.string._1_2_3_4_5_6_7_8_9_0)
                    et_1panna.text.clear()
                    et_1digit.text.clear()
                    et_points.text.clear()
                    et_1panna.requestFocus()
                    et_1digit.error = null
                    et_1panna.error = null
                    tv_total.text = "0"
                    // tv_play stays disabled with the grey tint until bidAdapter enables it after
                    // a bid is added.
                    tvPlayButton.isEnabled = false;
                    tvPlayButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.gray_666666));
                }
            } else {
                openclo = "close"
                if (game_name == keys.HALF_SANGAM) {
                    // Close mode focuses et_1digit first and mirrors the container, as onCreate
                    // does when the open time has already passed.
                    hf_et_panna.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    et_1digit.requestFocus()
                    et_1panna.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    et_1digit.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    et_1panna.hint = getString(R.string._111_123_223_788)
                    et_1digit.hint = getString(R.string._1_2_3_4_5_6_7_8_9_0)
                    et_1panna.text.clear()
                    et_1digit.text.clear()
                    et_points.text.clear()
                    et_1digit.error = null
                    et_1panna.error = null
                    tv_total.text = "0"
                    tvPlayButton.isEnabled = false;
                    tvPlayButton.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.gray_666666));
                }
            }
        }
    }

    //Attach the input watchers and key listeners
    private fun setupTextWatcher() {
        // One watcher and one key listener serve all three fields, so inside them s is the text of
        // whichever field changed; the sangam branches tell et_1panna and et_1digit apart by which
        // one has focus.
        et_panna.addTextChangedListener(textWatcherPanna)
        et_1panna.addTextChangedListener(textWatcherPanna)
        et_1digit.addTextChangedListener(textWatcherPanna)

        et_panna.setOnKeyListener(keyEventListener)
        et_1panna.setOnKeyListener(keyEventListener)
        et_1digit.setOnKeyListener(keyEventListener)
    }

    //Observer to get response from server
    override fun update(o: Observable?, arg: Any?) {
        // Only replies tagged with req_final_bid are handled and other replies are ignored. A null
        // message makes the !! throw. On success clear_all empties the form before the alert is
        // shown; on failure bidList and the fields are left as they were. The last argument to
        // showAlertDialog differs between the two cases.
        if (gameFormViewModel!!.requestcode == keys.req_final_bid) {
            if (gameFormViewModel!!.gameFormModel != null) {
                val title = "${game_type.toString().uppercase()}-${selected_game_title}"
                val message = gameFormViewModel!!.gameFormModel?.message!!
                if (gameFormViewModel!!.gameFormModel!!.status) {
                    clear_all()
                    GeneralFunctions.showAlertDialog(title, this, message, false)
                } else {
                    GeneralFunctions.showAlertDialog(title, this, message, true)
                }
            }
        }
    }

    /****                RecyclerView ClickListeners                  ***/
    override fun onDeleteClick(position: Int) {
        // Reached from the row delete click that the adapters forward through
        // initOnClickInterface; nothing is removed until the user answers the popup.
        showDeletePopup(position)
    }

    /**
     * Asks before deleting one bid; the Yes handler updates the total, the list and the
     * RecyclerView, in that order.
     */
    fun showDeletePopup(adapterPosition: Int) { //Shows a Delete Popup before deleting
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.delete_betting_title)
        builder.setMessage(R.string.delete_betting_message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // The points are subtracted before removeAt, while adapterPosition still names the bid
        // being deleted; after removal that index holds the next bid. Example: a total of 60 from
        // bids of 10, 20 and 30, deleting position 1, leaves 40.
        builder.setPositiveButton("Yes") { _: DialogInterface, _: Int ->
            tv_total.text =
                (tv_total.text.toString()
                    .toInt() - bidList[adapterPosition].getPoints().toInt()).toString()
            // The bid leaves the shared bidList, and the adapter is told which position went so
            // the rows below move up.
            bidList.removeAt(adapterPosition)
            rv_form_recyclerview.removeView(rv_form_recyclerview.layoutManager?.findViewByPosition(adapterPosition))
            rv_form_recyclerview.adapter?.notifyItemRemoved(adapterPosition)
            val title = "${game_type.toString().uppercase()}-${selected_game_title}"
            val message = "Delete Betting Successfully"
            GeneralFunctions.showAlertDialog(title, this, message, false)
        }
        builder.setNegativeButton("No") { _: DialogInterface, _: Int -> }
        val alertDialog: AlertDialog = builder.create()
        // Not cancelable, so only Yes or No closes the popup; No leaves everything as it was.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Shares its name with the addBidList set field; Kotlin tells them apart because the call has
     * parentheses. In this class it is called only from the HALF_SANGAM branch of
     * checkDialogValidation.
     */
    private fun addBidList() {
        if (game_name == keys.HALF_SANGAM) {
            if (openclo == "open") {
                // Both modes build the same bid from et_panna's text and differ only in the
                // openclo value stored. The type here carries selected_game_title, not the -O or
                // -C suffix the other games use.
                val pannaHF = "${et_panna.text.toString()}-${et_panna.text.toString()}"
                val points = et_points.text.toString()
                val typeHF = "${game_type.toString().uppercase()}-${selected_game_title}"
                bidList.add(
                    DataForm(
                        "",
                        pannaHF,
                        points,
                        typeHF,
                        "",
                        openclo
                    )
                )
                et_panna.requestFocus()
            } else if (openclo == "close") {
                val pannaHF = "${et_panna.text.toString()}-${et_panna.text.toString()}"
                val points = et_points.text.toString()
                val typeHF = "${game_type.toString().uppercase()}-${selected_game_title}"
                bidList.add(
                    DataForm(
                        "",
                        pannaHF,
                        points,
                        typeHF,
                        "",
                        openclo
                    )
                )
                et_panna.requestFocus()
            }
        } else if (game_name == keys.FULL_SANGAM) {
            // Full sangam bids are not added here
        } else {
            if (openclo == "open") {
                bidList.add(
                    DataForm(
                        "",
                        et_panna.text.toString(),
                        et_points.text.toString(),
                        "${game_type.toString().uppercase()}-O",
                        "",
                        openclo
                    )
                )
            } else if (openclo == "close") {
                bidList.add(
                    DataForm(
                        "",
                        et_panna.text.toString(),
                        et_points.text.toString(),
                        "${game_type.toString().uppercase()}-C",
                        "",
                        openclo
                    )
                )
            }
            // For the non-sangam games the bid takes et_panna's text as its panna, with -O or -C
            // chosen by openclo. Focus returns to et_panna for the next entry.
            et_panna.requestFocus()
        }
        // The list overload of setAdapter rebinds without a swipe helper. For FULL_SANGAM no bid
        // was added, but this step, the total and clearData still run. The total is summed again
        // from every bid rather than adjusted, so after this it matches bidList.
        gameFormAdapter?.notifyDataSetChanged()
        setAdapter(bidList)
        var calculate = 0
        for (i in bidList) {
            calculate += (i.getPoints().toInt())
        }
        tv_total.text = "$calculate"
        // clearData empties et_panna and et_points for the next entry.
        clearData()
    }

    /**
     * With a null digit, the typed et_panna text is compared; otherwise the digit as rangeDigits
     * writes it, as addMassBidList stores it.
     */
    private fun canAdd(digit: Int?): Boolean {  //Checking if it is already added

        // Stops at the first match and returns true when nothing matches, including when bidList
        // is empty. With a digit, a match returns false without any error text, so
        // checkDialogValidation skips range values already present; with null, et_panna shows
        // already_used and takes focus.
        for (i in 0 until bidList.size) {
            if (digit == null) {
                if (bidList[i].getPanna() == et_panna.text.toString().trim()) {
                    et_panna.error = getString(R.string.already_used)
                    et_panna.requestFocus()
                    return false
                }
            } else {
                if (bidList[i].getPanna() == rangeDigits(digit))
                    return false
            }
        }
        return true
    }

    /**
     * A range number with the game's count of digits, keeping its leading zeros: 5 is "05" in
     * jodi, 12 is "012" in a patti.
     */
    private fun rangeDigits(i: Int): String =
        i.toString().padStart(if (game_name == keys.SINGLE_DIGIT) 1 else if (game_name == keys.JODI_DIGIT) 2 else 3, '0')

    /**
     * Accepts exactly ten single digits joined by nine hyphens. Example: "1-2-3-4-5-6-7-8-9-0"
     * matches, while "1-2-3" and "12-3-4-5-6-7-8-9-0-1" do not. A null string returns false before
     * the pattern is used.
     */
    fun isValidDigitList(str: String?): Boolean {
        val ptrn =
            "^[0-9][-][0-9][-][0-9][-][0-9][-][0-9][-][0-9][-][0-9][-][0-9][-][0-9][-][0-9]$"
        val p: Pattern = Pattern.compile(ptrn)

        if (str == null) {
            return false
        }
        val m: Matcher = p.matcher(str)

        return m.matches()
    }

    private fun showDialogBox() {
        // requestFeature has to come before setContentView, because Android throws if a window
        // feature is requested after content is added. The transparent background and MATCH_PARENT
        // width let the dialog layout fill the screen width with its own look.
        val dialog = Dialog(this, R.style.Theme_Dialog).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setContentView(R.layout.dialog_quick_actions)
        }
        val dialogProceed = dialog.findViewById<TextView>(R.id.dialog_tv_proceed)
        val dialogEtFrom = dialog.findViewById<EditText>(R.id.dialog_et_from)
        val dialogEtTo = dialog.findViewById<EditText>(R.id.dialog_et_to)
        val dialogEtAmount = dialog.findViewById<EditText>(R.id.dialog_et_amount)
        // From and To are capped at the game's digit count, the same widths rangeDigits pads to:
        // one for single digit, two for jodi and three for every other game.
        if (game_name.equals(keys.SINGLE_DIGIT)) {
            dialogEtFrom.filters = arrayOf<InputFilter>(LengthFilter(1))
            dialogEtTo.filters = arrayOf<InputFilter>(LengthFilter(1))
        } else if (game_name.equals(keys.JODI_DIGIT)) {
            dialogEtFrom.filters = arrayOf<InputFilter>(LengthFilter(2))
            dialogEtTo.filters = arrayOf<InputFilter>(LengthFilter(2))
        } else {
            dialogEtFrom.filters = arrayOf<InputFilter>(LengthFilter(3))
            dialogEtTo.filters = arrayOf<InputFilter>(LengthFilter(3))
        }

        // Each watcher moves focus on once its field reaches the game's width, From to To and To
        // to the amount, so a whole range can be typed without tapping between fields.
        dialogEtFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (game_name == keys.SINGLE_DIGIT) {
                    if (s.toString().length == 1)
                        dialogEtTo.requestFocus()
                } else if (game_name == keys.JODI_DIGIT) {
                    if (s.toString().length == 2)
                        dialogEtTo.requestFocus()
                } else {
                    if (s.toString().length == 3)
                        dialogEtTo.requestFocus()
                }
            }
        })
        dialogEtTo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (game_name == keys.SINGLE_DIGIT) {
                    if (s.toString().length == 1)
                        dialogEtAmount.requestFocus()
                } else if (game_name == keys.JODI_DIGIT) {
                    if (s.toString().length == 2)
                        dialogEtAmount.requestFocus()
                } else {
                    if (s.toString().length == 3)
                        dialogEtAmount.requestFocus()
                }
            }
        })
        // Four characters cap the amount at 9999, and checkDialogValidation sets the floor at 10,
        // so a range bid's points lie from 10 to 9999.
        dialogEtAmount.filters = arrayOf<InputFilter>(LengthFilter(4))
        // Validation decides whether the dialog closes; this handler never dismisses it directly.
        dialogProceed.setOnClickListener {
            checkDialogValidation(dialogEtFrom, dialogEtTo, dialogEtAmount, dialog)
        }
        dialog.show()
    }

    /**
     * Runs the checks in order and stops at the first failure, marking that field and leaving the
     * dialog open. The range is walked only after From, To and the amount are filled and the
     * amount is at least 10. The amount text is used unchanged as every added bid's points.
     */
    private fun checkDialogValidation(
        fromEt: EditText, toET: EditText, amount: EditText,
        dialog: Dialog
    ) {
        // Empty From and To both show enter_digit, and the amount error uses the same message,
        // with 10 as its argument, for an empty amount and for one below 10.
        if (fromEt.text.toString().isEmpty()) {
            fromEt.error = resources.getString(R.string.enter_digit)
            fromEt.requestFocus()
        } else if (toET.text.toString().isEmpty()) {
            toET.error = resources.getString(R.string.enter_digit)
            toET.requestFocus()
        } else if (amount.text.toString().isEmpty()) {
            amount.error = resources.getString(R.string.amount_error, 10)
            amount.requestFocus()
        } else if (amount.text.toString().toInt() < 10) {
            // Example: an amount of "5" is refused with this error, while "10" passes.
            amount.error = resources.getString(R.string.amount_error, 10)
            amount.requestFocus()
        } else {
            // Both ends are compared as numbers, so a jodi range typed as "05" and "12" becomes 5
            // to 12; rangeDigits restores the leading zero when each bid is built.
            val from = fromEt.text.toString().toInt()
            val to = toET.text.toString().toInt()
            val point = amount.text.toString()
            var dismiss = true

            // An equal or reversed range is refused, so a range spans at least two values.
            // Example: 5 to 5 is rejected with should_be_bigger on To.
            if (from >= to) {
                toET.error = getString(R.string.should_be_bigger)
                toET.requestFocus()
                dismiss = false
            } else {
                // The range is inclusive. Example: jodi from "05" to "12" walks 5 to 12 and, when
                // none are already listed, adds eight bids "05" through "12".
                for (i in from..to) {
                    when {
                        game_name == keys.SINGLE_DIGIT -> {
                            if (canAdd(i))
                                addMassBidList(i, point)
                        }
                        game_name == keys.JODI_DIGIT -> {
                            // The width checks do not depend on i, so they fail on the first
                            // value, before anything is added, and break leaves the loop with
                            // dismiss false. They catch a value such as "5" typed where "05" is
                            // needed.
                            if (fromEt.text.toString().trim().length < 2) {
                                fromEt.error = getString(R.string.must_be_2)
                                fromEt.requestFocus()
                                dismiss = false
                                break
                            }

                            if (toET.text.toString().trim().length < 2) {
                                toET.error = getString(R.string.must_be_2)
                                toET.requestFocus()
                                dismiss = false
                                break
                            }
                            if (canAdd(i)) {
                                addMassBidList(i, point)
                            }
                        }
                        game_name == keys.SINGLE_PATTI -> {
                            if (fromEt.text.toString().trim().length < 3) {
                                fromEt.error = getString(R.string.must_be_3)
                                fromEt.requestFocus()
                                dismiss = false
                                break
                            } 
                            
                            if (toET.text.toString().trim().length < 3) {
                                toET.error = getString(R.string.must_be_3)
                                toET.requestFocus()
                                dismiss = false
                                break
                            }
                            
                            // Keeps only numbers whose three digits rise strictly. Example: 100 to
                            // 130 yields 123 up to 129; 120 is skipped because its last digit is
                            // not above 2. The text watcher, unlike this test, also accepts a last
                            // digit of 0.
                            if (rangeDigits(i)
                                    .toCharArray()[1] > rangeDigits(i)
                                    .toCharArray()[0] && rangeDigits(i)
                                    .toCharArray()[2] > rangeDigits(i).toCharArray()[1]
                            ) {
                                if (canAdd(i))
                                    addMassBidList(i, point)
                            }
                        }
                        game_name == keys.DOUBLE_PATTI -> {
                            
                            if (fromEt.text.toString().trim().length < 3) {
                                fromEt.error = getString(R.string.must_be_3)
                                fromEt.requestFocus()
                                dismiss = false
                                break
                            }

                            if (toET.text.toString().trim().length < 3) {
                                toET.error = getString(R.string.must_be_3)
                                toET.requestFocus()
                                dismiss = false
                                break
                            }
                            
                            else if ((rangeDigits(i)
                                    .toCharArray()[0] == rangeDigits(i).toCharArray()[1] || rangeDigits(i)
                                    .toCharArray()[1] == rangeDigits(i).toCharArray()[2]) && rangeDigits(i)
                                    .toCharArray()[2] > rangeDigits(i).toCharArray()[0]
                            ) {
                                // Reached for numbers with the first two or last two digits equal
                                // and the last digit above the first. Example: 112 and 122 pass,
                                // 111 fails because 1 is not above 1, and 100 fails because 0 is
                                // not above 1.
                                if (canAdd(i))
                                    addMassBidList(i, point)
                            }
                        }

                        game_name == keys.TRIPLE_PATTI -> {
                            if (fromEt.text.toString().trim().length < 3) {
                                fromEt.error = getString(R.string.must_be_3)
                                fromEt.requestFocus()
                                dismiss = false
                                break
                            }
                            
                            if (toET.text.toString().trim().length < 3) {
                                toET.error = getString(R.string.must_be_3)
                                toET.requestFocus()
                                dismiss = false
                                break
                            }
                            
                            // Keeps only numbers whose three digits are equal. Example: 100 to 300
                            // yields 111 and 222.
                            if (rangeDigits(i)
                                    .toCharArray()[0] == rangeDigits(i).toCharArray()[1] && rangeDigits(i)
                                    .toCharArray()[1] == rangeDigits(i).toCharArray()[2]
                            ) {
                                if (canAdd(i))
                                    addMassBidList(i, point)
                            }
                        }

                        game_name == keys.HALF_SANGAM -> {
                            if (openclo == "open") {
                                et_panna.requestFocus()
                                if (et_panna.text.length != 3) {
                                    et_panna.error = getString(R.string.invalid_panna);et_panna.requestFocus()
                                } else if (et_panna.text.length != 1) {
                                    et_panna.error = "Invalid digit";et_panna.requestFocus()
                                } else if (et_panna.text.length == 1 && et_panna.text.length == 3) {
                                    if (canAdd(i)) addBidList()
                                }

                            } else if (openclo == "close") {
                                et_panna.requestFocus()
                                if (et_panna.text.length != 1) {
                                    et_panna.error = getString(R.string.invalid_panna)
                                    et_panna.requestFocus()
                                } else if (et_panna.text.length != 3) {
                                    et_panna.error = "Invalid digit"
                                    et_panna.requestFocus()
                                } else if (et_panna.text.length == 3 && et_panna.text.length == 1) {
                                    if (canAdd(i)) addBidList()
                                }
                            }

                        }
                        game_name == keys.FULL_SANGAM -> {
                            // Full sangam has no range entry
                        }
                    }
                }
            }
            
            // dismiss stays true unless a check set it false, so a range that adds nothing,
            // because every value was already listed or failed the game's rule, still closes the
            // dialog.
            if (dismiss) dialog.dismiss()
        }
    }

    /**
     * Adds one range value as a bid. The panna comes from rangeDigits, so 5 in jodi is stored as
     * "05", and -O or -C follows openclo. Every call rebuilds the adapter through setAdapter() and
     * sums all bids again, so a range of n values does both n times. tv_play is not enabled here.
     */
    private fun addMassBidList(i: Int, point: String) {
        if (openclo == "open") {
            bidList.add(
                DataForm(
                    id = "",
                    panna = rangeDigits(i),
                    points = point,
                    type = "${game_type.toString().uppercase()}-O",
                    message = "",
                    isActive = openclo
                )
            )
        } else if (openclo == "close") {
            bidList.add(
                DataForm(
                    id = "", panna = rangeDigits(i), points = point, type = "${game_type.toString().uppercase()}-C"
                    , message = "", isActive = openclo
                )
            )
        }
        // setAdapter() gives the RecyclerView a new adapter over the same bidList, after which the
        // total is recounted from every bid.
        gameFormAdapter.notifyDataSetChanged()
        setAdapter()
        var calculate = 0
        for (i in bidList) {
            calculate += (i.getPoints().toInt())
        }
        tv_total.text = "$calculate"
    }

    /**
     * The local gameFormAdapter hides the field of the same name, which is left as it was. A new
     * ItemTouchHelper with left swipe and no drag is created and attached each time this runs.
     */
    private fun setAdapter() {
        val gameFormAdapter = GameFormAdapter(this, bidList)
        gameFormAdapter.initOnClickInterface(this)

        val itemTouchHelper = ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT){
            // Returning false refuses every move; drag is already off because the drag flags
            // passed to SimpleCallback are 0.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int){
                // As in showDeletePopup, the bid's points are read before removeAt, while the
                // position still names the swiped bid. A swipe deletes at once, with no question
                // first, and then shows the same deletion alert.
                tv_total.text =
                    (tv_total.text.toString()
                        .toInt() - bidList[viewHolder.adapterPosition].getPoints()
                        .toInt()).toString()
                rv_form_recyclerview.removeView(viewHolder.itemView)
                bidList.removeAt(viewHolder.adapterPosition)
                rv_form_recyclerview.adapter?.notifyItemRemoved(viewHolder.adapterPosition)
                
                val title = "${game_type.toString().uppercase()}-${selected_game_title}"
                val message = "Delete Betting Successfully"
                GeneralFunctions.showAlertDialog(title, this@TestActivity, message, false)
            }
        })
        // The helper is attached before the new adapter is set; both work on the same bidList.
        itemTouchHelper.attachToRecyclerView(rv_form_recyclerview)
        rv_form_recyclerview.adapter = gameFormAdapter
    }

    /**
     * Empties the single-entry field and the points after a bid has been added from it; et_1panna
     * and et_1digit are not touched.
     */
    fun clearData() {
        cleared = true
        et_panna.text.clear()
        et_points.text.clear()
    }

    /**
     * Gives the RecyclerView a new adapter over the list passed in, wired for delete clicks but
     * with no swipe helper of its own; clear_all and addBidList use it.
     */
    private fun setAdapter(list: MutableList<DataForm>) {
        val adapter: GameFormAdapter = GameFormAdapter(this, list)
        adapter.initOnClickInterface(this)
        rv_form_recyclerview.adapter = adapter
    }

    /**
     * The branch is chosen by view id; back finishes the activity, proceed validates the typed
     * entries, clear_data resets the form, and quickFab opens the range dialog.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_proceed -> {
                checkValidation()
            }
            R.id.clear_data -> {
                clear_all()
            }
            R.id.tv_proceed2 -> {
                Toast.makeText(this, "toast", Toast.LENGTH_SHORT).show()
            }
            R.id.quickFab -> {
                showDialogBox()
            }
            R.id.quick_action_noclick_ll2 -> {
            }
            R.id.tv_play -> {
                // Compares the running total in tv_total with wallet_amount, without summing
                // bidList again. Example: a total of 150 against a wallet_amount of 100 shows
                // insufficient_balance and sends nothing.
                if (tv_total.text.toString().toInt() > wallet_amount) {
                    val title = "${game_type.toString().uppercase()}-${selected_game_title}"
                    val message = getString(R.string.insufficient_balance)
                    GeneralFunctions.showAlertDialog(title, this, message, true)
                } else {
                    // The joined strings must be built before the map reads them. The open and
                    // close key carries the joined bid types, and PARAM_TOTAL_BID carries the
                    // total read from tv_total.
                    calculatePannaPointTotalBid()
                    map.clear()
                    map[keys.BUNDLE_GAME_ID] = game_id!!
                    map[keys.BUNDLE_GAME_TYPE] = game_type!!
                    map[keys.PARAM_OPEN_CLOSE] = gameTypeString.toString()
                    map[keys.PARAM_PANNA] = pannasString.toString()
                    map[keys.PARAM_POINTS] = pointsString.toString()
                    map[keys.PARAM_TOTAL_BID] = totalBid.toString()
                    finalBid(map)
                }
            }
        }
    }

    /**
     * Returns the screen to empty: no bids, all four fields cleared with their errors, a total of
     * 0, all three collections emptied, and tv_play disabled with the grey tint. update calls it
     * after a successful send, and so does the clear_data button.
     */
    private fun clear_all() {
        bidList.clear()
        setAdapter(bidList)
        et_points.error = null
        et_points.setText(null)
        et_1digit.error = null
        et_1digit.setText(null)
        et_1panna.error = null
        et_1panna.setText(null)
        et_panna.error = null
        et_points.setText(null)
        et_panna.requestFocus()
        et_panna.setText("")
        tv_total.text = "0"
        addBidList.clear()
        addBidListHF1.clear()
        addBidListHF2.clear()
        tv_play.isEnabled = false;
        tv_play.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.gray_666666));
    }

    /**
     * Checks run in order and stop at the first failing field. Non-sangam games need et_panna,
     * both sangam games need et_1panna and then et_1digit, and every game needs points of at least
     * 10.
     */
    private fun checkValidation() {
        if (et_panna.text.isNullOrEmpty() && !game_name.equals(keys.HALF_SANGAM) && !game_name.equals(keys.FULL_SANGAM)) {
            et_panna.error = getString(R.string.cant_be_empty)
            et_panna.requestFocus()
        } else if (et_1panna.text.isNullOrEmpty() && (game_name.equals(keys.HALF_SANGAM) || game_name.equals(
                keys.FULL_SANGAM
            ))
        ) {
            et_1panna.error = getString(R.string.cant_be_empty)
            et_1panna.requestFocus()

        } else if (et_1digit.text.isNullOrEmpty() && (game_name.equals(keys.HALF_SANGAM) || game_name.equals(
                keys.FULL_SANGAM
            ))
        ) {
            et_1digit.error = getString(R.string.cant_be_empty)
            et_1digit.requestFocus()


        } else if (et_points.text.isNullOrEmpty()) {
            et_points.error = getString(R.string.cant_be_empty)
            et_points.requestFocus()

        } else if (et_points.text.toString().toInt() < 10) {
            // Example: points "5" are refused with min_point_error, while "10" passes and moves on
            // to building bids.
            et_points.error = getString(R.string.min_point_error)
            et_points.requestFocus()

        } else {
            et_points.error = null
            // Bids already listed, including those added through the range dialog, are dropped, so
            // each proceed rebuilds bidList only from the current field text and points.
            if (bidList.size > 0) {
                bidList.clear()
            }
            if (game_name.equals(keys.HALF_SANGAM) || game_name.equals(keys.FULL_SANGAM)) {
                // Entries are paired by position, up to the shorter list, and any extra entries
                // are ignored. Example: HF1 = [123, 456] and HF2 = [5] give one bid, "123-5" when
                // open or "5-123" when close. Entries deleted from the fields are dropped first.
                addBidListHF1.retainAll(et_1panna.text.split("-"))
                addBidListHF2.retainAll(et_1digit.text.split("-"))
                // The shorter list bounds the loop, so unpaired entries in the longer list add no
                // bid.
                val minimum = if (addBidListHF1.size < addBidListHF2.size) addBidListHF1.size else addBidListHF2.size

                // addable turns true as soon as any listed bid has a different panna, and it is
                // reset after each pair. Because bidList was emptied above, the first pair always
                // takes the branch for an empty list.
                var addable = false
                for (i in 0 until minimum) {
                    if (openclo == "open") {
                        if (bidList.size > 0) {
                            for (j in 0 until bidList.size) {
                                if (bidList[j].getPanna() != "${addBidListHF1[i]}-${addBidListHF2[i]}") {
                                    addable = true
                                }
                            }
                            if (addable) {
                                bidList.add(
                                    DataForm(
                                        "",
                                        "${addBidListHF1[i]}-${addBidListHF2[i]}",
                                        et_points.text.toString(),
                                        "${game_type.toString().uppercase()}-O",
                                        "",
                                        openclo
                                    )
                                )
                            }
                        } else {
                            bidList.add(
                                DataForm(
                                    "",
                                    "${addBidListHF1[i]}-${addBidListHF2[i]}",
                                    et_points.text.toString(),
                                    "${game_type.toString().uppercase()}-O",
                                    "",
                                    openclo
                                )
                            )
                        }
                    } else if (openclo == "close") {
                        if (bidList.size > 0) {
                            for (j in 0 until bidList.size) {
                                if (bidList[j].getPanna() != "${addBidListHF1[i]}-${addBidListHF2[i]}") {
                                    addable = true
                                }
                            }
                            if (addable) {
                                bidList.add(
                                    DataForm(
                                        "",
                                        "${addBidListHF2[i]}-${addBidListHF1[i]}",
                                        et_points.text.toString(),
                                        "${game_type.toString().uppercase()}-C",
                                        "",
                                        openclo
                                    )
                                )
                            }
                        } else {
                            bidList.add(
                                DataForm(
                                    "",
                                    "${addBidListHF2[i]}-${addBidListHF1[i]}",
                                    et_points.text.toString(),
                                    "${game_type.toString().uppercase()}-C",
                                    "",
                                    openclo
                                )
                            )
                        }
                    }

                    // bidAdapter runs once per pair: it enables tv_play and recounts tv_total from
                    // all bids.
                    bidAdapter()
                    addable = false
                }
            } else {
                // addBidList is a HashSet, so bids are added in hash order, not in the order they
                // were typed. Entries deleted from the field are dropped, and the "-" entry is
                // skipped.
                addBidList.retainAll(et_panna.text.split("-"))
                // Every group gets et_points as its points. Example: et_panna "1-2-3" with points
                // 20 adds three bids of 20, in set order, and shows a total of 60.
                for (i in addBidList) {
                    if (i == "-") {
                        continue
                    }
                    // A group is added only when no listed bid matches it by both panna and type
                    // as tested below; each match shows an "Already Exists" toast.
                    var isAddable = true
                    for (j in bidList) {
                        if (j.getPanna() == i && j.getType() == openclo) {
                            isAddable = false
                            Toast.makeText(this, "Already Exists",Toast.LENGTH_SHORT).show()
                        }
                    }

                    if (isAddable) {
                        if (openclo == "open") {
                            bidList.add(
                                DataForm(
                                    "",
                                    i,
                                    et_points.text.toString(),
                                    "${game_type.toString().uppercase()}-O",
                                    "",
                                    openclo
                                )
                            )
                        } else if (openclo == "close") {
                            bidList.add(
                                DataForm(
                                    "",
                                    i,
                                    et_points.text.toString(),
                                    "${game_type.toString().uppercase()}-C",
                                    "",
                                    openclo
                                )
                            )

                        }
                        // bidAdapter runs after each added group, so tv_play turns on as soon as
                        // one bid exists.
                        bidAdapter()
                    }
                }
            }
        }

    }

    /**
     * Refreshes the screen after bids are added from typed text. It rebuilds the adapter with the
     * swipe helper, enables tv_play with the theme tint, and recounts tv_total from every bid.
     * Example: bids of 20, 20 and 30 show 70.
     */
    private fun bidAdapter() {
        gameFormAdapter.notifyDataSetChanged()
        setAdapter()
        tv_play.isEnabled = true;
        tv_play.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.app_theme_color_main));
        var calculate = 0
        for (i in bidList) {
            calculate += (i.getPoints().toInt())
        }
        tv_total.text = "$calculate"

    }

    /**
     * These five views send their clicks to onClick, which tells them apart by id.
     */
    private fun clicks() {
        iv_back.setOnClickListener(this)
        tv_proceed.setOnClickListener(this)
        tv_play.setOnClickListener(this)
        quickFab.setOnClickListener(this)
        clear_data.setOnClickListener(this)
    }

    /**
     * Joins each bid's panna, points and type, each followed by a comma, in bidList order.
     * Example: bids 123 for 10 and 456 for 20 give pannasString "123,456" and pointsString
     * "10,20,".
     */
    private fun calculatePannaPointTotalBid() {
        pannasString = StringBuilder()
        pointsString = StringBuilder()
        gameTypeString = StringBuilder()
        for (i in bidList) {
            pannasString!!.append(i.getPanna() + ",")
            pointsString!!.append(i.getPoints() + ",")
            gameTypeString!!.append(i.getType() + ",")
        }
        // The total is parsed from tv_total rather than from the points just joined.
        totalBid = tv_total.text.toString().toInt()
        // Only pannasString loses its final comma; pointsString and gameTypeString keep theirs.
        // This needs at least one bid, because with an empty list the new length would be -1 and
        // setLength throws.
        pannasString!!.setLength(pannasString!!.length - 1)
    }

    /**
     * The map is sent only when a network is available; otherwise the no-internet view is shown.
     * The parameter map hides the field of the same name, which onClick passes in.
     */
    fun finalBid(map: HashMap<String, String>) {
        // token!! throws if token is null. The progress and error views are found by id and passed
        // to the view model together with req_final_bid, the request code update checks before it
        // acts. Without a network, the no_internet_dialog_game view is passed to showNoInternet
        // instead.
        if (networkcheck.isNetworkAvailable)
            gameFormViewModel!!.finalBid(
                pref,
                this,
                map,
                true,
                token!!,
                findViewById(R.id.rl_progress),
                findViewById(R.id.error_alert_title),
                null,
                keys.req_final_bid
            )
        else
            showNoInternet(findViewById(R.id.no_internet_dialog_game))
    }

    //Start Text watchers
    var textWatcherPanna: TextWatcher = object : TextWatcher {
        // beforeTextChanged and afterTextChanged do nothing; all the work happens in
        // onTextChanged. Calling setText there, while the watcher is attached, runs onTextChanged
        // again with the rewritten text, and the branches rely on the lengths that rewriting
        // produces.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Each game branch also needs digits to be true and et_panna to be under that game's cap.
        // Each branch looks only at the newest group, which it finds by where it ends in a text of
        // equal-width groups joined by single hyphens.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // addBidList is a set, so repeats collapse. The checks here add the typed entries;
            // checkValidation drops those deleted from the text.
            if (game_name == keys.SINGLE_DIGIT && digits && et_panna.text.length < 20) {
                // An empty text empties the set, so clearing the field starts the collection over.
                when  {
                    s.isEmpty() -> {
                        addBidList.clear()

                    }
                    s.length == 1 -> {
                        //First digit, no hyphen yet
                        if (!addBidList.contains(s[s.length - 1].toString())) {
                            addBidList.add(s[s.length - 1].toString())
                        } else {
                            // A repeated digit is not added, and the digit itself is shown as
                            // et_panna's error text.
                            et_panna.error = s[s.length-1].toString()
                        }
                    }
                    // An even length means a digit was typed straight after another one. The
                    // hyphen is put in before it, and the re-entry with the odd length that
                    // results matches no branch. Example: "1" adds "1"; typing 2 gives "12", which
                    // becomes "1-2" and adds "2"; typing 3 gives "1-23", which becomes "1-2-3".
                    s.length % 2 == 0 -> {
                        //Each further digit gets a hyphen before it
                        et_panna.setText(s.subSequence(0, s.length - 1).toString() + "-" + s[s.length - 1])
                        et_panna.setSelection(et_panna.text.length)
                        if (!addBidList.contains(s[s.length - 1].toString())) {
                            addBidList.add(s[s.length - 1].toString())
                        } else {
                            et_panna.error = s[s.length-1].toString()
                        }
                    }
                }
            }
            
            else if (game_name == keys.JODI_DIGIT && digits && et_panna.text.length < 89) {
                
                // Jodi groups are two digits, so a group ends at lengths 2, 5, 8 and so on, and a
                // length of 3k means a new digit followed a full pair with no hyphen yet.
                if(s.isEmpty()){
                    addBidList.clear()
                }

                else if (s.length == 2) {
                    if (!addBidList.contains(s.subSequence(s.length - 2, s.length).toString())) {
                        addBidList.add(s.subSequence(s.length - 2, s.length).toString())
                    } else {
                        et_panna.error = s.subSequence(s.length - 2, s.length).toString()
                    }
                } else if (s.length % 3 == 0) {
                    // At a length of 3k the two characters before the new digit, the previous
                    // pair, are checked against the set, and then a hyphen is put in before the
                    // new digit. Example: "12" followed by 3 checks "12" and becomes "12-3".
                    if (!addBidList.contains(s.subSequence(s.length - 3, s.length - 1).toString())) {
                        addBidList.add(s.subSequence(s.length - 3, s.length - 1).toString())
                    } else {
                        et_panna.error = s.subSequence(s.length - 3, s.length - 1).toString()
                    }
                    et_panna.setText(s.subSequence(0, s.length - 1).toString() + "-" + s[s.length - 1])
                    et_panna.setSelection(et_panna.text.length)

                } else if (s.length % 3 == 2 && s.length > 3) {
                    // A length of 3k+2 past 3 completes a pair after a hyphen; "12-34" checks
                    // "34".
                    if (!addBidList.contains(s.subSequence(s.length - 2, s.length).toString())) {
                        addBidList.add(s.subSequence(s.length - 2, s.length).toString())
                    } else {
                        et_panna.error = s.subSequence(s.length - 2, s.length).toString()
                    }
                }
            }
            
            else if (game_name == keys.SINGLE_PATTI && digits && et_panna.text.length < 719) {
                
                // Patti groups are three digits, so a group ends at lengths 3, 7, 11 and so on,
                // and a length of 4k means a digit was typed straight after a full group.
                if(s.isEmpty()) {
                    addBidList.clear()
                }

                else if (s.length == 3) {

                    // Single patti rule: the first digit is below the second, and the second is
                    // below the third or the third is 0. Example: 123 and 890 pass, 132 fails.
                    if (s.toString().toCharArray()[0] < s.toString().toCharArray()[1] && (s.toString()
                            .toCharArray()[1] < s.toString().toCharArray()[2] || s.toString()
                            .toCharArray()[2].toString() == "0")
                    ) {
                        if (!addBidList.contains(s.subSequence(s.length - 3, s.length).toString())) {
                            addBidList.add(s.subSequence(s.length - 3, s.length).toString())
                        } else {
                            et_panna.error = s.subSequence(s.length - 3, s.length).toString()
                        }
                    } else {
                        // A failed group shows invalid_panna and caps the field at its current
                        // length, so nothing more can be typed until the delete key restores the
                        // game's cap through keyEventListener.
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                } else if (s.length % 4 == 0) {
                    // The group checked is the three characters before the new digit, and the
                    // hyphen then goes in before that digit. Example: "123" followed by 4 checks
                    // "123" and becomes "123-4".
                    if (s.toString().toCharArray()[s.length - 4] < s.toString()
                            .toCharArray()[s.length - 3] && (s.toString()
                            .toCharArray()[s.length - 3] < s.toString()
                            .toCharArray()[s.length - 2] || s.toString()
                            .toCharArray()[s.length - 2].toString() == "0")
                    ) {
                        if (!addBidList.contains(
                                s.subSequence(
                                    s.length - 4,
                                    s.length - 1
                                ).toString()
                            )
                        ) {
                            addBidList.add(s.subSequence(s.length - 4, s.length - 1).toString())
                        } else {
                            et_panna.error =
                                s.subSequence(s.length - 4, s.length - 1).toString()
                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                    et_panna.setText(s.subSequence(0, s.length - 1).toString() + "-" + s[s.length - 1])
                    et_panna.setSelection(et_panna.text.length)

                } else if (s.length % 4 == 3 && s.length > 4) {
                    // A length of 4k+3 past 4 completes a group after a hyphen; "123-456" checks
                    // "456" by the same rule.
                    if (s.toString().toCharArray()[s.length - 3] < s.toString()
                            .toCharArray()[s.length - 2] && (s.toString()
                            .toCharArray()[s.length - 2] < s.toString()
                            .toCharArray()[s.length - 1] || s.toString()
                            .toCharArray()[s.length - 1].toString() == "0")
                    ) {
                        if (!addBidList.contains(s.subSequence(s.length - 3, s.length).toString())
                        ) {
                            addBidList.add(s.subSequence(s.length - 3, s.length).toString())
                        } else {
                            et_panna.error =
                                s.subSequence(s.length - 3, s.length).toString()
                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                }
            }
            
            else if (game_name == keys.DOUBLE_PATTI && digits && et_panna.text.length < 719) {
                
                if(s.isEmpty()) {
                    addBidList.clear()
                }

                else if (s.length == 3) {
                    // Double patti rule: either the first two digits are equal and the third is
                    // above them or the first is not 0, or the last two are equal and the first is
                    // below them or is not 0. Example: 112, 122 and 100 pass, while 123 fails
                    // because it has no equal neighbours.
                    if (s.toString().toCharArray()[0] == s.toString()
                            .toCharArray()[1] && (s.toString().toCharArray()[1] < s.toString()
                            .toCharArray()[2] || s.toString().toCharArray()[0].toString() != "0") || s.toString()
                            .toCharArray()[1] == s.toString().toCharArray()[2] && (s.toString()
                            .toCharArray()[0] < s.toString().toCharArray()[1] || s.toString()
                            .toCharArray()[0].toString() != "0")
                    ) {
                        if (!addBidList.contains(s.subSequence(s.length - 3, s.length).toString())) {
                            addBidList.add(s.subSequence(s.length - 3, s.length).toString())
                        } else {
                            et_panna.error = s.subSequence(s.length - 3, s.length).toString()
                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }

                } else if (s.length % 4 == 0) {
                    // Same double patti rule, applied to the group just before the new digit; the
                    // hyphen is added after the check whatever its result.
                    if (s.toString().toCharArray()[s.length - 4] == s.toString()
                            .toCharArray()[s.length - 3] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                            .toCharArray()[s.length - 2] || s.toString()
                            .toCharArray()[s.length - 4].toString() != "0") || s.toString()
                            .toCharArray()[s.length - 3] == s.toString()
                            .toCharArray()[s.length - 2] && (s.toString()
                            .toCharArray()[s.length - 4] < s.toString()
                            .toCharArray()[s.length - 3] || s.toString()
                            .toCharArray()[s.length - 4].toString() != "0")
                    ) {
                        if (!addBidList.contains(
                                s.subSequence(
                                    s.length - 4,
                                    s.length - 1
                                ).toString()
                            )
                        ) {
                            addBidList.add(s.subSequence(s.length - 4, s.length - 1).toString())
                        } else {
                            et_panna.error =
                                s.subSequence(s.length - 4, s.length - 1).toString()
                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                    et_panna.setText(s.subSequence(0, s.length - 1).toString() + "-" + s[s.length - 1])
                    et_panna.setSelection(et_panna.text.length)

                } else if (s.length % 4 == 3 && s.length > 4) {
                    if (s.toString().toCharArray()[s.length - 3] == s.toString()
                            .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 2] < s.toString()
                            .toCharArray()[s.length - 1] || s.toString()
                            .toCharArray()[s.length - 3].toString() != "0") || s.toString()
                            .toCharArray()[s.length - 2] == s.toString()
                            .toCharArray()[s.length - 1] && (s.toString()
                            .toCharArray()[s.length - 3] < s.toString()
                            .toCharArray()[s.length - 2] || s.toString()
                            .toCharArray()[s.length - 3].toString() != "0")
                    ) {
                        if (!addBidList.contains(s.subSequence(s.length - 3, s.length).toString())
                        ) {
                            addBidList.add(s.subSequence(s.length - 3, s.length).toString())
                        } else {
                            et_panna.error =
                                s.subSequence(s.length - 3, s.length).toString()
                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                }
            }

            else if (game_name == keys.TRIPLE_PATTI && digits && et_panna.text.length < 719) {
                
                if(s.isEmpty()) {
                    addBidList.clear()
                }

                else if (s.length == 3) {
                    // Triple patti rule: all three digits are equal. Example: 555 passes and 556
                    // fails.
                    if (s.toString()
                            .toCharArray()[0] == s.toString().toCharArray()[1] && s.toString()
                            .toCharArray()[1] == s.toString().toCharArray()[2]
                    ) {
                        if (!addBidList.contains(s.subSequence(s.length - 3, s.length).toString())) {
                            addBidList.add(s.subSequence(s.length - 3, s.length).toString())
                        } else {
                            et_panna.error = s.subSequence(s.length - 3, s.length).toString()

                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                } else if (s.length % 4 == 0) {

                    // Same all-equal rule, applied to the group before the new digit, then the
                    // hyphen goes in as in the other patti games.
                    if (s.toString().toCharArray()[s.length - 4] == s.toString()
                            .toCharArray()[s.length - 3] && s.toString()
                            .toCharArray()[s.length - 3] == s.toString()
                            .toCharArray()[s.length - 2]
                    ) {
                        if (!addBidList.contains(s.subSequence(s.length - 4, s.length - 1).toString())
                        ) {
                            addBidList.add(s.subSequence(s.length - 4, s.length - 1).toString())
                        } else {
                            et_panna.error = s.subSequence(s.length - 4, s.length - 1).toString()
                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                    et_panna.setText(s.subSequence(0, s.length - 1).toString() + "-" + s[s.length - 1])
                    et_panna.setSelection(et_panna.text.length)

                } else if (s.length % 4 == 3 && s.length > 4) {

                    if (s.toString()
                            .toCharArray()[s.length - 3] == s.toString().toCharArray()[s.length - 2] && s.toString()
                            .toCharArray()[s.length - 2] == s.toString().toCharArray()[s.length - 1]
                    ) {
                        if (!addBidList.contains(s.subSequence(s.length - 3, s.length).toString())
                        ) {
                            addBidList.add(s.subSequence(s.length - 3, s.length).toString())
                        } else {
                            et_panna.error = s.subSequence(s.length - 3, s.length).toString()
                        }
                    } else {
                        et_panna.error = getString(R.string.invalid_panna)
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                    }
                }
            }
            
            else if (game_name == keys.HALF_SANGAM && digits && et_panna.text.length < 719) {
                // With et_1panna focused, three-digit groups are checked by the union of the patti
                // rules and collected in addBidListHF1. With et_1digit focused, single digits are
                // joined by hyphens as in the single digit game and collected in addBidListHF2.
                if (et_1panna.isFocused) {
                    
                    if(s.isEmpty()){
                        addBidListHF1.clear()
                    }
                    else if (s.length == 3) {

                        // The clauses are, in order, the single patti rule, the two double patti
                        // clauses and the triple rule. Example: 145, 223 and 444 pass, while 321
                        // fails all four.
                        if (s.toString().toCharArray()[0] < s.toString().toCharArray()[1] && (s.toString()
                                    .toCharArray()[1] < s.toString().toCharArray()[2] || s.toString()
                                    .toCharArray()[2].toString() == "0")
                            || s.toString().toCharArray()[0] == s.toString().toCharArray()[1] && (s.toString()
                                .toCharArray()[1] < s.toString().toCharArray()[2] || s.toString()
                                .toCharArray()[0].toString() != "0") || s.toString()
                                .toCharArray()[1] == s.toString().toCharArray()[2] && (s.toString()
                                .toCharArray()[0] < s.toString().toCharArray()[1] || s.toString()
                                .toCharArray()[0].toString() != "0") || s.toString()
                                .toCharArray()[0] == s.toString().toCharArray()[1] && s.toString()
                                .toCharArray()[1] == s.toString().toCharArray()[2]

                        ) {
                            if (!addBidListHF1.contains(
                                    s.subSequence(
                                        s.length - 3,
                                        s.length
                                    ).toString()
                                )
                            ) {
                                addBidListHF1.add(s.subSequence(s.length - 3, s.length).toString())
                            } else {
                                et_1panna.error = s.subSequence(s.length - 3, s.length).toString()
                            }
                        } else {
                            et_1panna.error = getString(R.string.invalid_panna)
                            et_1panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                    } else if (s.length % 4 == 0) {
                        if (s.toString().toCharArray()[s.length - 4] < s.toString()
                                .toCharArray()[s.length - 3] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 2].toString() == "0")
                            || s.toString().toCharArray()[s.length - 4] == s.toString()
                                .toCharArray()[s.length - 3] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 4].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 4] < s.toString()
                                .toCharArray()[s.length - 3] || s.toString()
                                .toCharArray()[s.length - 4].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 4] == s.toString()
                                .toCharArray()[s.length - 3] && s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2]
                        ) {
                            if (!addBidListHF1.contains(
                                    s.subSequence(
                                        s.length - 4,
                                        s.length - 1
                                    ).toString()
                                )
                            ) {
                                addBidListHF1.add(s.subSequence(s.length - 4, s.length - 1).toString())
                            } else {
                                et_1panna.setError(s.subSequence(s.length - 4, s.length - 1).toString())
                            }
                        } else {
                            et_1panna.error = getString(R.string.invalid_panna)
                            et_1panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                        et_1panna.setText(
                            s.subSequence(
                                0,
                                s.length - 1
                            ).toString() + "-" + s[s.length - 1]
                        )
                        et_1panna.setSelection(et_1panna.text.length)

                    } else if (s.length % 4 == 3 && s.length > 4) {
                        if (s.toString().toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 2] < s.toString()
                                .toCharArray()[s.length - 1] || s.toString()
                                .toCharArray()[s.length - 1].toString() == "0")
                            || s.toString().toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 2] < s.toString()
                                .toCharArray()[s.length - 1] || s.toString()
                                .toCharArray()[s.length - 3].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 2] == s.toString()
                                .toCharArray()[s.length - 1] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 3].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && s.toString()
                                .toCharArray()[s.length - 2] == s.toString()
                                .toCharArray()[s.length - 1]

                        ) {
                            if (!addBidListHF1.contains(
                                    s.subSequence(
                                        s.length - 3,
                                        s.length
                                    ).toString()
                                )
                            ) {
                                addBidListHF1.add(s.subSequence(s.length - 3, s.length).toString())
                            } else {
                                et_1panna.setError(s.subSequence(s.length - 3, s.length).toString())
                            }
                        } else {
                            et_1panna.error = getString(R.string.invalid_panna)
                            et_1panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                    }
                }
                
                else if (et_1digit.isFocused) {
                    // Empty text leaves addBidListHF2 as it is; checkValidation's retainAll later
                    // drops digits that are no longer in the field.
                    if(s.isNotEmpty()) {
                        if (s.length == 1) {
                            //first digit, no hyphen yet
                            if (!addBidListHF2.contains(s[s.length - 1].toString())) {
                                addBidListHF2.add(s[s.length - 1].toString())
                            } else {
                                et_1digit.setError(s[s.length - 1].toString())
                            }
                        } else if (s.length % 2 == 0) {
                            //each further digit gets a hyphen before it
                            et_1digit.setText(
                                s.subSequence(
                                    0,
                                    s.length - 1
                                ).toString() + "-" + s[s.length - 1]
                            )
                            et_1digit.setSelection(et_1digit.text.length)
                            if (!addBidListHF2.contains(s[s.length - 1].toString())) {
                                addBidListHF2.add(s[s.length - 1].toString())
                            } else {
                                et_1digit.setError(s[s.length - 1].toString())
                            }
                        }
                    }
                }
            }
            
            else if (game_name == keys.FULL_SANGAM && digits && et_panna.text.length < 719) {
                // Both fields take three-digit groups by the same combined rule, et_1panna into
                // addBidListHF1 and et_1digit into addBidListHF2, so full sangam bids pair two
                // pannas.
                if(et_1panna.isFocused) {

                    if(s.isEmpty()){
                        addBidListHF1.clear()
                    }

                    else if (s.length == 3) {

                        if (s.toString()[0] < s.toString()[1] && (s.toString()[1] < s.toString()
                                .toCharArray()[2] || s.toString().toCharArray()[2].toString() == "0") ||
                            s.toString()[0] == s.toString().toCharArray()[1] && (s.toString()
                                .toCharArray()[1] < s.toString().toCharArray()[2] || s.toString()
                                .toCharArray()[0].toString() != "0") || s.toString()
                                .toCharArray()[1] == s.toString().toCharArray()[2] && (s.toString()
                                .toCharArray()[0] < s.toString().toCharArray()[1] || s.toString()
                                .toCharArray()[0].toString() != "0") || s.toString()
                                .toCharArray()[0] == s.toString().toCharArray()[1] && s.toString()
                                .toCharArray()[1] == s.toString().toCharArray()[2]

                        ) {
                            if (!addBidListHF1.contains(
                                    s.subSequence(
                                        s.length - 3,
                                        s.length
                                    ).toString()
                                )
                            ) {
                                addBidListHF1.add(s.subSequence(s.length - 3, s.length).toString())
                            } else {
                                et_1panna.error = s.subSequence(s.length - 3, s.length).toString()
                            }
                        } else {
                            et_1panna.error = getString(R.string.invalid_panna)
                            et_1panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                    } else if (s.length % 4 == 0) {
                        if (s.toString().toCharArray()[s.length - 4] < s.toString()
                                .toCharArray()[s.length - 3] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 2].toString() == "0") ||
                            s.toString().toCharArray()[s.length - 4] == s.toString()
                                .toCharArray()[s.length - 3] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 4].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 4] < s.toString()
                                .toCharArray()[s.length - 3] || s.toString()
                                .toCharArray()[s.length - 4].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 4] == s.toString()
                                .toCharArray()[s.length - 3] && s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2]

                        ) {
                            if (!addBidListHF1.contains(
                                    s.subSequence(
                                        s.length - 4,
                                        s.length - 1
                                    ).toString()
                                )
                            ) {
                                addBidListHF1.add(s.subSequence(s.length - 4, s.length - 1).toString())
                            } else {
                                et_1panna.setError(s.subSequence(s.length - 4, s.length - 1).toString())
                            }
                        } else {
                            et_1panna.error = getString(R.string.invalid_panna)
                            et_1panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                        et_1panna.setText(
                            s.subSequence(
                                0,
                                s.length - 1
                            ).toString() + "-" + s[s.length - 1]
                        )
                        et_1panna.setSelection(et_1panna.text.length)

                    } else if (s.length % 4 == 3 && s.length > 4) {
                        if (s.toString().toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 2] < s.toString()
                                .toCharArray()[s.length - 1] || s.toString()
                                .toCharArray()[s.length - 1].toString() == "0") ||
                            s.toString().toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 2] < s.toString()
                                .toCharArray()[s.length - 1] || s.toString()
                                .toCharArray()[s.length - 3].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 2] == s.toString()
                                .toCharArray()[s.length - 1] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 3].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && s.toString()
                                .toCharArray()[s.length - 2] == s.toString()
                                .toCharArray()[s.length - 1]

                        ) {
                            if (!addBidListHF1.contains(
                                    s.subSequence(
                                        s.length - 3,
                                        s.length
                                    ).toString()
                                )
                            ) {
                                addBidListHF1.add(s.subSequence(s.length - 3, s.length).toString())
                            } else {
                                et_1panna.setError(s.subSequence(s.length - 3, s.length).toString())
                            }
                        } else {
                            et_1panna.error = getString(R.string.invalid_panna)
                            et_1panna.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                    }
                }
                
                else if (et_1digit.isFocused && s.isNotEmpty()) {
                    // et_1digit uses the same grouping positions, hyphen insertion and combined
                    // rule as et_1panna, and on an invalid group caps its own length in the same
                    // way.
                    if (s.length == 3) {

                        if (s.toString()[0] < s.toString()[1] && (s.toString()[1] < s.toString()
                                .toCharArray()[2] || s.toString().toCharArray()[2].toString() == "0") ||
                            s.toString()[0] == s.toString().toCharArray()[1] && (s.toString()
                                .toCharArray()[1] < s.toString().toCharArray()[2] || s.toString()
                                .toCharArray()[0].toString() != "0") || s.toString()
                                .toCharArray()[1] == s.toString().toCharArray()[2] && (s.toString()
                                .toCharArray()[0] < s.toString().toCharArray()[1] || s.toString()
                                .toCharArray()[0].toString() != "0") || s.toString()
                                .toCharArray()[0] == s.toString().toCharArray()[1] && s.toString()
                                .toCharArray()[1] == s.toString().toCharArray()[2]

                        ) {
                            if (!addBidListHF2.contains(
                                    s.subSequence(
                                        s.length - 3,
                                        s.length
                                    ).toString()
                                )
                            ) {
                                addBidListHF2.add(s.subSequence(s.length - 3, s.length).toString())
                            } else {
                                et_1digit.error = s.subSequence(s.length - 3, s.length).toString()
                            }
                        } else {
                            et_1digit.error = getString(R.string.invalid_panna)
                            et_1digit.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                    } else if (s.length % 4 == 0) {
                        if (s.toString().toCharArray()[s.length - 4] < s.toString()
                                .toCharArray()[s.length - 3] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 2].toString() == "0") ||
                            s.toString().toCharArray()[s.length - 4] == s.toString()
                                .toCharArray()[s.length - 3] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 4].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 4] < s.toString()
                                .toCharArray()[s.length - 3] || s.toString()
                                .toCharArray()[s.length - 4].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 4] == s.toString()
                                .toCharArray()[s.length - 3] && s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2]

                        ) {
                            if (!addBidListHF2.contains(
                                    s.subSequence(
                                        s.length - 4,
                                        s.length - 1
                                    ).toString()
                                )
                            ) {
                                addBidListHF2.add(s.subSequence(s.length - 4, s.length - 1).toString())
                            } else {
                                et_1digit.setError(s.subSequence(s.length - 4, s.length - 1).toString())
                            }
                        } else {
                            et_1digit.error = getString(R.string.invalid_panna)
                            et_1digit.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                        et_1digit.setText(
                            s.subSequence(
                                0,
                                s.length - 1
                            ).toString() + "-" + s[s.length - 1]
                        )
                        et_1digit.setSelection(et_1digit.text.length)

                    } else if (s.length % 4 == 3 && s.length > 4) {
                        if (s.toString().toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 2] < s.toString()
                                .toCharArray()[s.length - 1] || s.toString()
                                .toCharArray()[s.length - 1].toString() == "0") ||
                            s.toString().toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && (s.toString()
                                .toCharArray()[s.length - 2] < s.toString()
                                .toCharArray()[s.length - 1] || s.toString()
                                .toCharArray()[s.length - 3].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 2] == s.toString()
                                .toCharArray()[s.length - 1] && (s.toString()
                                .toCharArray()[s.length - 3] < s.toString()
                                .toCharArray()[s.length - 2] || s.toString()
                                .toCharArray()[s.length - 3].toString() != "0") || s.toString()
                                .toCharArray()[s.length - 3] == s.toString()
                                .toCharArray()[s.length - 2] && s.toString()
                                .toCharArray()[s.length - 2] == s.toString()
                                .toCharArray()[s.length - 1]

                        ) {
                            if (!addBidListHF2.contains(
                                    s.subSequence(
                                        s.length - 3,
                                        s.length
                                    ).toString()
                                )
                            ) {
                                addBidListHF2.add(s.subSequence(s.length - 3, s.length).toString())
                            } else {
                                et_1digit.setError(s.subSequence(s.length - 3, s.length).toString())
                            }
                        } else {
                            et_1digit.error = getString(R.string.invalid_panna)
                            et_1digit.filters = arrayOf<InputFilter>(LengthFilter(s.length))
                        }
                    }
                }
            }

        }

        // Nothing is needed after the change, because onTextChanged has already reformatted the
        // text and updated the collections.
        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * java.util.EventListener declares no methods, so the object only gains that marker type;
     * onKey does all the work.
     */
    val keyEventListener: View.OnKeyListener = object : EventListener, View.OnKeyListener {
        override fun onKey(view: View?, keycode: Int, event: KeyEvent?): Boolean {
            // The delete key turns off the watcher's reformatting and restores the default length
            // limits, which lifts any lock set after an invalid group. The digit keys,
            // KEYCODE_0 to KEYCODE_9, turn reformatting back on.
            if (event!=null) {
                // Delete is handled only on key-down. The digit test below has no action check, so
                // a digit key sets digits true on both its down and up events.
                if (event.action == KeyEvent.ACTION_DOWN && keycode == KeyEvent.KEYCODE_DEL) {
                    digits = false
                    // These caps are the same per-game values onCreate sets, so a delete returns
                    // every field to its starting limit.
                    if (game_name.equals(keys.SINGLE_DIGIT)) {
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(19))
                    } else if (game_name.equals(keys.JODI_DIGIT)) {
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(89))
                    } else {
                        et_panna.filters = arrayOf<InputFilter>(LengthFilter(719))
                        et_1panna.filters = arrayOf<InputFilter>(LengthFilter(719))
                        if (game_name.equals(keys.HALF_SANGAM)) {
                            et_1digit.filters = arrayOf<InputFilter>(LengthFilter(19))
                        } else if (game_name.equals(keys.FULL_SANGAM)) {
                            et_1digit.filters =arrayOf<InputFilter>(LengthFilter(719))
                        }
                    }
                } else if (keycode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
                    digits = true
                }
            }
            // Returning false leaves the key to the EditText, so the delete or digit still changes
            // the text after the flag is set, and the watcher then sees the new value of digits.
            return false
        }
    }

    /**
     * On a right shift key the last character is removed; on a digit key the text is replaced.
     * Returning false lets the event continue to the view.
     */
    class GenericKeyEvent(private val currentView: EditText, private val context: Context) : View.OnKeyListener {
        /**
         * A nested class without inner, so it holds no reference to the activity; the EditText it
         * edits and the Context for the toast are passed in.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                val text = currentView.text.toString()
                currentView.setText(text.substring(0, text.length - 1))
            } else if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
                Toast.makeText(context, keyCode.toChar().toString(), Toast.LENGTH_SHORT).show()
                currentView.setText(keyCode.toChar().toString())
            }
            return false
        }
    }
}
