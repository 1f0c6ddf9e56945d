// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no Maven repository serves: a tab bar
// whose titles come from the adapter, a tap selects a page, and the selection follows the ViewPager.
// This file: what the bar shows (a View) and tells of the selected page.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
