# l_FrmCard8: userlist (ListView) in the left column panel1 (25%), detail panel2 (75%).
# Users: the user's name, password and permissions go into scrollview1 (fills panel2).
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
btn_new | Button | head | 45 | 5 | 30 | 30
btn_save | Button | head | 80 | 5 | 30 | 30
panel1 | Panel | activity | 0 | 42 | 25%x | 100%y-42
userlist | ListView | panel1 | 2 | 2 | 100%x-4 | 100%y-4
panel2 | Panel | activity | 25%x | 42 | 75%x | 100%y-42
# templates (size and position samples, never shown): RTL row edtext1 + lbl1, LTR row lbl2 + edtext2
edtext1 | EditText | panel2 | 10 | 10 | 100%x-140 | 40 | 14 |  | visible=false
lbl1 | Label | panel2 | 100%x-130 | 10 | 120 | 40 | 14 |  | visible=false
lbl2 | Label | panel2 | 10 | 60 | 120 | 40 | 14 |  | visible=false
edtext2 | EditText | panel2 | 130 | 60 | 100%x-140 | 40 | 14 |  | visible=false
scrollview1 | ScrollView | panel2 | 0 | 0 | 100%x | 100%y
