# l_FrmCard5: the barcode POS. panel1 holds panel5 (the left column: the card's fields in scrollview1)
# and panel3 > panel4 (the lines table); panel2 above the footer holds the totals and the buttons.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
btn_new | Button | head | 45 | 5 | 30 | 30
btn_save | Button | head | 80 | 5 | 30 | 30
panel1 | Panel | activity | 0 | 42 | 100%x | 100%y-112
panel5 | Panel | panel1 | 2 | 2 | 33%x | 100%y-4
scrollview1 | ScrollView | panel5 | 0 | 0 | 100%x | 100%y
panel3 | Panel | panel1 | 33%x+4 | 2 | 67%x-6 | 100%y-4
panel4 | Panel | panel3 | 5 | 5 | 100%x-10 | 100%y-10
# template (never shown): the left margin, the size and text size of a label or field, the gap between rows
lbl2 | Label | panel1 | 5 | 5 | 90 | 35 | 14 |  | visible=false
panel2 | Panel | activity | 0 | 100%y-70 | 100%x | 70
cmdinsert | Button | panel2 | 100%x-40 | 15 | 40 | 40
cmddel | Button | panel2 | 100%x-80 | 15 | 40 | 40
btn_barcode | Button | panel2 | 100%x-140 | 15 | 50 | 40 | 8 | BarCode
# FrmN204 keeps no commands in the footer; the script reads its place
footer | Panel | activity | 0 | 100%y | 100%x | 0
