# l_FrmCard8: userlist (ListView) in the left column panel1 (25%), detail panel2 (75%).
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
panel1 | Panel | activity | 0 | 42 | 25%x | 100%y-42
userlist | ListView | panel1 | 2 | 2 | 100%x-4 | 100%y-4
panel2 | Panel | activity | 25%x | 42 | 75%x | 100%y-42
