/*
 * Runs the screen where the user views and edits private data. Taps on rows either navigate away
 * or call the injected view model, and the screen is redrawn from the view model's observed
 * events. A chooser changes the avatar in one of three ways. The camera path writes to a file
 * whose path is kept in photoPath across recreation. The gallery path goes through an
 * activity-result launcher, and both paths end by handing a path to savePicture. isUrlPhotoExist
 * is shared state: it decides whether the chooser offers a delete item, and it is updated by
 * avatar events, by successful results and by deletion.
 */
package com.norbemex.supergood.ui.privateData

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.Constants
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.ui.privateData.viewmodel.PrivateDataViewModel
import com.norbemex.supergood.ui.user_email.UserEmailFragment
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject

/**
 * The layout is inflated from the constructor's layout id. Every view lookup goes through
 * requireView(), so handlers must only run while the fragment's view exists.
 */
class PrivateDataFragment : Fragment(R.layout.fragment_private_data) {

    /**
     * Set by AndroidSupportInjection in onAttach; as a lateinit property, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var privateDataViewModel: PrivateDataViewModel

    /**
     * Target file for the camera capture, also deleted by the delete dialog. It is null after
     * recreation until onActivityResult rebuilds it from photoPath.
     */
    private var photo : File? = null
    /**
     * Absolute path of photo. It is saved in onSaveInstanceState and restored in onViewCreated, so
     * it survives the activity being destroyed while the camera app is open.
     */
    private var photoPath : String? = null
    /**
     * When true, the chooser lists a third item (index 2) for deletion; when false, only camera
     * and gallery are offered.
     */
    private var isUrlPhotoExist : Boolean = false
    /**
     * Built only by deleteNewPicture and shown right after it; null until the delete item is first
     * chosen.
     */
    private var pictureDialog : AlertDialog.Builder? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so privateDataViewModel is ready for every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the path is restored here; photo stays null and is rebuilt from this path when the
        // camera result arrives.
        if (savedInstanceState != null)
            photoPath = savedInstanceState.getString(PHOTO_PATH)

        // toolbar
        requireView().findViewById<Toolbar>(R.id.private_data_toolbar).apply {
            findViewById<TextView>(R.id.toolbar_title).text =
                getString(R.string.private_data_title_text)
            this.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
            // Hides the keyboard first, then navigates to the common fragment with a bundle built
            // from null and three zeros.
            this.setNavigationOnClickListener {
                hideKeyBoard()
                findNavController().navigate(
                    R.id.action_privateDataFragment_to_commonFragment, CommonFragment.getBundle(
                        null, 0, 0, 0
                    )
                )
            }
        }

        // Each data row pairs a text with an arrow icon, and both are wired to the same
        // destination so either tap behaves the same.
        requireView().findViewById<TextView>(R.id.user_name).setOnClickListener {
            findNavController().navigate(R.id.action_privateDataFragment_to_userName)
        }
        requireView().findViewById<ImageView>(R.id.user_name_arrow).setOnClickListener {
            findNavController().navigate(R.id.action_privateDataFragment_to_userName)
        }
        requireView().findViewById<TextView>(R.id.birthday).setOnClickListener {
            findNavController().navigate(R.id.action_privateDataFragment_to_birthday)
        }
        requireView().findViewById<ImageView>(R.id.birthday_arrow).setOnClickListener {
            findNavController().navigate(R.id.action_privateDataFragment_to_birthday)
        }
        requireView().findViewById<TextView>(R.id.email).setOnClickListener {
            // The email text is read at tap time, so the email screen starts with whatever the
            // last UpdateData event displayed.
            findNavController().navigate(R.id.action_privateDataFragment_to_email,
                UserEmailFragment.getBundle(requireView().findViewById<TextView>(R.id.email).text.toString()))
        }
        requireView().findViewById<ImageView>(R.id.email_arrow).setOnClickListener {
            findNavController().navigate(R.id.action_privateDataFragment_to_email,
                UserEmailFragment.getBundle(requireView().findViewById<TextView>(R.id.email).text.toString()))
        }
        requireView().findViewById<TextView>(R.id.user_phone).setOnClickListener {
            findNavController().navigate(R.id.action_privateDataFragment_to_registrationFragment)
        }
        requireView().findViewById<ImageView>(R.id.user_phone_arrow).setOnClickListener {
            findNavController().navigate(R.id.action_privateDataFragment_to_registrationFragment)
        }

        requireView().findViewById<CheckBox>(R.id.subscribe_image).setOnClickListener {
            // A CheckBox flips its own checked state before its click listener runs, so this saves
            // the new state.
            privateDataViewModel.saveSubscribe(requireView().findViewById<CheckBox>(R.id.subscribe_image).isChecked)
        }
        requireView().findViewById<TextView>(R.id.log_out).setOnClickListener {
            // Preferences are cleared before leaving, so the exit destination sees an empty state.
            privateDataViewModel.onClearPreferences()
            findNavController().navigate(R.id.action_privateDataFragment_to_Exit)
        }
        requireView().findViewById<ImageView>(R.id.log_out_image).setOnClickListener {
            privateDataViewModel.onClearPreferences()
            findNavController().navigate(R.id.action_privateDataFragment_to_Exit)
        }
        // Asks the view model for the screen's data; the resulting events are handled by the
        // observer set up in initObservers at the end of this method.
        privateDataViewModel.onViewCreatedCallback()

        requireView().findViewById<ImageView>(R.id.phone_icon).setOnClickListener {
            privateDataViewModel.onPhoneClick()
        }
        requireView().findViewById<TextView>(R.id.subscribe).setOnClickListener {
            // Tapping the label does not toggle the box, so this saves the checkbox's unchanged
            // current state.
            privateDataViewModel.saveSubscribe(requireView().findViewById<CheckBox>(R.id.subscribe_image).isChecked)
        }

        requireView().findViewById<ImageView>(R.id.avatar).setOnClickListener {
            // With an avatar present the items are camera, gallery and delete (indexes 0, 1, 2);
            // otherwise only 0 and 1 exist, so branch 2 cannot be reached.
            val getList = if (isUrlPhotoExist) {
                arrayOf(
                    getString(R.string.avatar_dialog__from_camera),
                    getString(R.string.avatar_dialog__from_gallery),
                    getString(R.string.avatar_dialog__delete_photo)
                )
            } else
                arrayOf(
                    getString(R.string.avatar_dialog__from_camera),
                    getString(R.string.avatar_dialog__from_gallery)
                )

            val builder = AlertDialog.Builder(context)

            // Permission states are read again on every selection, so a grant made between taps is
            // picked up.
            builder.setItems(getList) { _, which ->
                val readExternalStoragePermission = ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val cameraPermission =
                    ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                val readMediaImagePermission = ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_IMAGES
                )

                when (which) {
                    // A granted camera permission launches capture directly. Otherwise the request
                    // uses code 109, and onRequestPermissionsResult launches capture if the first
                    // result is granted.
                    0 -> if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                        doCameraResponse()
                    } else {
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            109
                        )
                    }

                    // The picker opens if either storage permission is granted. Only when both are
                    // denied is a request made: READ_EXTERNAL_STORAGE below API 33,
                    // READ_MEDIA_IMAGES from API 33 (TIRAMISU) on.
                    1 -> if (readExternalStoragePermission != PackageManager.PERMISSION_GRANTED && readMediaImagePermission != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                            startStoragePermissionRequest()
                        else {
                            startStoragePermissionRequest33()
                            Log.d("PrivateDataFragment", "onViewCreated: startStoragePermissionRequest33")
                        }
                    } else {
                        doStorageResponse()
                        Log.d("PrivateDataFragment", "onViewCreated: doStorageResponse")
                    }

                    2 -> if (isUrlPhotoExist) {
                        // Only builds the confirmation dialog; the deletion itself happens in its
                        // positive button.
                        deleteNewPicture(requireContext())
                        pictureDialog?.show()
                    }
                }
            }
            builder.show()
        }
        initObservers()
    }

    /**
     * One observer handles all event types. Tying it to viewLifecycleOwner stops delivery once the
     * view is destroyed, which keeps the requireView() calls below valid.
     */
    private fun initObservers() {
        privateDataViewModel.privateDataEvent.observe(
            viewLifecycleOwner
        ) { events ->
            when (events) {
                is PrivateDataEvents.UpdateSubscribe -> {
                        // Setting isChecked from code does not fire the click listener, so this
                        // update is not saved back to the view model.
                        requireView().findViewById<CheckBox>(R.id.subscribe_image).isChecked =
                            events.subscribe
                }
                is PrivateDataEvents.UpdateData -> {
                    Log.d("PrivateDataFragment", "UpdatePhone")
                    // A null email skips this whole block, leaving the previous email views
                    // untouched.
                    if (events.email!=null) {
                        requireView().findViewById<TextView>(R.id.email).text =
                            events.email.email
                        // A non-null active hides the error label. bonus then selects either the
                        // active icon with the amount, or the not-active icon with the no-bonus
                        // text.
                        if (events.email.active != null) {
                            requireView().findViewById<TextView>(R.id.email_error).visibility =
                                View.GONE
                            if (events.email.bonus != null) {
                                requireView().findViewById<ImageView>(R.id.email_bonus_icon)
                                    .apply {
                                        this.setImageDrawable(
                                            requireContext().getDrawable(
                                                R.drawable.ic_bonus_active
                                            )
                                        )
                                    }
                                // bonus arrives as a string and must parse as an int: "50" is
                                // formatted into email_bonus_text as 50, while non-digits throw
                                // NumberFormatException inside the observer.
                                requireView().findViewById<TextView>(R.id.email_bonus).text =
                                    getString(
                                        R.string.email_bonus_text, Integer.parseInt(
                                            events.email.bonus
                                        )
                                    )
                            } else {
                                requireView().findViewById<TextView>(R.id.email_bonus).text =
                                    getString(R.string.email_bonus_text_without_bonus)
                                requireView().findViewById<ImageView>(R.id.email_bonus_icon)
                                    .apply {
                                        this.setImageDrawable(
                                            requireContext().getDrawable(
                                                R.drawable.ic_bonus_not_active
                                            )
                                        )
                                    }
                            }

                        } else {
                            // With active null the bonus text is the empty variant, the error
                            // label shows, and the icon is the not-active one.
                            requireView().findViewById<TextView>(R.id.email_bonus).text =
                                getString(R.string.email_bonus_text_empty)
                            requireView().findViewById<TextView>(R.id.email_error).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.email_bonus_icon).apply {
                                this.setImageDrawable(
                                    requireContext().getDrawable(
                                        R.drawable.ic_bonus_not_active
                                    )
                                )
                            }
                        }
                    }
                    // An empty birthday leaves the previous text as it was. Otherwise the existing
                    // typeface family is kept, bold is added, and the date is shown.
                    if (events.birthday != "") {
                        requireView().findViewById<TextView>(R.id.birthday).apply {
                            this.setTypeface(typeface, Typeface.BOLD)
                        }
                        requireView().findViewById<TextView>(R.id.birthday).text = events.birthday
                    }
                    // Any positive birthdayBonus selects the active icon; zero or a negative value
                    // selects the not-active one.
                    if (events.birthdayBonus > 0)
                        requireView().findViewById<ImageView>(R.id.birthday_bonus_icon).apply {
                            this.setImageDrawable(
                                requireContext().getDrawable(
                                    R.drawable.ic_bonus_active
                                )
                            )
                        }
                    else
                        requireView().findViewById<ImageView>(R.id.birthday_bonus_icon).apply {
                            this.setImageDrawable(
                                requireContext().getDrawable(
                                    R.drawable.ic_bonus_not_active
                                )
                            )
                        }

                    requireView().findViewById<CheckBox>(R.id.subscribe_image).isChecked =
                        events.subscribe

                    // Uses the same threshold as the icon: 100 is formatted into
                    // birthday_bonus_text, while 0 gives the empty variant.
                    requireView().findViewById<TextView>(R.id.birthday_bonus).text =
                        if (events.birthdayBonus > 0)
                            getString(R.string.birthday_bonus_text, events.birthdayBonus)
                        else
                            getString(R.string.birthday_bonus_text_empty)

                    // The phone text is written on every UpdateData, even when empty.
                    requireView().findViewById<TextView>(R.id.user_phone).text = events.phone

                    // An empty name shows the placeholder user_name string; a non-empty one is
                    // shown bold.
                    if (events.name != "") {
                        requireView().findViewById<TextView>(R.id.user_name).apply {
                            this.setTypeface(typeface, Typeface.BOLD)
                        }
                        requireView().findViewById<TextView>(R.id.user_name).text = events.name
                    } else
                        requireView().findViewById<TextView>(R.id.user_name).text =
                            getString(R.string.user_name)

                    // showAvatar also recomputes isUrlPhotoExist from whether the URL is empty.
                    showAvatar(events.avatar)
                }
                is PrivateDataEvents.UpdateName -> {
                    Log.d("PrivateDataFragment", "UpdateName")
                    // Replaces only the text; unlike UpdateData, the typeface is left as it is.
                    requireView().findViewById<TextView>(R.id.user_name).text = events.name
                }
                is PrivateDataEvents.ShowInfo -> Toast.makeText(
                    requireContext(),
                    events.msg,
                    Toast.LENGTH_LONG
                ).show()
                is PrivateDataEvents.UpdateAvatar -> {
                    Log.d("PrivateDataFragment", "UpdateAvatar")
                    // Marks an avatar as present whatever the value, whereas showAvatar checks for
                    // emptiness.
                    isUrlPhotoExist = true
                    Log.d("PrivateDataFragment", "avatar = ${events.avatar}")
                    // skipMemoryCache(true) bypasses Glide's memory cache, so a changed image
                    // under the same model is not served from memory; the disk cache is not
                    // disabled here.
                    Glide.with(requireContext())
                        .load(events.avatar)
                        .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_avatar_2))
                        .apply(RequestOptions().skipMemoryCache(true).fitCenter())
                        .circleCrop()
                        .into(requireView().findViewById(R.id.avatar))
                }
                else -> {}
            }
        }

    }

    private fun showAvatar(avatar: String) {
        // An empty avatar string clears the flag, so the chooser drops the delete item.
        isUrlPhotoExist = avatar.isNotEmpty()
        val directory = File(requireActivity().getExternalFilesDir(null), "photo")
        val path = File(directory, "avatar")
        Log.d("PrivateDataFragment", "avatar = $avatar uri = ${Uri.fromFile(path)}")
        Glide.with(requireContext())
            .load(avatar)
            .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_avatar_2))
            .apply(RequestOptions().skipMemoryCache(true).fitCenter())
            .circleCrop()
            .into(requireView().findViewById(R.id.avatar))
    }

    /**
     * Uses the fragment view's window token, so it must run while the view is attached; flags 0
     * adds no condition on hiding.
     */
    private fun hideKeyBoard() {
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            requireView().windowToken,
            0
        )
    }

    private fun doCameraResponse() {
        // ACTION_IMAGE_CAPTURE combined with EXTRA_OUTPUT asks the camera app to write the full
        // image to the given URI.
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val direct = File(requireActivity().getExternalFilesDir(null), "photo")

        // Appends the Date's toString text to "avatar_", giving each capture a new file name that
        // contains spaces and colons. Constructing a File does not touch the disk.
        photo = File(direct, "avatar_" + Calendar.getInstance().time)
        // The directory must exist before the camera app writes into the file.
        if (!direct.exists()) {
            direct.mkdirs()
        }
        // Stored before launching so onSaveInstanceState can keep it if the activity is killed
        // while the camera runs.
        photoPath = photo?.absolutePath
        // The authority must match a FileProvider declared for this package, and the file must lie
        // inside its configured paths, or getUriForFile throws IllegalArgumentException.
        val imageUri: Uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider", photo!!
        )
        Log.d(
            "PrivateDataFragment",
            "doCameraResponse imageUri = $imageUri photoPath  = $photoPath"
        )
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // Lets the camera app write through the content URI.
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The result returns to onActivityResult with Constants.REQUEST_CAMERA.
        startActivityForResult(cameraIntent, Constants.REQUEST_CAMERA)
    }

    /**
     * Registered as a property initializer, which satisfies the rule that registration happens
     * before the fragment is created. A grant triggers nothing further; only a denial gives
     * feedback, a short toast.
     */
    private val storagePermissionResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted == true) {
            } else if (isGranted == false) {
                Toast.makeText(requireContext(), "Разрешение отклонено", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    private fun startStoragePermissionRequest() {
        // Used below API 33.
        storagePermissionResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun startStoragePermissionRequest33() {
        // Used from API 33 (TIRAMISU) on.
        storagePermissionResultLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun doStorageResponse() {
        // The pick result is delivered to loadImageActivityResultLauncher.
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        loadImageActivityResultLauncher.launch(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 109, the camera request, is handled here. An empty grantResults array means
        // the request was interrupted, and nothing is launched.
        if (requestCode == 109) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) doCameraResponse()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, such as a cancel, skips all handling, including the flag update.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_CAMERA) {
                Log.d("PrivateDataFragment", "onActivityResult photoPath  = $photoPath  ${data?.extras?.get("data")}")

                // After recreation photo is null, so it is rebuilt from the restored photoPath; if
                // both are null it stays null.
                if (photo == null) photo = photoPath?.let { File(it) }
                Log.d("PrivateDataFragment","onActivityResult photo  = ${photo?.absolutePath}")
                // The "data" extra is used only if the camera app supplied a Bitmap. The file is
                // opened in append mode, and compress is skipped when no bitmap arrived.
                val saveImage = data?.extras?.get("data") as? Bitmap
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(photo, true)
                    saveImage?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    Log.d("PrivateDataFragment", "try ok")
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The stream is closed in finally, so it is released even after a failed
                    // write; close errors are only printed.
                    try {
                        out?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Loads the file directly; unlike the other avatar loads, there is no circle crop.
                Glide.with(requireContext())
                    .load(photo)
                    .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_user))
                    .apply(RequestOptions().skipMemoryCache(true).fitCenter())
                    .into(requireView().findViewById(R.id.avatar))

                // Passes the path string, which is null when neither photo nor a saved path was
                // known.
                privateDataViewModel.savePicture(photoPath)
            }
            // Set for every RESULT_OK, whatever the request code.
            isUrlPhotoExist = true
        }
        // The super call comes last, so other result handlers still receive the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private val loadImageActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                try {
                    // The picked content URI is shown at once. It is then resolved to a file path
                    // by UIUtils.getRealPathFromURI, and that result, possibly null, goes to
                    // savePicture.
                    val imageUri: Uri? = result.data!!.data
                    Glide.with(requireContext())
                        .load(imageUri)
                        .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_user))
                        .apply(RequestOptions().skipMemoryCache(true).fitCenter())
                        .into(requireView().findViewById(R.id.avatar))

                    val oFile = imageUri?.let { UIUtils.getRealPathFromURI( requireContext(), it) }
                    privateDataViewModel.savePicture(oFile)

                } catch (e: FileNotFoundException) {

                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Что-то пошло не так", Toast.LENGTH_LONG)
                        .show()
                }

            } else if (result.resultCode != RESULT_OK) {
                Toast.makeText(requireContext(), "Вы ничего не выбрали", Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Builds the dialog without showing it; the caller shows pictureDialog right after.
     */
    private fun deleteNewPicture(context: Context) {
        val title = getString(R.string.dialog_delete_picture__title)
        val message = getString(R.string.dialog_delete_picture__question)
        val btnOK = getString(R.string.dialog_delete_picture__delete)
        val btnNO = getString(R.string.dialog_delete_picture__cancel)
        pictureDialog = AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(btnOK) { _, _ ->
                photo?.delete()
                // Escalates while the file still exists. It first tries the canonical file, then
                // deleteFile by bare name, which looks in the app's internal files directory.
                if (photo != null) if (photo!!.exists()) {
                    photo!!.canonicalFile.delete()
                    if (photo!!.exists()) {
                        requireActivity().deleteFile(photo!!.name)
                    }
                }
                // Clearing the flag removes the delete item the next time the chooser opens.
                isUrlPhotoExist = false
                Glide.with(requireContext())
                    .load(R.drawable.ic_add_avatar_2)
                    .placeholder(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_add_avatar_2
                        )
                    )
                    .apply(RequestOptions().skipMemoryCache(true).fitCenter())
                    .into(requireView().findViewById(R.id.avatar))
                // Tells the view model the avatar changed, passing a fixed numeric string instead
                // of a file path.
                privateDataViewModel.savePicture("2131165410")
            }
            .setNegativeButton(
                btnNO
            ) { _, _ -> }
            .setCancelable(true).setOnCancelListener { }
    }

    /**
     * Only the path string is saved. The photo File is rebuilt from it when the camera returns.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // photoPath may be null; putString stores the null, and getString returns null when the
        // state is restored.
        outState.putString(PHOTO_PATH, photoPath)
    }

    companion object {
        /**
         * Key shared by onSaveInstanceState and onViewCreated for the pending camera path.
         */
        const val PHOTO_PATH = "PHOTO_PATH"
    }
}
