/*
 * Shows a chat screen in which a RecyclerView, backed by ChatAdapter, lists the ChatMessage
 * entries held in messageList. Typed text, a picked gallery image and a camera photo are each
 * appended to that list, the whole list is passed again to setData, and the view scrolls to the
 * end. The injected ChatViewModel is told once the view exists, and its userMenuEvents LiveData
 * switches between a call panel and a registration prompt. Picked and captured images come back
 * through onActivityResult by request code, so each startActivityForResult caller and that method
 * must use the same code (102 or Constants.REQUEST_CAMERA).
 */
package com.norbemex.supergood.ui.chat

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.tools.Constants
import com.norbemex.supergood.tools.SingleMediaScanner
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.chat.adapter.ChatAdapter
import com.norbemex.supergood.ui.chat.viewmodel.ChatViewModel
import com.norbemex.supergood.ui.model.ChatMessage
import com.norbemex.supergood.ui.registration.RegistrationFragment
import com.norbemex.supergood.ui.user_menu.events.UserMenuEvents
import com.theartofdev.edmodo.cropper.CropImage
import com.yandex.metrica.YandexMetrica

import dagger.android.support.AndroidSupportInjection

import java.io.File
import java.io.IOException

import javax.inject.Inject

class ChatFragment : Fragment(R.layout.fragment_chat) {

    /**
     * Set in onAttach, so it is available by the time onViewCreated calls onViewCreatedCallback.
     */
    @Inject
    lateinit var chatViewModel: ChatViewModel

    /**
     * Both are lateinit and created in onViewCreated, and every append path reads them, so they
     * must not be touched before the view exists.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var chatAdapter: ChatAdapter

    private val TAG = "PermissionCall"

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so chatViewModel is assigned before any later
        // lifecycle callback can read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Assigned by doCameraResponse and read by the REQUEST_CAMERA branch of onActivityResult, so
     * both must run on the same fragment instance.
     */
    private lateinit var photo: File

    /**
     * The single source of chat rows; because it is a field and not tied to the view, it keeps its
     * entries if the view is rebuilt on the same instance.
     */
    var messageList: ArrayList<ChatMessage> = ArrayList()

    companion object {

        private const val TAG_MESSAGE_ID = "TAG_MESSAGE_ID"

        // The argument may be null and is stored unchanged under the companion key.
        fun newInstance(TAG_MESSAGE_ID: String?): ChatFragment {

            val args = getBundle(TAG_MESSAGE_ID)
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun getBundle(TAG_MESSAGE_ID: String?): Bundle{
            val bundle = Bundle();
            // The parameter shares the constant's name and shadows it, so the fully qualified
            // reference is what selects the constant as the key and not the argument's own value.
            bundle.putString(com.norbemex.supergood.ui.chat.ChatFragment.Companion.TAG_MESSAGE_ID, TAG_MESSAGE_ID)
            return bundle;
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }

        linearLayoutManager = LinearLayoutManager(requireContext())
        chatAdapter = ChatAdapter()

        requireView().findViewById<RecyclerView>(R.id.recycler_view_chat).layoutManager = linearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.recycler_view_chat).adapter = chatAdapter

        // Runs before initObservers subscribes; LiveData still delivers its latest value to the
        // observer once it attaches.
        chatViewModel.onViewCreatedCallback()

        initAdapter()
        initObservers()

        requireView().findViewById<EditText>(R.id.message_text).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {

                // IME_ACTION_DONE sends even when the event is null; Enter needs a KeyEvent.
                if (event != null || actionId == EditorInfo.IME_ACTION_DONE) {
                    // IME_ACTION_DONE sends regardless of the event, and a hardware Enter sends
                    // only on ACTION_DOWN; for example, Enter with ACTION_UP and actionId 0 is
                    // logged and returns false, so the key is not consumed.
                    if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                        sendMessage()
                        return true;
                    } else {
                        Log.d("message_text", "actionId = $actionId ")
                    }
                }
                return false;

            }

        })

        // Opens registration and passes the "TAG_MENU" argument built by
        // RegistrationFragment.getBundle.
        requireView().findViewById<TextView>(R.id.btn_need_reg).setOnClickListener {
            val args = RegistrationFragment.getBundle("TAG_MENU");
            findNavController().navigate(
                R.id.action_commonFragment_to_registrationFragment,
                args
            )
        }

        requireView().findViewById<ImageView>(R.id.sent_message).setOnClickListener {
            sendMessage()
        }

        requireView().findViewById<ImageView>(R.id.add_file).setOnClickListener {
            // The item order sets the which index in the listener below: 0 is camera and 1 is
            // gallery.
            val items = arrayOf<CharSequence>(
                getString(R.string.avatar_dialog__from_camera),
                getString(R.string.avatar_dialog__from_gallery)
            )
            val builder = AlertDialog.Builder(activity)
            builder.setItems(items,
                DialogInterface.OnClickListener { dialog, which ->
                    val permReadExternalStorage : Int =
                        ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    // Only the gallery item is handled
                    if (which == 1) {
                        // With the permission already granted the picker opens at once; otherwise
                        // the picker does not open, and the system is asked for the permission
                        // under request code 201.
                        if (permReadExternalStorage == PackageManager.PERMISSION_GRANTED) {
                            doStorageResponse()
                        } else {
                            ActivityCompat.requestPermissions(
                                requireActivity(), arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                                201
                            )
                        }
                    }
                })
            builder.show()
        }

        // Must run after the view is inflated because it looks up call_image.
        startAnimation()

        requireView().findViewById<ConstraintLayout>(R.id.phone_mode_layout).setOnClickListener(){
            val checkPermission: Int = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE);
            // The call starts only with CALL_PHONE granted, and the metrics event is reported just
            // before it; otherwise the permission is requested under code 3 and no call is made on
            // this tap.
            if (checkPermission == PackageManager.PERMISSION_GRANTED){
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:+70000000000"))
                YandexMetrica.reportEvent("operatorcall_event")
                startActivity(callIntent)
            } else {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf<String>(Manifest.permission.CALL_PHONE),
                    3)
            }

        }
    }

    private fun initObservers(){

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and requireView
        // is never reached on a dead view; events other than ShowMenu and HideMenu leave both
        // layouts as they are.
        chatViewModel.userMenuEvents.observe(viewLifecycleOwner, Observer { t ->
            if(t is UserMenuEvents.ShowMenu){
                requireView().findViewById<ConstraintLayout>(R.id.phone_mode_layout).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.need_reg_layout).visibility = View.GONE
            } else if(t is UserMenuEvents.HideMenu){
                requireView().findViewById<ConstraintLayout>(R.id.phone_mode_layout).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.need_reg_layout).visibility = View.VISIBLE
            }
        })
    }

    private fun startAnimation(){

        // Each holder names only an end value, so the animation runs from the view's current scale
        // to 1.2.
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2F)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2F)

        val scaleUpAndDown = ObjectAnimator.ofPropertyValuesHolder(requireView().findViewById<ImageView>(R.id.call_image), scaleX, scaleY)

        // With REVERSE, each of the 10001 plays (one start plus 10000 repeats) lasts 1000 ms and
        // alternates growing and shrinking, so the pulse lasts about 10001 seconds.
        scaleUpAndDown.repeatCount = 10000
        scaleUpAndDown.duration = 1000
        scaleUpAndDown.repeatMode = ObjectAnimator.REVERSE
        scaleUpAndDown.start()

    }

    private fun doStorageResponse() {
        // Request code 102 is the one the first branch of onActivityResult handles.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 102)
    }

    private fun doCameraResponse() {

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The timestamp from UIUtils.getDateTime makes each capture a new file in DCIM, and mkdirs
        // creates the folder if it is missing.
        var picPath: String =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()+"/Supergoodfile"+UIUtils.getDateTime(System.currentTimeMillis())+".jpg"

        photo = File(picPath)

        photo.parentFile.mkdirs()
        SingleMediaScanner(activity, photo)

        // On API 21 and up the camera gets a FileProvider content URI, whose authority must match
        // a provider declared under packageName + ".provider"; older versions get a plain file
        // URI.
        val uriForFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().applicationContext.packageName + ".provider",
                photo
            )
        } else {
            Uri.fromFile(photo)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
        startActivityForResult(intent, Constants.REQUEST_CAMERA)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancel, skips all branches and goes straight
        // to super.
        if (resultCode == Activity.RESULT_OK) {
            var selectedImageURI: Uri?
            if (requestCode == 102) {
                // This branch requires both the result Intent and its data URI, because the !!
                // operators throw if either is null.
                selectedImageURI = data!!.getData()
                var real_path = UIUtils.getRealPathFromURI(requireContext(), selectedImageURI!!).toString()
                val file = File(real_path)
                // The image is appended as a ChatMessage with empty text and the file path only
                // when the resolved path exists on disk; otherwise a toast is shown and the list
                // is left unchanged.
                if (file.exists()) {
                    messageList.add(ChatMessage("", real_path, true));
                    chatAdapter.setData(messageList)
                    linearLayoutManager.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.recycler_view_chat), null, chatAdapter.itemCount)
                } else
                    Toast.makeText(
                        activity,
                        requireActivity().getResources().getString(R.string.file_not_exist),
                        Toast.LENGTH_LONG
                    ).show()
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Copies the cropped image into a timestamped file in the public Pictures folder
                // and deletes the crop output only after the copy returns; on IOException the
                // trace is printed and the source is kept.
                val result = CropImage.getActivityResult(data)
                val resultUri: Uri = result.getUri()
                val picPath: String =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/Supergoodfile " + UIUtils.getDateTime(System.currentTimeMillis()) + ".jpg"
                val f = File(picPath)
                f.parentFile.mkdirs()
                //copy file to local public folder
                val cropFile: File =
                    File(UIUtils.getRealPathFromURI(requireActivity(), resultUri))
                try {
                    UIUtils.copyFile(cropFile, f)
                    cropFile.delete()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                // Navigation pops and the media scan runs whether or not the copy succeeded.
                findNavController().popBackStack()
                SingleMediaScanner(activity, f) //scan for gallery

            } else if (requestCode == Constants.REQUEST_CAMERA) {
                // The photo path comes from the file saved by doCameraResponse; the !! throws if
                // UIUtils cannot resolve a path for it.
                messageList.add(ChatMessage("", UIUtils.getRealPathFromURI(requireContext(), Uri.fromFile(photo))!!, true));
                chatAdapter.setData(messageList)
                linearLayoutManager.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.recycler_view_chat), null, chatAdapter.itemCount)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun sendMessage(){
        var msg = requireView().findViewById<EditText>(R.id.message_text).text
        // Only zero-length input is ignored, so whitespace still sends; for example, two spaces
        // have length 2 and become a message.
        if (msg.length > 0){
            messageList.add(ChatMessage(requireView().findViewById<EditText>(R.id.message_text).text.toString(), "", true));
            chatAdapter.setData(messageList)
            linearLayoutManager.smoothScrollToPosition(requireView().findViewById<RecyclerView>(R.id.recycler_view_chat), null, chatAdapter.itemCount)
            // Clearing comes after the append, which has already read the text with toString, so
            // the message keeps its content.
            requireView().findViewById<EditText>(R.id.message_text).setText("")
        }
    }

    private fun initAdapter(){

        // The five sample messages are added only when the list is empty, so rebuilding the view
        // on the same instance does not add them twice; the boolean flag alternates between the
        // two sides of the conversation.
        if (messageList.isEmpty()) {
            messageList.add(ChatMessage("Привет!", "", true));
            messageList.add(ChatMessage("Хай!", "", false));
            messageList.add(ChatMessage("Как дела?", "", false));
            messageList.add(ChatMessage("Хорошо. Как сам?", "", true));
            messageList.add(ChatMessage("Super Good!", "", false));
        }

        // setData runs even when the list was already filled, so rows appended earlier reappear
        // after the view is rebuilt.
        chatAdapter.setData(messageList)

    }

}
