"""Rewrites an AAR's compiled resources for Debian's aapt (v1): <id name=".."/> becomes <item type="id" .../>,
a styleable's repeated <attr> and the format of a redefined android: attr are dropped, a layout's @id/ reference
to an id declared in another file becomes @+id/, and android:lStar (API 31, absent from the API 29 framework) goes
(tools/add-lstar.py puts it back into R)."""
import pathlib, re, sys

def dedupe(match):
    seen, out = set(), []
    for line in match.group(0).split("\n"):
        m = re.search(r'<attr\b[^>]*name="([^"]+)"', line)
        if m and "<declare-styleable" not in line:
            if m.group(1) in seen:
                continue
            seen.add(m.group(1))
        out.append(line)
    return "\n".join(out)

for path in pathlib.Path(sys.argv[1]).rglob("*.xml"):
    text = path.read_text()
    new = text.replace('<attr name="android:lStar"/>', "")
    if path.parent.name.startswith("values"):
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    else:
        new = re.sub(r'="@id/', '="@+id/', new)
    if new != text:
        path.write_text(new)
