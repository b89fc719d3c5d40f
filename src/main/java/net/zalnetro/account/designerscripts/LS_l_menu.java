/*
 * Splits the area below the header into four equal columns, each a panel with a caption label on
 * top and a scroll view under it, all ending above the footer. All views are scaled first. The
 * footer's height is then read as scaling left it, since the footer is never moved here. Columns
 * two to four take their left from panel1's width, so panel1 must be sized before them. A name
 * missing from the map makes get return null, and the following .vw access then throws.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_menu  {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 {
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((1.0 * width)));
views.get("img_logo").vw.setLeft((int)((1.0 * width)-views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((1.0 * width)-views.get("img_logo").vw.getWidth()-5.0 * scale));
views.get("head_line").vw.setWidth((int)((1.0 * width)));
views.get("panel1").vw.setLeft(0);
views.get("panel1").vw.setTop(views.get("head").vw.getHeight());
// The width is truncated to an int, so on an 801-pixel screen each column is 200 wide and one
// pixel stays unused at the right edge.
views.get("panel1").vw.setWidth((int)((1.0 * width)/4));
views.get("panel1").vw.setHeight((int)((1.0 * height)-views.get("head").vw.getHeight()-views.get("footer").vw.getHeight()));
// The label sits 2 scaled units in from the panel's top and left and is 4 units narrower, giving
// 2-unit margins on both sides.
views.get("label1").vw.setTop((int)(2.0 * scale));
views.get("label1").vw.setLeft((int)(2.0 * scale));
views.get("label1").vw.setWidth((int)(views.get("panel1").vw.getWidth()-4.0 * scale));
views.get("scrollview1").vw.setWidth(views.get("panel1").vw.getWidth());
// The top is the label's height plus 4 units; because the label starts 2 units down, this leaves a
// 2-unit gap below it. The height subtracts the same amount, so the scroll view ends at the
// panel's bottom.
views.get("scrollview1").vw.setTop((int)(views.get("label1").vw.getHeight()+4.0 * scale));
views.get("scrollview1").vw.setHeight((int)(views.get("panel1").vw.getHeight()-views.get("label1").vw.getHeight()-4.0 * scale));
views.get("panel2").vw.setLeft(views.get("panel1").vw.getWidth());
views.get("panel2").vw.setTop(views.get("head").vw.getHeight());
views.get("panel2").vw.setWidth((int)((1.0 * width)/4));
views.get("panel2").vw.setHeight((int)((1.0 * height)-views.get("head").vw.getHeight()-views.get("footer").vw.getHeight()));
views.get("label2").vw.setTop((int)(2.0 * scale));
views.get("label2").vw.setLeft((int)(2.0 * scale));
views.get("label2").vw.setWidth((int)(views.get("panel2").vw.getWidth()-4.0 * scale));
views.get("scrollview2").vw.setWidth(views.get("panel2").vw.getWidth());
views.get("scrollview2").vw.setTop((int)(views.get("label2").vw.getHeight()+4.0 * scale));
views.get("scrollview2").vw.setHeight((int)(views.get("panel2").vw.getHeight()-views.get("label2").vw.getHeight()-4.0 * scale));
// The left is a multiple of panel1's width, so the columns meet without gaps: with 200-wide
// columns, panel3 starts at 400 and panel4 at 600.
views.get("panel3").vw.setLeft((int)(views.get("panel1").vw.getWidth()*2.0));
views.get("panel3").vw.setTop(views.get("head").vw.getHeight());
views.get("panel3").vw.setWidth((int)((1.0 * width)/4));
views.get("panel3").vw.setHeight((int)((1.0 * height)-views.get("head").vw.getHeight()-views.get("footer").vw.getHeight()));
views.get("label3").vw.setTop((int)(2.0 * scale));
views.get("label3").vw.setLeft((int)(2.0 * scale));
views.get("label3").vw.setWidth((int)(views.get("panel3").vw.getWidth()-4.0 * scale));
views.get("scrollview3").vw.setWidth(views.get("panel3").vw.getWidth());
views.get("scrollview3").vw.setTop((int)(views.get("label3").vw.getHeight()+4.0 * scale));
views.get("scrollview3").vw.setHeight((int)(views.get("panel3").vw.getHeight()-views.get("label3").vw.getHeight()-4.0 * scale));
views.get("panel4").vw.setLeft((int)(views.get("panel1").vw.getWidth()*3.0));
views.get("panel4").vw.setTop(views.get("head").vw.getHeight());
views.get("panel4").vw.setWidth((int)((1.0 * width)/4));
views.get("panel4").vw.setHeight((int)((1.0 * height)-views.get("head").vw.getHeight()-views.get("footer").vw.getHeight()));
views.get("label4").vw.setTop((int)(2.0 * scale));
views.get("label4").vw.setLeft((int)(2.0 * scale));
views.get("label4").vw.setWidth((int)(views.get("panel4").vw.getWidth()-4.0 * scale));
views.get("scrollview4").vw.setWidth(views.get("panel4").vw.getWidth());
views.get("scrollview4").vw.setTop((int)(views.get("label4").vw.getHeight()+4.0 * scale));
views.get("scrollview4").vw.setHeight((int)(views.get("panel4").vw.getHeight()-views.get("label4").vw.getHeight()-4.0 * scale));
 }
}
}
