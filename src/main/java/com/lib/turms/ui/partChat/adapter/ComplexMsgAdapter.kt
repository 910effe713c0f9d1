/*
 * Renders the parts of one composite chat message as a list, one row per MessagePart in mList.
 * getItemViewType takes each part's type. onCreateViewHolder turns type 3 into an image row and
 * every other type into a text row. onBindViewHolder hands the part to its holder through
 * IViewHolderData. The isMine flag only changes the text and link colors of text rows, and image
 * rows store their ImagePart in the view tag during bind so the shared click listener can open the
 * gallery.
 */
package com.lib.turms.ui.partChat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.textSize
import com.lib.turms.result.StartType
import com.lib.turms.result.start
import com.lib.turms.ui.partGeneral.bean.ImagePart
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.TextPart
import com.lib.turms.ui.view.MessageTextView
import com.lib.turms.ui.view.TurmsImageView

import java.util.ArrayList

/**
 * isMine is fixed for the adapter's life, while mList is read afresh by every count, type and bind
 * call.
 */
class ComplexMsgAdapter(private val isMine: Boolean, var mList: List<MessagePart> = ArrayList())
	: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Lets onBindViewHolder bind any holder created here without knowing its concrete class.
	 */
	interface IViewHolderData {
		fun bind(data: MessagePart)
	}

	class TextViewHolder(view: View) : RecyclerView.ViewHolder(view), IViewHolderData

	{
		// Null when the view is not a TextView, in which case bind does nothing.
		val textView = view as? TextView
		
		override fun bind(data: MessagePart) {
			textView?.text = TextPart(data).text
		}
	}

	class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view), IViewHolderData {
		
		/**
		 * This is the inflated root view itself, which is also the view the click listener is set
		 * on, so the tag written in bind reaches that listener.
		 */
		val imageView = view as? TurmsImageView
		
		private val maxSize = 200.dp
		private val minSize = 50.dp
		private val defaultSize = 150.dp
		
		// Fits the image's own size into [minSize, maxSize] while keeping its aspect ratio
		private fun loadImage(target: TurmsImageView?, part: ImagePart) {
			if(target == null)return
			
			var defaultWidth = defaultSize
			var defaultHeight = defaultWidth
			
			val width = part.width
			val height = part.height
			// Both sides must be known and positive, otherwise the 150dp square default is kept.
			// Worked in dp, 400x100 is landscape with height at least 50 and width at least 200,
			// so it becomes 200x50.
			if(width != null && height != null && width > 0 && height > 0) {
				if(width > height) {
					// A thin landscape image is raised to the minimum height, e.g. 1000x20 gives
					// height 50 and width 2500, which the clamp below reduces to 200, giving
					// 200x50.
					if(height < minSize) {
						defaultHeight = minSize
						defaultWidth = width * minSize / height
					}else if(width < maxSize) {
						defaultWidth = width
						defaultHeight = height
					}else {
						defaultWidth = maxSize
						defaultHeight = height * maxSize / width
					}
				}else {
					// Portrait or square images under 200dp tall keep their own size, e.g. 100x150
					// stays 100x150, while 100x400 reaches the last branch and becomes 50x200.
					if(height < maxSize) {
						defaultWidth = width
						defaultHeight = height
					}else if(width < minSize) {
						defaultWidth = minSize
						defaultHeight = height * minSize / width
					}else {
						defaultWidth = width * maxSize / height
						defaultHeight = maxSize
					}
				}
			}
			
			// Final clamp of both sides to maxSize; only the two minimum-size branches can produce
			// a larger value.
			if(defaultWidth > maxSize) {
				defaultWidth = maxSize
			}
			if(defaultHeight > maxSize) {
				defaultHeight = maxSize
			}
			
			// Sets the view's layout size first, then requests the image at that same size.
			target.size(defaultWidth, defaultHeight)
			target.setImage(part.url, defaultWidth, defaultHeight)
		}
		
		override fun bind(data: MessagePart) {
			imageView?.run {
				val part = ImagePart(data)
				// Stored before loading so the click listener can tell which image was tapped.
				tag = part
				
				loadImage(this, part)
			}
		}
	}

	override fun getItemCount() = mList.size

	/**
	 * A missing part or a null type yields 0, which onCreateViewHolder treats as text.
	 */
	override fun getItemViewType(position: Int) = mList.safeGet(position)?.type.orZero

	fun isMine() = isMine

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when(holder) {
			is IViewHolderData -> {
				// If safeGet yields no item for the position, the holder keeps its previous
				// content.
				mList.safeGet(position)?.run {
					holder.bind(this)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when(viewType) {
			// Text rows are built in code, with white text and links for the user's own messages
			// and the primary and link colors otherwise.
			0 /*text*/ -> {
				val textColorRes =
					if(isMine)
						R.color.chat_textWhiteStatic
					else
						R.color.chat_textPrimary
				val linkColorRes =
					if(isMine)
						R.color.chat_textWhiteStatic
					else
						R.color.chat_textLink
				
				TextViewHolder(MessageTextView(parent.context).apply {
					size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
					
					textColor(textColorRes)
					
					padding(top = 4.dp, bottom = 4.dp)
					
					linkColor = linkColorRes
					
					textSize(R.dimen.chat_textSize13)
				})
			}
			3 /*image*/ -> {
				val view = parent.inflate(R.layout.chat_item_message_complex_image, false)
				// All image rows share the one listener below, a property initialized when the
				// adapter is constructed and so before any holder is created.
				view.click(onMultiClickListener)
				
				ImageViewHolder(view)
			}
			else -> {
				// Unknown types fall back to a plain TextView, so the row still binds the part's
				// text.
				TextViewHolder(TextView(parent.context))
			}
		}
	}
	
	// Opens the tapped image in the gallery
	private val onMultiClickListener = object : OnMultiClickListener() {
		override fun onMultiClick(v: View) {
			// Ignores clicks on views whose tag is not an ImagePart.
			val tag = v.tag as? ImagePart ?: return
			
			StartType.Gallery.start(v.context, "url" to (tag.url ?: ""))
		}
	}
}
