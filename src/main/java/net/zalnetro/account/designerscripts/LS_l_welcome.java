/*
 * Sets the scale rate to 0.3 and scales every view of this layout by it; no view gets an explicit
 * size or position.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_welcome  {
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
 {
LayoutBuilder.scaleAll(views);
 }
}
}
