/*
 * Builds and binds the two kinds of chat row. create inflates item_user_message for view type 1
 * and item_server_message for type 0 and wraps each in its holder. bind then shows or hides the
 * text view and the image view, depending on whether message and url are empty, and loads the
 * image with Glide. Both holders share the BaseChatListHolder contract, so the adapter binds
 * either one the same way.
 */
package com.norbemex.supergood.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norbemex.supergood.R

class ChatListFactory {

    /**
     * bind takes the message text and the image URL, and an empty string for either one hides that
     * view.
     */
    abstract class BaseChatListHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(message: String, url: String)
        abstract fun getImageView(): ImageView
        abstract fun getMessageTextView(): TextView
    }

    class ChatListUserHolder(view: View) : BaseChatListHolder(view) {

        override fun getMessageTextView(): TextView {
            return messageTextView
        }

        override fun getImageView(): ImageView {
            return imageView
        }

        private val messageTextView: TextView = view.findViewById(R.id.chat_message)
        private val imageView: ImageView = view.findViewById(R.id.image)

        /**
         * Rows are recycled, so each branch sets visibility explicitly; without the GONE branches
         * a reused row would keep showing the previous message's text or picture.
         */
        override fun bind(message: String, url: String) {
            messageTextView.text = message
            if (message.isNotEmpty()) {
                messageTextView.text = message
                messageTextView.visibility = View.VISIBLE
            } else {
                messageTextView.visibility = View.GONE
            }
            if (url.isNotEmpty()) {
                imageView.visibility = View.VISIBLE
                // skipMemoryCache keeps the loaded bitmap out of Glide's memory cache, and the
                // transform call replaces the earlier fitCenter with a center crop followed by
                // corners rounded by 16 pixels.
                Glide.with(imageView.context)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .skipMemoryCache(true)
                            .fitCenter()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(16)
                            )
                    )
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }
    }

    class ChatListServerHolder(view: View) : BaseChatListHolder(view) {
        private val messageTextView: TextView = view.findViewById(R.id.chat_message)
        /**
         * The server row takes its picture from the icon view, not from the image view that user
         * rows use.
         */
        private val imageView: ImageView = view.findViewById(R.id.icon)

        override fun getMessageTextView(): TextView {
            return messageTextView
        }

        override fun getImageView(): ImageView {
            return imageView
        }

        override fun bind(message: String, url: String) {
            if (message.isNotEmpty()) {
                messageTextView.text = message
                messageTextView.visibility = View.VISIBLE
            } else {
                messageTextView.visibility = View.GONE
            }
            if (url.isNotEmpty()) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView.context)
                    .load(url)
                    .circleCrop()
                    .apply(
                        RequestOptions()
                            .skipMemoryCache(true)
                            .fitCenter()
                    )
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * viewType must be one of the values ChatAdapter.getItemViewType returns: 1 gives a user
         * row, 0 a server row, and anything else throws IllegalArgumentException. Inflating with
         * attachToRoot false lets the RecyclerView attach the view itself.
         */
        fun create(parent: ViewGroup, viewType: Int): BaseChatListHolder {
            return when (viewType) {
                1 -> {
                    val view: View = LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_user_message,
                            parent,
                            false
                        )
                    ChatListUserHolder(view)
                }
                0 -> {
                    val view: View = LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_server_message,
                            parent,
                            false
                        )
                    ChatListServerHolder(view)
                }
                else -> throw IllegalArgumentException("Undefined type")
            }
        }
    }
}
