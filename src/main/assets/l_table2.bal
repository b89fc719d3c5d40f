# L_Table2: list screen; a price or date button (btn_price) and the search (ssearch) under head; table1 goes into panel1.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
btn_close | Button | head | 0 | 0 | 40 | 40
btn_new | Button | head | 45 | 5 | 30 | 30
btn_edit | Button | head | 80 | 5 | 30 | 30
btn_delete | Button | head | 115 | 5 | 30 | 30
btn_print | Button | head | 150 | 5 | 30 | 30
btn_excel | Button | head | 185 | 5 | 30 | 30
search | Panel | activity | 0 | 42 | 100%x | 50
btn_price | Button | search | 5 | 5 | 40 | 40
ssearch | EditText | search | 50 | 4 | 100%x-60 | 40 | 14
search_line | Panel | search | 0 | 48 | 100%x | 2 |  |  | color=#FF000000
panel1 | Panel | activity | 0 | 92 | 100%x | 100%y-92
# template of the date dialog (never shown): its size, and the places of the labels lb1, lb2 and the date fields ed1, ed2
panel2 | Panel | activity | 10%x | 92 | 80%x | 160 |  |  | visible=false
lb1 | Label | panel2 | 10 | 60 | 90 | 40 | 14
ed1 | Label | panel2 | 110 | 60 | 150 | 40 | 14
lb2 | Label | panel2 | 10 | 110 | 90 | 40 | 14
ed2 | Label | panel2 | 110 | 110 | 150 | 40 | 14
