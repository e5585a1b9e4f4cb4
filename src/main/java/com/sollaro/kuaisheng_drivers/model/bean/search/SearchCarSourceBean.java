/*
 * Holds the filter values of one car-source search as nine String fields, each read and written
 * only through its own getter and setter, with no validation, conversion or defaults.
 */
package com.sollaro.kuaisheng_drivers.model.bean.search;

/**
 * Every field starts as null and stays null until its setter is called; nothing here checks values
 * against each other, such as startOff against arrive, so callers must fill in what the search
 * needs.
 */
public class SearchCarSourceBean {

		private String arrive;
		private String authStatus;
		private String cityCode;
		private String configType;
		private String lengthType;
		private String sendTimeType;
		private String startOff;
		private String vehicleType;
		private String weightType;

		public String getArrive() {
			return arrive;
		}

		public void setArrive(String arrive) {
			this.arrive = arrive;
		}

		public String getAuthStatus() {
			return authStatus;
		}

		public void setAuthStatus(String authStatus) {
			this.authStatus = authStatus;
		}

		public String getCityCode() {
			return cityCode;
		}

		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}

		public String getConfigType() {
			return configType;
		}

		public void setConfigType(String configType) {
			this.configType = configType;
		}

		public String getLengthType() {
			return lengthType;
		}

		public void setLengthType(String lengthType) {
			this.lengthType = lengthType;
		}

		public String getSendTimeType() {
			return sendTimeType;
		}

		public void setSendTimeType(String sendTimeType) {
			this.sendTimeType = sendTimeType;
		}

		public String getStartOff() {
			return startOff;
		}

		public void setStartOff(String startOff) {
			this.startOff = startOff;
		}

		public String getVehicleType() {
			return vehicleType;
		}

		public void setVehicleType(String vehicleType) {
			this.vehicleType = vehicleType;
		}

		public String getWeightType() {
			return weightType;
		}

		public void setWeightType(String weightType) {
			this.weightType = weightType;
		}
}
