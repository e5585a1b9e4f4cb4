/*
 * Sends the driver app's HTTP requests through the NetModle singleton. Most methods copy their
 * arguments or a bean's getters into a new string map. They then append a fixed path to
 * BaseNetHeader.baseUrl and pass the URL, map, BaseNetHeader.getHeasers() and the caller's
 * listener to get or postField; imgUpload passes a File to upload instead. No method returns
 * anything, so callers get results only through the listener they pass in. The only shared state
 * is the static pageSize, which the two updata methods switch and three list requests read at call
 * time, so a switch affects every later paged request.
 */
package com.sollaro.kuaisheng_drivers.model.net;

import com.ixrevik.frame.network.NetModle;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.login.DanLiBean;
import com.sollaro.kuaisheng_drivers.model.bean.driver.VehicleUpdateBean;
import com.sollaro.kuaisheng_drivers.model.bean.login.LoginBean;
import com.sollaro.kuaisheng_drivers.model.bean.register.RegisterBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so nothing here depends on an instance of the class.
 */
public class Net {
    /**
     * Read when getDriverCommentList, orderDetailList or transferApplyList builds its map, not
     * when a list starts loading. Switching it between two page requests of the same list
     * therefore changes the page size partway through that list.
     */
    private static String pageSize = "15";

    /**
     * Sets the page size to "2" for all later paged requests. Only updataPageSize15
     * restores the starting value of "15".
     */
    public static void updataPageSize2() {
        pageSize = "2";
    }

    /**
     * Nothing resets the size automatically, so code that switched to "2" has to call this before
     * later paged requests expect "15" again.
     */
    public static void updataPageSize15() {
        pageSize = "15";
    }

    /**
     * 注册
     *
     * @param bean
     * @param onNetSubscriberListener
     */
    public static void register(RegisterBean bean, OnNetSubscriberListener onNetSubscriberListener) {
        // Getter values put without + "" are stored exactly as returned, so a null result becomes
        // a null value in this map.
        Map<String, String> map = new HashMap<>();
        map.put("branchCode", bean.getBranchCode());
        map.put("phone", bean.getPhone());//手机号码
        map.put("newPwd", bean.getNewPwd());//密码
        map.put("confirmPwd", bean.getConfirmPwd()); //确认密码
        map.put("driverType", bean.getDriverType());//司机类型
        map.put("recommendedMan", bean.getRecommendedMan());//推荐人号码

        map.put("userRole", bean.getUserRole());//用户角色
        // Appending "" turns the value into text, so a null verify code, uid or isRegister is sent
        // as the four-letter string "null" rather than left out.
        map.put("verifyCode", bean.getVerifyCode() + "");//验证码
        //第三方登录id
        map.put("uid", bean.getUid() + "");
        // thirdType does not come from the bean but from DanLiBean.getDl(), so registration reads
        // whatever that holder contains at call time. A null getDl() result throws
        // NullPointerException on this line.
        map.put("thirdType", DanLiBean.getDl().getName() + "");//第三方登录类型
        map.put("isRegister", bean.getIsRegister() + "");//是否已注册
        map.put("name", bean.getName());//司机名字
        // The path is appended directly to baseUrl with no separator added here, and the outcome
        // reaches the caller only through onNetSubscriberListener.
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "user/register", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 检查手机号是否被注册
     *
     * @param phone
     * @param onNetSubscriberListener
     */
    public static void checkPhone(String phone, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Only the phone is sent; unlike login and banner, no branchCode is attached.
        map.put("phone", phone);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "user/checkPhone", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    public static void banner(OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The branch comes from the static BaseNetHeader.branchCode, so the value that field holds
        // at call time is sent; bannerType is fixed to driver.
        map.put("branchCode", BaseNetHeader.branchCode);

        map.put("bannerType", "driver");
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "banner", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 登录
     *
     * @param bean
     * @param onNetSubscriberListener
     */
    public static void login(LoginBean bean, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // As in banner, the branch is the static BaseNetHeader.branchCode and not a bean field,
        // while the role and username come from the bean.
        map.put("branchCode", BaseNetHeader.branchCode);
        map.put("password", bean.getPassword());
        // A trimmed password of exactly 40 characters adds secondLogin=1. For example, length 40
        // sends the flag, while 39 or 41 leaves the key out entirely. The trim is only used for
        // this test; the untrimmed password is what gets sent. A null password throws
        // NullPointerException here.
        if (bean.getPassword().trim().length() == 40)
            map.put("secondLogin", "1");
        map.put("userRole", bean.getUserRole());//用户角色
        map.put("username", bean.getUsername());
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "user/login", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);

    }


    /**
     * 短信验证码登录
     *
     * @param sessionId
     * @param username
     * @param verifyCode
     * @param onNetSubscriberListener
     */
    public static void SMSVerifyCodeLogin(String sessionId, String username, String verifyCode, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        map.put("branchCode", BaseNetHeader.branchCode);
        map.put("sessionId", sessionId);
        // The role is fixed to driver here, whereas login takes it from the bean.
        map.put("userRole", "driver");//用户角色
        map.put("username", username);
        map.put("verifyCode", verifyCode);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "user/SMSVerifyCodeLogin", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 第三方登录
     *
     * @param from
     * @param uid
     * @param onNetSubscriberListener
     */
    public static void thirdLogin(String from, String uid, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        map.put("branchCode", BaseNetHeader.branchCode);
        // The from argument is sent under the key thirdType, and the role is again fixed to
        // driver.
        map.put("thirdType", from);
        map.put("userRole", "driver");
        map.put("uid", uid);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "user/thirdLogin", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 根据手机号查询网点
     *
     * @param phone
     * @param onNetSubscriberListener
     */
    public static void getcode(String phone, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Carries only the phone and no branchCode, unlike the login requests.
        map.put("phone", phone);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "branch/findBranchByPhone", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param onNetSubscriberListener
     */
    public static void updatePwdByCode(String oldPwd, String newPwd, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Uses the same endpoint and keys as ucUpdatePwdByCode, but takes oldPwd first and stores
        // values without + "". A null therefore stays null here instead of becoming "null".
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "uc/updatePwdByCode", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param from
     * @param onNetSubscriberListener
     */
    public static void getVerify(String phone, String from, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();

        // The from value marks the source of the SMS. smsVerifyCode builds the same request with
        // from fixed to pay.
        map.put("from", from);  // 发送短信来源
        map.put("phone", phone);
        map.put("type", "sms");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "sms/verifyCode", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    public static void branchDetail(OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Detail is requested for the branch currently in BaseNetHeader.branchCode; the method
        // takes no branch parameter.
        map.put("branchCode", BaseNetHeader.branchCode);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "branch/detail", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);

    }

    /**
     * 更改用户昵称
     *
     * @param name
     * @param onNetSubscriberListener
     */
    public static void updateUserInfoName(String name, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // No account id goes into the map; apart from the name, the only per-request data is the
        // header map from BaseNetHeader.getHeasers().
        map.put("name", name);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "uc/updateNameByCode", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }


    /**
     * 更新用户头像
     *
     * @param url
     * @param onNetSubscriberListener
     */
    public static void updateUserInfoImg(String url, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The key is file, but the value is the url string, not a File. imgUpload is the method
        // that sends an actual File.
        map.put("file", url);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "uc/updateImgByCode", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 获取省
     *
     * @param onNetSubscriberListener
     */
    public static void getProvinces(OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // All three region lookups send selFlag as "0".
        map.put("selFlag", "0");
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "combo/getProvinces", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 获取市
     *
     * @param code
     * @param onNetSubscriberListener
     */
    public static void getCities(String code, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        map.put("selFlag", "0");
        // The code goes under provinceCode, so it must be a province's code; getCounties puts its
        // code under cityCode instead.
        map.put("provinceCode", code);
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "combo/getCities", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 获取县
     *
     * @param code
     * @param onNetSubscriberListener
     */
    public static void getCounties(String code, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        map.put("selFlag", "0");
        map.put("cityCode", code);
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "combo/getCounties", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 获取评论表
     *
     * @param page
     * @param onNetSubscriberListener
     */
    public static void getDriverCommentList(int page, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The page is sent as given and no bound is checked, so 0 or a negative page goes out
        // unchanged. pageSize is the shared field's current value, for example "2" after
        // updataPageSize2.
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "driver/driverCommentList", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);

    }

    /**
     * 查看我的评论
     *
     * @param onNetSubscriberListener
     */
    public static void getMyComment(OnNetSubscriberListener onNetSubscriberListener) {
        // The map stays empty, so the request carries only the headers.
        Map<String, String> map = new HashMap<>();
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "uc/driver/myComment", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 录入建议
     *
     * @param con
     * @param onNetSubscriberListener
     */
    public static void feedback(String con, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The text is sent unchanged under the key content.
        map.put("content", con);

        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "uc/feedback", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 查询参数接口
     *
     * @param codetype
     * @param onNetSubscriberListener
     */
    public static void getParaList(String codetype, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The codetype is passed as is under the same key name.
        map.put("codetype", codetype);
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "combo/configCode", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 上传经纬度。
     *
     * @param onNetSubscriberListener
     */
    public static void location(String latitude, String longitude, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The coordinates arrive as strings and are sent unchanged; appending "" only matters for
        // null, which becomes "null".
        map.put("latitude", latitude + "");
        map.put("longitude", longitude + "");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "location", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 上传图片。
     *
     * @param onNetSubscriberListener
     */
    public static void imgUpload(File file, OnNetSubscriberListener onNetSubscriberListener) {
        // No field map is built here: the file itself goes to NetModle.upload with the same
        // headers and listener as the other requests.
        NetModle.getInstance().upload(BaseNetHeader.baseUrl + "imgUpload", file, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 接单。
     *
     * @param onNetSubscriberListener
     */
    public static void orderReceive(String code, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Only the order code is sent; no accountSid is included, unlike orderCancelReceive.
        map.put("code", code);
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "order/receive", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 订单列表。
     *
     * @param onNetSubscriberListener
     */
    public static void orderDetailList(int page, String accountSid, String status, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The accountSid is sent as driver_code and is_receive is fixed to 1. paotui_type_code and
        // user_code go out as empty strings rather than being left out, and pageSize is read from
        // the shared field at this moment.
        map.put("page", page+"");
        map.put("pageSize", pageSize);
        map.put("driver_code", accountSid);
        map.put("is_receive", "1");
        map.put("paotui_type_code", "");
        map.put("status", status);
        map.put("user_code", "");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "order/orderDetailList", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 订单详情。
     *
     * @param onNetSubscriberListener
     */
    public static void orderPaotuiDetail(String accountSid, String code, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Both values go through + "", so a null accountSid or code reaches the request as the
        // text "null".
        map.put("accountSid", accountSid+"");
        map.put("code", code+"");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "order/orderPaotuiDetail", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 订单步骤。
     *
     * @param onNetSubscriberListener
     */
    public static void orderStep(String accountSid, String code, String picture, String step, OnNetSubscriberListener onNetSubscriberListener) {
        // Builds the same four fields as setOrderStep. Only the endpoint differs, order/step here
        // and order/pickGoods there, so the method is chosen by which endpoint the step needs.
        Map<String, String> map = new HashMap<>();
        map.put("accountSid", accountSid + "");
        map.put("code", code + "");
        map.put("picture", picture + "");
        map.put("step", step + "");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "order/step", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 获取支付验证码
     */
    public static void smsVerifyCode(String phone, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Apart from from being fixed to pay, this is the same request getVerify builds.
        map.put("from", "pay");
        map.put("phone", phone);
        map.put("type", "sms");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "sms/verifyCode", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 取消接单。
     *
     * @param onNetSubscriberListener
     */
    public static void orderCancelReceive(String accountSid, String code, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Mirrors orderPaotuiDetail's two keys but posts to order/cancelReceive.
        map.put("accountSid", accountSid+"");
        map.put("code", code+"");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "order/cancelReceive", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 提现申请。
     *
     * @param accountName
     * @param bankName
     * @param bankNumber
     * @param applyMoney
     * @param msg
     * @param onNetSubscriberListener
     */
    public static void transferWithdrawalsApply(String accountName, String bankName, String bankNumber, String applyMoney, String msg, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The map uses its own key names: accountName goes out as bankAcountName, applyMoney as
        // money and msg as remark. The key strings must stay exactly as written, because they are
        // what the request carries.
        map.put("bankAcountName", accountName+"");
        map.put("bankName", bankName+"");
        map.put("bankNumber", bankNumber+"");
        map.put("money", applyMoney+"");
        map.put("remark", msg+"");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "transfer/withdrawalsApply", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 今日工作-司机查看今日工作情况
     *
     * @param onNetSubscriberListener
     */
    public static void orderTodayWork(OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The map is empty, so no driver or date is named in the parameters; only the headers
        // accompany the request.
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "order/todayWork", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 查看资料
     *
     * @param onNetSubscriberListener
     */
    public static void driverDriver(String accountSid, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // This is a get request with the accountSid as its single parameter.
        map.put("accountSid", accountSid);
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "driver/driver", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 我的-统计信息
     *
     * @param onNetSubscriberListener
     */
    public static void driverCountInfo(String accountSid, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // This follows the same pattern as driverDriver, against uc/driver/countInfo.
        map.put("accountSid", accountSid);
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "uc/driver/countInfo", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 司机个人申请记录列表
     *
     * @param page
     * @param accountSid
     * @param onNetSubscriberListener
     */
    public static void transferApplyList(int page, String accountSid, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Like orderDetailList, this pages with the caller's page and the shared pageSize, but it
        // goes through get and sends accountSid under its own name.
        map.put("page", page+"");
        map.put("pageSize", pageSize);
        map.put("accountSid", accountSid);
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "transfer/transferApplyList", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 忘记密码。
     *
     * @param newPwd
     * @param phone
     * @param sessionId
     * @param verifyCode
     * @param onNetSubscriberListener
     */
    public static void forgetFindPassword(String newPwd, String phone, String sessionId, String verifyCode, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Each value goes through + "", so a null is sent as "null" instead of being left out.
        map.put("newPwd", newPwd+"");
        map.put("phone", phone+"");
        map.put("sessionId", sessionId+"");
        map.put("verifyCode", verifyCode+"");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "user/forgetFindPassword", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 上传经纬度。
     *
     * @param onNetSubscriberListener
     */
    public static void vLocation(String latitude, String longitude, OnNetSubscriberListener onNetSubscriberListener) {
        // Builds the same endpoint and keys as location, so both methods produce the same request.
        Map<String, String> map = new HashMap<>();
        map.put("latitude", latitude + "");
        map.put("longitude", longitude + "");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "location", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 修改密码。
     *
     * @param newPwd
     * @param oldPwd
     * @param onNetSubscriberListener
     */
    public static void ucUpdatePwdByCode(String newPwd, String oldPwd, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // The parameter order, newPwd then oldPwd, is the reverse of updatePwdByCode. Swapping
        // arguments at a call site would send each password under the other key without any error
        // here.
        map.put("newPwd", newPwd+"");
        map.put("oldPwd", oldPwd+"");
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "uc/updatePwdByCode", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 更新车辆。
     *
     * @param bean
     * @param onNetSubscriberListener
     */
    public static void myVehicleUpdate(VehicleUpdateBean bean, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Every field is copied straight from a VehicleUpdateBean getter without + "", so unset
        // fields enter the HashMap as null values, which HashMap accepts.
        map.put("driverLicenseImg",bean.getDriverLicenseImg());//驾驶证
        map.put("identificationImg",bean.getIdentificationImg());// 身份证正面照
        map.put("identificationNumber",bean.getIdentificationNumber());//身份证号码
        map.put("licenseNumber",bean.getLicenseNumber());//驾驶证号码
        map.put("roadTransportCertificateImg",bean.getRoadTransportCertificateImg());//道路运输证原件
        map.put("roadTransportCertificateNumber",bean.getRoadTransportCertificateNumber());//道路运输证号码
        map.put("vehicleImg",bean.getVehicleImg());//车辆照片

        map.put("vehicleLicenseImg",bean.getVehicleLicenseImg());//行驶证
        map.put("workLicense",bean.getWorkLicense());//从业资格证

        map.put("driverCity",bean.getDriverCity());//工作城市
        map.put("homeAddress",bean.getHomeAddress());//家庭地址

        map.put("licensePlateType",bean.getLicensePlateType());//车牌类型
        map.put("hasTrailer",bean.getHasTrailer());//是否有挂车
        map.put("vehicleOwnerName",bean.getVehicleOwnerName());//车主姓名
        map.put("vehicleOwnerPhone",bean.getVehicleOwnerPhone());//车主电话

        map.put("annualVerificationDate",bean.getAnnualVerificationDate());//年审日期
        map.put("axisNumber",bean.getAxisNumber());//轴数
        map.put("classificationCode",bean.getClassificationCode());// 车辆类型代码
        map.put("length",bean.getLength());//车长
        map.put("loadWeight",bean.getLoadWeight());//载重量

        map.put("identificationBackImg",bean.getIdentificationBackImg());//身份证反面照
        map.put("trailerVehicleLicenseImg",bean.getTrailerVehicleLicenseImg());//挂车行驶证原件
        map.put("trailerRoadTransportCertificateImg",bean.getTrailerRoadTransportCertificateImg());//挂车道路运输证原件

        map.put("driverType",bean.getDriverType());// 司机类型
        map.put("name",bean.getName());//姓名
        map.put("phone",bean.getPhone());//手机号码

        map.put("businessLicenseImgNo",bean.getBusinessLicenseImgNo());//营业执照号码
        map.put("businessLicenseImg",bean.getBusinessLicenseImg());//营业执照图片

        // The address is sent as three separate codes, under the same provinceCode and cityCode
        // keys that getCities and getCounties use.
        map.put("provinceCode",bean.getProvinceCode());//地址code
        map.put("cityCode",bean.getCityCode());
        map.put("countyCode",bean.getCountyCode());
        // The whole vehicle and identity profile goes out in one form post; no key is skipped when
        // its value is empty.
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "uc/driver/myVehicle/update", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 我的车辆。
     *
     * @param onNetSubscriberListener
     */
    public static void myVehicle(OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // A parameterless get request; only the headers are sent.
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "uc/driver/myVehicle", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 切换工作状态
     *
     * @param onNetSubscriberListener
     */
    public static void driverSwitchWorkStatus(String accountSid, String workStatus, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // This status change is sent with get rather than postField, and carries the requested
        // workStatus along with the accountSid.
        map.put("workStatus", workStatus);
        map.put("accountSid", accountSid);
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "uc/driver/switchWorkStatus", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 处理订单步骤（取货）。
     *
     * @param onNetSubscriberListener
     */
    public static void setOrderStep(String accountSid, String code, String picture, String step, OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        map.put("accountSid", accountSid + "");
        map.put("code", code + "");
        map.put("picture", picture + "");
        map.put("step", step + "");
        // Posts to order/pickGoods, not to order/step, even though the fields match orderStep.
        NetModle.getInstance().postField(BaseNetHeader.baseUrl + "order/pickGoods", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 订单数量。
     *
     * @param onNetSubscriberListener
     */
    public static void getOrderCount(OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // A parameterless get request against order/orderCount.
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "order/orderCount", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }

    /**
     * 获取司机详情
     * @param onNetSubscriberListener
     */
    public static void getWorkStatus(OnNetSubscriberListener onNetSubscriberListener) {
        Map<String, String> map = new HashMap<>();
        // Requests driver/findDriver with no parameters; the endpoint, not the method name,
        // decides what the listener receives.
        NetModle.getInstance().get(BaseNetHeader.baseUrl + "driver/findDriver", map, 0, BaseNetHeader.getHeasers(), onNetSubscriberListener);
    }
}
