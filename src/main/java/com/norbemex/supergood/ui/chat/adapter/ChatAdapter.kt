/*
 * Backs the chat list: it holds the messages, gives each one view type 1 when isUserMessage is set
 * and 0 otherwise, and lets ChatListFactory inflate and bind the matching holder with the message
 * text and URL.
 */
package com.norbemex.supergood.ui.chat.adapter

import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.ui.model.ChatMessage

class ChatAdapter : RecyclerView.Adapter<ChatListFactory.BaseChatListHolder>() {
    var messageList: ArrayList<ChatMessage> = ArrayList()

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    fun setData(messageList: ArrayList<ChatMessage>){
        this.messageList = messageList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (messageList[position].isUserMessage) {
            1
        } else {
            0
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatListFactory.BaseChatListHolder {
        return ChatListFactory.create(parent, viewType)
    }

    override fun getItemCount() = messageList.size

    override fun onBindViewHolder(holder: ChatListFactory.BaseChatListHolder, position: Int) {
        Log.d("onBindViewHolder", "position = $position   message = ${messageList[position].message}")
        holder.bind(messageList[position].message, messageList[position].url)
    }
}
