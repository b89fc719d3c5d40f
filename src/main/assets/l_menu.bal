# L_Menu: menu's four columns (panelN > labelN, scrollviewN) between head and footer.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_menu | Button | head | 0 | 0 | 40 | 40
btn_info | Button | head | 45 | 5 | 30 | 30
btn_facebook | Button | head | 80 | 5 | 30 | 30
btn_share | Button | head | 115 | 5 | 30 | 30
panel1 | Panel | activity | 0 | 42 | 25%x | 100%y-92
label1 | Label | panel1 | 2 | 2 | 100%x-4 | 40 | 14 |  | gravity=center
scrollview1 | ScrollView | panel1 | 0 | 44 | 100%x | 100%y-44
panel2 | Panel | activity | 25%x | 42 | 25%x | 100%y-92
label2 | Label | panel2 | 2 | 2 | 100%x-4 | 40 | 14 |  | gravity=center
scrollview2 | ScrollView | panel2 | 0 | 44 | 100%x | 100%y-44
panel3 | Panel | activity | 50%x | 42 | 25%x | 100%y-92
label3 | Label | panel3 | 2 | 2 | 100%x-4 | 40 | 14 |  | gravity=center
scrollview3 | ScrollView | panel3 | 0 | 44 | 100%x | 100%y-44
panel4 | Panel | activity | 75%x | 42 | 25%x | 100%y-92
label4 | Label | panel4 | 2 | 2 | 100%x-4 | 40 | 14 |  | gravity=center
scrollview4 | ScrollView | panel4 | 0 | 44 | 100%x | 100%y-44
footer | Panel | activity | 0 | 100%y-50 | 100%x | 50
# template: menu reads only lbl's top (margin), height (button / list item height) and text size
lbl | Label | activity | 0 | 10 | 100 | 45 | 14 |  | visible=false
