/*
 * Lets the user pick a payout method (bank account, PhonePe, Google Pay or Paytm) and an amount,
 * then sends a withdraw request through WithdrawViewModel. Every network call goes through the
 * view model. Results come back on LiveData observers registered in updateUI, which cache the
 * returned models, redraw the details panel and dismiss the shared loader. One shared HashMap
 * carries the request parameters: it is cleared before plain fetches and filled with entered
 * fields before submits from the add-method dialogs or the withdraw button. The cached models and
 * the balance string decide whether withdrawCheckValidation lets a request go out.
 */
package com.dev.gomatka.Withdraw

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants.Companion.PARAM_ACCOUNT_ID
import com.dev.gomatka.Utils.Constants.Companion.PARAM_ACCOUNT_NUMBER
import com.dev.gomatka.Utils.Constants.Companion.PARAM_AMOUNT
import com.dev.gomatka.Utils.Constants.Companion.PARAM_BANK_NAME
import com.dev.gomatka.Utils.Constants.Companion.PARAM_GOOGLEPAY
import com.dev.gomatka.Utils.Constants.Companion.PARAM_IFSC
import com.dev.gomatka.Utils.Constants.Companion.PARAM_PHONEPE
import com.dev.gomatka.Utils.Constants.Companion.PARAM_PAYTM
import com.dev.gomatka.Utils.Constants.Companion.TOKEN
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.NetworkCheck
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Withdraw.Bank.BankDetailModel
import com.dev.gomatka.Withdraw.GooglePay.GooglePAyModel
import com.dev.gomatka.Withdraw.Paytm.PaytmModel
import com.dev.gomatka.Withdraw.Phonepe.PhonePeModel
import com.dev.gomatka.databinding.ActivityBankDetailsBinding
import com.dev.gomatka.databinding.ActivityGooglePayBinding
import com.dev.gomatka.databinding.ActivityPaytmBinding
import com.dev.gomatka.databinding.ActivityPhonePeBinding
import com.dev.gomatka.databinding.ActivityWithdrawMethodBinding
import org.koin.android.ext.android.inject

/**
 * Screen state is the selected mode, the selected amount, the four cached method models and the
 * last balance. Click handlers change the selection, and the observers change the cached data.
 */
class WithdrawMethod : AppCompatActivity() {
    private lateinit var binding: ActivityWithdrawMethodBinding
    private lateinit var viewModel: WithdrawViewModel
    private lateinit var pref: SharedPreferenceManager
    /**
     * Starts on the bank account and the 500 preset, and onCreate does not change them, so a
     * withdraw with no taps uses the account and 500.
     */
    private var currentWithdrawMode=WithdrawMode.ACCOUNT
    private var currentWithdrawAmount=WithdrawAmount.FIVE_HUNDRED
    /**
     * Each list is one selectable group for selectModeUI. The amount group includes the custom
     * EditText, so choosing it clears the highlight from the three preset buttons.
     */
    private val modeArray:MutableList<View> =ArrayList()
    private val amountArray:MutableList<View> =ArrayList()
    /**
     * Request parameters shared by every view-model call in this screen. The fetch helpers read
     * whatever it holds at call time, so each caller clears or refills it right before use.
     */
    private val map: HashMap<String, String> = HashMap()
    private val networkCheck:NetworkCheck by inject()
    private var dialog: Dialog?=null
    private var loader: Dialog?=null
    private var bankDetailModel:BankDetailModel?=null
    private var phonePeModel:PhonePeModel?=null
    private var googlePAyModel:GooglePAyModel?=null
    private var paytmModel:PaytmModel?=null
    /**
     * Set only by withdrawCheckValidation for the custom amount, and read right after a passing
     * check by the withdraw button. It holds the field's text as of the last check.
     */
    private var amount:String?=null
    /**
     * Raw total_balance string from the last balance response. It stays null until one arrives,
     * and while it is null every amount check fails.
     */
    private var balance:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle.setText(R.string.withdraw)
        viewModel = ViewModelProvider(this)[WithdrawViewModel::class.java]
        pref = SharedPreferenceManager(this)
        dialog= Dialog(this)

        amountArray.add(binding.withdrawAmount500)
        amountArray.add(binding.withdrawAmount1000)
        amountArray.add(binding.withdrawAmount1500)
        amountArray.add(binding.amountET)

        modeArray.add(binding.withdrawModeAccount)
        modeArray.add(binding.withdrawModePhonePe)
        modeArray.add(binding.withdrawModeGPay)
        modeArray.add(binding.withdrawModePaytm)
        // Observers are registered before any request is made. fetchData first runs from onResume,
        // after onCreate, so the loader built below already exists when it is shown.
        updateUI()
        click()
         loader = GeneralFunctions.loader(this)


    }
    override fun onResume() {
        super.onResume()
        fetchData()
    }
    private fun fetchData()
    {
        // Cleared so the four method calls below carry no fields left over from an earlier dialog
        // submit or withdraw.
        map.clear()
        addFetchBankDetails()
        addFetchPhonePeDetails()
        addFetchGPayDetails()
        addFetchPaytm()
        currentBalance()
        // The loader is shown after all five requests start. Each observer that fires dismisses
        // it, so the first response to arrive hides it.
        loader?.show()
    }
    private fun click() {
        binding.swipeRefreash.setOnRefreshListener {
            // The pull indicator is stopped at once; progress is shown by the loader that
            // fetchData opens instead.
            binding.swipeRefreash.isRefreshing = false
            fetchData()
        }
        // Each mode handler first redraws from the cached model so the panel changes at once, then
        // re-requests that method. The observer redraws again when the answer arrives.
        binding.withdrawModeAccount.setOnClickListener {
            currentWithdrawMode=WithdrawMode.ACCOUNT
            selectModeUI(binding.withdrawModeAccount,modeArray)
            updateBank()
            addFetchBankDetails()
        }
        binding.withdrawModePhonePe.setOnClickListener {
            currentWithdrawMode=WithdrawMode.PHONEPE
            selectModeUI(binding.withdrawModePhonePe,modeArray)
            updatePhonePe()
            addFetchPhonePeDetails()
        }
        binding.withdrawModeGPay.setOnClickListener {
            currentWithdrawMode=WithdrawMode.GPAY
            selectModeUI(binding.withdrawModeGPay,modeArray)
            updateGPay()
            addFetchGPayDetails()
        }
        binding.withdrawModePaytm.setOnClickListener {
            currentWithdrawMode=WithdrawMode.PAYTM
            selectModeUI(binding.withdrawModePaytm,modeArray)
            updatePaytm()
            addFetchPaytm()
        }
        binding.addWithdrawMode.setOnClickListener {
            addWithdrawModes()
        }
        // The amount handlers only move the highlight and set the enum. The rupee value is decided
        // when the withdraw button is pressed.
        binding.withdrawAmount500.setOnClickListener {
            selectModeUI(binding.withdrawAmount500,amountArray)
            currentWithdrawAmount=WithdrawAmount.FIVE_HUNDRED
        }
        binding.withdrawAmount1000.setOnClickListener {
            selectModeUI(binding.withdrawAmount1000,amountArray)
            currentWithdrawAmount=WithdrawAmount.ONE_THOUSAND
        }
        binding.withdrawAmount1500.setOnClickListener {
            selectModeUI(binding.withdrawAmount1500,amountArray)
            currentWithdrawAmount=WithdrawAmount.ONE_THOUSAND_FIVE_HUNDRED
        }
        binding.amountET.setOnClickListener {
            selectModeUI(binding.amountET,amountArray)
            currentWithdrawAmount=WithdrawAmount.CUSTOM
        }
        // The first tap on the field only gives it focus, with no click: that tap chooses it too.
        binding.amountET.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) v.performClick() }
        binding.withdrawBtn.setOnClickListener {
            // Validation must run first. It makes sure the chosen mode's cached model is non-null
            // for the !! reads below, and for a custom amount it stores the typed text in amount.
            if(withdrawCheckValidation())
            {
                // The same request as the wallet's withdraw: the chosen mode's number and amount.
                map.clear()
                // The observers cache a model only when its number is non-null, so the number read
                // here for the chosen mode is present. For a bank account that number is ac_no.
                map[PARAM_ACCOUNT_ID] = when (currentWithdrawMode) {
                    WithdrawMode.ACCOUNT -> bankDetailModel!!.data.ac_no!!
                    WithdrawMode.PHONEPE -> phonePeModel!!.data.phonepay_no!!
                    WithdrawMode.GPAY -> googlePAyModel!!.data.gpay_no!!
                    WithdrawMode.PAYTM -> paytmModel!!.data.paytm_no!!
                }
                // The presets map to fixed strings, while CUSTOM uses the text stored by the
                // validation that just ran.
                map[PARAM_AMOUNT] = when (currentWithdrawAmount) {
                    WithdrawAmount.FIVE_HUNDRED -> "500"
                    WithdrawAmount.ONE_THOUSAND -> "1000"
                    WithdrawAmount.ONE_THOUSAND_FIVE_HUNDRED -> "1500"
                    WithdrawAmount.CUSTOM -> amount!!
                }
                // The loader is dismissed by the withdrawMoneyModel observer when the response
                // arrives.
                loader?.show()
                viewModel.withdrawMoney(pref, this, map, true, pref.getString(TOKEN).toString())
            }
            else
            {
                toast("Check Before Withdraw")
            }

        }
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
    }
    /**
     * Works in two stages: the chosen mode must have a cached model, and only then is the balance
     * compared with the amount. For example, with balance "1200" the 500 and 1000 presets pass and
     * 1500 fails. A custom "800" passes, while "abc" fails with a toast because toIntOrNull gives
     * null.
     */
    private fun withdrawCheckValidation():Boolean {
          var returnValue=false
        if(currentWithdrawMode==WithdrawMode.ACCOUNT)
        {
            returnValue=bankDetailModel!=null
            toast("WithdrawMode.ACCOUNT $returnValue")
        }
        else if(currentWithdrawMode==WithdrawMode.PHONEPE)
        {
            returnValue=phonePeModel!=null
            toast("WithdrawMode.PHONEPE $returnValue")
        }
        else if(currentWithdrawMode==WithdrawMode.GPAY)
        {
            returnValue=googlePAyModel!=null
            toast("WithdrawMode.GPAY $returnValue")
        }
        else if(currentWithdrawMode==WithdrawMode.PAYTM)
        {
            returnValue=paytmModel!=null
            toast("WithdrawMode.PAYTM $returnValue")
        }

        // Each amount branch needs returnValue to be true already. A missing method model
        // therefore skips all of them, and the result stays false.
        if(currentWithdrawAmount==WithdrawAmount.FIVE_HUNDRED && returnValue)
        {
            balance?.let { returnValue = it.toInt() >=500 } ?: run { returnValue=false }
        }
        else if(currentWithdrawAmount==WithdrawAmount.ONE_THOUSAND && returnValue)
        {
            balance?.let { returnValue = it.toInt() >=1000 } ?: run { returnValue=false }
        }
        else if(currentWithdrawAmount==WithdrawAmount.ONE_THOUSAND_FIVE_HUNDRED && returnValue)
        {
            balance?.let { returnValue = it.toInt() >=1500 } ?: run { returnValue=false }
        }
        else if(currentWithdrawAmount==WithdrawAmount.CUSTOM && returnValue)
        {
            // The typed text is stored even when the check fails, but the withdraw button reads it
            // only after a passing check.
            amount=binding.amountET.text.toString()
            balance?.let { bal ->
                amount?.toIntOrNull()?.let { returnValue = bal.toInt() >= it } ?: run {
                    returnValue=false
                    toast("Enter Valid Amount")
                }
            } ?: run { returnValue=false }
        }
        return returnValue
    }

    /**
     * Each update method does nothing unless its mode is the selected one, because all four share
     * withdrawDetails and addWithdrawMode. A null number shows the add button instead of the
     * details.
     */
    private fun updatePaytm() {
        if (currentWithdrawMode==WithdrawMode.PAYTM)
        {
            val paytm= paytmModel?.data?.paytm_no
            if (paytm!=null)
            {
                binding.withdrawDetails.text="Paytm No : $paytm"
                binding.withdrawDetails.visibility=View.VISIBLE
                binding.addWithdrawMode.visibility=View.GONE
            }else
            {
                binding.addWithdrawMode.visibility=View.VISIBLE
                binding.withdrawDetails.visibility=View.GONE
            }
        }
    }

    private fun updateGPay() {
        if (currentWithdrawMode==WithdrawMode.GPAY)
        {
            val gpay= googlePAyModel?.data?.gpay_no
            if (gpay!=null)
            {
                binding.withdrawDetails.text="GPay No : $gpay"
                binding.withdrawDetails.visibility=View.VISIBLE
                binding.addWithdrawMode.visibility=View.GONE
            }else
            {
                binding.addWithdrawMode.visibility=View.VISIBLE
                binding.withdrawDetails.visibility=View.GONE
            }
        }
    }


    private fun updatePhonePe() {
        if (currentWithdrawMode==WithdrawMode.PHONEPE)
        {
            val phonePe= phonePeModel?.data?.phonepay_no
            if (phonePe!=null)
            {
                binding.withdrawDetails.text="PhonePe No : $phonePe"
                binding.withdrawDetails.visibility=View.VISIBLE
                binding.addWithdrawMode.visibility=View.GONE
            }else
            {
                binding.addWithdrawMode.visibility=View.VISIBLE
                binding.withdrawDetails.visibility=View.GONE
            }
        }
    }

    /**
     * Shows the panel when bank_name is present. The account number and IFSC lines are read from
     * the same cached model.
     */
    private fun updateBank() {
        if (currentWithdrawMode==WithdrawMode.ACCOUNT)
        {
            val bank= bankDetailModel?.data?.bank_name
            if (bank!=null)
            {
                binding.withdrawDetails.text="Bank Name : $bank" +
                        "\nAcc No : ${bankDetailModel?.data?.ac_no}" +
                        "\nIFSC Code : ${bankDetailModel?.data?.ifsc}"
                binding.withdrawDetails.visibility=View.VISIBLE
                binding.addWithdrawMode.visibility=View.GONE
            }else
            {
                binding.addWithdrawMode.visibility=View.VISIBLE
                binding.withdrawDetails.visibility=View.GONE
            }
        }
    }

    /**
     * Resets the whole group to the plain background before highlighting view. Every caller passes
     * a view from the same group, so exactly one member is marked after each call.
     */
    private fun selectModeUI(view: View,array: MutableList<View>) {
        for (v in array)
        {
            v.background=ContextCompat.getDrawable(this,R.drawable.rounded_corner_none)
        }
        view.background=ContextCompat.getDrawable(this,R.drawable.rounded_corner)

    }

    /**
     * Opens the add dialog that matches the currently selected mode.
     */
    private fun addWithdrawModes() {
         if (dialog!=null)
         {
             if (currentWithdrawMode==WithdrawMode.ACCOUNT)
             {
                 bankDialog()
             }
             else if (currentWithdrawMode==WithdrawMode.PHONEPE)
             {
                 phonePeDialog()
             }
             else if (currentWithdrawMode==WithdrawMode.GPAY)
             {
                 gPayDialog()
             }
             else if (currentWithdrawMode==WithdrawMode.PAYTM)
             {
                 paytmDialog()
             }
         }
    }

    private fun updateUI() {
        // A response replaces the cached model only when it carries a number. A reply with a null
        // number keeps the earlier model, and the panel keeps showing it.
        viewModel.bankDetailModel.observe(this) {
            if(it.data.ac_no!=null)
            {
                bankDetailModel=it
            }
            updateBank()
            loader?.dismiss()
        }
        viewModel.phonePeModel.observe(this) {
            if(it.data.phonepay_no!=null)
            {
                phonePeModel=it
            }
            updatePhonePe()
            loader?.dismiss()
        }
        viewModel.googlePAyModel.observe(this) {
            if(it.data.gpay_no!=null)
            {
                googlePAyModel=it
            }
            updateGPay()
            loader?.dismiss()
        }
        viewModel.paytmModel.observe(this) {
            if(it.data.paytm_no!=null)
            {
                paytmModel=it
            }
            updatePaytm()
            loader?.dismiss()
        }

        // After a withdraw, the response message is shown and the balance is requested again, so
        // the next validation uses the new balance.
        viewModel.withdrawMoneyModel.observe(this) {
            loader?.dismiss()
            toast(it.message)
            currentBalance()
        }

        // A null balance is stored too, so withdraws are refused until a later response carries a
        // value. Meanwhile the label shows a formatted zero.
        viewModel.currentBalanceModel.observe(this) {
            if (it!=null)
            {
                val balance=it.data.total_balance
                this.balance=balance
                if(balance!=null)
                {
                    binding.availableBalance.text=GeneralFunctions.rupeeFormat(balance)
                }
                else
                {
                    binding.availableBalance.text=GeneralFunctions.rupeeFormat("0")
                }
            }
        }


    }

    private fun bankDialog() {
        // Inside each dialog method, binding is the dialog's own layout and shadows the activity's
        // binding.
        val binding = ActivityBankDetailsBinding.inflate(layoutInflater)
        val dialogs = Dialog(this)
        dialogs.setCancelable(true)
        dialogs.setContentView(binding.root)
        dialogs.show()
        // Opening the dialog re-requests the bank details with an empty map.
        map.clear()
        addFetchBankDetails()
        binding.toolbar.tvTitle.text = getString(R.string.bank_details)
        binding.toolbar.ivBack.setOnClickListener {
            dialogs.dismiss()
        }
        // Checks run in order: network first, then the fields. Only when both pass are the three
        // fields put in the shared map and sent through addFetchBankDetails, which reads that map.
        binding.tvSubmitBankDetail.setOnClickListener {
            if (!networkCheck.isNetworkAvailable())
                toast("Network not available")

            else if (!bankCheckValidation(binding))
                toast("Enter Details Correctly")
            else {
                loader?.show()
                map.clear()
                map[PARAM_BANK_NAME] = binding.etBankName.text.toString()
                map[PARAM_IFSC] = binding.etIfscCode.text.toString()
                map[PARAM_ACCOUNT_NUMBER] = binding.etAccountNumber.text.toString()
                addFetchBankDetails()
            }
        }
    }

    private fun phonePeDialog() {
        val binding = ActivityPhonePeBinding.inflate(layoutInflater)
        val dialogs = Dialog(this)
        dialogs.setCancelable(true)
        dialogs.setContentView(binding.root)
        dialogs.show()
        map.clear()
        addFetchPhonePeDetails()
        binding.toolbar.tvTitle.text = getString(R.string.phonepe)
        binding.toolbar.ivBack.setOnClickListener {
            dialogs.dismiss()
        }
        binding.tvSubmit.setOnClickListener {
            if (!networkCheck.isNetworkAvailable())
                toast("Network not available")

            else if (!numberCheckValidation(binding.etPhonepe, currentWithdrawMode))
                toast("Enter Details Correctly")
            else {
                loader?.show()
                map.clear()
                map[PARAM_PHONEPE] = binding.etPhonepe.text.toString()
                // The filled map is passed explicitly; it is the same object the default argument
                // would supply.
                addFetchPhonePeDetails(map)
            }
        }
    }

    private fun gPayDialog() {
        val binding = ActivityGooglePayBinding.inflate(layoutInflater)
        val dialogs = Dialog(this)
        dialogs.setCancelable(true)
        dialogs.setContentView(binding.root)
        dialogs.show()
        map.clear()
        addFetchGPayDetails()
        binding.toolbar.tvTitle.text = getString(R.string.google_pay)
        binding.toolbar.ivBack.setOnClickListener {
            dialogs.dismiss()
        }
        binding.tvGooglepaySubmit.setOnClickListener {
            if (!networkCheck.isNetworkAvailable())
                toast("Network not available")

            else if (!numberCheckValidation(binding.etGooglePay, currentWithdrawMode))
                toast("Enter Details Correctly")
            else {
                loader?.show()
                map.clear()
                map[PARAM_GOOGLEPAY] = binding.etGooglePay.text.toString()
                addFetchGPayDetails(map)
            }
        }
    }

    private fun paytmDialog() {
        val binding = ActivityPaytmBinding.inflate(layoutInflater)
        val dialogs = Dialog(this)
        dialogs.setCancelable(true)
        dialogs.setContentView(binding.root)
        dialogs.show()
        map.clear()
        addFetchPaytm()
        binding.toolbar.tvTitle.text = getString(R.string.paytm)
        binding.toolbar.ivBack.setOnClickListener {
            dialogs.dismiss()
        }
        binding.tvSubmitPay.setOnClickListener {
            if (!networkCheck.isNetworkAvailable())
                toast("Network not available")

            else if (!numberCheckValidation(binding.etPaytm, currentWithdrawMode))
                toast("Enter Details Correctly")
            else {
                loader?.show()
                map.clear()
                map[PARAM_PAYTM] = binding.etPaytm.text.toString()
                addFetchPaytm(map)
            }
        }
    }


    /**
     * Unlike the other three helpers, it takes no argument and always sends the shared map as it
     * stands at call time.
     */
    private fun addFetchBankDetails() {
        viewModel.addBank(
            pref,this,map, true,
            pref.getString(TOKEN).toString()
        )

    }
    /**
     * The default argument is the shared map, so callers that pass nothing send whatever it
     * currently holds.
     */
    private fun addFetchPhonePeDetails(maps: HashMap<String, String> = map) {
        viewModel.phonepe(
            pref,this,maps, true,
            pref.getString(TOKEN).toString()
        )

    }
    private fun addFetchGPayDetails(maps: HashMap<String, String> = map) {
        viewModel.googlePay(
            pref,this,maps, true,
            pref.getString(TOKEN).toString()
        )

    }
    private fun addFetchPaytm(maps: HashMap<String, String> = map) {
        viewModel.paytm(
            pref,this,maps, true,
            pref.getString(TOKEN).toString()
        )

    }
    /**
     * Sends no parameter map; the result arrives on the currentBalanceModel observer.
     */
    private fun currentBalance()
    {
        viewModel.currentBalance(pref,this, true,
            pref.getString(TOKEN).toString())
    }
    /**
     * Stops at the first failing field, sets its error and focuses it, except in the mismatch
     * case. It returns true only when all four fields are filled and both account entries match.
     * For example, "12345" against "12354" fails on the mismatch check, and the IFSC field is
     * never examined.
     */
    private fun bankCheckValidation(binding: ActivityBankDetailsBinding): Boolean {
        var returning = false
        if (binding.etBankName.text.toString().isEmpty()) {
            binding.etBankName.error = resources.getString(R.string.enter_bank_name)
            binding.etBankName.requestFocus()
        } else if (binding.etAccountNumber.text.toString().isEmpty()) {
            binding.etAccountNumber.error = resources.getString(R.string.enter_account_no)
            binding.etAccountNumber.requestFocus()
        } else if (binding.etConfirmAccountNumber.text.toString().isEmpty()) {
            binding.etConfirmAccountNumber.error =
                resources.getString(R.string.enter_confirm_account_no)
            binding.etConfirmAccountNumber.requestFocus()

        } else if (binding.etAccountNumber.text.toString() != binding.etConfirmAccountNumber.text.toString()) {
            binding.etConfirmAccountNumber.error =
                resources.getString(R.string.please_enter_correct_account_number)
        } else if (binding.etIfscCode.text.toString().isEmpty()) {
            binding.etIfscCode.error = resources.getString(R.string.enter_ifsc_code)
            binding.etIfscCode.requestFocus()
        } else {
            returning = true
        }
        return returning
    }
    /**
     * Only emptiness is checked, and the mode picks the error text. For ACCOUNT no text is set,
     * but the field is still focused and false is returned.
     */
    private fun numberCheckValidation(etNumber: EditText, type: WithdrawMode): Boolean {
        var returning = true
        if (etNumber.text.toString().isEmpty()) {
            if (type == WithdrawMode.PHONEPE) {
                etNumber.error = resources.getString(R.string.enter_your_phonepe_no)
            } else if (type == WithdrawMode.GPAY) {
                etNumber.error = resources.getString(R.string.enter_your_googlepay_no)
            } else if (type == WithdrawMode.PAYTM) {
                etNumber.error = resources.getString(R.string.enter_your_paytm_no)
            }
            etNumber.requestFocus()
            returning = false
        }
        return returning
    }

    private fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
