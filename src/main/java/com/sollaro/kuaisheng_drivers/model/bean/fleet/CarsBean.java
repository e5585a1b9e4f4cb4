/*
 * Holds one vehicle-and-driver record as a mutable bean. Every field is a String except the
 * boolean xuan, and each field has a plain getter and setter with no checks, conversion or
 * defaults. No method reads any other field, so fields can be set in any order. Any field left
 * unset stays null, except xuan, which stays false. Numeric-looking values such as load weights,
 * volumes, length and depreciation stay as text, so any arithmetic or comparison must first parse
 * them and handle null or non-numeric strings itself.
 */
package com.sollaro.kuaisheng_drivers.model.bean.fleet;

public class CarsBean {

    /**
     * Identifiers such as id, code, vehicle_code, user_code, user_id and driver_code are all text.
     * Compare them with equals rather than ==. A numeric-looking id keeps any leading zeros
     * exactly as set.
     */
    private String id;
    private String team_name;
    private String vehicle_name;
    /**
     * create_time and update_time are stored exactly as set and nothing here parses them.
     * Comparing them as strings is lexical, so for example "9" sorts after "10".
     */
    private String create_time;
    private String update_time;
    private String home_address;
    private String code;
    private String vehicle_code;
    private String user_code;
    private String identification_number;
    private String vehicle_license_img;
    private String vehicle_img;
    /**
     * depreciation is kept as text, so a caller doing arithmetic must parse it and decide what a
     * null or blank value means.
     */
    private String depreciation;
    private String veh_type_name;
    private String type;
    /**
     * is_freeze, is_leave and auth_status are String flags rather than booleans. Tests must
     * compare their text and treat null as a separate case, since nothing here maps them to true
     * or false.
     */
    private String is_freeze;
    /**
     * The remaining_load_* pair is independent of load_weight and load_volume. No method here
     * derives one from the other, so setting a load does not change what remains.
     */
    private String remaining_load_weight;
    private String remaining_load_volume;
    private String is_leave;
    private String user_id;
    private String auth_status;
    private String fixed_phone;
    private String driver_name;
    private String driver_code;
    private String work_time;
    private String work_company;
    private String driver_type;
    private String load_volume;
    private String load_weight;
    /**
     * length shares its name with String's length() method but is just a text field here.
     * getLength returns the stored value, not a character count.
     */
    private String length;
    private String driver_phone;
    /**
     * xuan is the only primitive field, so it starts false rather than null and can be read
     * without a null check.
     */
    private boolean xuan;

    /**
     * Uses the is prefix because the field is a primitive boolean, following the JavaBean
     * convention for boolean getters.
     */
    public boolean isXuan() {
        return xuan;
    }

    public void setXuan(boolean xuan) {
        this.xuan = xuan;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getLoad_weight() {
        return load_weight;
    }

    public void setLoad_weight(String load_weight) {
        this.load_weight = load_weight;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHome_address() {
        return home_address;
    }

    public void setHome_address(String home_address) {
        this.home_address = home_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepreciation() {
        return depreciation;
    }

    public void setDepreciation(String depreciation) {
        this.depreciation = depreciation;
    }

    /**
     * getName and setName use the name field declared just below. Java lets a member refer to a
     * field declared later in the class body.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getLoad_volume() {
        return load_volume;
    }

    public void setLoad_volume(String load_volume) {
        this.load_volume = load_volume;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getIs_freeze() {
        return is_freeze;
    }

    public void setIs_freeze(String is_freeze) {
        this.is_freeze = is_freeze;
    }

    public String getIdentification_number() {
        return identification_number;
    }

    public void setIdentification_number(String identification_number) {
        this.identification_number = identification_number;
    }

    public String getDriver_code() {
        return driver_code;
    }

    public void setDriver_code(String driver_code) {
        this.driver_code = driver_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getRemaining_load_volume() {
        return remaining_load_volume;
    }

    public void setRemaining_load_volume(String remaining_load_volume) {
        this.remaining_load_volume = remaining_load_volume;
    }

    public String getVehicle_license_img() {
        return vehicle_license_img;
    }

    public void setVehicle_license_img(String vehicle_license_img) {
        this.vehicle_license_img = vehicle_license_img;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getRemaining_load_weight() {
        return remaining_load_weight;
    }

    public void setRemaining_load_weight(String remaining_load_weight) {
        this.remaining_load_weight = remaining_load_weight;
    }

    public String getVehicle_code() {
        return vehicle_code;
    }

    public void setVehicle_code(String vehicle_code) {
        this.vehicle_code = vehicle_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFixed_phone() {
        return fixed_phone;
    }

    public void setFixed_phone(String fixed_phone) {
        this.fixed_phone = fixed_phone;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getIs_leave() {
        return is_leave;
    }

    public void setIs_leave(String is_leave) {
        this.is_leave = is_leave;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getVehicle_img() {
        return vehicle_img;
    }

    public void setVehicle_img(String vehicle_img) {
        this.vehicle_img = vehicle_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getVeh_type_name() {
        return veh_type_name;
    }

    public void setVeh_type_name(String veh_type_name) {
        this.veh_type_name = veh_type_name;
    }

    public String getWork_company() {
        return work_company;
    }

    public void setWork_company(String work_company) {
        this.work_company = work_company;
    }

    public String getDriver_type() {
        return driver_type;
    }

    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }
}
