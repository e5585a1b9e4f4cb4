/*
 * Lets a driver view and submit identity verification. At creation it fetches the current record
 * from the server, fills the name and ID number fields and five image slots, and enables or locks
 * editing by the review status. Tapping a slot layout records which slot it is in addImg and opens
 * the image picker; the picked file is compressed and uploaded, and the returned address is shown
 * in that slot and kept in the matching imgPath field. Save validates the inputs, builds a
 * VehicleUpdateBean with only the verification fields filled, and submits it, closing the screen
 * on success. The addImg and imgPath fields are the state shared by the click handler, the picker
 * result, the upload callback and save.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.bean.driver.DriverVehicleInfo;
import com.sollaro.kuaisheng_drivers.model.bean.driver.VehicleUpdateBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

/*认证信息*/
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.iv_shenfenzheng)
    ImageView ivShenfenzheng;
    @BindView(R.id.iv_shenfenzheng_fan)
    ImageView ivShenfenzhengFan;
    @BindView(R.id.iv_shouchi)
    ImageView ivShouchi;
    @BindView(R.id.iv_jiashizheng)
    ImageView ivJiashizheng;
    @BindView(R.id.iv_xingshizheng)
    ImageView ivXingshizheng;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.ll_shenfenzheng)
    LinearLayout llShenfenzheng;
    @BindView(R.id.ll_shenfenzheng_fan)
    LinearLayout llShenfenzhengFan;
    @BindView(R.id.ll_shouchi)
    LinearLayout llShouchi;
    @BindView(R.id.ll_jiashizheng)
    LinearLayout llJiashizheng;
    @BindView(R.id.ll_xingshizheng)
    LinearLayout llXingshizheng;
    @BindView(R.id.tv_zhaungtai)
    TextView tvZhaungtai;
    @BindView(R.id.et_xingming)
    EditText etXingming;
    @BindView(R.id.et_shenfenzhenghao)
    EditText etShenfenzhenghao;
    @BindView(R.id.ll_zuihou)
    LinearLayout llZuihou;
    /**
     * Slot index 1 to 5 set by the last slot tap; saveImg reads it when the upload answers, so the
     * image lands in the slot tapped before the picker opened, and 0 makes saveImg do nothing.
     */
    private int addImg = 0;
    /**
     * The imgPath fields hold image addresses returned by the server, set either from the fetched
     * record in setData or from an upload response in saveImg, and save sends them as they are;
     * they start empty so save's checks fail until filled.
     */
    private String imgPath1 = "";//身份证正面
    private String imgPath2 = "";//身份证反面
    private String imgPath3 = "";//手持照片
    private String imgPath4 = "";//驾驶证
    private String imgPath5 = "";//行驶证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        // Views must be bound before init runs, because the fetch callback writes into them
        // through setData.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(AuthenticationActivity.this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        tvHeadTitle.setText("认证信息");
        init();
    }
    /**
     * Every slot case starts the same picker with request code 59001 and then sets addImg; setting
     * it after startActivityForResult still works, because the result arrives only after this
     * handler returns and the picker closes.
     */
    @OnClick({R.id.btn_save, R.id.ll_shenfenzheng, R.id.ll_shenfenzheng_fan, R.id.ll_shouchi, R.id.ll_jiashizheng, R.id.ll_xingshizheng, R.id.ll_head_left})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_head_left:
                this.finish();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.ll_shenfenzheng:
                intent = new Intent(AuthenticationActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 59001);
                addImg = 1;
                break;
            case R.id.ll_shenfenzheng_fan:
                intent = new Intent(AuthenticationActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 59001);
                addImg = 2;
                break;
            case R.id.ll_shouchi:
                intent = new Intent(AuthenticationActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 59001);
                addImg = 3;
                break;
            case R.id.ll_jiashizheng:
                intent = new Intent(AuthenticationActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 59001);
                addImg = 4;
                break;
            case R.id.ll_xingshizheng:
                intent = new Intent(AuthenticationActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 59001);
                addImg = 5;
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's item result code is handled; any other result code is ignored without
        // a message and leaves addImg and the slots unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//图片选择器返回
            if (data != null && requestCode == 59001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first picked item is used, so one pick fills one slot.
                String pickedImgPath = images.get(0).path;
                if (StringUtils.isEmpty(pickedImgPath)) {
                    ToastUtil.showToast("图片选择出错！请重试");
                    return;
                }
                // The compressed file, not the picked original, is what gets uploaded.
                File compressedImageFile = CompressHelper.getDefault(this).compressToFile(new File(pickedImgPath));
                uploadImg(compressedImageFile);
            } else {
                ToastUtil.showToast("图片选择出错！");
            }
        }
    }
    void uploadImg(File compressedImageFile) {
        // The loading indicator is dismissed in both callbacks, so it closes whether the upload
        // answers or fails.
        showLoading();
        Net.imgUpload(compressedImageFile, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean result) {
                dismissLoading();
                if ("SUCCESS".equals(result.resp.returnCode)) {
                    // On success the string form of the response object is taken as the image
                    // address and passed to saveImg, which places it in the slot held in addImg.
                    saveImg(result.resp.obj.toString());
                } else {
                    // A non-success code shows the server message, and the slot keeps its previous
                    // image and path.
                    ToastUtil.showToast("失败" + result.resp.message);
                }
            }
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }
    //保存选中img，并设置图片，
    void saveImg(String imgPath) {
        // Each case both shows the image and stores its address; a null address leaves that slot
        // and its path unchanged, and an addImg outside 1 to 5 is ignored.
        switch (addImg) {
            case 1:
                if (imgPath != null) {
                    PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath, ivShenfenzheng, false);
                    imgPath1 = imgPath;
                }
                break;
            case 2:
                if (imgPath != null) {
                    PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath, ivShenfenzhengFan, false);
                    imgPath2 = imgPath;
                }
                break;
            case 3:
                if (imgPath != null) {
                    PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath, ivShouchi, false);
                    imgPath3 = imgPath;
                }
                break;
            case 4:
                if (imgPath != null) {
                    PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath, ivJiashizheng, false);
                    imgPath4 = imgPath;
                }
                break;
            case 5:
                if (imgPath != null) {
                    PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath, ivXingshizheng, false);
                    imgPath5 = imgPath;
                }
                break;
            default:
                break;
        }
    }
    /**
     * Checks run in order and stop at the first failure with a toast: name, ID number, then
     * imgPath1 to imgPath3, while imgPath4 and imgPath5 are not required. The format check comes
     * after the empty checks, so an empty ID number is reported as missing, not as malformed.
     */
    void save(){//保存
        String shenfenzhenghao= etShenfenzhenghao.getText().toString();
        String xingming= etXingming.getText().toString();
        if (StringUtils.isEmpty(xingming)){
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(shenfenzhenghao)){
            ToastUtil.showToast("请输入身份证号");
            return;
        }
        if (StringUtils.isEmpty(imgPath1)) {
            ToastUtil.showToast("请补全认证图片");
            return;
        }
        if (StringUtils.isEmpty(imgPath2)) {
            ToastUtil.showToast("请补全认证图片");
            return;
        }
        if (StringUtils.isEmpty(imgPath3)) {
            ToastUtil.showToast("请补全认证图片");
            return;
        }
        // The first alternative takes 18 characters: a nonzero digit and five digits, a
        // two-character century part of 18, 19, or 2 or 3 plus a digit, two year digits, month 01
        // to 12, a day, three digits and a final digit or X. The second takes 15 characters with
        // no century part or final check character. For example 123456199001011234 splits as
        // 123456, 19, 90, 01, 01, 123, 4 and matches; a day of 00 fails, since [0-2][1-9] needs a
        // nonzero second digit.
        String  REGEX_ID_CARD="(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
        // Pattern.matches requires the whole input to match, so leading or trailing spaces make it
        // fail.
        if (!Pattern.matches(REGEX_ID_CARD, shenfenzhenghao)) {
            ToastUtil.showToast("身份证号格式不正确");
            return;
        }
        // Only the ID number, owner name and the five image addresses carry user data; every other
        // field is sent as an empty string, and driverType is fixed at "0".
        VehicleUpdateBean vbean = new VehicleUpdateBean();

        vbean.setIdentificationNumber(shenfenzhenghao);//身份证号;
        vbean.setVehicleOwnerName(xingming);//车主姓名;
        vbean.setVehicleOwnerPhone("");//车主手机;
        vbean.setName("");
        vbean.setIdentificationImg(imgPath1);
        vbean.setIdentificationBackImg(imgPath2); //身份证背面;
        vbean.setWorkLicense(imgPath3);
        vbean.setLicenseNumber("");
        vbean.setRoadTransportCertificateNumber("");//道路许可证号码
        vbean.setDriverCity("");//驾驶员所在市
        vbean.setHomeAddress("");//车辆归属地址;
        vbean.setHasTrailer("");    //是否有挂车;
        vbean.setAnnualVerificationDate("");    //年检日期;
        vbean.setLicensePlateType("");   //车牌类型;
        vbean.setAxisNumber("");        //轴数;
        vbean.setClassificationCode("");
        vbean.setLength("");        //车长;
        vbean.setLoadWeight("");    //核定载质量;
        vbean.setTrailerVehicleLicenseImg("");    //挂车行驶证;
        vbean.setTrailerRoadTransportCertificateImg("");    //挂车道路运输证;
        vbean.setDriverLicenseImg("" + imgPath4);           //驾驶证;
        vbean.setVehicleLicenseImg("" + imgPath5);//行驶证;
        vbean.setRoadTransportCertificateImg("");//道路运输证;
        vbean.setVehicleImg("");//整车照片;
        vbean.setProvinceCode("");//省;
        vbean.setCityCode("");//市;
        vbean.setCountyCode("");//县;
        vbean.setPhone("");
        vbean.setBusinessLicenseImgNo("");
        vbean.setBusinessLicenseImg("");
        vbean.setDriverType("0");

        showLoading();
        // On success the server message is shown and the screen closes; otherwise the message is
        // shown and the screen stays open, so the user can correct the form and save again.
        Net.myVehicleUpdate(vbean, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean result) {
                dismissLoading();
                if ("SUCCESS".equals(result.resp.returnCode)) {
                    ToastUtil.showToast("" + result.resp.message);//"成功"
                    AuthenticationActivity.this.finish();
                } else {
                    ToastUtil.showToast("" + result.resp.message);//"失败"
                }
            }
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // A transport failure shows the shared network error text and leaves the form as
                // it was.
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }
    void init(){
        showLoading();
        // The record is fetched once per screen instance, at creation.
        Net.myVehicle(new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean result) {
                dismissLoading();
                if ("SUCCESS".equals(result.resp.returnCode)) {
                    Gson gson = new Gson();
                    // Round-tripping through JSON with Gson turns resp.obj into a typed
                    // DriverVehicleInfo without a cast.
                    DriverVehicleInfo dbean = gson.fromJson(gson.toJson(result.resp.obj), DriverVehicleInfo.class);
                    setData(dbean);
                } else {
                    // When the fetch fails, setData never runs, so the form keeps its layout
                    // defaults and empty image paths.
                    ToastUtil.showToast("" + result.resp.message);//"失败"
                }
            }
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }
    void setData(DriverVehicleInfo dbean){
        // An isbiaoji of 1 shows the last row and the jiashizheng slot. Any other value hides the
        // last row and makes the jiashizheng slot invisible while it keeps its space, unless
        // isbiaoji is 4 or 6 and the driver type string equals "3.0" exactly.
        if (BaseNetHeader.isbiaoji==1){
            llZuihou.setVisibility(View.VISIBLE);
            llJiashizheng.setVisibility(View.VISIBLE);
        }else{              //其他版本
            llZuihou.setVisibility(View.GONE);//最后一排
            llJiashizheng.setVisibility(View.INVISIBLE);//驾驶证
            if ((BaseNetHeader.isbiaoji==4||BaseNetHeader.isbiaoji==6)&& dbean.getDriverType().equals("3.0")){
                llJiashizheng.setVisibility(View.VISIBLE);//驾驶证
            }
        }


        // Status is parsed as a double and then truncated, so "0" and "0.0" both count as 0, and
        // "2.7" counts as 2. An empty status or a value outside 0 to 3 matches no branch, leaving
        // the status text, save button and editability as the layout defines them.
        if (!StringUtils.isEmpty(dbean.getAuthStatus())&& (int) Double.parseDouble(dbean.getAuthStatus()) ==0){
            //0-未审核;1-审核中；2-未通过;3-已通过；
            tvZhaungtai.setText("未审核");
            tvZhaungtai.setTextColor(Color.parseColor("#FF0000"));
            // Statuses 0, 1 and 2 all keep the form editable and the save button shown; they
            // differ only in text and colour.
            btnSave.setVisibility(View.VISIBLE);
            etXingming.setFocusable(true);
            etShenfenzhenghao.setFocusable(true);
            llShenfenzheng.setEnabled(true);
            llShenfenzhengFan.setEnabled(true);
            llShouchi.setEnabled(true);
            llJiashizheng.setEnabled(true);
            llXingshizheng.setEnabled(true);
        }else if (!StringUtils.isEmpty(dbean.getAuthStatus())&& (int) Double.parseDouble(dbean.getAuthStatus())==1){
            tvZhaungtai.setText("审核中");
            tvZhaungtai.setTextColor(Color.parseColor("#2497B6"));
            btnSave.setVisibility(View.VISIBLE);
            etXingming.setFocusable(true);
            etShenfenzhenghao.setFocusable(true);
            llShenfenzheng.setEnabled(true);
            llShenfenzhengFan.setEnabled(true);
            llShouchi.setEnabled(true);
            llJiashizheng.setEnabled(true);
            llXingshizheng.setEnabled(true);
        }else if (!StringUtils.isEmpty(dbean.getAuthStatus())&& (int) Double.parseDouble(dbean.getAuthStatus())==2){
            tvZhaungtai.setText("审核不通过");
            btnSave.setVisibility(View.VISIBLE);
            tvZhaungtai.setTextColor(Color.parseColor("#FF0000"));
            etXingming.setFocusable(true);
            etShenfenzhenghao.setFocusable(true);
            llShenfenzheng.setEnabled(true);
            llShenfenzhengFan.setEnabled(true);
            llShouchi.setEnabled(true);
            llJiashizheng.setEnabled(true);
            llXingshizheng.setEnabled(true);
        }else if (!StringUtils.isEmpty(dbean.getAuthStatus())&& (int) Double.parseDouble(dbean.getAuthStatus())==3){
            // Approved status hides save, makes both text fields unfocusable and disables all five
            // slot layouts, so tapping a slot no longer reaches the click handler or opens the
            // picker.
            tvZhaungtai.setText("审核通过");
            tvZhaungtai.setTextColor(Color.parseColor("#48AF50"));
            btnSave.setVisibility(View.GONE);
            etXingming.setFocusable(false);
            etShenfenzhenghao.setFocusable(false);
            llShenfenzheng.setEnabled(false);
            llShenfenzhengFan.setEnabled(false);
            llShouchi.setEnabled(false);
            llJiashizheng.setEnabled(false);
            llXingshizheng.setEnabled(false);
        }

        // Fields and image paths are filled after the status branches, whatever the status, and
        // these paths replace any set earlier on this screen.
        etShenfenzhenghao.setText(dbean.getIdentificationNumber());
        etXingming.setText(dbean.getVehicleOwnerName());
        //身份证正面
        imgPath1 = dbean.getIdentificationImg();
        if (!StringUtils.isEmpty(imgPath1)) {
            PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath1, ivShenfenzheng, false);
        } else {
            // An empty address shows the error placeholder in the slot while the path stays empty,
            // so save still reports slots 1 to 3 as missing.
            PicassoUtil.loadPicassoARGB_8888(getContext(), R.mipmap.img_error, ivShenfenzheng, false);
        }
        //身份证反面
        imgPath2 = dbean.getIdentificationBackImg();
        if (!StringUtils.isEmpty(imgPath2)) {
            PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath2, ivShenfenzhengFan, false);
        } else {
            PicassoUtil.loadPicassoARGB_8888(getContext(), R.mipmap.img_error, ivShenfenzhengFan, false);
        }
        //手持照片
        imgPath3 = dbean.getWorkLicense();
        if (!StringUtils.isEmpty(imgPath3)) {
            PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath3, ivShouchi, false);
        } else {
            PicassoUtil.loadPicassoARGB_8888(getContext(), R.mipmap.img_error, ivShouchi, false);
        }
        //驾驶证
        imgPath4 = dbean.getDriverLicenseImg();
        if (!StringUtils.isEmpty(imgPath4)) {
            PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath4, ivJiashizheng, false);
        } else {
            PicassoUtil.loadPicassoARGB_8888(getContext(), R.mipmap.img_error, ivJiashizheng, false);
        }
        //行驶证
        imgPath5 = dbean.getVehicleLicenseImg();
        if (!StringUtils.isEmpty(imgPath5)) {
            PicassoUtil.loadPicassoARGB_8888(getContext(), imgPath5, ivXingshizheng, false);
        } else {
            PicassoUtil.loadPicassoARGB_8888(getContext(), R.mipmap.img_error, ivXingshizheng, false);
        }
    }
}
