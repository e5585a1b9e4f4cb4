/*
 * Carries one order's details as mutable String fields with snake_case names. Each field has a
 * plain getter and setter pair, except is_tripartite, which is a public field with no accessors.
 * Nothing is computed, validated or cross-checked: a getter returns exactly what its setter last
 * stored, or null if it was never set, and empty text stays distinct from null. Fees, coordinates,
 * weights, times and the is_ flags are all text, so the caller must parse them for any arithmetic,
 * comparison or map use. OrderSonBean carries most of the same data under camelCase names.
 */
package com.sollaro.kuaisheng_drivers.model.bean.order;

/**
 * Neither equals nor hashCode is overridden, so two instances holding identical values compare
 * unequal and stay separate entries in a HashMap or HashSet. Unlike OrderListBean, it does not
 * implement Serializable, so Java serialization of an instance throws NotSerializableException.
 */
public class OrderDetailBean {

    /**
     * No field has an initializer, so every one starts as null, and any getter called before the
     * object is populated returns null.
     */
    private String additional_services;
    private String arve_conads_time;
    private String arve_shipads_time;
    private String buy_needs;
    private String classification_code;
    private String code;
    private String consignee_address;
    /**
     * The consignee coordinates are two independent strings, and one can be set while the other
     * stays null, so check both before parsing. For example, Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on empty text.
     */
    private String consignee_latitude;
    private String consignee_longitude;
    private String consignee_name;
    private String consignee_phone;
    private String create_time;
    /**
     * The fee fields are stored separately and nothing here relates them. Because they are text,
     * adding "12.5" and "3" with + gives "12.53"; parsing both first gives 15.5.
     */
    private String delivery_fee_deserved;
    private String delivery_fee_practical;
    private String driver_license;
    private String driver_name;
    private String driver_phone;
    private String id;
    /**
     * The is_ flags are kept as text rather than boolean, so tests must compare with equals, not
     * ==, which compares references. Putting the literal first avoids a NullPointerException when
     * the field is unset.
     */
    private String is_arve_conads;
    private String is_arve_shipads;
    private String is_comment;
    private String is_receive;
    private String is_settle;
    private String is_sign;
    /**
     * This field is public and has no getter or setter, so code reads and writes it directly.
     * Anything that binds only through accessors does not see it.
     */
    public String is_tripartite;
    private String last_time;
    private String load_status;
    private String load_weight;
    private String main_order_code;
    private String night_service_fee;
    private String order_code;
    private String order_time;
    private String paotui_name;
    private String paotui_type_code;
    private String paotui_type_name;
    private String pay_type;
    private String phone;
    private String pick_picture;
    private String receive_time;
    private String settle_time;
    private String shipments_address;
    /**
     * The shipment coordinates follow the same rule as the consignee pair: each half is set on its
     * own and must be parsed by the caller.
     */
    private String shipments_latitude;
    private String shipments_longitude;
    private String shipments_name;
    private String shipments_phone;
    private String sign_picture;
    private String sign_time;
    /**
     * status, step and load_status accept any string, including null, at any time. No set of
     * allowed values and no transition order is enforced here.
     */
    private String status;
    private String step;
    private String timeout_wait_fee;
    private String transport_fee;
    private String update_name;
    private String update_time;
    private String user_phone;
    private String vehicle_license;
    private String vehicle_type;
    private String weight;

    private String return_remark;

    /**
     * Accessor names keep the snake_case of their fields, so java.beans introspection sees a
     * property named return_remark. Renaming a getter or setter changes the property name that
     * accessor-based binding uses.
     */
    public String getReturn_remark() {
        return return_remark;
    }

    /**
     * OrderSonBean has no such field; formMesBean holds a returnRemark field instead.
     */
    public void setReturn_remark(String return_remark) {
        this.return_remark = return_remark;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Reads is_pay, which is declared below these accessors. Java resolves fields regardless of
     * declaration order, so the placement has no effect.
     */
    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    private String is_pay;

    public String getPaotui_name() {
        return paotui_name;
    }

    public void setPaotui_name(String paotui_name) {
        this.paotui_name = paotui_name;
    }

    /**
     * This upper-case field is separate from paotui_name, driver_name, consignee_name,
     * shipments_name and update_name, and nothing copies between them.
     */
    private String NAME;

    /**
     * With getNAME and setNAME, java.beans leaves the property name as NAME, because its first two
     * letters are capitals, not name.
     */
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getAdditional_services() {
        return additional_services;
    }

    /**
     * Setters store the given reference as is, with no trimming or checks, and passing null clears
     * the value.
     */
    public void setAdditional_services(String additional_services) {
        this.additional_services = additional_services;
    }

    public String getArve_conads_time() {
        return arve_conads_time;
    }

    public void setArve_conads_time(String arve_conads_time) {
        this.arve_conads_time = arve_conads_time;
    }

    public String getArve_shipads_time() {
        return arve_shipads_time;
    }

    public void setArve_shipads_time(String arve_shipads_time) {
        this.arve_shipads_time = arve_shipads_time;
    }

    public String getBuy_needs() {
        return buy_needs;
    }

    public void setBuy_needs(String buy_needs) {
        this.buy_needs = buy_needs;
    }

    public String getClassification_code() {
        return classification_code;
    }

    public void setClassification_code(String classification_code) {
        this.classification_code = classification_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public String getConsignee_latitude() {
        return consignee_latitude;
    }

    public void setConsignee_latitude(String consignee_latitude) {
        this.consignee_latitude = consignee_latitude;
    }

    public String getConsignee_longitude() {
        return consignee_longitude;
    }

    public void setConsignee_longitude(String consignee_longitude) {
        this.consignee_longitude = consignee_longitude;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public void setConsignee_phone(String consignee_phone) {
        this.consignee_phone = consignee_phone;
    }

    /**
     * Times such as create_time, order_time and sign_time come back exactly as stored, and no
     * format is enforced. Comparing them as strings only orders them correctly if every value
     * shares one fixed-width format.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDelivery_fee_deserved() {
        return delivery_fee_deserved;
    }

    public void setDelivery_fee_deserved(String delivery_fee_deserved) {
        this.delivery_fee_deserved = delivery_fee_deserved;
    }

    public String getDelivery_fee_practical() {
        return delivery_fee_practical;
    }

    public void setDelivery_fee_practical(String delivery_fee_practical) {
        this.delivery_fee_practical = delivery_fee_practical;
    }

    public String getDriver_license() {
        return driver_license;
    }

    public void setDriver_license(String driver_license) {
        this.driver_license = driver_license;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getId() {
        return id;
    }

    /**
     * No accessor is synchronized and no field is volatile. A value set on one thread is therefore
     * not guaranteed visible to another unless the object is shared through some synchronization.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIs_arve_conads() {
        return is_arve_conads;
    }

    public void setIs_arve_conads(String is_arve_conads) {
        this.is_arve_conads = is_arve_conads;
    }

    public String getIs_arve_shipads() {
        return is_arve_shipads;
    }

    public void setIs_arve_shipads(String is_arve_shipads) {
        this.is_arve_shipads = is_arve_shipads;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(String is_receive) {
        this.is_receive = is_receive;
    }

    public String getIs_settle() {
        return is_settle;
    }

    public void setIs_settle(String is_settle) {
        this.is_settle = is_settle;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getLoad_status() {
        return load_status;
    }

    public void setLoad_status(String load_status) {
        this.load_status = load_status;
    }

    public String getLoad_weight() {
        return load_weight;
    }

    public void setLoad_weight(String load_weight) {
        this.load_weight = load_weight;
    }

    public String getMain_order_code() {
        return main_order_code;
    }

    public void setMain_order_code(String main_order_code) {
        this.main_order_code = main_order_code;
    }

    public String getNight_service_fee() {
        return night_service_fee;
    }

    public void setNight_service_fee(String night_service_fee) {
        this.night_service_fee = night_service_fee;
    }

    /**
     * order_code, main_order_code, code and classification_code are distinct fields, and setting
     * one never updates another.
     */
    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getPaotui_type_code() {
        return paotui_type_code;
    }

    public void setPaotui_type_code(String paotui_type_code) {
        this.paotui_type_code = paotui_type_code;
    }

    /**
     * phone is separate from user_phone, driver_phone, consignee_phone and shipments_phone, and
     * each getter returns only its own field.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPick_picture() {
        return pick_picture;
    }

    public void setPick_picture(String pick_picture) {
        this.pick_picture = pick_picture;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getSettle_time() {
        return settle_time;
    }

    public void setSettle_time(String settle_time) {
        this.settle_time = settle_time;
    }

    public String getShipments_address() {
        return shipments_address;
    }

    public void setShipments_address(String shipments_address) {
        this.shipments_address = shipments_address;
    }

    public String getShipments_latitude() {
        return shipments_latitude;
    }

    public void setShipments_latitude(String shipments_latitude) {
        this.shipments_latitude = shipments_latitude;
    }

    public String getShipments_longitude() {
        return shipments_longitude;
    }

    public void setShipments_longitude(String shipments_longitude) {
        this.shipments_longitude = shipments_longitude;
    }

    public String getShipments_name() {
        return shipments_name;
    }

    public void setShipments_name(String shipments_name) {
        this.shipments_name = shipments_name;
    }

    public String getShipments_phone() {
        return shipments_phone;
    }

    public void setShipments_phone(String shipments_phone) {
        this.shipments_phone = shipments_phone;
    }

    public String getSign_picture() {
        return sign_picture;
    }

    public void setSign_picture(String sign_picture) {
        this.sign_picture = sign_picture;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getTimeout_wait_fee() {
        return timeout_wait_fee;
    }

    public void setTimeout_wait_fee(String timeout_wait_fee) {
        this.timeout_wait_fee = timeout_wait_fee;
    }

    public String getTransport_fee() {
        return transport_fee;
    }

    public void setTransport_fee(String transport_fee) {
        this.transport_fee = transport_fee;
    }

    public String getUpdate_name() {
        return update_name;
    }

    public void setUpdate_name(String update_name) {
        this.update_name = update_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getVehicle_license() {
        return vehicle_license;
    }

    public void setVehicle_license(String vehicle_license) {
        this.vehicle_license = vehicle_license;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * paotui_type_name is stored apart from paotui_type_code, so setting only the code leaves this
     * getter returning null. OrderSonBean has no counterpart for this field.
     */
    public String getPaotui_type_name() {
        return paotui_type_name;
    }

    public void setPaotui_type_name(String paotui_type_name) {
        this.paotui_type_name = paotui_type_name;
    }
}
