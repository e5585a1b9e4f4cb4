/*
 * Fetches lists of RequireBean options through Net.getParaList and offers static lookups over such
 * lists. Each constructor only passes one fixed parameter key to Net.getParaList with a listener.
 * That listener's onNext turns the response list into a List<RequireBean> and hands it to the
 * constructor's own listener interface. Errors and rejected responses are only logged. The static
 * helpers then map between an entry's name, code, type and remark, and the instance keeps no state
 * beyond its log prefix.
 */
package com.sollaro.kuaisheng_drivers.model.data;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.model.bean.require.RequireBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RetrievalData {

    /**
     * Text that starts every message the callbacks log.
     */
    public String SHIBAI="失败";

    /**
     * Which of the five constructors runs depends on the listener's static type, and that alone
     * selects the key; a bare null argument does not compile because the call is ambiguous, so a
     * caller wanting no callback must cast null to one listener type.
     */
    public RetrievalData(final OnRetrievalLengthListener onRetrievalLengthListener) {
        Net.getParaList("vehicleLength", new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean respBean) {
                // Only a returnCode of exactly "SUCCESS" is accepted; any other code is logged and
                // the listener is never called, so a caller gets no callback at all on failure.
                if ("SUCCESS".equals(respBean.resp.returnCode)) {
                    // The list's toString form is checked with StringUtils.isEmpty before parsing;
                    // if it fails, only a log line follows and no callback is made.
                    if (!StringUtils.isEmpty(respBean.resp.list.toString())) {
                        Type type;
                        Gson gson = new Gson();

                        type = new TypeToken<ArrayList<RequireBean>>() {
                        }.getType();

                        // Writing resp.list back to JSON and parsing it with the TypeToken yields
                        // an ArrayList of RequireBean whatever element type resp.list holds, with
                        // fields matched by their JSON names.
                        List<RequireBean> remarksBean = gson.fromJson(gson.toJson(respBean.resp.list), type);
                        // A null listener is allowed: the list is still parsed and then dropped.
                        if (onRetrievalLengthListener != null) {
                            onRetrievalLengthListener.get(remarksBean);
                        }

                    } else {
                        log(SHIBAI);
                    }
                } else {
                    log(SHIBAI);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged with the exception's localized message appended and are never
                // passed to the listener.
                log(SHIBAI + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow as the vehicleLength constructor, with the vehicleTonnage key and its own listener
     * type.
     */
    public RetrievalData(final OnRetrievalvehicleTonnageListener onRetrievalvehicleTonnageListener) {
        Net.getParaList("vehicleTonnage", new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean respBean) {
                if ("SUCCESS".equals(respBean.resp.returnCode)) {
                    if (!StringUtils.isEmpty(respBean.resp.list.toString())) {
                        Type type;
                        Gson gson = new Gson();

                        type = new TypeToken<ArrayList<RequireBean>>() {
                        }.getType();

                        List<RequireBean> remarksBean = gson.fromJson(gson.toJson(respBean.resp.list), type);
                        if (onRetrievalvehicleTonnageListener != null) {
                            onRetrievalvehicleTonnageListener.get(remarksBean);
                        }

                    } else {
                        log(SHIBAI);
                    }
                } else {
                    log(SHIBAI);
                }
            }

            @Override
            public void onError(Throwable e) {
                log(SHIBAI + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow again for the vehicleZhoushu key.
     */
    public RetrievalData(final OnRetrievalvehicleZhoushuListener onRetrievalvehicleZhoushuListener) {
        Net.getParaList("vehicleZhoushu", new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean respBean) {
                if ("SUCCESS".equals(respBean.resp.returnCode)) {
                    if (!StringUtils.isEmpty(respBean.resp.list.toString())) {
                        Type type;
                        Gson gson = new Gson();

                        type = new TypeToken<ArrayList<RequireBean>>() {
                        }.getType();

                        List<RequireBean> remarksBean = gson.fromJson(gson.toJson(respBean.resp.list), type);
                        if (onRetrievalvehicleZhoushuListener != null) {
                            onRetrievalvehicleZhoushuListener.get(remarksBean);
                        }

                    } else {
                        log(SHIBAI);
                    }
                } else {
                    log(SHIBAI);
                }
            }

            @Override
            public void onError(Throwable e) {
                log(SHIBAI + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow for the vehicleClassification key.
     */
    public RetrievalData(final OnRetrievalvehicleClassificationListener onRetrievalvehicleClassificationListener) {
        Net.getParaList("vehicleClassification", new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean respBean) {
                if ("SUCCESS".equals(respBean.resp.returnCode)) {
                    if (!StringUtils.isEmpty(respBean.resp.list.toString())) {
                        Type type;
                        Gson gson = new Gson();

                        type = new TypeToken<ArrayList<RequireBean>>() {
                        }.getType();

                        List<RequireBean> remarksBean = gson.fromJson(gson.toJson(respBean.resp.list), type);
                        if (onRetrievalvehicleClassificationListener != null) {
                            onRetrievalvehicleClassificationListener.get(remarksBean);
                        }

                    } else {
                        log(SHIBAI);
                    }
                } else {
                    log(SHIBAI);
                }
            }

            @Override
            public void onError(Throwable e) {
                log(SHIBAI + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Same flow for the licensePlateType key.
     */
    public RetrievalData(final OnRetrievallicensePlateTypeListener onRetrievallicensePlateTypeListener) {
        Net.getParaList("licensePlateType", new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean respBean) {
                if ("SUCCESS".equals(respBean.resp.returnCode)) {
                    if (!StringUtils.isEmpty(respBean.resp.list.toString())) {
                        Type type;
                        Gson gson = new Gson();

                        type = new TypeToken<ArrayList<RequireBean>>() {
                        }.getType();

                        List<RequireBean> remarksBean = gson.fromJson(gson.toJson(respBean.resp.list), type);
                        if (onRetrievallicensePlateTypeListener != null) {
                            onRetrievallicensePlateTypeListener.get(remarksBean);
                        }

                    } else {
                        log(SHIBAI);
                    }
                } else {
                    log(SHIBAI);
                }
            }

            @Override
            public void onError(Throwable e) {
                log(SHIBAI + e.getLocalizedMessage());
            }
        });
    }

    /**
     * Concatenating with an empty string turns a null message into the text null before it reaches
     * LogUtil.d.
     */
    private void log(String msg){
        LogUtil.d(""+msg);
    }



    /**
     * Copies the names in list order, so index i of the array belongs to remark.get(i) and can be
     * used to find the entry again; an empty list gives an empty array, and remark must not be
     * null.
     */
    public static String[] getName(List<RequireBean> remark) {
        String[] names = new String[remark.size()];
        for (int il = 0; il < remark.size(); il++) {
            names[il] = remark.get(il).getName();

        }
        return names;
    }

    /**
     * Scans the whole list without stopping, so when names repeat the last match wins: for entries
     * (name X, code 1) and (name X, code 2), a get of X returns 2. Entries with empty names are
     * skipped, and no match returns an empty string.
     */
    public static String getCode(List<RequireBean> remark, String get) {
        String code = "";
        for (RequireBean b : remark) {
            if (!StringUtils.isEmpty(b.getName())) {
                if (b.getName().equals(get)) {
                    code = b.getCode();
                }
            }
        }
        return code;
    }

    /**
     * Reverse of getCode: matches on code and returns the name, with the same last-match and
     * empty-string rules.
     */
    public static String getCodeName(List<RequireBean> remark, String get) {
        String name = "";
        for (RequireBean b : remark) {
            if (!StringUtils.isEmpty(b.getCode())) {
                if (b.getCode().equals(get)) {
                    name = b.getName();
                }
            }
        }
        return name;
    }

    /**
     * Like getCode, but returns the matched entry's type.
     */
    public static String getType(List<RequireBean> remark, String get) {
        String type = "";
        for (RequireBean b : remark) {
            if (!StringUtils.isEmpty(b.getName())) {
                if (b.getName().equals(get)) {
                    type = b.getType();
                }
            }
        }
        return type;
    }

    /**
     * Like getCode, but returns the matched entry's remark; no match gives an empty string.
     */
    public static String getRemark(List<RequireBean> remark, String get) {
        String isTrue = "";
        for (RequireBean b : remark) {
            if (!StringUtils.isEmpty(b.getName())) {
                if (b.getName().equals(get)) {
                    isTrue = b.getRemark();
                }
            }
        }
        return isTrue;
    }

    /**
     * Unlike the other lookups, this one stops at the first match because it only needs to know
     * whether any entry with a non-empty type equals get; an empty list gives false.
     */
    public static boolean getRemarkIsType(List<RequireBean> remark, String get) {
        boolean isType = false;
        for (RequireBean b : remark) {
            if (!StringUtils.isEmpty(b.getType())) {
                if (b.getType().equals(get)) {
                    isType=true;
                    break;
                }
            }
        }
        return isType;
    }


    //车长
    public interface OnRetrievalLengthListener {
        /**
         * Called from onNext only after a SUCCESS response with a non-empty list; the other four
         * interfaces are used the same way for their keys.
         */
        void get(List<RequireBean> list);
    }
    //吨位
    public interface OnRetrievalvehicleTonnageListener {
        void get(List<RequireBean> list);
    }

    //轴数
    public interface OnRetrievalvehicleZhoushuListener {
        void get(List<RequireBean> list);
    }

    //车型
    public interface OnRetrievalvehicleClassificationListener {
        void get(List<RequireBean> list);
    }
    //车牌类型
    public interface OnRetrievallicensePlateTypeListener {
        void get(List<RequireBean> list);
    }

}
