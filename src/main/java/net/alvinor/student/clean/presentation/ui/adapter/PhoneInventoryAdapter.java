/*
 * Binds each captured page photo to an item_phone row and switches the row's overlay by the item's
 * integer status. Every row loads its photo from the original image, or from the camera image when
 * the original is empty, and labels the page with its alias. Statuses 0, 1 and 5 show a busy
 * overlay with two counter-rotating rings. Status 2 shows a static state icon with no text, and
 * statuses 3, 4 and 6 show an error icon with a retake or re-upload prompt. Two new animations are
 * built on every bind, so rows share no animation objects.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.PhoneInventoryBean;

public class PhoneInventoryAdapter extends BaseQuickAdapter<PhoneInventoryBean, BaseViewHolder> {

    public PhoneInventoryAdapter(@NonNull List<PhoneInventoryBean> data) {
        super(R.layout.item_phone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneInventoryBean item) {
        // Turns the first ring ten full turns anticlockwise about its centre over 20 s, one turn
        // every 2 s; the Integer.MAX_VALUE repeat count keeps it spinning while the row stays
        // bound.
        RotateAnimation rtanim1 = new RotateAnimation(0, -3600f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rtanim1.setDuration(20000);
        rtanim1.setRepeatCount(Integer.MAX_VALUE);
        rtanim1.setFillAfter(true);

        // The second ring turns the opposite way at half the speed: 3600 degrees over 40 s is one
        // turn every 4 s.
        RotateAnimation rtanim2 = new RotateAnimation(0, 3600f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rtanim2.setDuration(40000);
        rtanim2.setRepeatCount(Integer.MAX_VALUE);
        rtanim2.setFillAfter(true);

        // An alias of "3" gives the label "3页".
        helper.setText(R.id.tv_page, item.getAlias() + "页");
        // 按照片状态显示读解/上传进度或错误提示
        switch (item.getStatus()) {
            // Statuses 0 and 1 use the error text view for the progress label. They make the
            // background and second ring visible again because the other statuses hide them.
            // Setting each animation just before startNow starts the spin on this bind.
            case 0:
            case 1:
                ImageLoaderControl.showImage(mContext, (ImageView) helper.getView(R.id.iv_phone), TextUtils.isEmpty(item.getOrgImg()) ? item.getCmaeraImg() : item.getOrgImg());
                helper.setText(R.id.tv_error, "照片\n读解中")
                        .setVisible(R.id.iv_bg, true)
                        .setVisible(R.id.iv_state_two, true)
                        .setImageResource(R.id.iv_state_one, R.mipmap.ic_load_one);
                ((ImageView) helper.getView(R.id.iv_state_one)).setAnimation(rtanim1);
                rtanim1.startNow();
                ((ImageView) helper.getView(R.id.iv_state_two)).setAnimation(rtanim2);
                rtanim2.startNow();
                break;
            case 2:
                // The first ring may still carry a spin from an earlier busy bind of this recycled
                // row, so it is cleared before its image becomes a static icon.
                helper.getView(R.id.iv_state_one).clearAnimation();
                ImageLoaderControl.showImage(mContext, (ImageView) helper.getView(R.id.iv_phone), TextUtils.isEmpty(item.getOrgImg()) ? item.getCmaeraImg() : item.getOrgImg());
                helper.setText(R.id.tv_error, "")
                        .setImageResource(R.id.iv_state_one, R.mipmap.ic_phone_state_one)
                        .setVisible(R.id.iv_state_two, false)
                        .setVisible(R.id.iv_bg, false);
                break;
            case 3:
                helper.getView(R.id.iv_state_one).clearAnimation();
                ImageLoaderControl.showImage(mContext, (ImageView) helper.getView(R.id.iv_phone), TextUtils.isEmpty(item.getOrgImg()) ? item.getCmaeraImg() : item.getOrgImg());
                helper.setText(R.id.tv_error, item.getErrMsg() + "\n请重拍")
                        .setImageResource(R.id.iv_state_one, R.mipmap.ic_phone_state_three)
                        .setVisible(R.id.iv_state_two, false)
                        .setVisible(R.id.iv_bg, false);
                break;
            // Statuses 4 and 6 use the same icon and differ only in their prompt text.
            case 4:
                helper.getView(R.id.iv_state_one).clearAnimation();
                ImageLoaderControl.showImage(mContext, (ImageView) helper.getView(R.id.iv_phone), TextUtils.isEmpty(item.getOrgImg()) ? item.getCmaeraImg() : item.getOrgImg());
                helper.setText(R.id.tv_error, "没有找到照片\n请重拍")
                        .setImageResource(R.id.iv_state_one, R.mipmap.ic_phone_state_two)
                        .setVisible(R.id.iv_state_two, false)
                        .setVisible(R.id.iv_bg, false);
                break;
            case 6:
                helper.getView(R.id.iv_state_one).clearAnimation();
                ImageLoaderControl.showImage(mContext, (ImageView) helper.getView(R.id.iv_phone), TextUtils.isEmpty(item.getOrgImg()) ? item.getCmaeraImg() : item.getOrgImg());
                helper.setText(R.id.tv_error, "上传失败\n重新上传")
                        .setImageResource(R.id.iv_state_one, R.mipmap.ic_phone_state_two)
                        .setVisible(R.id.iv_state_two, false)
                        .setVisible(R.id.iv_bg, false);
                break;
            // Status 5 repeats the busy overlay of statuses 0 and 1 with an uploading label. A
            // status outside 0 to 6 matches no case and leaves the row's views as they were last
            // bound.
            case 5:
                ImageLoaderControl.showImage(mContext, (ImageView) helper.getView(R.id.iv_phone), TextUtils.isEmpty(item.getOrgImg()) ? item.getCmaeraImg() : item.getOrgImg());
                helper.setText(R.id.tv_error, "照片\n上传中")
                        .setVisible(R.id.iv_bg, true)
                        .setVisible(R.id.iv_state_two, true)
                        .setImageResource(R.id.iv_state_one, R.mipmap.ic_load_one);
                ((ImageView) helper.getView(R.id.iv_state_one)).setAnimation(rtanim1);
                rtanim1.startNow();
                ((ImageView) helper.getView(R.id.iv_state_two)).setAnimation(rtanim2);
                rtanim2.startNow();
                break;
        }
    }
}
