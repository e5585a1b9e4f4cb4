/*
 * Shows the logged-in user's avatar, nickname and phone from the cached user bean, and lets the
 * user change the avatar or nickname or open the password screen. For an avatar change, the picker
 * is launched with request 59001. onActivityResult then compresses the first picked image, loadImg
 * uploads it, and upDataImg saves the returned address to the profile before updating the cache
 * and the view. A nickname change goes through an input dialog and a rename request, and the cache
 * is updated only on success. Every close goes through finish, which sets result 1.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.imageloading.takephoto.TakePhoneBuilder;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class MyInformationActivity extends BaseActivity {

  @BindView(R.id.tv_head_title) TextView tvHeadTitle;
  @BindView(R.id.ll_head_left) LinearLayout llHeadLeft;
  @BindView(R.id.iv_touxiang) ImageView ivTouxiang;
  @BindView(R.id.tv_nicheng) TextView tvNicheng;
  @BindView(R.id.tv_xingbie) TextView tvXingbie;
  @BindView(R.id.tv_shengri) TextView tvShengri;
  @BindView(R.id.tv_shoujihao) TextView tvShoujihao;
  @BindView(R.id.tv_zhucedi) TextView tvZhucedi;
  @BindView(R.id.tv_xiugaimima) TextView tvXiugaimima;
  /**
   * This is read once in onCreate and only setData uses it. Later edits read a fresh bean from
   * SharedPreferencesUtil instead of this field.
   */
  private SharedPreferencesUtil.UserBean userBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_information);
    ButterKnife.bind(this);
    StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
    tvHeadTitle.setText("个人信息");
    // This expects a cached user bean, because setData reads its fields directly.
    userBean = SharedPreferencesUtil.getInstance().getUserBean();
    setData();
  }

  @OnClick({ R.id.iv_touxiang, R.id.tv_nicheng, R.id.tv_xiugaimima, R.id.ll_head_left,
      R.id.tv_xingbie }) public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.iv_touxiang:
        // The picker is configured before launch, and onActivityResult matches request code 59001
        // to recognise picked images.
        TakePhoneBuilder.initTakePhonoBuilder(true);
        intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 59001);
        break;
      case R.id.tv_nicheng:
        resetName();
        break;
      case R.id.tv_xingbie:
        break;
      case R.id.tv_xiugaimima:
        intent = new Intent(this, ModifyPasswordActivity.class);
        // Request code 2 lets onActivityResult close this screen if the password screen cleared
        // the cached user.
        startActivityForResult(intent, 2);
        break;
      case R.id.ll_head_left:
        finish();
        break;
    }
  }

  @Override
  public void finish() {
    // Result code 1 is set for the caller on every close, including the back area.
    Intent intent = new Intent();
    setResult(1, intent);
    super.finish();
  }

  void setData() {
    // A null or empty avatar address falls back to the local placeholder image.
    if (!StringUtils.isEmpty(userBean.img)) {
      PicassoUtil.loadPicassoRGB_565(getContext(), userBean.img, ivTouxiang, new boolean[] { false });
    } else {
      PicassoUtil.loadPicassoRGB_565(getContext(), R.mipmap.bg_image, ivTouxiang, new boolean[] { false });
    }
    tvNicheng.setText(userBean.nickname);
    tvShoujihao.setText(userBean.phone);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the picker's result code carries picked images here. Any other result code reaches the
    // request-2 check below.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      // Any other request code with the picker's result code, or missing data, only shows a toast.
      if (data != null && requestCode == 59001) {
        ArrayList<ImageItem> imageList =
            (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // Only the first picked image is used, so the list is expected to hold at least one item.
        String imgUrl = imageList.get(0).path;
        if (!StringUtils.isEmpty(imgUrl)) {
          File img = new File(imgUrl);
          // The compressed copy is uploaded instead of the original file.
          img = CompressHelper.getDefault(this).compressToFile(img);
          loadImg(img);

          // The picker is reset to no-crop mode right after the upload starts; this step does not
          // wait for the upload to finish.
          TakePhoneBuilder.initTakePhonoBuilderNoCrop();
        } else {
          ToastUtil.showToast("图片选择出错！请重试");
        }
      } else {
        ToastUtil.showToast("没有数据");
      }
    } else if (requestCode == 2 && SharedPreferencesUtil.getInstance().getUserBean() == null) {
      finish();
    }
  }

  void loadImg(File img) {
    showLoading();
    Net.imgUpload(img, new OnNetSubscriberListener() {
      @Override public void onNext(RespBean bean) {
        dismissLoading();
        if ("SUCCESS".equals(bean.resp.returnCode)) {
          // The upload's response object, as a string, is the image address that gets saved to the
          // profile.
          upDataImg(bean.resp.obj.toString());
        } else {
          ToastUtil.showToast("失败" + bean.resp.message);
        }
      }

      @Override public void onError(Throwable e) {
        dismissLoading();
        ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
      }
    });
  }

  void upDataImg(final String img) {
    showLoading();
    Net.updateUserInfoImg(img, new OnNetSubscriberListener() {
      @Override public void onNext(RespBean bean) {
        dismissLoading();

        if ("SUCCESS".equals(bean.resp.returnCode)) {
          // The bean is re-read from preferences so only the image field changes in the stored
          // copy. The userBean field is not updated.
          SharedPreferencesUtil.UserBean b = SharedPreferencesUtil.getInstance().getUserBean();
          b.img = "" + img;
          SharedPreferencesUtil.getInstance().setUserBean(b);
          // The view loads the new address directly, scaled to fit 150 by 150 pixels.
          Picasso.with(getContext()).load(img).config(Bitmap.Config.ARGB_4444).resize(150, 150).centerInside().into(ivTouxiang);
        } else {
          ToastUtil.showToast("失败" + bean.resp.message);
        }
      }

      @Override public void onError(Throwable e) {
        dismissLoading();
        ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
      }
    });
  }

  void resetName() {
    new MaterialDialog.Builder(this).title("修改姓名").input("输入新的姓名", "", new MaterialDialog.InputCallback() {
      @Override public void onInput(@NonNull final MaterialDialog dialog, final CharSequence input) {
        // A blank entry sends no request.
        if(!StringUtils.isEmpty(input+"")){
          showLoading();
          Net.updateUserInfoName(input+"", new OnNetSubscriberListener() {
            @Override public void onNext(RespBean bean) {
              dismissLoading();
              // The server message is shown on both failure and success.
              if (!"SUCCESS".equals(bean.resp.returnCode)) {
                ToastUtil.showToast(bean.resp.message+"");
                dismissLoading();
              } else {
                ToastUtil.showToast(bean.resp.message+"");
                // The cache and the label are updated only after the server accepts the new name.
                SharedPreferencesUtil.UserBean b = SharedPreferencesUtil.getInstance().getUserBean();
                b.nickname = "" + String.valueOf(input);
                SharedPreferencesUtil.getInstance().setUserBean(b);

                tvNicheng.setText(String.valueOf(input)+"");
              }
            }

            @Override public void onError(Throwable e) {
              dismissLoading();
              ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
          });
        }
      }
    }).negativeText("取消").show();
  }
}
