/* Stand-in for the FlycoTabLayout fork for ViewPager2 (com.flyco.tablayout), which no registry here serves: a small
 * working replacement, a horizontal strip of text tabs with an indicator under the selected one and message badges. */
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
