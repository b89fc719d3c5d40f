# FrmRep1: report options (panel1 70%: addr1, vs1) and view options (panel2 30%: addr2, vs2).
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
panel1 | Panel | activity | 5 | 47 | 70%x-10 | 100%y-52
addr1 | Label | panel1 | 5 | 5 | 100%x-10 | 35 | 15 |  | gravity=center
vs1 | ScrollView | panel1 | 0 | 45 | 100%x | 100%y-45
panel2 | Panel | activity | 70%x+5 | 47 | 30%x-10 | 100%y-52
addr2 | Label | panel2 | 5 | 5 | 100%x-10 | 35 | 15 |  | gravity=center
vs2 | ScrollView | panel2 | 0 | 45 | 100%x | 100%y-45
# templates: the modules read lbl1's top (margin), height (row height), text size and typeface, edtext1's text size
lbl1 | Label | panel1 | 10 | 10 | 60 | 40 | 14 |  | visible=false
edtext1 | EditText | panel1 | 80 | 10 | 150 | 40 | 14 |  | visible=false
