# l_FrmNew: form in scrollview1 (fills panel1), bottom bar panel2 with btn01 / btn02.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
panel1 | Panel | activity | 0 | 42 | 100%x | 100%y-92
scrollview1 | ScrollView | panel1 | 0 | 0 | 100%x | 100%y
panel2 | Panel | activity | 0 | 100%y-50 | 100%x | 50
btn01 | Button | panel2 | 10 | 5 | 50%x-15 | 40 | 14
btn02 | Button | panel2 | 50%x+5 | 5 | 50%x-15 | 40 | 14
