# l_Files: panel1 (label1 caption, label2 hint, database_list ListView of the files) under head; scrollview1 fills panel2 below.
# name | Type | parent | left | top | width | height | textSize | text | key=value ...
head | Panel | activity | 0 | 0 | 100%x | 42
l_title | Label | head | 0 | 0 | 100%x-45 | 40 | 16 |  | textcolor=#FFFFFF | gravity=center
img_logo | ImageView | head | 100%x-40 | 0 | 40 | 40
head_line | Panel | head | 0 | 40 | 100%x | 2 |  |  | color=#FF000000
panel1 | Panel | activity | 0 | 42 | 100%x | 200
label1 | Label | panel1 | 10 | 5 | 100%x-20 | 35 | 16 |  | textcolor=#FFFFFF | gravity=center
label2 | Label | panel1 | 10 | 40 | 100%x-20 | 30 | 14 |  | textcolor=#FFFFFF | gravity=center
database_list | ListView | panel1 | 10 | 75 | 100%x-20 | 100%y-80
panel2 | Panel | activity | 0 | 242 | 100%x | 100%y-242
scrollview1 | ScrollView | panel2 | 0 | 0 | 100%x | 100%y
