/*
 * Shows and edits a user profile: it fills name, phone, email and a circular photo from userData,
 * lets the user replace the photo from the camera or the gallery, and sends the edited name and
 * email through settingViewModel. Both photo paths go through a chooser dialog, then a permission
 * check whose callback resumes the chosen action from the cameraSelected and gallerySelected
 * flags, then an activity-result launcher that sets originalFile and shows a preview.
 * checkValidation sends a multipart request when originalFile is set and a plain field map
 * otherwise. The activity observes settingViewModel, and update() stores the returned user data
 * and token in pref.
 */
package com.dev.gomatka.Settings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_profile.*
import kotlinx.android.synthetic.main.dialog_popup.*
import kotlinx.android.synthetic.main.toolbars.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Observable
import java.util.Observer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileScreen : BaseActivity(), View.OnClickListener , Observer {
    var dialog: Dialog? = null
    /**
     * Set only by the chooser dialog buttons, always one true and the other false, so the
     * permission callback knows which action to resume once access is granted.
     */
    var cameraSelected: Boolean = false
    var gallerySelected: Boolean = false
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Absolute path of the file the camera writes into, set by createImageFile before launch and
     * read in the camera result callback, which gets only a result code.
     */
    var mCurrentPhotoPath: String? = null
    /**
     * Photo chosen by camera or gallery; when non-null, checkValidation uploads it as the "propic"
     * multipart part instead of sending the plain field map.
     */
    var originalFile: File? = null
    /**
     * Base64 text of the camera photo, filled by captureResult.
     */
    var encodedImage: String? = null


    /**
     * register activity result for the permission request
     */
    val requestMultiplePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.entries.forEach {
            Log.e("DEBUG", "${it.key} = ${it.value}")
        }

        // Entries are compared with == true because a map lookup is null for a permission missing
        // from the result; all three must be granted, or a toast is shown and nothing opens.
        if (permissions[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true && permissions[android.Manifest.permission.CAMERA] == true
            && permissions[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
        ) {

            if (cameraSelected) {
                openCamera()
            }

            if (gallerySelected) {
                takePhotoFromGallery()
            }
        } else {
            GeneralFunctions.showToast(this, "permssion denied")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // The observer is registered right after the view model is created, so update() receives
        // every response to requests made from this screen.
        settingViewModel = SettingViewModel()
        settingViewModel!!.addObserver(this)
        tv_title.setText(R.string.my_profile)
        clicks()
        setData()
    }

    private fun setData() {
        et_profile_name.setText(userData!!.name)
        et_mobiles.setText(userData!!.phone)
        et_email_address.setText(userData!!.email)
        if (!userData!!.pic.isNullOrEmpty()) {
            val imageURL = "https://" + userData!!.pic
            Glide.with(this)
                .load(imageURL)
                .circleCrop()
                .into(iv_profile_photo)
            Log.d("image", "setData: " + imageURL)
        }


    }

    private fun clicks() {
        fa_btn.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_update.setOnClickListener(this)
        rl_image.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            gomatka.two.gowebs.`in`.R.id.iv_back-> finish()
            gomatka.two.gowebs.`in`.R.id.tv_update->checkValidation()
            gomatka.two.gowebs.`in`.R.id.rl_image->{
                // Each trigger blocks the other to avoid opening two dialogs from a double tap;
                // openDialog makes both clickable again as soon as it runs.
                fa_btn.isClickable = false
                openDialog()

            }
            gomatka.two.gowebs.`in`.R.id.fa_btn->{
                rl_image.isClickable = false
                openDialog()

            }
        }
    }

    private var cameraResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {

            // There are no request codes
            originalFile = File(mCurrentPhotoPath!!)
          captureResult()


        }
    }

    private var galleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {

            try {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor =
                    contentResolver.query(result.data?.data!!, filePathColumn, null, null, null)
                cursor!!.moveToFirst()
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                val filePath = cursor.getString(columnIndex)
                Log.d("filePath", filePath)
                cursor.close()

                 // originalFile points at the full-size gallery file, so the upload sends the
                 // original while only the preview is downsampled.
                 originalFile = File(filePath)
                Log.e("image", originalFile.toString())
                val uri = Uri.fromFile(originalFile)
                // Sample size 2 decodes at half width and height, so a 4000x3000 image becomes
                // about 2000x1500 for the preview; any failure in this block, including a null Uri
                // or cursor, is only printed.
                val bit = decodeBitmap(this, uri, 2)
                iv_profile_photo.setImageBitmap(bit)

            }catch (e : Exception ){
                e.printStackTrace()
            }

        }
    }
    private fun openDialog() {
        rl_image.isClickable = true
        fa_btn.isClickable = true
        dialog = Dialog(this)
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(R.layout.dialog_choose_options)
            it.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            val tv_take_photo = it.findViewById<TextView>(R.id.tv_take_photo)
            val tv_choose_from_gallery = it.findViewById<TextView>(R.id.tv_choose_from_gallery)

            // The camera option closes the dialog before checking permissions, so the dialog is
            // already gone when the permission callback opens the camera.
            tv_take_photo.setOnClickListener {
                cameraSelected = true
                gallerySelected = false
                dialog!!.dismiss()
                if (checkPermission()) {
                    openCamera()

                }

            }
            tv_choose_from_gallery.setOnClickListener {
                cameraSelected = false
                gallerySelected = true
                // The gallery option closes the dialog only when access is already held; otherwise
                // the dialog stays open while the permission prompt runs and the callback opens
                // the gallery.
                if (checkPermission()) {
                    dialog!!.dismiss()
                    takePhotoFromGallery()
                }
            }
            it.show()
        }
    }

    /**
     *
     * check all permission
     */
    fun checkPermission(): Boolean {
        // Returns true only when all three permissions are already held; otherwise it starts the
        // request and returns false, and the chosen action continues in
        // requestMultiplePermission's callback instead of at the caller.
        var isGranted = false
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isGranted = true
        } else {
            requestMultiplePermission.launch(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
        return isGranted
    }


    /**
     * open camera
     */
    private fun openCamera() {


        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val cameraImageUri: Uri

            // The authority string must match a FileProvider declared for it; the camera gets a
            // content Uri to write into rather than a raw file path.
            cameraImageUri = FileProvider.getUriForFile(
                this,
                "gomatka.two.gowebs.in.provider",
                createImageFile()
            )



        // With EXTRA_OUTPUT the camera saves the full image into the prepared file, which is why
        // the result callback reads mCurrentPhotoPath and not the returned Intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        cameraResultLauncher.launch(cameraIntent)
    }

    private fun createImageFile(): File {

        // Produces names such as JPEG_<yyyyMMdd>_<HHmmss>_ followed by createTempFile's unique
        // number and ".jpg", in the public DCIM/Camera folder.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
       val storageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ), "Camera"
        )

        if (!storageDir.exists()) storageDir.mkdirs()

        // This must run before the camera launches; originalFile, which captureResult() and the
        // multipart upload read, is pointed at this file only once a photo is taken.
        // createTempFile puts a unique number between the prefix and ".jpg", so two shots in the
        // same second get different names.
        val photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = photoFile.absolutePath
        return photoFile

    }

    private fun captureResult(){
      val  uri = Uri.fromFile(originalFile);
       // Sample size 0 is treated by BitmapFactory as 1, so the camera photo is decoded at full
       // resolution, unlike the halved gallery preview.
       val selectedImage = decodeBitmap(this, uri, 0)
        iv_profile_photo.setImageBitmap(selectedImage);

        val baos = ByteArrayOutputStream();
        // JPEG quality 100 keeps the bitmap as close to the decoded image as the format allows,
        // and Base64.DEFAULT inserts line breaks into the encoded text.
        selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        val b = baos.toByteArray();
        encodedImage = Base64.encodeToString(b, Base64.DEFAULT);


    }
    private fun decodeBitmap(context: Context, theUri: Uri, sampleSize: Int): Bitmap {
        var actuallyUsableBitmap: Bitmap? = null
        val options =
            BitmapFactory.Options()
        // inSampleSize values of 1 or less decode at full size; larger values shrink each side by
        // that factor, rounded by the decoder to a power of two.
        options.inSampleSize = sampleSize
        var fileDescriptor: AssetFileDescriptor? = null
        try {
            fileDescriptor =
                context.contentResolver.openAssetFileDescriptor(
                    theUri,
                    "r"
                )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // If opening the descriptor failed, the exception is only printed and fileDescriptor is
        // still null here, so the !! throws; the gallery caller catches this, captureResult does
        // not.
        actuallyUsableBitmap =
            BitmapFactory.decodeFileDescriptor(
                fileDescriptor!!.fileDescriptor, null, options
            )
        fileDescriptor.close()
        Log.d("tag_image",
            options.inSampleSize.toString() + " sample method bitmap ... " +
                    actuallyUsableBitmap!!.width + " " + actuallyUsableBitmap.height
        )
        return actuallyUsableBitmap
    }

    private fun takePhotoFromGallery() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        galleryResultLauncher.launch(photoPickerIntent)
    }

    private fun checkValidation() {
     // Checks run in order and stop at the first empty or invalid field; name and mobile also take
     // focus, while the email errors only set the error text.
     if(et_profile_name.text.toString().isEmpty()){
         et_profile_name.setError(resources.getString(R.string.enter_your_name))
         et_profile_name.requestFocus()
     } else if (et_mobiles.text.toString().isEmpty()) {
         et_mobiles.setError(resources.getString(R.string.enter_your_mobile_no))
         et_mobiles.requestFocus()
     } else if (et_email_address.text.toString().isEmpty()) {
         et_email_address.setError(resources.getString(R.string.enter_email))

     } else if (!Patterns.EMAIL_ADDRESS
             .matcher(et_email_address.text.trim().toString()).matches()) {
         et_email_address.setError(resources.getString(R.string.enter_your_valid_email))

     }
            else {
         if(originalFile !=null){
             val image =
                 originalFile!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
             // Part name "propic" and the file's own name are what the request carries for the
             // photo; name and email go as separate text/plain parts.
             val body = MultipartBody.Part.createFormData("propic", originalFile!!.name, image)
             val name =
                 et_profile_name.text.toString().toRequestBody("text/plain".toMediaType())
             val email =
                 et_email_address.text.toString().toRequestBody("text/plain".toMediaType())
             settingViewModel!!.updateProfileImage(
                 pref,
                 this,
                 body,
                 name,
                 email,
                 true,
                 token!!,
                 rl_progress,
                 rl_dialog_profile,
                 tv_popup_message,
                 cv_card_popup,
                 keys.update_profile
             )
         }else{
             val map = HashMap<String, String>()
             map[Constants.PARAM_NAME] = et_profile_name.text.toString()
             map[Constants.PARAM_EMAIL] = et_email_address.text.toString()
                  // Without a new photo the pic field is sent as an empty string along with name
                  // and email.
                  map.put(Constants.PARAM_PROFILE_PIC, "")
             settingViewModel!!.updateProfile(pref, this, map,true, token!!, rl_progress,
                 rl_dialog_profile, tv_popup_message, cv_card_popup, keys.update_profile)
         }



     }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 1 with RESULT_OK, showing the thumbnail Bitmap from the "data"
        // extra; the registered launchers deliver their results to their own callbacks instead.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val imageBitmap = data?.extras?.get("data") as Bitmap
            iv_profile_photo.setImageBitmap(imageBitmap)
        }
    }



    /**
     * Decodes the file at full size in ARGB_8888 and returns null when the file cannot be opened
     * or decoded, since every exception is swallowed.
     */
    fun getBitmap(filePath: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val f = File(filePath)
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            bitmap = BitmapFactory.decodeStream(FileInputStream(f), null, options)
        } catch (e: Exception) {
        }
        return bitmap
    }

    override fun update(p0: Observable?, p1: Any?) {
        // Acts only on responses tagged keys.update_profile with a non-null profileModel and a
        // non-empty token; anything else leaves pref unchanged.
        if (settingViewModel!!.requestcode == keys.update_profile) {
            if (settingViewModel!!.profileModel != null) {
                val profileModel = settingViewModel!!.profileModel!!
                if (!profileModel.data.token.isNullOrEmpty()) {
                    // The whole returned data object is saved as JSON under USER_DATA, and its
                    // token is saved separately under TOKEN.
                    pref.saveString(
                        Constants.USER_DATA,
                        Gson().toJson(profileModel.data)
                    )
                    pref.saveString(
                        Constants.TOKEN,
                        profileModel.data.token
                    )

                }

            }


        }
    }



}
