/*
 * Pages a ViewPager through poster images, building one page per image resource and laying the
 * signed-in user's nickname, avatar, invite code and a QR code made from that invite code over it.
 * All user values are read from MMKV storage each time a page is built, so nothing is cached
 * between pages. getCount sets how many positions exist, and instantiateItem inflates a page,
 * attaches it and returns the view itself as the page key. isViewFromObject matches that key back
 * to its view, and destroyItem detaches it.
 */
package com.valleno.me_module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valleno.basekit.viewkit.util.QRCodeUtil;
import com.valleno.me_module.R;
import com.eltara.imageloader.ImageLoader;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

public class SharePosterAdapter extends PagerAdapter {
    /**
     * Drawable resource ids, one per page; a null array gives a pager with zero pages.
     */
    private int[] images;
    private Context mContext;

    public SharePosterAdapter(int[] images, Context mContext) {
        this.images = images;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The null guard yields an empty pager instead of failing on a missing array.
        if (images != null) {
            return images.length;
        } else
            return 0;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key handed out by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // once it is filled in.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_share_poster, container, false);
        ImageView ivPoster = view.findViewById(R.id.ivPoster);
        ivPoster.setImageResource(images[position]);
        ImageView ivShareHead = view.findViewById(R.id.ivShareHead);
        TextView mTvHead = view.findViewById(R.id.tvHead);
        TextView mTvNickName = view.findViewById(R.id.tvNickName);
        TextView mIvInviteCode = view.findViewById(R.id.ivInviteCode);
        ImageView ivQrCode = view.findViewById(R.id.ivQrCode);
        // Each stored value defaults to an empty string, so a missing nickname or invite code
        // shows blank text rather than failing.
        String nickName = MMKVUtil.getString("nickName", "");
        mTvNickName.setText(nickName);
        ImageLoader.loadCircleImage(container.getContext(), MMKVUtil.getString("headPhoto", ""), ivShareHead);
        mIvInviteCode.setText(MMKVUtil.getString("inviteCode", ""));
        /*拼接二维码*/
        String qrCodeUrl = "https://h5.example/#/help?inviateCode=" + MMKVUtil.getString("inviteCode", "");
        if (!StringUtils.isEmpityStr(qrCodeUrl))
            ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrCodeUrl, 105, 105));
        // With a stored avatar address the image view shows it; otherwise the image is made
        // INVISIBLE, which keeps its space, and the text placeholder is shown instead.
        if (!StringUtils.isEmpityStr(MMKVUtil.getString("headPhoto", ""))) {
            ivShareHead.setVisibility(View.VISIBLE);
            ImageLoader.loadCircleImage(container.getContext(), MMKVUtil.getString("headPhoto", ""), ivShareHead);
        } else {
            ivShareHead.setVisibility(View.INVISIBLE);
            mTvHead.setVisibility(View.VISIBLE);
            // A nickname longer than one character that passes isValidEditText puts its last
            // character in the placeholder at size 13, e.g. "Anna" shows "a"; otherwise the
            // placeholder text is left as inflated.
            if (1 < nickName.length() && StringUtils.isValidEditText(nickName)) {
                mTvHead.setTextSize(13);
                mTvHead.setText(nickName.substring(nickName.length() - 1));
            }
        }
        // Attaching and returning this same view is what isViewFromObject and destroyItem depend
        // on.
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
