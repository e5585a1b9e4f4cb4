// Stands in for the platform's back end behind its API server: drivers' accounts, SMS codes, orders and
// their steps, money, comments, reference lists and the back office's actions. State is in memory,
// seeded from backend/seed.json; every answer is worked out from that state and the request.
package backend;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Backend {
    static final Gson GSON = new Gson();
    /** Every order row carries these keys (camelCase; the detail reply turns them into snake_case). */
    private static final String[] ORDER_KEYS = {"code", "orderCode", "mainOrderCode", "branchCode",
            "paotuiTypeCode", "paotuiName", "paotuiTypeName", "typeName", "shipmentsName", "shipmentsPhone",
            "shipmentsAddress", "shipmentsLatitude", "shipmentsLongitude", "consigneeName", "consigneePhone",
            "consigneeAddress", "consigneeLatitude", "consigneeLongitude", "buyNeeds", "returnRemark", "thankCash",
            "weight", "volume", "additionalServices", "deliveryFeePractical", "deliveryFeeDeserved", "transportFee",
            "predictDistance", "orderTime", "createTime", "userPhone", "isOrder", "isPai", "isPay", "payType",
            "isTransfer", "isTripartite", "status", "step", "isReceive", "driverCode", "driverName", "driverPhone",
            "receiveTime", "arveShipadsTime", "arveConadsTime", "pickPicture", "signPicture", "signTime",
            "isSettle", "settleTime"};
    /** The keys of a pushed order (JpushOrderBean) besides formList. */
    private static final String[] PUSH_KEYS = {"code", "orderCode", "branchCode", "typeName", "paotuiTypeName",
            "shipmentsName", "shipmentsPhone", "shipmentsAddress", "shipmentsLatitude", "shipmentsLongitude",
            "consigneeName", "consigneePhone", "consigneeAddress", "consigneeLatitude", "consigneeLongitude",
            "buyNeeds", "weight", "volume", "orderTime", "thankCash", "additionalServices", "deliveryFeeDeserved",
            "deliveryFeePractical", "transportFee", "predictDistance", "isPay", "payType", "isPai", "isOrder",
            "isTransfer", "isTripartite"};
    /** The order's form values (formMes in lists, formList in pushes). */
    private static final String[] FORM_KEYS = {"shipmentsAddress", "orderTime", "buyNeeds", "returnRemark",
            "consigneePhone", "thankCash", "consigneeAddress"};

    final String base;
    final Map<String, Object> branch;
    final Map<String, String> pages;
    final Map<String, byte[]> files = new HashMap<>();
    /** Seeded images (backend/img/NAME), served at /upload/NAME like uploaded ones. */
    final List<String> images;
    private final List<Map<String, Object>> provinces, cities, counties, configCodes, banners, types, addresses;
    private final List<Map<String, Object>> drivers, orders, comments, transfers;
    private final List<String> feedbacks = new ArrayList<>();
    /** phone|from -> {verifyCode, sessionId} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int seq;

    @SuppressWarnings("unchecked")
    Backend(String seedJson, String base) {
        this.base = base;
        Map<String, Object> seed = GSON.fromJson(seedJson.replace("{base}", base), Map.class);
        branch = (Map<String, Object>) seed.get("branch");
        pages = (Map<String, String>) seed.get("pages");
        images = (List<String>) seed.get("files");
        provinces = list(seed, "provinces");
        cities = list(seed, "cities");
        counties = list(seed, "counties");
        configCodes = list(seed, "configCodes");
        banners = list(seed, "banners");
        types = list(seed, "types");
        addresses = list(seed, "addresses");
        comments = list(seed, "comments");
        transfers = list(seed, "transfers");
        drivers = list(seed, "drivers");
        for (Map<String, Object> d : drivers) {
            d.put("password", b64(s(d, "password")));
        }
        orders = new ArrayList<>();
        for (Map<String, Object> o : list(seed, "orders")) {
            orders.add(newOrder(o));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> seed, String key) {
        List<Map<String, Object>> l = (List<Map<String, Object>>) seed.get(key);
        return l == null ? new ArrayList<Map<String, Object>>() : new ArrayList<>(l);
    }

    // ---- the app's API (path after /api/v1/) ----

    synchronized Map<String, Object> api(String path, Map<String, String> p, String sidHeader) {
        String phone = v(p, "phone");
        switch (path) {
            case "sms/verifyCode":
                return verifyCode(phone, v(p, "from"));
            case "user/checkPhone":
                return byPhone(phone) == null ? ok(map("phone", phone), "该手机号可以注册") : fail("该手机号已注册");
            case "user/register":
                return register(p);
            case "user/login": {
                Map<String, Object> d = byPhone(v(p, "username"));
                if (d == null) return fail("该手机号未注册");
                if (!s(d, "password").equals(v(p, "password"))) return fail("密码错误");
                return ok(loginObj(d), "登录成功");
            }
            case "user/SMSVerifyCodeLogin": {
                Map<String, Object> d = byPhone(v(p, "username"));
                if (d == null) return fail("该手机号未注册");
                if (!checkSms(v(p, "username"), "login", v(p, "sessionId"), v(p, "verifyCode"))) return fail("验证码错误");
                return ok(loginObj(d), "登录成功");
            }
            case "user/thirdLogin":
                return fail("该第三方账号未绑定，请先注册");
            case "user/forgetFindPassword": {
                Map<String, Object> d = byPhone(phone);
                if (d == null) return fail("该手机号未注册");
                if (!checkSms(phone, "findpwd", v(p, "sessionId"), v(p, "verifyCode"))) return fail("验证码错误");
                if (v(p, "newPwd").isEmpty()) return fail("请输入新密码");
                d.put("password", v(p, "newPwd"));
                return ok(map("phone", phone), "密码已重置");
            }
            case "branch/findBranchByPhone": {
                Map<String, Object> d = byPhone(phone);
                return d == null ? fail("该手机号未注册") : ok(branch, "查询成功");
            }
            case "branch/detail":
                return v(p, "branchCode").isEmpty() || v(p, "branchCode").equals(s(branch, "code"))
                        ? ok(branch, "查询成功") : fail("网点不存在");
            case "banner": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> b : banners) {
                    if (v(p, "bannerType").isEmpty() || v(p, "bannerType").equals(s(b, "bannerType"))) l.add(b);
                }
                return okList(l, l.size());
            }
            case "combo/getProvinces":
                return okList(new ArrayList<Object>(provinces), provinces.size());
            case "combo/getCities":
                return filtered(cities, "provinceCode", v(p, "provinceCode"));
            case "combo/getCounties":
                return filtered(counties, "cityCode", v(p, "cityCode"));
            case "combo/configCode":
                return filtered(configCodes, "codetype", v(p, "codetype"));
        }
        Map<String, Object> d = caller(p, sidHeader);
        if (d == null) return fail("请先登录");
        String code = v(p, "code");
        switch (path) {
            case "uc/updatePwdByCode":
                if (!s(d, "password").equals(v(p, "oldPwd"))) return fail("原密码错误");
                if (v(p, "newPwd").isEmpty()) return fail("请输入新密码");
                d.put("password", v(p, "newPwd"));
                return ok(map("code", d.get("code")), "密码修改成功");
            case "uc/updateNameByCode":
                if (v(p, "name").isEmpty()) return fail("请输入昵称");
                d.put("name", v(p, "name"));
                return ok(row(d), "修改成功");
            case "uc/updateImgByCode":
                d.put("headImg", v(p, "file"));
                return ok(row(d), "修改成功");
            case "uc/driver/myVehicle":
            case "driver/driver":
            case "driver/findDriver":
                return ok(row(d), "查询成功");
            case "uc/driver/myVehicle/update":
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (e.getValue() != null && !e.getValue().isEmpty() && !"null".equals(e.getValue())) {
                        d.put(e.getKey(), "driverType".equals(e.getKey()) ? num(e.getValue()) : e.getValue());
                    }
                }
                d.put("authStatus", 1.0);
                d.put("applyTimes", String.valueOf((int) num(s(d, "applyTimes")) + 1));
                return ok(row(d), "提交成功，请等待审核");
            case "uc/driver/switchWorkStatus":
                d.put("workStatus", v(p, "workStatus"));
                return ok(map("workStatus", d.get("workStatus")), "切换成功");
            case "uc/driver/countInfo": {
                return ok(map("balance", d.get("balance"), "totalFee", d.get("totalFee"),
                        "orderCount", String.valueOf(mine(d, "4").size()), "commet_count", String.valueOf(myComments(d).size())), "查询成功");
            }
            case "location":
                d.put("latitude", v(p, "latitude"));
                d.put("longitude", v(p, "longitude"));
                d.put("locationTime", now());
                return ok(map("latitude", d.get("latitude"), "longitude", d.get("longitude")), "上传成功");
            case "order/receive":
                return receive(d, order(code));
            case "order/orderDetailList": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> o : mine(d, v(p, "status"))) {
                    Map<String, Object> item = new LinkedHashMap<>(o);
                    item.put("formMes", form(o));
                    l.add(item);
                }
                return page(l, p);
            }
            case "order/orderCount": {
                int going = mine(d, "2").size(), toDeliver = mine(d, "3").size();
                Map<String, Object> r = ok(map("orderCount", going + toDeliver), "查询成功");
                List<Object> counts = new ArrayList<>(); // only the statuses that have orders
                if (going > 0) counts.add(map("status", 2, "orderCount", going));
                if (toDeliver > 0) counts.add(map("status", 3, "orderCount", toDeliver));
                r.put("list", counts);
                r.put("total", String.valueOf(counts.size()));
                return r;
            }
            case "order/orderPaotuiDetail": {
                Map<String, Object> o = order(code);
                if (o == null) return fail("订单不存在");
                Map<String, Object> r = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : o.entrySet()) {
                    r.put(e.getKey().replaceAll("([A-Z])", "_$1").toLowerCase(), e.getValue());
                }
                return ok(r, "查询成功");
            }
            case "order/step":
            case "order/pickGoods":
                return step(d, order(code), (int) num(v(p, "step")), v(p, "picture"));
            case "order/cancelReceive": {
                Map<String, Object> o = order(code);
                if (o == null || !s(o, "driverCode").equals(s(d, "code"))) return fail("订单不存在");
                if ("5".equals(s(o, "status"))) return fail("订单已取消");
                if (num(s(o, "step")) >= 4 || !"2".equals(s(o, "status"))) return fail("已取货的订单不能取消");
                for (String k : new String[]{"driverCode", "driverName", "driverPhone", "receiveTime"}) o.put(k, "");
                o.put("status", "1");
                o.put("step", "0");
                o.put("isReceive", "0");
                return ok(map("code", code), "取消接单成功");
            }
            case "order/todayWork":
                return todayWork(d);
            case "transfer/withdrawalsApply": {
                BigDecimal money, balance = new BigDecimal(s(d, "balance"));
                try {
                    money = new BigDecimal(v(p, "money"));
                } catch (NumberFormatException e) {
                    return fail("请输入正确的提现金额");
                }
                if (money.signum() <= 0) return fail("请输入正确的提现金额");
                if (money.compareTo(balance) > 0) return fail("提现金额不能大于余额");
                d.put("balance", money(balance.subtract(money)));
                Map<String, Object> t = map("code", "TX" + stamp(), "id", String.valueOf(transfers.size() + 1),
                        "applyer", d.get("name"), "applyer_code", d.get("code"), "branch_code", d.get("branchCode"),
                        "bank_acount_name", v(p, "bankAcountName"), "bank_name", v(p, "bankName"),
                        "bank_number", v(p, "bankNumber"), "money", money(money), "remark", v(p, "remark"),
                        "apply_time", now(), "status", "0", "transfer_time", "", "order_code", "",
                        "pay_order_credence", "", "pay_order_number", "");
                transfers.add(t);
                return ok(t, "提现申请已提交");
            }
            case "transfer/transferApplyList": {
                return page(new ArrayList<Object>(newest(transfers, "applyer_code", d, "apply_time")), p);
            }
            case "driver/driverCommentList":
                return page(new ArrayList<Object>(myComments(d)), p);
            case "uc/driver/myComment": {
                List<Map<String, Object>> l = myComments(d);
                Map<String, Object> r = new LinkedHashMap<>();
                for (String k : new String[]{"basic_grade", "speed_grade", "service_grade"}) {
                    double sum = 0;
                    for (Map<String, Object> c : l) sum += num(s(c, k));
                    r.put("avg_" + k, String.format("%.1f", l.isEmpty() ? 0 : sum / l.size()));
                }
                return ok(r, "查询成功");
            }
            case "uc/feedback":
                if (v(p, "content").trim().isEmpty()) return fail("请输入反馈内容");
                feedbacks.add(s(d, "code") + ": " + v(p, "content"));
                return ok(map("content", v(p, "content")), "感谢您的反馈");
        }
        return null;
    }

    /** Keeps an uploaded image and answers its URL. */
    synchronized Map<String, Object> upload(byte[] data, String fileName) {
        if (data == null || data.length == 0) return fail("请选择图片");
        String ext = fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = "img" + stamp() + ext;
        files.put(name, data);
        return ok(base + "/upload/" + name, "上传成功");
    }

    private Map<String, Object> verifyCode(String phone, String from) {
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        boolean known = byPhone(phone) != null;
        if ("register".equals(from) && known) return fail("该手机号已注册");
        if (("login".equals(from) || "findpwd".equals(from)) && !known) return fail("该手机号未注册");
        String[] c = {String.format("%06d", random.nextInt(1000000)), UUID.randomUUID().toString().replace("-", "")};
        smsCodes.put(phone + "|" + from, c);
        // The code itself goes back only for "pay" (order/step carries none, so the app checks that
        // one); login, register and findpwd send the typed code here, where checkSms checks it.
        return ok(map("verifyCode", "pay".equals(from) ? c[0] : null, "sessionId", c[1], "isRegister", known ? "1" : "0"), "验证码已发送");
    }

    /** A null sessionId is not checked (register sends none). A matched code is used up. */
    private boolean checkSms(String phone, String from, String sessionId, String code) {
        String[] c = smsCodes.get(phone + "|" + from);
        if (c == null || !c[0].equals(code) || (sessionId != null && !c[1].equals(sessionId))) return false;
        smsCodes.remove(phone + "|" + from);
        return true;
    }

    private Map<String, Object> register(Map<String, String> p) {
        String phone = v(p, "phone");
        if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (byPhone(phone) != null) return fail("该手机号已注册");
        if (!checkSms(phone, "register", null, v(p, "verifyCode"))) return fail("验证码错误");
        if (v(p, "newPwd").isEmpty() || !v(p, "newPwd").equals(v(p, "confirmPwd"))) return fail("两次密码输入不一致");
        Map<String, Object> d = map("id", String.valueOf(drivers.size() + 1), "code", "D" + (10000 + drivers.size() + 1), "name", v(p, "name"),
                "phone", phone, "password", v(p, "newPwd"), "headImg", "", "branchCode", s(branch, "code"),
                "driverType", num(v(p, "driverType")), "authStatus", 0.0, "workStatus", "0", "balance", "0.00",
                "totalFee", "0.00", "freezingAmount", "0.00", "bond", "0.00", "applyTimes", "0",
                "recommendedMan", v(p, "recommendedMan"), "createTime", now());
        d.put("userCode", d.get("code"));
        drivers.add(d);
        return ok(loginObj(d), "注册成功");
    }

    private Map<String, Object> receive(Map<String, Object> d, Map<String, Object> o) {
        if (o == null) return fail("订单不存在");
        if (num(String.valueOf(d.get("authStatus"))) != 3) return fail("请先完成身份认证");
        if (!"1".equals(s(o, "status"))) return fail("手慢了，该订单已被抢走或已取消");
        o.put("status", "2");
        o.put("step", "0");
        o.put("isReceive", "1");
        o.put("driverCode", d.get("code"));
        o.put("driverName", d.get("name"));
        o.put("driverPhone", d.get("phone"));
        o.put("receiveTime", now());
        return ok(map("code", o.get("code")), "抢单成功");
    }

    /** Status follows the step: 2 before pick-up, 3 from pick-up (4) on, 4 at step 8 (paid out once). */
    private Map<String, Object> step(Map<String, Object> d, Map<String, Object> o, int step, String picture) {
        if (o == null || !s(o, "driverCode").equals(s(d, "code"))) return fail("订单不存在");
        if ("5".equals(s(o, "status"))) return fail("订单已取消");
        if ("4".equals(s(o, "status"))) return fail("订单已完成");
        if (step < 1 || step > 8) return fail("订单步骤错误");
        step = Math.max(step, (int) num(s(o, "step")));
        o.put("step", String.valueOf(step));
        if (!picture.isEmpty()) o.put(step <= 4 ? "pickPicture" : "signPicture", picture);
        if (step >= 2 && s(o, "arveShipadsTime").isEmpty()) o.put("arveShipadsTime", now());
        if (step >= 6 && s(o, "arveConadsTime").isEmpty()) o.put("arveConadsTime", now());
        o.put("status", step < 4 ? "2" : step < 8 ? "3" : "4");
        if (step == 8) {
            BigDecimal fee = new BigDecimal(s(o, "deliveryFeePractical"));
            d.put("balance", money(new BigDecimal(s(d, "balance")).add(fee)));
            d.put("totalFee", money(new BigDecimal(s(d, "totalFee")).add(fee)));
            o.put("signTime", now());
            o.put("isSettle", "1");
            o.put("settleTime", now());
        }
        return ok(map("code", o.get("code"), "step", o.get("step"), "status", o.get("status")), "操作成功");
    }

    private Map<String, Object> todayWork(Map<String, Object> d) {
        String today = now().substring(0, 10);
        int grabbed = 0, sent = 0;
        BigDecimal money = BigDecimal.ZERO;
        double km = 0;
        for (Map<String, Object> o : mine(d, "")) {
            if (!s(o, "receiveTime").startsWith(today) || "5".equals(s(o, "status"))) continue;
            if (s(o, "isPai").startsWith("1006")) sent++;
            else grabbed++;
            if ("4".equals(s(o, "status"))) money = money.add(new BigDecimal(s(o, "deliveryFeePractical")));
            km += num(s(o, "predictDistance"));
        }
        return ok(map("orderReceive", String.valueOf(grabbed), "sendOrders", String.valueOf(sent),
                "realMoney", money(money), "predictDistance", String.format("%.1f", km)), "查询成功");
    }

    // ---- the back office ----

    synchronized Map<String, Object> approve(String phone, int authStatus) {
        Map<String, Object> d = byPhone(phone);
        if (d == null) throw new IllegalArgumentException("该手机号未注册");
        d.put("authStatus", (double) authStatus);
        d.put("authTime", now());
        return row(d);
    }

    /** The last SMS code sent to the phone for from (login, register, findpwd), or null. */
    synchronized String smsCode(String phone, String from) {
        String[] c = smsCodes.get(phone + "|" + from);
        return c == null ? null : c[0];
    }

    /** Opens a new order; given fields override the defaults (type, addresses from the seed's pool). */
    synchronized Map<String, Object> openOrder(Map<String, String> fields) {
        Map<String, Object> o = new HashMap<>();
        if (fields != null) o.putAll(fields);
        o.remove("status");
        if (!addresses.isEmpty() && !o.containsKey("consigneeAddress")) {
            Map<String, Object> from = addresses.get(seq % addresses.size()), to = addresses.get((seq + 1) % addresses.size());
            for (String k : new String[]{"Name", "Phone", "Address", "Latitude", "Longitude"}) {
                o.put("shipments" + k, from.get(k.toLowerCase()));
                o.put("consignee" + k, to.get(k.toLowerCase()));
            }
        }
        Map<String, Object> r = newOrder(o);
        orders.add(r);
        return push(r);
    }

    synchronized Map<String, Object> orderPush(String code) {
        Map<String, Object> o = order(code);
        if (o == null) throw new IllegalArgumentException("订单不存在");
        return push(o);
    }

    synchronized Map<String, Object> cancelOrder(String code) {
        Map<String, Object> o = order(code);
        if (o == null) throw new IllegalArgumentException("订单不存在");
        if ("4".equals(s(o, "status"))) throw new IllegalArgumentException("订单已完成");
        o.put("status", "5");
        return new LinkedHashMap<>(o);
    }

    /** A notice about an order: alert text, title and the extras JSON (orderCode, mainOrderCode, type). */
    synchronized Map<String, Object> notice(String code, int type) {
        Map<String, Object> o = order(code);
        if (o == null) throw new IllegalArgumentException("订单不存在");
        String[] names = {"待接单", "待接单", "进行中", "待收货", "已完成", "已取消"};
        int st = (int) num(s(o, "status"));
        String alert = "5".equals(s(o, "status")) ? "您的订单" + code + "已被客户取消"
                : "您的订单" + code + "状态更新：" + names[Math.min(st, 5)];
        return map("alert", alert, "title", "订单消息",
                "extras", GSON.toJson(map("orderCode", code, "mainOrderCode", o.get("mainOrderCode"), "type", type)));
    }

    // ---- helpers ----

    /** Fills an order row: type names, times, distance, fee (the branch's price rule) and "" for the rest. */
    private Map<String, Object> newOrder(Map<String, Object> in) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : ORDER_KEYS) o.put(k, in.get(k) == null ? "" : String.valueOf(in.get(k)));
        if (s(o, "code").isEmpty()) o.put("code", "PT" + stamp());
        for (String k : new String[]{"orderCode", "mainOrderCode"}) {
            if (s(o, k).isEmpty()) o.put(k, o.get("code"));
        }
        Map<String, Object> type = types.get(0);
        for (Map<String, Object> t : types) {
            if (s(t, "code").equals(s(o, "paotuiTypeCode"))) type = t;
        }
        o.put("paotuiTypeCode", type.get("code"));
        o.put("paotuiName", type.get("name"));
        o.put("paotuiTypeName", type.get("typeName"));
        o.put("typeName", type.get("typeName"));
        o.put("branchCode", branch.get("code"));
        if (s(o, "orderTime").isEmpty()) o.put("orderTime", now());
        if (s(o, "createTime").isEmpty()) o.put("createTime", o.get("orderTime"));
        if (s(o, "status").isEmpty()) o.put("status", "1");
        if (s(o, "step").isEmpty()) o.put("step", "0");
        if (s(o, "predictDistance").isEmpty()) {
            o.put("predictDistance", String.format("%.1f", km(o)));
        }
        if (s(o, "deliveryFeePractical").isEmpty()) {
            double extra = Math.max(0, Math.ceil(num(s(o, "predictDistance")) - num(s(branch, "startKm"))));
            o.put("deliveryFeePractical", money(new BigDecimal(s(branch, "startPrice"))
                    .add(new BigDecimal(s(branch, "perKmPrice")).multiply(BigDecimal.valueOf(extra)))));
        }
        if (s(o, "deliveryFeeDeserved").isEmpty()) o.put("deliveryFeeDeserved", o.get("deliveryFeePractical"));
        for (String k : new String[]{"isOrder", "isPay"}) {
            if (s(o, k).isEmpty()) o.put(k, "1");
        }
        for (String k : new String[]{"payType", "isTripartite", "isReceive", "isSettle"}) {
            if (s(o, k).isEmpty()) o.put(k, "0");
        }
        return o;
    }

    private static double km(Map<String, Object> o) {
        double la1 = Math.toRadians(num(s(o, "shipmentsLatitude"))), la2 = Math.toRadians(num(s(o, "consigneeLatitude")));
        if (la1 == 0 || la2 == 0) return 0;
        double dLa = la2 - la1, dLo = Math.toRadians(num(s(o, "consigneeLongitude")) - num(s(o, "shipmentsLongitude")));
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, Object> push(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : PUSH_KEYS) r.put(k, o.get(k));
        r.put("formList", form(o));
        return r;
    }

    private static Map<String, Object> form(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : FORM_KEYS) r.put(k, o.get(k));
        return r;
    }

    private Map<String, Object> loginObj(Map<String, Object> d) {
        return map("code", d.get("code"), "name", d.get("name"), "phone", d.get("phone"), "headImg", d.get("headImg"),
                "password", d.get("password"), "authStatus", d.get("authStatus"), "driverType", d.get("driverType"),
                "branch", map("code", branch.get("code"), "name", branch.get("name"), "appName", branch.get("appName")));
    }

    /** The driver row as replied: everything but the password. */
    private static Map<String, Object> row(Map<String, Object> d) {
        Map<String, Object> r = new LinkedHashMap<>(d);
        r.remove("password");
        return r;
    }

    /** The calling driver: accountSid parameter, else header (Base64 of the code), else driver_code. */
    private Map<String, Object> caller(Map<String, String> p, String sidHeader) {
        String sid = v(p, "accountSid");
        if (sid.isEmpty() || "null".equals(sid)) sid = sidHeader == null ? "" : sidHeader;
        String code = v(p, "driver_code");
        if (!sid.isEmpty()) {
            try {
                code = new String(Base64.getMimeDecoder().decode(sid.trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        for (Map<String, Object> d : drivers) {
            if (s(d, "code").equals(code)) return d;
        }
        return null;
    }

    private Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> d : drivers) {
            if (s(d, "phone").equals(phone)) return d;
        }
        return null;
    }

    private Map<String, Object> order(String code) {
        for (Map<String, Object> o : orders) {
            if (s(o, "code").equals(code)) return o;
        }
        return null;
    }

    /** The driver's orders with the given status ("" = all), newest taken first. */
    private List<Map<String, Object>> mine(Map<String, Object> d, String status) {
        List<Map<String, Object>> l = newest(orders, "driverCode", d, "receiveTime");
        if (!status.isEmpty()) l.removeIf(o -> !status.equals(s(o, "status")));
        return l;
    }

    private List<Map<String, Object>> myComments(Map<String, Object> d) {
        return newest(comments, "driver_code", d, "create_time");
    }

    /** The rows whose driverKey is the driver's code, newest (by timeKey) first. */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> all, String driverKey, Map<String, Object> d, String timeKey) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : all) {
            if (s(m, driverKey).equals(s(d, "code"))) l.add(m);
        }
        Collections.sort(l, (a, b) -> s(b, timeKey).compareTo(s(a, timeKey)));
        return l;
    }

    private static Map<String, Object> filtered(List<Map<String, Object>> all, String key, String value) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> m : all) {
            if (s(m, key).equals(value)) l.add(m);
        }
        return okList(l, l.size());
    }

    private static Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int size = Math.max(1, (int) num(v(p, "pageSize"))), from = Math.max(0, ((int) num(v(p, "page")) - 1) * size);
        from = Math.min(from, all.size());
        return okList(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), all.size());
    }

    static Map<String, Object> ok(Object obj, String message) {
        return map("returnCode", "SUCCESS", "message", message, "obj", obj);
    }

    static Map<String, Object> okList(List<Object> list, int total) {
        return map("returnCode", "SUCCESS", "message", "查询成功", "list", list, "total", String.valueOf(total));
    }

    static Map<String, Object> fail(String message) {
        return map("returnCode", "FAIL", "message", message);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String v(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key).trim();
    }

    private static String s(Map<String, ?> m, String key) {
        return m.get(key) == null ? "" : String.valueOf(m.get(key));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", ++seq % 1000);
    }
}
