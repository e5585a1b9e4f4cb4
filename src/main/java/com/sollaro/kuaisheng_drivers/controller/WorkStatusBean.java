/*
 * Serializable holder carrying one public workStatus string.
 */
package com.sollaro.kuaisheng_drivers.controller;

import java.io.Serializable;

public class WorkStatusBean implements Serializable {
    public String workStatus;
}
