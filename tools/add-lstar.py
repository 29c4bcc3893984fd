"""Puts android:lStar (API 31) back into the ColorStateListItem styleable of each generated R.java:
androidx.core reads R.styleable.ColorStateListItem_android_lStar, and Debian's framework-res (API 29) lacks it."""
import pathlib, re, sys

for path in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = path.read_text()
    array = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
    if not array or "ColorStateListItem_android_lStar" in text:
        continue
    ids = [i.strip() for i in array.group(1).split(",") if i.strip()]
    at = sum(1 for i in ids if i.lower().startswith("0x01"))
    ids.insert(at, "android.R.attr.lStar")
    text = text.replace(array.group(0), "public static final int[] ColorStateListItem = {" + ", ".join(ids) + "};")
    def shift(m):
        n = int(m.group(2))
        return m.group(1) + str(n + 1 if n >= at else n) + ";"
    text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+ = )(\d+);", shift, text)
    text = text.replace("public static final int[] ColorStateListItem =",
                        "public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem =" % at, 1)
    path.write_text(text)
