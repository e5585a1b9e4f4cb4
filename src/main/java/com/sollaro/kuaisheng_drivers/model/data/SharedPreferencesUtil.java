/*
 * Keeps user and session data in Android SharedPreferences. The singleton's instance methods use
 * BaseApp.context and the apaotui_user file. There the signed-in UserBean is stored as Gson JSON
 * under userbean, and a list of VerificationCodeBean entries as JSON under vcode. Saving an entry
 * replaces any entry with the same code, and a passing isVcode check removes the matched entry.
 * The static methods take a Context from the caller and keep single strings or a boolean in
 * separate files, and writing or clearing the user is followed by BaseNetHeader.updateCode.
 */
package com.sollaro.kuaisheng_drivers.model.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 保存用户信息等
 */

public class SharedPreferencesUtil {
    public static String SUDA="速达到家";
    public static String XIANGFENG="祥丰快送";
    /**
     * Key and file name shared by the user and verification-code methods; changing either leaves
     * data saved earlier unreachable through these getters.
     */
    private String USERBEAN="userbean";
    private String TABLENAME="apaotui_user";

    /**
     * Returns the one holder instance, which is built when the holder class is first loaded on the
     * first call; JVM class initialization makes that creation thread-safe.
     */
    public static SharedPreferencesUtil getInstance() {
        return SharedPreferencesUtilHolder.sp;
    }

    //内部类访问静态
    private static class SharedPreferencesUtilHolder {
        private static SharedPreferencesUtil sp = new SharedPreferencesUtil();
    }


    /**
     * Overwrites any stored user with the JSON of userBean; commit writes synchronously, so the
     * write has finished before BaseNetHeader.updateCode is called.
     */
    public void setUserBean(UserBean userBean){
        Gson gson = new Gson();
        String userBeanJson = gson.toJson(userBean);
        SharedPreferences sharedPreferences = BaseApp.context.getSharedPreferences(TABLENAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USERBEAN,userBeanJson);
        edit.commit();
        BaseNetHeader.updateCode();
    }

    /**
     * Returns null both when no user was ever saved and after clear, which stores an empty string,
     * so callers must check for null; each call parses a new UserBean, so changes to it persist
     * only through setUserBean.
     */
    public UserBean getUserBean(){
        Gson gson =new Gson();
        SharedPreferences sharedPreferences = BaseApp.context.getSharedPreferences(TABLENAME,Context.MODE_PRIVATE);
        String userBeanJson = sharedPreferences.getString(USERBEAN,"");
        if (!StringUtils.isEmpty(userBeanJson)){
            return gson.fromJson(userBeanJson,UserBean.class);
        }else{
            return null;
        }

    }

    /**
     * Stores an empty string instead of removing the key, which getUserBean reads as no user;
     * verification codes and the static values are left as they are.
     */
    public void clear(){
        SharedPreferences sharedPreferences = BaseApp.context.getSharedPreferences(TABLENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USERBEAN,"");
        edit.commit();
        BaseNetHeader.updateCode();
    }


    /**
     * 会话id
     */
    public static void saveHttp(Context context,String http){
        // The session id lives in the user_http file, apart from the user data, so clear does not
        // touch it; getHttp returns an empty string when nothing was saved.
        SharedPreferences sharedPreferences= context.getSharedPreferences("user_http",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();//获取编辑器
        editor.putString("httpid",http);
        editor.commit();
    }
    public static String getHttp(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("user_http",
                Context.MODE_PRIVATE);
        return sharedPreferences.getString("httpid", "");
    }



    /**
     * 会话code
     */
    public static void saveBC(Context context,String bc){
        // Shares the user_http file with the session id under its own key httpbc; getBC returns an
        // empty string when unset.
        SharedPreferences sharedPreferences= context.getSharedPreferences("user_http",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();//获取编辑器
        editor.putString("httpbc",bc);
        editor.commit();
    }
    public static String getBC(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("user_http",
                Context.MODE_PRIVATE);
        return sharedPreferences.getString("httpbc", "");
    }






    /**
     * 使用自动验证码，存储的验证码
     */
    public void setVerificationCode(VerificationCodeBean verificationCodeBean){
        Gson gson = new Gson();
        // Loads the stored list, removes entries whose code equals the new entry's code, then
        // appends the new entry: with stored [(A, 1)], saving (A, 2) leaves [(A, 2)]. The new
        // entry's code must not be null when stored entries exist.
        List<VerificationCodeBean> verificationCodeBeenlist = getVerificationCode();
        if (verificationCodeBeenlist!=null && verificationCodeBeenlist.size()>0){
            for(int i =0;i<verificationCodeBeenlist.size();i++){
                if (verificationCodeBean.code.equals(verificationCodeBeenlist.get(i).code)){
                    //存在则移除
                    if(i==0 && verificationCodeBeenlist.size()==1){
                        // When the match is the only entry, the list is replaced by a new empty
                        // one instead of being removed from.
                        verificationCodeBeenlist = new ArrayList<>();
                    }else{
                        verificationCodeBeenlist.remove(i);
                    }

                }
            }
            // Appended after the scan, so the entry just saved is always last.
            verificationCodeBeenlist.add(verificationCodeBean);
        }else {
            verificationCodeBeenlist = new ArrayList<>();
            verificationCodeBeenlist.add(verificationCodeBean);
        }
        SharedPreferences sharedPreferences = BaseApp.context.getSharedPreferences(TABLENAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The whole list is rewritten as one JSON string on every save.
        edit.putString("vcode",gson.toJson(verificationCodeBeenlist));
        edit.commit();
    }

    /**
     * 覆盖保存验证码列表
     * @param verificationCodeBeenlist
     */
    public void updataVerificationCode(List<VerificationCodeBean> verificationCodeBeenlist){
        // Replaces the stored list as given, without merging; isVcode uses this to save the list
        // after removing a consumed entry.
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = BaseApp.context.getSharedPreferences(TABLENAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("vcode",gson.toJson(verificationCodeBeenlist));
        edit.commit();

    }
    /**
     * An unset or cleared key gives a new empty list, not null; otherwise each call parses a fresh
     * list, so changes to it must be saved through updataVerificationCode.
     */
    public List<VerificationCodeBean> getVerificationCode(){
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = BaseApp.context.getSharedPreferences(TABLENAME,Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("vcode", "");
        Type type = new TypeToken<ArrayList<VerificationCodeBean>>(){}.getType();
        if (!StringUtils.isEmpty(json)){
            return gson.fromJson(json,type);
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * Checks a code together with its verifyCode and consumes the first matching entry, so a pair
     * passes only once: with stored [(A, 1), (B, 2)], isVcode(A, 1) returns true and leaves [(B,
     * 2)], and a second isVcode(A, 1) returns false. code and vCode must not be null when entries
     * exist.
     */
    public boolean isVcode(String code,String vCode){

        List<VerificationCodeBean> verificationCodeBeen = new ArrayList<>();
        verificationCodeBeen = getVerificationCode();

        if(verificationCodeBeen!=null && verificationCodeBeen.size()>0){

            for (int i =0;i<verificationCodeBeen.size();i++){

                if (code.equals(verificationCodeBeen.get(i).code)&&vCode.equals(verificationCodeBeen.get(i).verifyCode)){
                    //存在则移除
                    if(i==0 && verificationCodeBeen.size()==1){
                        // A sole matching entry is removed through clearVcode, which stores an
                        // empty string.
                        clearVcode();
                    }else{
                        verificationCodeBeen.remove(i);
                        updataVerificationCode(verificationCodeBeen);
                    }

                    return true;
                }
            }
            return false;
        }else{
            return false;
        }

    }

    /**
     * Reports whether any stored entry has this code, ignoring verifyCode and leaving the list
     * unchanged.
     */
    public boolean isCode(String code){

        List<VerificationCodeBean> verificationCodeBeen = new ArrayList<>();

        verificationCodeBeen = getVerificationCode();
        if(verificationCodeBeen!=null && verificationCodeBeen.size()>0){

            for (int i =0;i<verificationCodeBeen.size();i++){

                if (code.equals(verificationCodeBeen.get(i).code)){
                    return true;
                }
            }
            return false;
        }else{
            return false;
        }

    }

    /**
     * Stores an empty string, which getVerificationCode turns into an empty list.
     */
    public void clearVcode(){
        SharedPreferences sharedPreferences = BaseApp.context.getSharedPreferences(TABLENAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("vcode","");
        edit.commit();
    }




    /**
     * 保存状态
     */
    public static void saveZhuangtai(Context context,String str){
        // Kept in the user_zhuangt file; getZhuangtai returns an empty string when unset.
        SharedPreferences sharedPreferences= context.getSharedPreferences("user_zhuangt",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();//获取编辑器
        editor.putString("zhaungtai",str);
        editor.commit();
    }
    public static String getZhuangtai(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("user_zhuangt",
                Context.MODE_PRIVATE);
        return sharedPreferences.getString("zhaungtai", "");
    }



    public static void savebranchCode(Context context,String branchCode){
        // Stored in the user file, which is separate from user_http, users and apaotui_user;
        // getbranchCode returns an empty string when unset.
        SharedPreferences sharedPreferences= context.getSharedPreferences("user",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();//获取编辑器
        editor.putString("branchCode",branchCode);
        editor.commit();
    }
    public static String getbranchCode(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("user",
                Context.MODE_PRIVATE);
        return sharedPreferences.getString("branchCode", "");
    }



    /**
     * 保存
     * @param context
     * @param istubiao
     */
    public static void saveistubiao(Context context,boolean istubiao){
        // Kept in the users file and read back with false as the default; this flag is separate
        // from UserBean.istubiao, and neither updates the other.
        SharedPreferences sharedPreferences= context.getSharedPreferences("users",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();//获取编辑器
        editor.putBoolean("saveistubiao",istubiao);
        editor.commit();
    }
    public static boolean getistubiao(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("users",Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("saveistubiao", false);
    }





    /**
     * Saved and restored as Gson JSON keyed by field name, so renaming a field drops its value
     * from JSON saved earlier; istubiao keeps its false initializer when the stored JSON lacks it.
     */
    public static class UserBean{
        public String phone;
        public String code;
        public String pwd;
        public String img;
        public String nickname;
        public String appName;
        public String authStatus;
        public String classificationCode;
        public String driverFrozenStatus;
        public String driverType;
        public boolean istubiao=false;
    }





    public static class UserConfigBean{
        public String firstInstallation;
        public String updataInstallation;
    }

    /**
     * Entries of the vcode list: setVerificationCode and isCode match on code, and isVcode
     * compares verifyCode as well.
     */
    public static class VerificationCodeBean{
        public String code;
        public String sessionId;
        public String verifyCode;
    }

}
