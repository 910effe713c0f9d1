// Stand-in for MagicIndicator (not served by any registry): a tab title that tells where its content
// (e.g. its text) sits, so an indicator can wrap or underline just that.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
