/*
 * A bottom-sheet dialog that offers camera, gallery, restore and cancel for a head image. The
 * camera and gallery choices open the picture picker from the held Activity with request code 189.
 * Every click ends by dismissing the dialog. The init block fixes the dialog's animation and
 * position for either constructor, and init() refills context from the host.
 */
package com.valleno.me_module.contract.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.pictureselect.PictureUtils
import com.luck.picture.lib.config.PictureMimeType
import com.valleno.basekit.R
import com.valleno.me_module.databinding.DialogHeadImageSelectBinding
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

/**
 * The Activity is kept because the picture picker is opened from it. A dialog the system
 * re-creates (no-argument constructor) takes it from its host in init().
 */
class HeadImageSelectDialog() : BaseDialogFragment<DialogHeadImageSelectBinding>(),View.OnClickListener {

    /**
     * Assigned by the secondary constructor and again in init() from requireActivity(), so onClick
     * uses the host activity once init() has run.
     */
    lateinit var context: Activity

    constructor(context: Activity) : this() {
        this.context = context
    }

    /**
     * Runs for both constructors, so a dialog the system re-creates gets the same animation,
     * bottom gravity, size and cancelable setting.
     */
    init {
        //设置底部进入退出动画
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot)
        setGravity(Gravity.BOTTOM)//底部弹出
        setDialogSizeRatio(ViewGroup.LayoutParams.WRAP_CONTENT, 0);//wrap_content
        setCancelable(true)
    }

    override fun getLayoutId(): Int {
        return com.valleno.me_module.R.layout.dialog_head_image_select
    }

    override fun init() {
        context = requireActivity()
    }

    override fun initView() {
        mBinding.run {
            tvCancel.setOnClickListener(this@HeadImageSelectDialog)
            tvPhoto.setOnClickListener(this@HeadImageSelectDialog)
            tvTakePhotos.setOnClickListener(this@HeadImageSelectDialog)
            tvRecover.setOnClickListener(this@HeadImageSelectDialog)

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // tvCancel has no action of its own; closing is left to the dismiss after the when.
            com.valleno.me_module.R.id.tvCancel -> {
            }
            com.valleno.me_module.R.id.tvTakePhotos -> {//拍照
                // Camera and gallery both pass request code 189, so the code alone doesn't tell
                // which source the picture came from.
                PictureUtils.creatOpenGallery(context, PictureMimeType.ofImage(), PictureUtils.Type.CAMER).forResult(189)
            }
            com.valleno.me_module.R.id.tvPhoto -> {//本地
                // The gallery option adds selection limits and image preview to the same picker
                // builder before starting it.
                PictureUtils.creatOpenGallery(context, PictureMimeType.ofImage(), PictureUtils.Type.GALLERY)
                    .setSelectNum(1, 1, 5)
                    .setSelectMode(1)
                    .previewImage(true, true)
                    .forResult(189)
            }
            com.valleno.me_module.R.id.tvRecover -> {//恢复默认
            }
        }
        // Runs after every branch, including clicks on ids that no branch matches.
        dismiss()
    }
}
