/*
 * Keeps a cached JSON list of pushed order beans in one file, and lets callers read the list or
 * find, check or delete an entry by order code. Each public method reloads and parses the whole
 * file through FileUtil and Gson, so no list is kept in memory between calls. Only shanchu writes
 * the file back. getOrderList goes through jie and paixu to return the entries ordered by
 * descending parsed order time.
 */
package com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush;

import android.content.Context;

import com.ixrevik.frame.tool.DateUtils;
import com.ixrevik.frame.tool.FileUtil;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JpushOrderHandle {
    private static class JpushOrderHandleHolder {
        /**
         * Created on the first getInstance call, since the holder class is initialised only then.
         */
        private static JpushOrderHandle instance = new JpushOrderHandle();
    }
    public static JpushOrderHandle getInstance(){
        return JpushOrderHandleHolder.instance;
    }

    private FileUtil fileUtil;
    private Gson gson;

    public JpushOrderHandle() {
        // BaseApp.context must already be set when the instance is first created.
        fileUtil = new FileUtil(BaseApp.context);
        gson = new Gson();
    }
    //获取推送来的订单列表
    public List getOrderList(){
        return jie(0, true);
    }

    //根据订单编号删除订单信息
    public boolean shanchu(String code){
        boolean b=false;
        // An empty or missing cache skips both the parse and the write, so the method returns
        // false.
        String chaheOrder = fileUtil.load(FileUtil.FILENAME_JPUSHORDER);
        List<JpushOrderBean> list = new ArrayList<>();
        if (!StringUtils.isEmpty(chaheOrder)) {
            Type typeOrder = new TypeToken<ArrayList<JpushOrderBean>>() {
            }.getType();
            list = gson.fromJson(chaheOrder, typeOrder);
            for (int i = 0; i < (list.size()); i++) {
                if (!StringUtils.isEmpty(code)&&code.equals(list.get(i).getCode())){
                    if (list.size()>i){
                        LogUtil.d("删除了一个订单code="+code);
                        list.remove(i);
                    }
                }
            }
            // The list is rewritten even when no code matched, and b is true whenever the file had
            // content, not only when an entry was removed.
            String s = gson.toJson(list);
            fileUtil.save(s,FileUtil.FILENAME_JPUSHORDER, Context.MODE_PRIVATE);
            b=true;
        }
        return b;
    }
    //查询订单是否存在
    public boolean isCode(String code){
        boolean b=false;
        String chaheOrder = fileUtil.load(FileUtil.FILENAME_JPUSHORDER);
        List<JpushOrderBean> list = new ArrayList<>();
        if (!StringUtils.isEmpty(chaheOrder)) {
            Type typeOrder = new TypeToken<ArrayList<JpushOrderBean>>() {
            }.getType();
            list = gson.fromJson(chaheOrder, typeOrder);
            for (int i = 0; i < (list.size()); i++) {
                // An empty code never matches, so the result stays false.
                if (!StringUtils.isEmpty(code)&&code.equals(list.get(i).getCode())){
                    b=true;
                    break;
                }
            }
        }
        return b;
    }



    //读取缓存的订单，排序后倒序返回
    private List jie(int i,boolean ss) {
        String chaheOrder = fileUtil.load(FileUtil.FILENAME_JPUSHORDER);
        List<JpushOrderBean> list = new ArrayList<>();
        if (!StringUtils.isEmpty(chaheOrder)) {
            Type typeOrder = new TypeToken<ArrayList<JpushOrderBean>>() {
            }.getType();
            list = gson.fromJson(chaheOrder, typeOrder);
        }
        // Guards against a null parse result, which is then returned unchanged.
        if (list != null) {
            list = paixu(list);
            // paixu sorts by ascending time, so reversing gives the largest time first. For
            // example, times 1, 3, 2 sort to 1, 2, 3 and are returned as 3, 2, 1.
            Collections.reverse(list);
        }
        return list;
    }


    //根据订单编号查找订单
    public JpushOrderBean sCode(String code){
        JpushOrderBean b=null;
        String chaheOrder = fileUtil.load(FileUtil.FILENAME_JPUSHORDER);
        List<JpushOrderBean> list = new ArrayList<>();
        if (!StringUtils.isEmpty(chaheOrder)) {
            Type typeOrder = new TypeToken<ArrayList<JpushOrderBean>>() {
            }.getType();
            list = gson.fromJson(chaheOrder, typeOrder);
            for (int i = 0; i < (list.size()); i++) {
                // Returns the first entry with this code, or null if the cache is empty or nothing
                // matches.
                if (!StringUtils.isEmpty(code)&&code.equals(list.get(i).getCode())){
                    b=list.get(i);
                    break;
                }
            }
        }
        return b;
    }
    //按下单时间冒泡排序，时间缺失时直接交换
    private  List paixu(List list) {
        // Sorts the given list in place and returns the same object.
        List<JpushOrderBean> beanList = list;
        JpushOrderBean order = null;
        for (int i = 1; i < beanList.size(); i++) {

            for (int j = 0; j < beanList.size() - i; j++) {
                // If either time is empty or the literal "null", the pair is swapped without
                // comparing. The final position of such entries therefore depends on their
                // neighbours. Otherwise both times are converted by DateUtils.dataOne and compared
                // as longs.
                if (StringUtils.isEmpty(beanList.get(j).getOrderTime()) || "null".equals(beanList.get(j).getOrderTime()) || StringUtils.isEmpty(beanList.get(j + 1).getOrderTime()) || "null".equals(beanList.get(j + 1).getOrderTime()) ||
                        (Long.parseLong(DateUtils.dataOne(beanList.get(j).getOrderTime())) > Long.parseLong(DateUtils.dataOne(beanList.get(j + 1).getOrderTime())))) {
                    order = beanList.get(j);
                    beanList.set(j, beanList.get(j + 1));
                    beanList.set(j + 1, order);
                }

            }
        }
        return beanList;
    }
}
