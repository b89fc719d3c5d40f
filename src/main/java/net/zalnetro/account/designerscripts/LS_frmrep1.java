/*
 * Lays out a report screen: a header stretched to the screen width, then two columns below it, a
 * left panel1 of about 70% and a right panel2 of about 30% of the width. Each column holds an
 * address view at its top and a view filling the rest of the column. Each position is computed
 * from the screen size or from sizes set on earlier lines, so the statements must stay in this
 * order. A view name missing from the map makes get return null and the call throws a
 * NullPointerException.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmrep1 extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// scaleAll runs before the explicit placements so that the sizes read below already include the
// 0.3 scaling.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
views.get("panel1").vw.setLeft((int)(5 * scale));
views.get("panel1").vw.setTop((int)(views.get("head").vw.getHeight() + 5 * scale));
// With width 1000 and scale 1, panel1 is 690 wide and panel2 starts at 705 with width 290, ending
// at 995, so both columns keep a 5-unit margin.
views.get("panel1").vw.setWidth((int)((width * 0.7 ) - 10 * scale));
views.get("panel1").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight() - 10 * scale));
views.get("addr1").vw.setTop((int)(5 * scale));
views.get("addr1").vw.setLeft((int)(5 * scale));
views.get("addr1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - 10 * scale));
views.get("vs1").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("vs1").vw.setTop((int)(views.get("addr1").vw.getHeight() + 10 * scale));
// vs1 ends exactly at panel1's bottom, because its top plus its height equals panel1's height.
views.get("vs1").vw.setHeight((int)(views.get("panel1").vw.getHeight() - views.get("addr1").vw.getHeight() - 10 * scale));
views.get("panel2").vw.setLeft((int)(views.get("panel1").vw.getWidth() + 15 * scale));
views.get("panel2").vw.setTop((int)(views.get("head").vw.getHeight() + 5 * scale));
views.get("panel2").vw.setWidth((int)((width * 0.3 ) - 10 * scale));
views.get("panel2").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight() - 10 * scale));
views.get("addr2").vw.setTop((int)(5 * scale));
views.get("addr2").vw.setLeft((int)(5 * scale));
views.get("addr2").vw.setWidth((int)(views.get("panel2").vw.getWidth() - 10 * scale));
views.get("vs2").vw.setWidth((int)(views.get("panel2").vw.getWidth()));
views.get("vs2").vw.setTop((int)(views.get("addr2").vw.getHeight() + 10 * scale));
views.get("vs2").vw.setHeight((int)(views.get("panel2").vw.getHeight() - views.get("addr2").vw.getHeight() - 10 * scale));
}
}
