// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no Maven repository serves: a tab bar
// whose titles come from the adapter, a tap selects a page, and the selection follows the ViewPager.
// This file: joins the bar to a ViewPager, so that the page shown is the title selected.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
