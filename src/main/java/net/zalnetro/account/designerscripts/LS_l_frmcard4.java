/*
 * Lays out a card editor: a header on top and panel1 below it, sized to leave panel2's height free
 * at the bottom. panel3 is inset 2*scale on each side, and panel4 sits 5*scale inside panel3. Five
 * command buttons are packed against panel2's right edge. The tops of panel2 and panel3 are not
 * set here and keep their scaled values.
 */
package net.zalnetro.account.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_frmcard4 extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("head").vw.setWidth((int)((width * 1) + 0));
views.get("img_logo").vw.setLeft((int)(width * 1 - views.get("img_logo").vw.getWidth()));
views.get("l_title").vw.setWidth((int)((width * 1) - views.get("img_logo").vw.getWidth() - 5 * scale));
views.get("head_line").vw.setWidth((int)((width * 1) + 0));
views.get("panel1").vw.setTop((int)(views.get("head").vw.getHeight()));
views.get("panel1").vw.setHeight((int)(height * 1 - views.get("head").vw.getHeight() - views.get("panel2").vw.getHeight()));
views.get("panel3").vw.setWidth((int)((width * 1 ) - 4 * scale));
views.get("panel3").vw.setLeft((int)(2 * scale));
views.get("panel4").vw.setHeight((int)(views.get("panel3").vw.getHeight() - 10 * scale));
views.get("panel4").vw.setWidth((int)(views.get("panel3").vw.getWidth() - 10 * scale));
views.get("panel4").vw.setLeft((int)(5 * scale));
views.get("panel4").vw.setTop((int)(5 * scale));
// Each button's left is panel2's width minus its own width times its slot, so the row lines up
// edge to edge only when all five widths are equal. With width 500 and buttons 60 wide, the lefts
// are 440, 380, 320, 260 and 200.
views.get("cmdinsert").vw.setLeft((int)((views.get("panel2").vw.getWidth()) - views.get("cmdinsert").vw.getWidth()));
views.get("cmdcopy").vw.setLeft((int)((views.get("panel2").vw.getWidth()) - views.get("cmdcopy").vw.getWidth() * 2));
views.get("cmdcut").vw.setLeft((int)((views.get("panel2").vw.getWidth()) - views.get("cmdcut").vw.getWidth() * 3));
views.get("cmdpast").vw.setLeft((int)((views.get("panel2").vw.getWidth()) - views.get("cmdpast").vw.getWidth() * 4));
views.get("cmddel").vw.setLeft((int)((views.get("panel2").vw.getWidth()) - views.get("cmddel").vw.getWidth() * 5));
// edtext1 gets a third of panel1's width minus both side margins and lbl1, for example 900/3 -
// 2*10 - 100 = 180.
views.get("edtext1").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 3.0 - views.get("edtext1").vw.getLeft() * 2 - views.get("lbl1").vw.getWidth()));
views.get("edtext2").vw.setWidth((int)(views.get("panel1").vw.getWidth() / 3.0 - views.get("lbl2").vw.getLeft() * 2 - views.get("lbl2").vw.getWidth()));
}
}
