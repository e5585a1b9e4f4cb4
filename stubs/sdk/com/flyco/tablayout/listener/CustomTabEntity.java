// Stands in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener): what one tab shows.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
