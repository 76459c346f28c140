/*
 * Shows complaint image paths as rounded thumbnails, where an empty string is the add slot that
 * starts picture selection. addList reshapes each incoming list before the base adapter gets it.
 * bindDate shows imgTop only for that slot. Tapping the slot opens PhotoSelectDialog with this
 * adapter as its listener. The dialog's answer reaches onItemClick, which starts the camera or
 * gallery with request code 189, so the hosting Activity gets the picked images in its result
 * callback.
 */
package com.valleno.deal_module.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.pictureselect.PictureUtils
import com.luck.picture.lib.config.PictureMimeType
import com.valleno.basekit.adapterkit.BaseRecyclerAdapter
import com.valleno.basekit.viewkit.view.dialog.PhotoSelectDialog
import com.valleno.deal_module.R
import com.eltara.imageloader.ImageLoader

import java.util.ArrayList

class DealDetailImageComplainViewsAdapter(layout:Int, var isUseAdd:Boolean = false) : BaseRecyclerAdapter<String, DealDetailImageComplainViewsAdapter.ViewHolder>(null, layout), PhotoSelectDialog.SelectDialogListener {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun createMHDViewHolder(mContext: Context, itemView: View, viewType: Int): ViewHolder {


        return ViewHolder(itemView)


    }


    override fun bindDate(holder: ViewHolder, tagDto: String, position: Int) {

        // Real paths load into imgImg and hide imgTop; the empty placeholder just makes imgTop
        // visible.
        if(!TextUtils.isEmpty(tagDto)){
            ImageLoader.loadRoundImage(holder.itemView.context, tagDto, holder.itemView.findViewById(R.id.imgImg))
            holder.itemView.findViewById<ImageView>(R.id.imgTop).visibility = View.GONE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.imgTop).visibility = View.VISIBLE
        }

    }

    override fun itemClick(context: Context, t: String) {

        if(TextUtils.isEmpty(t)){
            // This needs an Activity context, or the cast throws ClassCastException; tapping an
            // existing image has no effect.
            PhotoSelectDialog.showDialog(context as Activity, this, null)
        }

    }

    // An empty entry is the "add image" placeholder; keep one at the end while fewer than 3 items
    override fun addList(addList: ArrayList<String>?) {

        if(addList!=null){
            // The loop breaks right after the first removal, because iterating an ArrayList
            // further after remove throws ConcurrentModificationException, so only one empty entry
            // is dropped. Example: ["x","y","z"] has no placeholder and stays at size 3, while
            // ["x",""] becomes ["x"] and then ["x",""].
            for(temp in addList){
                if(TextUtils.isEmpty(temp)){
                    addList.remove(temp)
                    break
                }
            }
            if(addList.size<3){
                addList.add("")
            }
        }
        super.addList(addList)
    }

    // Dialog choice: 0 opens the camera, 1 opens the gallery
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        // The !! calls require the dialog to pass a non-null view. Other positions are ignored.
        when(position){

            0->{
                PictureUtils.creatOpenGallery(
                    view!!.context as Activity,
                    PictureMimeType.ofImage(),
                    PictureUtils.Type.CAMER
                )
                    .forResult(189);
            }

            1->{
                PictureUtils.creatOpenGallery(
                    view!!.context as Activity,
                    PictureMimeType.ofImage(),
                    PictureUtils.Type.GALLERY
                )
                    .setSelectNum(1, 1 , 5)
                    .setSelectMode(1)
                    .previewImage(true, true)
                    .forResult(189);
            }

        }

    }





}
