/*
 * RecyclerView adapter that shows each ShareData as a label with its icon drawn above the text. It
 * spaces items by setting start and end margins according to their position. Taps are forwarded to
 * the listener given to setOnItemClickListener, and they are ignored while no listener is set.
 */
package com.transsion.share.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.transsion.share.R
import com.transsion.share.bean.ShareData

class ShareAdapter(private var mDatas: List<ShareData>) : RecyclerView.Adapter<ShareAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvShare: TextView = itemView.findViewById(R.id.tv_share)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_share, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The shared gap is a quarter of the space left after 286dp. For example, on a 1080px
        // screen at density 3, this is (1080 - 858) / 4 = 55px.
        val marginEnd = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(286f)) / 4)
        // The first item gets a 16dp start inset and the last item a 16dp end inset. With a single
        // item, position 0 matches first, so that item never gets the 16dp end margin.
        when (position) {
            0 -> {
                lp.marginStart = SizeUtils.dp2px(16f)
                lp.marginEnd = marginEnd
            }

            itemCount - 1 -> {
                lp.marginStart = 0
                lp.marginEnd = SizeUtils.dp2px(16f)
            }

            else -> {
                lp.marginStart = 0
                lp.marginEnd = marginEnd
            }
        }
        val item = mDatas[position]
        holder.tvShare.text = item.shareName
        holder.tvShare.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.shareIconId, 0, 0)
        holder.itemView.setOnClickListener {
            // Repeated taps are dropped whenever ShareTools.isFastClick reports true for this
            // view's hash code.
            if (ShareTools.isFastClick(it.hashCode())) return@setOnClickListener
            mOnItemClickListener?.onItemClickListener(item)
        }
    }

    override fun getItemCount(): Int = mDatas.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
